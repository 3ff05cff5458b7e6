package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.evtetro.bugwerk.naggregator.accounting.web.AccountingAdminWebFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.web.AccountingAdminWebFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.web.AccountingWebFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.web.AccountingWebFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.OrderRecordWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentAccountWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean;
import org.evtetro.bugwerk.naggregator.project.web.ProjectAdminWebFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.web.ProjectAdminWebFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectLinkWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.ticket.web.TicketWebFacadeLocal;
import org.evtetro.bugwerk.naggregator.ticket.web.TicketWebFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.web.UserAdminWebFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.web.UserAdminWebFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.web.UserWebFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.web.UserWebFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserWebBean;

/**
 * Session bean composing calls to several module facades, which are
 * looked up via the ServiceLocator on creation.
 *
 */
public class ComposedModulesFacadeBean implements SessionBean {

	/**
	 * Set by the container before ejbCreate, so it is usable in every business method.
	 */
	private SessionContext sessionCtx;

	// Direct participation
	private UserWebFacadeLocal userWebFacade;
	/**
	 * These facade references stay null until ejbCreate runs, and every business method below
	 * depends on them. ejbPassivate and ejbActivate leave them untouched, relying on the container
	 * to keep local EJB references across passivation.
	 */
	private UserAdminWebFacadeLocal userAdminWebFacade;
	private ProjectAdminWebFacadeLocal projectAdminWebFacade;
	private AccountingWebFacadeLocal accountingWebFacade;
	private AccountingAdminWebFacadeLocal accountingAdminWebFacade;
	
