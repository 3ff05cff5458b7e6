/*
 * Gives the web layer one facade over six local services: user, project, ticket, synchronization,
 * notification and accounting. ejbCreate looks up each service's local home and creates a
 * reference. The business methods then delegate to those references, so none of them works before
 * creation. Most methods forward a single call. getUserProjectLinkHelper instead calls four of the
 * services and assembles their answers into helper objects, using the static date helpers for the
 * cut-offs of its monthly, weekly and daily ticket counts. The lookup-list, create, modify, delete
 * and locale methods log an entry marker and log each failure before rethrowing it, in some cases
 * wrapped.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceLocal;
import org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean;
import org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionRecipientBean;
import org.evtetro.bugwerk.naggregator.project.notification.webservice.NotificationWebserviceLocal;
import org.evtetro.bugwerk.naggregator.project.notification.webservice.NotificationWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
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
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceLocal;
import org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.web.helperbeans.ProjectHelper;
import org.evtetro.bugwerk.naggregator.web.helperbeans.ReportRecipientHelper;
import org.evtetro.bugwerk.naggregator.web.helperbeans.SynchronizationConnectorHelper;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

public class ProjectWebFacadeBean implements SessionBean {

	/**
	 * Shared by all instances; each message is built with ToStringBuilder on this instance, so it
	 * starts with the class name and identity hash code followed by the appended markers and
	 * values.
	 */
	private static final Log logger = LogFactory.getLog(ProjectWebFacadeBean.class);
	
    /**
     * Kept from setSessionContext and only handed back by getSessionContext; no business method
     * reads it.
     */
    private SessionContext sessionCtx;

    /**
     * Service references set once in ejbCreate and never reassigned; the empty activate, passivate
     * and remove callbacks leave them as they are.
     */
    private UserWebserviceLocal userWebservice;
    private ProjectWebserviceLocal projectWebservice;
    private SynchronizationWebserviceLocal synchronizationWebservice;
    private TicketWebserviceLocal ticketWebservice;
    private NotificationWebserviceLocal notificationWebservice;
    private AccountingWebserviceLocal accountingWebservice;

    public void setSessionContext(SessionContext sessionCtx) throws EJBException {
        this.sessionCtx = sessionCtx;
    }

    public SessionContext getSessionContext() {
        return sessionCtx;
    }

    /**
     * Resolves each local home through ServiceLocator by its JNDI name and calls create on it, one
     * reference per service; a CreateException from any create call propagates and aborts the
     * creation of this facade.
     */
    public void ejbCreate() throws CreateException {
    	userWebservice =
            ((UserWebserviceLocalHome) ServiceLocator.getEjbLocalHome(UserWebserviceLocalHome.JNDI_NAME)).create();
    	ticketWebservice =
            ((TicketWebserviceLocalHome) ServiceLocator.getEjbLocalHome(TicketWebserviceLocalHome.JNDI_NAME)).create();
        projectWebservice =
            ((ProjectWebserviceLocalHome) ServiceLocator.getEjbLocalHome(ProjectWebserviceLocalHome.JNDI_NAME)).create();
        notificationWebservice =
            ((NotificationWebserviceLocalHome) ServiceLocator.getEjbLocalHome(NotificationWebserviceLocalHome.JNDI_NAME)).create();
        synchronizationWebservice =
            ((SynchronizationWebserviceLocalHome) ServiceLocator.getEjbLocalHome(SynchronizationWebserviceLocalHome.JNDI_NAME)).create();
        accountingWebservice =
            ((AccountingWebserviceLocalHome) ServiceLocator.getEjbLocalHome(AccountingWebserviceLocalHome.JNDI_NAME)).create();
    }

    /**
     * Nothing is released here; the service references are simply dropped with the instance.
     */
    public void ejbRemove() throws EJBException {
    }

    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    /**
     * No argument is passed, so which user comes back is decided entirely by the user service.
     */
    public UserBean getUserBean() throws UnexpectedCommandExecutionException {
        return userWebservice.getUser();
    }
    
    public SessionRecordBean getPreviousSessionBean() throws UnexpectedCommandExecutionException {
    	return userWebservice.getPreviousSession();
    }

    /**
     * The id is forwarded unchecked; a null or unknown id is passed on as is to the project
     * service.
     */
    public ProjectBean getProjectBean(Long projectId)
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

        return projectWebservice.getProject(projectId);
    }
    
    /**
     * Each of the four deletability checks answers for one service only, and deleteProject does
     * not call any of them, so a caller wanting the full picture asks all four itself.
     */
    public boolean isProjectDeletableAccountingWise(long projectId)
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

    	return accountingWebservice.isProjectDeletable(projectId);
    }

    public boolean isProjectDeletableSynchronizationWise(long projectId)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

    	return synchronizationWebservice.isProjectDeletable(projectId);
    }

    public boolean isProjectDeletableTicketWise(long projectId)
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

    	return ticketWebservice.isProjectDeletable(projectId);
    }

    public boolean isProjectDeletableNotificationWise(long projectId)
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
    	
    	return notificationWebservice.isProjectDeletable(projectId);
    }

    /**
     * Returns a data bag containing all more or less detailed information about a
     * specific project.
     */
    public UserProjectLinkHelper getUserProjectLinkHelper(Long projectId)
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        
        // Starts the summary from the project bean and the active regulation record of the ticket,
        // synchronization and notification services; the calls are made one after another, so an
        // exception from any of them aborts the whole summary.
        ProjectHelper projectHelper = new ProjectHelper();
        projectHelper.setProjectBean(projectWebservice.getProject(projectId));
        projectHelper.setActiveQuotaRegulationRecordBean(ticketWebservice.getActiveRegulationRecord(projectId));
        projectHelper.setActiveSynchronizationRegulationRecordBean(synchronizationWebservice.getActiveRegulationRecord(projectId));
        projectHelper.setActiveNotificationRegulationRecordBean(notificationWebservice.getActiveRegulationRecord(projectId));
        projectHelper.setAllTicketCount(ticketWebservice.getTicketCount(projectId));
        projectHelper.setTouchedTicketCount(ticketWebservice.getModifiedTicketCount(projectId));
        // The windowed counts pass the moment one month, seven days and one calendar day before
        // now as the date argument, each computed afresh at call time.
        projectHelper.setTouchedTicketCountThisMonth(
                ticketWebservice.getModifiedTicketCountByDate(projectId, getMonthEarlier().getTime())
        );
        projectHelper.setTouchedTicketCountThisWeek(
				ticketWebservice.getModifiedTicketCountByDate(projectId, getWeekEarlier().getTime())
        );
        projectHelper.setTouchedTicketCountThisDay(
				ticketWebservice.getModifiedTicketCountByDate(projectId, get24hEarlierCalendar().getTime())
        );
        
        // Each connector is wrapped with its most recent synchronization session, costing one
        // extra service call per connector; an empty connector array yields an empty helper array.
        SynchronizationConnectorBean[] connectors = synchronizationWebservice.getSynchronizationConnectors(projectId);
        ArrayList list = new ArrayList();
        for(Iterator i = Arrays.asList(connectors).iterator(); i.hasNext();) {
            SynchronizationConnectorBean connector = (SynchronizationConnectorBean) i.next();
            SynchronizationConnectorHelper connectorHelper = new SynchronizationConnectorHelper(connector);
            connectorHelper.setMostRecentSessionBean(
            	synchronizationWebservice.getMostRecentSynchronizationSession(connector.getSynchronizationConnectorId())
            );
            list.add(connectorHelper);
        }
        // Passing a zero-length SynchronizationConnectorHelper array makes toArray return that
        // element type, which the cast requires.
        projectHelper.setSynchronizationConnectorHelpers(
            (SynchronizationConnectorHelper[]) list.toArray(new SynchronizationConnectorHelper[0])
        );
        
        UserProjectLinkHelper linkHelper = new UserProjectLinkHelper();
        linkHelper.setUserProjectLink(projectWebservice.getProjectLink(projectId));
        linkHelper.setProjectHelper(projectHelper);
        
        NotificationReportSubscriptionBean[] reportSubscriptions = notificationWebservice.getNotificationSubscriptions(projectId);
        // The same list is reused for the recipients, so it must be emptied first; otherwise
        // connector helpers would stay in it and toArray into a ReportRecipientHelper array would
        // fail with an ArrayStoreException.
        list.clear();
        for(Iterator i = Arrays.asList(reportSubscriptions).iterator(); i.hasNext(); ) {
            NotificationReportSubscriptionBean reportSubscription = (NotificationReportSubscriptionBean) i.next();
            for(Iterator j = Arrays.asList(reportSubscription.getSubscriptionRecipients()).iterator(); j.hasNext(); ) {
                NotificationReportSubscriptionRecipientBean userSubscription = (NotificationReportSubscriptionRecipientBean) j.next();
                // Keeps only recipients whose link id equals that of the link fetched above; a
                // subscription with two matching recipients yields two helpers, each pointing back
                // to the same subscription.
                if(userSubscription.getUserProjectLinkId().equals(linkHelper.getUserProjectLink().getUserProjectLinkId())) {
                    ReportRecipientHelper recipientHelper = new ReportRecipientHelper();
                    recipientHelper.setRecipientBean(userSubscription);
                    recipientHelper.setSubscriptionBean(reportSubscription);
                    list.add(recipientHelper);
                }
            }
        }
        linkHelper.setReportRecipientHelpers(
            (ReportRecipientHelper[]) list.toArray(new ReportRecipientHelper[0])
        );
        
        return linkHelper;
    }
    
    public SoftwareLicenseBean[] getSoftwareLicenses()
    	throws UnexpectedCommandExecutionException {

    	// Entry and exit are logged at debug with arrow markers, the exit line including the
    	// returned array; a failure is logged at error and rethrown unchanged, so callers see the
    	// project service's own exception.
    	logger.debug(new ToStringBuilder(this).append("-->getSoftwareLicenses").toString());
    	try {

    		SoftwareLicenseBean[] licenses = projectWebservice.getAllSoftwareLicenses();

    		logger.debug(new ToStringBuilder(this).append("<--getSoftwareLicenses", licenses).toString());
    		return licenses;
    		
    	} catch(UnexpectedCommandExecutionException ucee) {

        	logger.error(new ToStringBuilder(this).append("<--getSoftwareLicenses").append(ucee).toString());
    		throw ucee;
    	}
    }

    public UserProjectRoleTypeBean[] getProjectRoles()
    	throws UnexpectedCommandExecutionException {

    	logger.debug(new ToStringBuilder(this).append("-->getProjectRoles").toString());
    	try {
    		
    		// Same pattern as getSoftwareLicenses, over the project role types.
    		UserProjectRoleTypeBean[] rolesTypes = projectWebservice.getAllProjectRoles();

    		logger.debug(new ToStringBuilder(this).append("<--getProjectRoles", rolesTypes).toString());
    		return rolesTypes;
    		
    	} catch(UnexpectedCommandExecutionException ucee) {
    		
        	logger.error(new ToStringBuilder(this).append("<--getProjectRoles").append(ucee).toString());
    		throw ucee;
    	}
    }

    public ProjectAccessLevelBean[] getAccessLevels()
    	throws UnexpectedCommandExecutionException {

    	logger.debug(new ToStringBuilder(this).append("-->getAccessLevels").toString());
    	try {

    		// Same pattern again, over the project access levels.
    		ProjectAccessLevelBean[] accessLevels = projectWebservice.getAllProjectAccessLevels();
    		
    		logger.debug(new ToStringBuilder(this).append("<--getAccessLevels", accessLevels).toString());
			return accessLevels;
    		
    	} catch(UnexpectedCommandExecutionException ucee) {

        	logger.error(new ToStringBuilder(this).append("<--getAccessLevels").append(ucee).toString());
    		throw ucee;
    	}
    }
    
    public ProjectGroupIdentifierBean[] getProjectGroups()
    	throws UnexpectedCommandExecutionException {

    	logger.debug(new ToStringBuilder(this).append("-->getProjectGroups").toString());
    	try {

    		// Same pattern, over the project group identifiers.
    		ProjectGroupIdentifierBean[] projectGroups = projectWebservice.getProjectGroups();
    		
    		logger.debug(new ToStringBuilder(this).append("<--getProjectGroups", projectGroups).toString());
			return projectGroups;
			
    	} catch(UnexpectedCommandExecutionException ucee) {
    		
        	logger.error(new ToStringBuilder(this).append("<--getProjectGroups").append(ucee).toString());
    		throw ucee;
    	}
    }
    
    public void createProject(ProjectBean projectBean)
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
    	
    	logger.debug(new ToStringBuilder(this).append("-->createProject").append("projectBean", projectBean).toString());
    	try {

    		projectWebservice.issueProjectCreation(projectBean);
    		
    		logger.debug(new ToStringBuilder(this).append("<--createProject").toString());
    		return;
    		
    	} catch(InvalidCommandArgumentException icae) {
    		
    		// An invalid argument counts as an expected outcome and is logged only at debug, while
    		// an unexpected failure goes to error; both are rethrown unchanged.
    		logger.debug(new ToStringBuilder(this).append("<--createProject").append(icae).toString());
    		throw icae;
    		
    	} catch(UnexpectedCommandExecutionException e) {

        	logger.error(new ToStringBuilder(this).append("<--createProject").append(e).toString());
    		throw e;
    	}
    }

    public void modifyProject(ProjectBean projectBean)
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
    	
    	logger.debug(new ToStringBuilder(this).append("-->modifyProject").append("projectBean", projectBean).toString());
    	try {

    		// Same logging and rethrow scheme as createProject, delegating to updateProject
    		// instead.
    		projectWebservice.updateProject(projectBean);
    		
        	logger.debug(new ToStringBuilder(this).append("<--modifyProject").toString());
    		return;
    		
    	} catch(InvalidCommandArgumentException icae) {

    		logger.debug(new ToStringBuilder(this).append("<--modifyProject").append(icae).toString());
    		throw icae;

    	} catch(UnexpectedCommandExecutionException e) {

        	logger.error(new ToStringBuilder(this).append("<--modifyProject").append(e).toString());
    		throw e;
    	}
    }

    public void deleteProject(Long projectId)
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

    	logger.debug(new ToStringBuilder(this).append("-->deleteProject").append("projectId", projectId).toString());
    	try {

    		projectWebservice.issueProjectDeletion(projectId);
    		// The exit marker is logged only on success; on failure the catch blocks below log
    		// instead.
    		logger.debug(new ToStringBuilder(this).append("<--deleteProject").toString());
    		
    	} catch(InvalidCommandArgumentException icae) {

    		logger.debug(new ToStringBuilder(this).append("<--deleteProject").append(icae).toString());
    		throw icae;
    		
    	} catch(Exception e) {

        	// Unlike createProject, any exception other than an invalid argument, runtime ones and
        	// an UnexpectedCommandExecutionException from the call included, is wrapped in a new
        	// UnexpectedCommandExecutionException, so callers see only the two declared types.
        	UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		logger.error(new ToStringBuilder(this).append("<--deleteProject").append(ucee).toString());
    		throw ucee;
    	}
    }
    
    public Locale getUserLocale()
    	throws UnexpectedCommandExecutionException {

    	logger.debug(new ToStringBuilder(this).append("-->getUserLocale").toString());
    	try {
    		
    		UserBean userBean = userWebservice.getUser();
    		// Null when the user service returns no user; otherwise walks user to locale link to
    		// locale, and any exception along that chain is wrapped by the catch below.
    		return userBean != null ? userBean.getLocaleLink().getLocale().getAsLocale() : null;
    		
    	} catch(Exception e) {
    		
    		UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
    		logger.error(new ToStringBuilder(this).append("<--getUserLocale").append(ucee).toString());
    		throw ucee;
    	}
    }
    
	/**
	 * Fresh Calendar at the current time in the default zone and locale, moved back one calendar
	 * day so the wall-clock time of day is kept.
	 */
	public static Calendar get24hEarlierCalendar() {

		Calendar cal = Calendar.getInstance();
    	cal.add(Calendar.DATE, -1);
    	return cal;
	}
	
	public static Calendar getWeekEarlier() {
		
    	Calendar cal = Calendar.getInstance();
    	// Seven calendar days back; a new Calendar is made per call, so callers may modify the
    	// result freely.
    	cal.add(Calendar.DATE, -7);
    	return cal;
	}
	
	public static Calendar getMonthEarlier() {
		
    	Calendar cal = Calendar.getInstance();
    	// Calendar.add on MONTH clamps the day of month: called on the 31st when the previous
    	// month has 30 days, the result lands on the 30th.
    	cal.add(Calendar.MONTH, -1);
    	return cal;
	}
}
