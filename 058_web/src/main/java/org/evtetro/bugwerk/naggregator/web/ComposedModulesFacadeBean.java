/*
 * Session bean that gathers data from other EJB modules for the web layer. ejbCreate resolves the
 * local homes of the user, project, ticket, synchronization, notification and accounting
 * webservices through ServiceLocator and creates one reference to each. The business methods then
 * read these fields, so they depend on ejbCreate having run. Most methods pass one call straight
 * through. getUserProjectLinkBeanArray joins per-project data from four of the services, and two
 * order methods filter the accounting service's orders by state in memory. Role checks go to the
 * SessionContext that the container hands to setSessionContext.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean;
import org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceLocal;
import org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.notification.webservice.NotificationWebserviceLocal;
import org.evtetro.bugwerk.naggregator.project.notification.webservice.NotificationWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceLocal;
import org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceLocal;
import org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.web.helperbeans.ProjectHelper;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

/*
 * NOTE This facade provides access to other ejb components than this webapp.
 */
public class ComposedModulesFacadeBean implements SessionBean
{
	private static final Log logger = LogFactory.getLog(ComposedModulesFacadeBean.class);
	/**
	 * Stored by setSessionContext; isUserInRole reads it, so role checks work only after the
	 * container has set it.
	 */
	private SessionContext sessionCtx;
 	/**
 	 * Each service reference here is assigned in ejbCreate and stays null until then; every
 	 * business method except isUserInRole uses at least one of them.
 	 */
 	private UserWebserviceLocal userWebservice;
 	private ProjectWebserviceLocal projectWebservice;
 	private TicketWebserviceLocal ticketWebservice;
 	private SynchronizationWebserviceLocal synchronizationWebservice;
 	private NotificationWebserviceLocal notificationWebservice;
 	private AccountingWebserviceLocal accountingWebservice;
 	
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	public void ejbCreate() throws CreateException 
	{
		// Each line casts the looked-up home to its expected type and calls create(). A
		// CreateException from any create() leaves ejbCreate at once, so the later references are
		// never assigned and bean creation fails.
		userWebservice = ((UserWebserviceLocalHome)ServiceLocator.getEjbLocalHome(UserWebserviceLocalHome.JNDI_NAME)).create();
		projectWebservice = ((ProjectWebserviceLocalHome)ServiceLocator.getEjbLocalHome(ProjectWebserviceLocalHome.JNDI_NAME)).create();
		ticketWebservice = ((TicketWebserviceLocalHome)ServiceLocator.getEjbLocalHome(TicketWebserviceLocalHome.JNDI_NAME)).create();
		synchronizationWebservice = ((SynchronizationWebserviceLocalHome)ServiceLocator.getEjbLocalHome(SynchronizationWebserviceLocalHome.JNDI_NAME)).create();
		notificationWebservice= ((NotificationWebserviceLocalHome)ServiceLocator.getEjbLocalHome(NotificationWebserviceLocalHome.JNDI_NAME)).create();
		accountingWebservice = ((AccountingWebserviceLocalHome)ServiceLocator.getEjbLocalHome(AccountingWebserviceLocalHome.JNDI_NAME)).create();
	}

