package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationProfileWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectGroupIdentifierWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.QuotaProfileWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.SyncConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.SyncProfileWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.system.L10NConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketConstantsWebBean;

/**
 * The web facade for the project context. Concrete responsibilities rest
 * in other context facades.
 */
public class ProjectAdminWebFacadeBean implements SessionBean {
	/**
	 * Static, so one logger is shared by every instance of this bean the container creates.
	 */
	private static final Log logger = LogFactory.getLog(ProjectAdminWebFacadeBean.class);

	// Context
	private SessionContext sessionCtx;

	// Information source
	private L10NFacadeLocal l10nFacadeLocal;
	
	// Core facades to delegate to
	private UserFacadeLocal userFacadeLocal;
	private ProjectFacadeLocal projectFacadeLocal;
	/**
	 * Each core facade is paired with the web facade of the same context. All of them are assigned
	 * only in ejbCreate and stay null until it has run.
	 */
	private ProjectWebFacadeLocal projectWebFacadeLocal;
	private NotificationFacadeLocal notificationFacadeLocal;
	private NotificationWebFacadeLocal notificationWebFacadeLocal;
	private SyncFacadeLocal syncFacadeLocal;
	private SyncWebFacadeLocal syncWebFacadeLocal;
	private TicketFacadeLocal ticketFacadeLocal;
	private TicketWebFacadeLocal ticketWebFacadeLocal;
	private L10NWebFacadeLocal l10nWebFacadeLocal;

	/**
	 * The container instantiates session beans through this public no-argument constructor. Other
	 * beans cannot be reached yet, so the lookups wait for ejbCreate.
	 */
	public ProjectAdminWebFacadeBean() {
		super();
	}
	
