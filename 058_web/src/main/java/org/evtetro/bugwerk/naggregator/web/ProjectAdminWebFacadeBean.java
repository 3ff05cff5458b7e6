/*
 * Session bean that answers project administration requests by turning them into calls on other
 * facades and wrapping their results for the web layer. ejbCreate resolves each facade's local
 * home through ServiceLocator once and keeps the created references in fields, so every business
 * method except doModifyLocalisation depends on it having run. Read methods turn DTO arrays or
 * profile lookups into web beans, using either a locale passed by the caller or the user locale
 * from the project web facade. Most write methods build a project, quota or synchronization bean
 * from plain arguments and hand it to the owning facade, and the profile builders report a refused
 * setter value as InvalidCommandArgumentException. Where a try block is present, declared command
 * exceptions pass through unchanged and any other exception is wrapped in
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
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
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeProfileLinkBean;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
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
	 * Shared by all instances and used only for the entry trace in doGetProjectIdentifiers.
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
	 * Source of the user locale: getUserLocale, and through it doGetProjectsFiltered, depend on
	 * this reference.
	 */
	private ProjectWebFacadeLocal projectWebFacadeLocal;
	private NotificationFacadeLocal notificationFacadeLocal;
	private NotificationWebFacadeLocal notificationWebFacadeLocal;
	private SyncFacadeLocal syncFacadeLocal;
	private SyncWebFacadeLocal syncWebFacadeLocal;
	private TicketFacadeLocal ticketFacadeLocal;
	private TicketWebFacadeLocal ticketWebFacadeLocal;
	private L10NWebFacadeLocal l10nWebFacadeLocal;

	public ProjectAdminWebFacadeBean() {
		super();
	}
	
	/**
	 * Under the EJB session bean lifecycle the container calls this before ejbCreate.
	 */
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}
	
	public SessionContext getSessionContext() {
		return this.sessionCtx;
	}
	
	/**
	 * Each home is looked up by its JNDI name and create() is called at once. A CreateException
	 * from any create() call propagates and fails creation of this bean. The references made here
	 * are reused by every later call on this instance.
	 */
	public void ejbCreate() throws CreateException {
		l10nFacadeLocal = ((L10NFacadeLocalHome) ServiceLocator.getEjbLocalHome(L10NFacadeLocalHome.JNDI_NAME)).create();
		
		userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
		projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
		projectWebFacadeLocal = ((ProjectWebFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectWebFacadeLocalHome.JNDI_NAME)).create();
		notificationFacadeLocal = ((NotificationFacadeLocalHome) ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
		notificationWebFacadeLocal = ((NotificationWebFacadeLocalHome) ServiceLocator.getEjbLocalHome(NotificationWebFacadeLocalHome.JNDI_NAME)).create();
		syncFacadeLocal = ((SyncFacadeLocalHome) ServiceLocator.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
		syncWebFacadeLocal = ((SyncWebFacadeLocalHome) ServiceLocator.getEjbLocalHome(SyncWebFacadeLocalHome.JNDI_NAME)).create();
		ticketFacadeLocal = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
		ticketWebFacadeLocal = ((TicketWebFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketWebFacadeLocalHome.JNDI_NAME)).create();
		l10nWebFacadeLocal = ((L10NWebFacadeLocalHome) ServiceLocator.getEjbLocalHome(L10NWebFacadeLocalHome.JNDI_NAME)).create();
	}

	/**
	 * Nothing is released here, so the facade references stay in the fields for the life of the
	 * instance.
	 */
	public void ejbRemove() throws EJBException {
		
	}

	public void ejbActivate() throws EJBException {
		
	}

	public void ejbPassivate() throws EJBException {
		
	}

	/**
	 * Mind the argument order: clientAddress is third here but last in the user facade call, so
	 * both lists must be kept in step when either one changes.
	 */
	public SessionRecordDTO touchSession(java.lang.String userName, java.lang.String externalSessionId, InetAddress clientAddress, java.lang.String facadeName, java.util.Date sessionCreationDate, java.util.Date sessionLastTouched) throws UnexpectedCommandExecutionException {
		return userFacadeLocal.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
		
	}

	/**
	 * Straight pass-through with no try block, so any exception from the project facade reaches
	 * the caller as it was thrown.
	 */
	public int doGetProjectCount() throws UnexpectedCommandExecutionException {
		return projectFacadeLocal.getProjectCount();
		
	}

	public ProjectGroupIdentifierWebBean[] doGetProjectIdentifiers() throws UnexpectedCommandExecutionException {
		// With the default style this logs, for example,
		// "org.evtetro.bugwerk.naggregator.web.ProjectAdminWebFacadeBean@1a2b3c[-->doGetProjectIdentifiers]".
		// The hash tells apart the bean instances serving calls.
		logger.debug(new ToStringBuilder(this).append("-->doGetProjectIdentifiers").toString());
		// The beans are built inside the try, so a runtime failure in a web bean constructor is
		// also reported as UnexpectedCommandExecutionException.
		try {
			ProjectGroupIdentifierDTO[] dtos = projectFacadeLocal.getProjectGroups();
			ArrayList result = new ArrayList();
			// The facade's order is kept. An empty array yields an empty result, and a null array
			// fails in Arrays.asList and is wrapped below.
			for (Iterator it = Arrays.asList(dtos).iterator(); it.hasNext();) {
				result.add(new ProjectGroupIdentifierWebBean((ProjectGroupIdentifierDTO) it.next()));
			}
			// toArray with a zero-length typed array returns a new array of the right type and
			// size, so three DTOs give a ProjectGroupIdentifierWebBean[3].
			return (ProjectGroupIdentifierWebBean[]) result.toArray(new ProjectGroupIdentifierWebBean[0]);
		} catch (UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
		
	}

	/**
	 * The filters go to the project facade unchanged, nulls included.
	 */
	public ProjectWebBean[] doGetProjectsFiltered(java.lang.Long projectIdFilter, java.lang.String projectGroupFilter, java.lang.String projectNameFilter) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		try {
			ProjectDTO[] dtos = projectFacadeLocal.getProjectsFiltered(projectIdFilter, projectGroupFilter, projectNameFilter);
			// The locale is fetched once, so every bean in the result shares it. Unlike the
			// profile getters below, it comes from the project web facade and not from a
			// parameter.
			Locale locale = getUserLocale();
			ArrayList result = new ArrayList();
			for (Iterator it = Arrays.asList(dtos).iterator(); it.hasNext();) {
				result.add(new ProjectWebBean(locale, (ProjectDTO) it.next()));
			}
			return (ProjectWebBean[]) result.toArray(new ProjectWebBean[0]);
		} catch (InvalidCommandArgumentException icae) {
			throw icae;
		} catch (UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
		
	}

	/**
	 * No try block here: exceptions from the ticket facade or the web bean constructor reach the
	 * caller as thrown, and runtime ones are not wrapped.
	 */
	public QuotaProfileWebBean doGetQuotaProfileBean(java.util.Locale locale, java.lang.String quotaProfileName) throws UnexpectedCommandExecutionException {
		return new QuotaProfileWebBean(locale, ticketFacadeLocal.getQuotaProfileByName(quotaProfileName));
		
	}

	public NotificationProfileWebBean doGetNotificationProfileBean(java.util.Locale locale, java.lang.String notificationProfileName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Same pattern as the quota getter, with the locale chosen by the caller.
		return new NotificationProfileWebBean(locale, notificationFacadeLocal.getNotificationProfileByName(notificationProfileName));
		
	}

	public SyncProfileWebBean doGetSynchronizationProfileBean(java.util.Locale locale, java.lang.String profileName) throws UnexpectedCommandExecutionException {
		return new SyncProfileWebBean(locale, syncFacadeLocal.getSynchronizationProfile(profileName));
		
	}

	public ProjectConstantsWebBean getProjectConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException {
		try {
			// Both facade lists are fetched left to right before the constructor runs, so a
			// failure in either one means no bean is built.
			return new ProjectConstantsWebBean(locale, projectFacadeLocal.getAllSoftwareLicenses(), projectFacadeLocal.getAllUserProjectRoleTypes());
		} catch (UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
		
	}

	public SyncConstantsWebBean getSyncConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException {
		try {
			return new SyncConstantsWebBean(locale, syncFacadeLocal.getSynchronizationTargetTypes(), syncFacadeLocal.getSynchronizationProfiles());
		} catch (UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
		
	}

	public NotificationConstantsWebBean getNotificationConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException {
		try {
			return new NotificationConstantsWebBean(locale, notificationFacadeLocal.getAllNotificationReportTypes(), notificationFacadeLocal.getNotificationProfiles());
		} catch (UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
		
	}

	public TicketConstantsWebBean getTicketConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException {
		try {
			return new TicketConstantsWebBean(locale, ticketFacadeLocal.getQuotaProfiles());
		} catch (UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
		
	}

	public L10NConstantsWebBean getL10NConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException {
		// Unlike the other constants getters, this one has no try block, so runtime exceptions are
		// not wrapped.
		return new L10NConstantsWebBean(locale, l10nFacadeLocal.getL10NLocales(), l10nFacadeLocal.getL10NTypes());
		
	}

	/**
	 * Adds the user with the role to the project's links and saves the project.
	 */
	public void doAddProjectMember(java.lang.Long projectId, java.lang.String userNameFilter, java.lang.String roleName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// The DTO is only read. The change is applied to a ProjectBean built from it and saved
		// through updateProject. For an unknown project 42 the message is "No such project: #42".
		ProjectDTO projectDTO = projectFacadeLocal.getProject(projectId);
		if (projectDTO == null) {
			throw new InvalidCommandArgumentException("No such project: #" + projectId);
		}
		ProjectBean projectBean = new ProjectBean(projectDTO);
		// The role is identified by its name only; no other role field is filled in here.
		UserProjectRoleTypeBean roleType = new UserProjectRoleTypeBean();
		roleType.setRoleName(roleName);
		UserProjectLinkBean projectLink = new UserProjectLinkBean();
		projectLink.setUserName(userNameFilter);
		projectLink.setProjectId(projectId);
		projectLink.setUserProjectRoleType(roleType);
		// Arrays.asList returns a fixed-size view, so its contents are copied into an ArrayList
		// first; calling add on the view would throw UnsupportedOperationException. The new link
		// is appended after the existing ones without being compared to them.
		List links = new ArrayList(Arrays.asList(projectBean.getUserProjectLinks()));
		links.add(projectLink);
		projectBean.setUserProjectLinks((UserProjectLinkBean[]) links.toArray(new UserProjectLinkBean[0]));
		// The whole project is sent back, so the saved link set is exactly the array built above.
		projectFacadeLocal.updateProject(projectBean);
		
	}

	public void doModifyProjectMemberRole(java.lang.Long projectId, java.lang.String userNameFilter, java.lang.String roleName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		ProjectDTO projectDTO = projectFacadeLocal.getProject(projectId);
		if (projectDTO == null) {
			throw new InvalidCommandArgumentException("No such project: #" + projectId);
		}
		ProjectBean projectBean = new ProjectBean(projectDTO);
		UserProjectLinkBean[] links = projectBean.getUserProjectLinks();
		// Linear search for the first link whose user name equals the argument exactly, which is
		// case-sensitive. Later links with the same name are left alone.
		for (int i = 0; i < links.length; i++) {
			if (links[i].getUserName().equals(userNameFilter)) {
				UserProjectRoleTypeBean roleType = new UserProjectRoleTypeBean();
				roleType.setRoleName(roleName);
				links[i].setUserProjectRoleType(roleType);
				// Setting the array back makes the change reach the bean whether or not the getter
				// handed out a copy.
				projectBean.setUserProjectLinks(links);
				projectFacadeLocal.updateProject(projectBean);
				return;
			}
		}
		// Reached when no link matches, including when the project has no links at all.
		throw new InvalidCommandArgumentException("The specified user is not associated with the project.");
		
	}

	public void doDisbandProjectMember(java.lang.Long projectId, java.lang.String userNameFilter) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Unlike the two member methods above, this class does no project lookup or link search
		// before delegating.
		projectFacadeLocal.disbandProjectMember(projectId, userNameFilter, Boolean.FALSE);
		
	}

	public void doCreateQuotaProfile(java.lang.String profileName, java.lang.Short weight, java.lang.Integer ticketQuota, java.lang.Integer incidentQuota, java.lang.Integer propertyQuota, java.lang.Integer attachmentQuota) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Create and modify both build the bean through toQuotaProfileBean, so a profile is
		// checked the same way in both cases; only the facade method differs.
		ticketFacadeLocal.createQuotaProfile(toQuotaProfileBean(profileName, weight, ticketQuota, incidentQuota, propertyQuota, attachmentQuota));
		
	}

	public void doCreateSynchronizationProfile(java.lang.String profileName, java.lang.Short weight, java.lang.Short interval, java.lang.Short connectorCount, java.lang.String[] supportedBackends) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Shares toSynchronizationProfileBean with the modify method, so backend names are
		// resolved the same way in both.
		syncFacadeLocal.createSynchronizationProfile(toSynchronizationProfileBean(profileName, weight, interval, connectorCount, supportedBackends));
		
	}

	public void doModifySynchronizationProfile(java.lang.String profileName, java.lang.Short weight, java.lang.Short interval, java.lang.Short connectorCount, java.lang.String[] supportedBackends) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		syncFacadeLocal.modifySynchronizationProfile(toSynchronizationProfileBean(profileName, weight, interval, connectorCount, supportedBackends));
		
	}

	public void doModifyQuotaProfile(java.lang.String profileName, java.lang.Short weight, java.lang.Integer ticketQuota, java.lang.Integer incidentQuota, java.lang.Integer propertyQuota, java.lang.Integer attachmentQuota) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		ticketFacadeLocal.modifyQuotaProfile(toQuotaProfileBean(profileName, weight, ticketQuota, incidentQuota, propertyQuota, attachmentQuota));
		
	}

	public void doModifyLocalisation(java.lang.String l10nKey, java.lang.String langCode, java.lang.String l10nType, java.lang.String l10nValue) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		try {
			// Unlike the other facades, this one is resolved on every call instead of in
			// ejbCreate. A failing create() throws CreateException, which is wrapped below as
			// UnexpectedCommandExecutionException.
			SystemFacadeLocal systemFacadeLocal = ((SystemFacadeLocalHome) ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();
			systemFacadeLocal.modifyLocalisation(l10nKey, langCode, l10nType, l10nValue);
		} catch (InvalidCommandArgumentException icae) {
			throw icae;
		} catch (UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
		
	}

	public Locale getUserLocale() throws UnexpectedCommandExecutionException {
		// doGetProjectsFiltered also uses this, so changing it changes the locale of every bean
		// that method returns.
		return projectWebFacadeLocal.getUserLocale();
		
	}

	/**
	 * A missing or out-of-range value is refused by the bean's setters.
	 */
	private QuotaProfileBean toQuotaProfileBean(String profileName, Short weight, Integer ticketQuota, Integer incidentQuota, Integer propertyQuota, Integer attachmentQuota) throws InvalidCommandArgumentException {
		// Only IllegalArgumentException is converted, and its message is kept; other runtime
		// exceptions escape unchanged.
		try {
			QuotaProfileBean profile = new QuotaProfileBean();
			// The setters run in this order and the first refused value ends the build, so only
			// that value is reported.
			profile.setProfileName(profileName);
			profile.setWeight(weight);
			// The quota arguments map to differently named setters: ticketQuota to ticket slots,
			// incidentQuota to incident slots and propertyQuota to property slots.
			profile.setTicketSlots(ticketQuota);
			profile.setIncidentSlots(incidentQuota);
			profile.setPropertySlots(propertyQuota);
			profile.setAttachmentQuota(attachmentQuota);
			// the profile's texts stand under the key named after it, as for the seeded profiles
			profile.setL10NKey(new L10NKeyBean("nag_ticket.quota_profile." + profileName));
			return profile;
		} catch (IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException(iae.getMessage());
		}
	}

	/**
	 * Each supported backend names a synchronization target type.
	 */
	private SynchronizationProfileBean toSynchronizationProfileBean(String profileName, Short weight, Short interval, Short connectorCount, String[] supportedBackends) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		try {
			SynchronizationProfileBean profile = new SynchronizationProfileBean();
			profile.setProfileName(profileName);
			profile.setWeight(weight);
			// interval is stored as minutes, and connectorCount becomes the subscription count.
			profile.setSynchronizationIntervalMinutes(interval);
			profile.setSubscriptionCount(connectorCount);
			// For the profile name basic the key becomes
			// nag_synchronization.synchronization_profile.basic.
			profile.setL10NKey(new L10NKeyBean("nag_synchronization.synchronization_profile." + profileName));
			ArrayList links = new ArrayList();
			// A null supportedBackends is treated like an empty array and yields a profile with no
			// target type links. Otherwise the links follow the input order, so {x, y} gives two
			// links with x first.
			for (int i = 0; supportedBackends != null && i < supportedBackends.length; i++) {
				// Each name costs one facade lookup. Any exception from it other than
				// IllegalArgumentException passes out unchanged, and the caller's create or modify
				// call is never reached.
				links.add(new SynchronizationTargetTypeProfileLinkBean(syncFacadeLocal.getSynchronizationTargetType(supportedBackends[i])));
			}
			profile.setSynchronizationTargetTypeProfileLinks((SynchronizationTargetTypeProfileLinkBean[]) links.toArray(new SynchronizationTargetTypeProfileLinkBean[0]));
			return profile;
		} catch (IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException(iae.getMessage());
		}
	}
}