	// Indirect participation
	private TicketWebFacadeLocal ticketWebFacade;

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	/**
	 * Prepare dependent modules
	 * @throws CreateException
	 */
	public void ejbCreate() throws CreateException {
		// Each lookup name is the facade's JNDI_NAME, matching the convention of
		// ComposedModulesFacadeLocalHome. The cast fails with ClassCastException if a name is
		// bound to another home type. A CreateException from any facade's create() aborts creation
		// of this bean, and the fields already assigned are discarded with it. The facades do not
		// depend on each other, so the order of the six lookups carries no meaning.
		userWebFacade = ((UserWebFacadeLocalHome)ServiceLocator.getEjbLocalHome("UserWebFacadeLocal")).create();
		userAdminWebFacade = ((UserAdminWebFacadeLocalHome)ServiceLocator.getEjbLocalHome("UserAdminWebFacadeLocal")).create();
		projectAdminWebFacade = ((ProjectAdminWebFacadeLocalHome)ServiceLocator.getEjbLocalHome("ProjectAdminWebFacadeLocal")).create();
		accountingWebFacade = ((AccountingWebFacadeLocalHome)ServiceLocator.getEjbLocalHome("AccountingWebFacadeLocal")).create();
		accountingAdminWebFacade = ((AccountingAdminWebFacadeLocalHome)ServiceLocator.getEjbLocalHome("AccountingAdminWebFacadeLocal")).create();
		ticketWebFacade = ((TicketWebFacadeLocalHome)ServiceLocator.getEjbLocalHome("TicketWebFacadeLocal")).create();
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() throws EJBException {
		// Do nothing
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() throws EJBException {
		// Do nothing
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() throws EJBException {
		// Do nothing
	}

	/**
	 * Direct call to UserWebFacade.
	 * @param userName
	 * @param externalSessionId
	 * @param clientAddress
	 * @param facadeName
	 * @param sessionCreationDate
	 * @param sessionLastTouched
	 * @return
	 * @throws NonrecoverableCommandException
	 */
	public UserWebBean getUserWebBean(String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched) throws NonrecoverableCommandException {
		// The six session arguments are passed through unchanged, and exceptions from the target
		// facade propagate as they are. All other delegating methods below follow the same
		// pattern.
		return userWebFacade.getUserWebBean(userName, externalSessionId, clientAddress, facadeName, sessionCreationDate, sessionLastTouched);
	}

	/**
	 * Call to EJBContext
	 * @param userName
	 * @param userRole
	 * @return
	 */
	public boolean isUserInRole(String userName, String userRole) {
		return sessionCtx.isCallerInRole(userRole);
	}

	/**
	 * Indirect access via TicketWebFacade.
	 * @param userName
	 * @param externalSessionId
	 * @param clientAddress
	 * @param facadeName
	 * @param sessionCreationDate
	 * @param sessionLastTouched
	 * @return
	 * @throws RecoverableCommandException
	 * @throws NonrecoverableCommandException
	 */
	public UserProjectLinkWebBean[] getUserProjectLinkBeanArray(
			String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws RecoverableCommandException, NonrecoverableCommandException {
		// This is the only delegation that can throw RecoverableCommandException, because the
		// ticket facade declares it. The array is returned as received, so a null or empty result
		// reaches the caller unchanged.
		UserProjectLinkWebBean[] projectLinkBeanArray = ticketWebFacade.getUserProjectLinkBeanArray(userName, externalSessionId, clientAddress, facadeName, sessionCreationDate, sessionLastTouched);
		return projectLinkBeanArray;
	}

	// DIRECT ACCESS FACADE

	/**
	 * Direct access via AccountingWebFacade
	 * @param userName
	 * @param externalSessionId
	 * @param clientAddress
	 * @param facadeName
	 * @param sessionCreationDate
	 * @param sessionLastTouched
	 * @return
	 * @throws NonrecoverableCommandException
	 */
	public PaymentAccountWebBean getPaymentAccountWebBean(String userName,
			String externalSessionId, InetAddress clientAddress,
			String facadeName, Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException {
		// The underlying accounting facade is a different one from the admin facade used by the
		// next two methods.
		return accountingWebFacade.getPaymentAccountWebBean(userName, externalSessionId, clientAddress, facadeName, sessionCreationDate, sessionLastTouched);
	}

	/**
	 * Direct access via AccountingAdminWebFacade
	 * @param userName
	 * @param externalSessionId
	 * @param clientAddress
	 * @param facadeName
	 * @param sessionCreationDate
	 * @param sessionLastTouched
	 * @return
	 * @throws NonrecoverableCommandException
	 */
	public OrderRecordWebBean[] getReviewPendingOrderRecordWebBeans(
			String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException {
		// Goes to the admin accounting facade rather than accountingWebFacade.
		return accountingAdminWebFacade.getReviewPendingOrderRecordWebBeans(userName, externalSessionId, clientAddress, facadeName, sessionCreationDate, sessionLastTouched);
	}

	/**
	 * Direct access via AccountingAdminWebFacade
	 * @param userName
	 * @param externalSessionId
	 * @param clientAddress
	 * @param facadeName
	 * @param sessionCreationDate
	 * @param sessionLastTouched
	 * @return
	 * @throws NonrecoverableCommandException
	 */
	public EnteredPaymentTransactionWebBean[] getUnconfirmedTransactionWebBeans(
			String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException {
		return accountingAdminWebFacade.getUnconfirmedTransactionWebBeans(userName, externalSessionId, clientAddress, facadeName, sessionCreationDate, sessionLastTouched);
	}

	/**
	 * Direct access via UserAdminWebFacade
	 * @param userName
	 * @param externalSessionId
	 * @param clientAddress
	 * @param facadeName
	 * @param sessionCreationDate
	 * @param sessionLastTouched
	 * @return
	 * @throws NonrecoverableCommandException
	 */
	public int getUserCount(String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException {
		// The count comes straight from the user admin facade, with no caching between calls.
		return userAdminWebFacade.getUserCount(userName, externalSessionId, clientAddress, facadeName, sessionCreationDate, sessionLastTouched);
	}

	/**
	 * Direct access via UserAdminWebFacade
	 * @param userName
	 * @param externalSessionId
	 * @param clientAddress
	 * @param facadeName
	 * @param sessionCreationDate
	 * @param sessionLastTouched
	 * @return
	 * @throws NonrecoverableCommandException
	 */
	public int getRegistrationApprovalPendingUserCount(String userName,
			String externalSessionId, InetAddress clientAddress,
			String facadeName, Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException {
		return userAdminWebFacade.getRegistrationApprovalPendingUserCount(userName, externalSessionId, clientAddress, facadeName, sessionCreationDate, sessionLastTouched);
	}

	/**
	 * Direct access via ProjectAdminWebFacade
	 * @param userName
	 * @param externalSessionId
	 * @param clientAddress
	 * @param facadeName
	 * @param sessionCreationDate
	 * @param sessionLastTouched
	 * @return
	 * @throws NonrecoverableCommandException
	 */
	public int getProjectCount(String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName,
			Date sessionCreationDate, Date sessionLastTouched)
			throws NonrecoverableCommandException {
		// The target method is named doGetProjectCount, unlike the other delegations, so a rename
		// on either side must keep this mapping.
		return projectAdminWebFacade.doGetProjectCount(userName, externalSessionId, clientAddress, facadeName, sessionCreationDate, sessionLastTouched);
	}

}