	public void ejbRemove() throws EJBException {
	}

	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}
	
	public UserBean getUserWebBean() throws UnexpectedCommandExecutionException
	{
		// Takes no user or session argument; which user is returned is decided by the user
		// webservice.
		return userWebservice.getUser();
	}

	/**
	 * The answer comes from the container's view of the current caller via isCallerInRole.
	 * sessionKey is not consulted, so the same caller asking about the same role gets the same
	 * result whatever key is passed.
	 */
	public boolean isUserInRole(String sessionKey,String role) {
		return sessionCtx.isCallerInRole(role);
	}
	
	/**
	 * Builds one UserProjectLinkHelper per link returned by getProjectLinks, keeping their order.
	 * For each link it makes six more service calls keyed by the link's project id: the project,
	 * the active quota, synchronization and notification regulation records, and the total and
	 * modified ticket counts. Three links cost 1 + 3 × 6 = 19 service calls, and an empty link
	 * array gives an empty result.
	 */
	public UserProjectLinkHelper[] getUserProjectLinkBeanArray() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
	{
		UserProjectLinkBean[] linkBeanArray = projectWebservice.getProjectLinks();
		ArrayList<UserProjectLinkHelper> linkHelpers = new ArrayList<UserProjectLinkHelper>();
		for( Iterator<UserProjectLinkBean> i=Arrays.asList(linkBeanArray).iterator();i.hasNext();)
		{
			UserProjectLinkBean userProjectLinkBean = i.next();
			UserProjectLinkHelper webHelper = new UserProjectLinkHelper();
			webHelper.setUserProjectLink( userProjectLinkBean );
			ProjectHelper projectHelper = new ProjectHelper();
			projectHelper.setProjectBean(projectWebservice.getProject(userProjectLinkBean.getProjectId()));
			projectHelper.setActiveQuotaRegulationRecordBean(ticketWebservice.getActiveRegulationRecord(userProjectLinkBean.getProjectId()));
			projectHelper.setActiveSynchronizationRegulationRecordBean(synchronizationWebservice.getActiveRegulationRecord(userProjectLinkBean.getProjectId()));
			projectHelper.setActiveNotificationRegulationRecordBean(notificationWebservice.getActiveRegulationRecord(userProjectLinkBean.getProjectId()));
			projectHelper.setAllTicketCount(ticketWebservice.getTicketCount(userProjectLinkBean.getProjectId()));
			projectHelper.setTouchedTicketCount(ticketWebservice.getModifiedTicketCount(userProjectLinkBean.getProjectId()));
			webHelper.setProjectHelper(projectHelper);
			linkHelpers.add(webHelper);
		}
		// Passing a zero-length typed array lets toArray allocate a UserProjectLinkHelper[] of the
		// right size; the untyped toArray() would return Object[].
		return linkHelpers.toArray(new UserProjectLinkHelper[0]);
	}
	
	/**
	 * An empty result from getOrders is returned unchanged. Otherwise only orders in state
	 * "admin_confirmation_pending" are kept, in order: states A, B, A give two records.
	 */
	public OrderRecordBean[] getReviewPendingOrderRecordsForUser() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
	{
		OrderRecordBean[] orderRecords = accountingWebservice.getOrders();
		if( orderRecords.length > 0 )
		{
			ArrayList<OrderRecordBean> pendingOrderRecords = new ArrayList<OrderRecordBean>();
			for(Iterator<OrderRecordBean> i=Arrays.asList(orderRecords).iterator();i.hasNext();)
			{
				OrderRecordBean orderRecordBean = i.next();
				// The state string sits inside a nested state bean and equals is called on it, so
				// a record whose state bean or state string is null throws NullPointerException.
				if( orderRecordBean.getOrderState().getOrderState().equals(OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE))
					pendingOrderRecords.add(orderRecordBean);
			}
			// Replaces the reference with the filtered array; when nothing matches, the caller
			// gets an empty array, not null.
			orderRecords = pendingOrderRecords.toArray(new OrderRecordBean[0]);
		}
		return orderRecords;
	}
	
	/**
	 * Unlike getReviewPendingOrderRecordsForUser, the state is handed to the accounting service
	 * through getOrdersByState instead of being filtered here from getOrders().
	 */
	public OrderRecordBean[] getReviewPendingOrderRecords() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
	{
		return accountingWebservice.getOrdersByState(OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE);
	}
	
	/**
	 * Same shape as getReviewPendingOrderRecordsForUser but keeps USER_CONFIRMATION_PENDING_STATE.
	 * For states user-pending, admin-pending, user-pending it returns the first and third records,
	 * and an empty getOrders() result comes back as the same array.
	 */
	public OrderRecordBean[] getWithdrawalPendingOrderRecordsForUser() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
	{
		OrderRecordBean[] orderRecords = accountingWebservice.getOrders();
		if( orderRecords.length > 0 )
		{
			ArrayList<OrderRecordBean> pendingOrderRecords = new ArrayList<OrderRecordBean>();
			for(Iterator<OrderRecordBean> i=Arrays.asList(orderRecords).iterator();i.hasNext();)
			{
				OrderRecordBean orderRecordBean = i.next();
				if( orderRecordBean.getOrderState().getOrderState().equals(OrderRecordStateBean.USER_CONFIRMATION_PENDING_STATE) )
					pendingOrderRecords.add(orderRecordBean);
			}
			orderRecords = pendingOrderRecords.toArray(new OrderRecordBean[0]);
		}
		return orderRecords;
	}
	
	/**
	 * Returns the accounting service's payment transactions in DRAFTED_STATE with no further
	 * filtering here.
	 */
	public PaymentTransactionBean[] getUnconfirmedTransactions() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
	{
		return accountingWebservice.getPaymentTransactionsByState(PaymentTransactionStateBean.DRAFTED_STATE);
	}	
	
	public int getUserCount() throws UnexpectedCommandExecutionException
	{
		return userWebservice.getUserCount();
	}
	
	public int getRegistrationApprovalPendingUserCount() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
	{
		// The count is the length of the array returned for two empty strings and
		// ADMIN_APPROVAL_PENDING_STATE, so the matching users are fetched in full just to be
		// counted.
		return userWebservice.getUsersByFilter("", "", UserActivationStateBean.ADMIN_APPROVAL_PENDING_STATE).length;
	}

	public int getProjectCount() throws UnexpectedCommandExecutionException
	{
		return projectWebservice.getProjectCount();
	}
	
	public SessionRecordBean getPreviousSession() throws UnexpectedCommandExecutionException
	{
		// Takes no session argument; which session counts as previous is decided by the user
		// webservice.
		return userWebservice.getPreviousSession();
	}
}