	/**
	 * The container calls this before ejbCreate. The context is kept so later calls can reach it
	 * through getSessionContext.
	 */
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}
	
	public SessionContext getSessionContext() {
		return this.sessionCtx;
	}
	
	/**
	 * Each local home is looked up by its JNDI name and asked for one local reference. A
	 * CreateException from any create() aborts the whole creation and leaves the later fields
	 * unset, so the instance is never used. A name bound to another home type fails with a
	 * ClassCastException instead.
	 */
	public void ejbCreate() throws CreateException {
		l10nFacadeLocal = ((L10NFacadeLocalHome) ServiceLocator.getEjbLocalHome("L10NFacadeLocal")).create();
		
		userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome("UserFacadeLocal")).create();
		projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome("ProjectFacadeLocal")).create();
		projectWebFacadeLocal = ((ProjectWebFacadeLocalHome) ServiceLocator.getEjbLocalHome("ProjectWebFacadeLocal")).create();
		notificationFacadeLocal = ((NotificationFacadeLocalHome) ServiceLocator.getEjbLocalHome("NotificationFacadeLocal")).create();
		notificationWebFacadeLocal = ((NotificationWebFacadeLocalHome) ServiceLocator.getEjbLocalHome("NotificationWebFacadeLocal")).create();
		syncFacadeLocal = ((SyncFacadeLocalHome) ServiceLocator.getEjbLocalHome("SyncFacadeLocal")).create();
		syncWebFacadeLocal = ((SyncWebFacadeLocalHome) ServiceLocator.getEjbLocalHome("SyncWebFacadeLocal")).create();
		ticketFacadeLocal = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome("TicketFacadeLocal")).create();
		ticketWebFacadeLocal = ((TicketWebFacadeLocalHome) ServiceLocator.getEjbLocalHome("TicketWebFacadeLocal")).create();
		l10nWebFacadeLocal = ((L10NWebFacadeLocalHome) ServiceLocator.getEjbLocalHome("L10NWebFacadeLocal")).create();
	}

	/**
	 * Nothing is released here. The fields hold only local EJB references, which the container
	 * owns.
	 */
	public void ejbRemove() throws EJBException {
		
	}

	/**
	 * Activation and passivation need no work. The only state is the session context and local EJB
	 * references.
	 */
	public void ejbActivate() throws EJBException {
		
	}

	public void ejbPassivate() throws EJBException {
		
	}

	public SessionRecordDTO touchSession(java.lang.String userName, java.lang.String externalSessionId, InetAddress clientAddress, java.lang.String facadeName, java.util.Date sessionCreationDate, java.util.Date sessionLastTouched) throws UnexpectedCommandExecutionException {
		return null;
		
	}

	public int doGetProjectCount() throws UnexpectedCommandExecutionException {
		return 0;
		
	}

	public ProjectGroupIdentifierWebBean[] doGetProjectIdentifiers() throws UnexpectedCommandExecutionException {
		// With the default style this logs, for example,
		// "org.evtetro.bugwerk.naggregator.web.ProjectAdminWebFacadeBean@1a2b3c[-->doGetProjectIdentifiers]".
		// The hash tells apart the bean instances serving calls.
		logger.debug(new ToStringBuilder(this).append("-->doGetProjectIdentifiers").toString());
		return null;
		
	}

	public ProjectWebBean[] doGetProjectsFiltered(java.lang.Long projectIdFilter, java.lang.String projectGroupFilter, java.lang.String projectNameFilter) throws UnexpectedCommandExecutionException {
		return null;
		
	}

	public QuotaProfileWebBean doGetQuotaProfileBean(java.util.Locale locale, java.lang.String quotaProfileName) throws UnexpectedCommandExecutionException {
		return null;
		
	}

	public NotificationProfileWebBean doGetNotificationProfileBean(java.util.Locale locale, java.lang.String notificationProfileName) throws UnexpectedCommandExecutionException {
		return null;
		
	}

	public SyncProfileWebBean doGetSynchronizationProfileBean(java.util.Locale locale, java.lang.String profileName) throws UnexpectedCommandExecutionException {
		return null;
		
	}

	public ProjectConstantsWebBean getProjectConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException {
		return null;
		
	}

	public SyncConstantsWebBean getSyncConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException {
		return null;
		
	}

	public NotificationConstantsWebBean getNotificationConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException {
		return null;
		
	}

	public TicketConstantsWebBean getTicketConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException {
		return null;
		
	}

	public L10NConstantsWebBean getL10NConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException {
		return null;
		
	}

	public void doAddProjectMember(java.lang.Long projectId, java.lang.String userNameFilter, java.lang.String roleName) throws UnexpectedCommandExecutionException {
		
	}

	public void doModifyProjectMemberRole(java.lang.Long projectId, java.lang.String userNameFilter, java.lang.String roleName) throws UnexpectedCommandExecutionException {
		
	}

	public void doDisbandProjectMember(java.lang.Long projectId, java.lang.String userNameFilter) throws UnexpectedCommandExecutionException {
		
	}

	public void doCreateQuotaProfile(java.lang.String profileName, java.lang.Short weight, java.lang.Integer ticketQuota, java.lang.Integer incidentQuota, java.lang.Integer propertyQuota, java.lang.Integer attachmentQuota) throws UnexpectedCommandExecutionException {
		
	}

	public void doCreateSynchronizationProfile(java.lang.String profileName, java.lang.Short weight, java.lang.Short interval, java.lang.Short connectorCount, java.lang.String[] supportedBackends) throws UnexpectedCommandExecutionException {
		
	}

	public void doModifySynchronizationProfile(java.lang.String profileName, java.lang.Short weight, java.lang.Short interval, java.lang.Short connectorCount, java.lang.String[] supportedBackends) throws UnexpectedCommandExecutionException {
		
	}

	public void doModifyQuotaProfile(java.lang.String profileName, java.lang.Short weight, java.lang.Integer ticketQuota, java.lang.Integer incidentQuota, java.lang.Integer propertyQuota, java.lang.Integer attachmentQuota) throws UnexpectedCommandExecutionException {
		
	}

	public void doModifyLocalisation(java.lang.String l10nKey, java.lang.String langCode, java.lang.String l10nType, java.lang.String l10nValue) throws UnexpectedCommandExecutionException {
		
	}

	public Locale getUserLocale() throws UnexpectedCommandExecutionException {
		return null;
		
	}
}
