/*
 * Local business interface through which callers in the same JVM reach ProjectAdminWebFacadeBean.
 * It mirrors the bean's public business methods with the same parameters and declared exceptions.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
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
 * Obtained from ProjectAdminWebFacadeLocalHome.create(). As an EJB local interface it passes
 * arguments and results by reference, so arrays such as supportedBackends are not copied.
 */
public interface ProjectAdminWebFacadeLocal extends EJBLocalObject {
	
	/**
	 * The bean moves clientAddress to the last position when it forwards this call to the user
	 * facade.
	 */
	public SessionRecordDTO touchSession(java.lang.String userName, java.lang.String externalSessionId, InetAddress clientAddress, java.lang.String facadeName, java.util.Date sessionCreationDate, java.util.Date sessionLastTouched) throws UnexpectedCommandExecutionException;
	public int doGetProjectCount() throws UnexpectedCommandExecutionException;
	public ProjectGroupIdentifierWebBean[] doGetProjectIdentifiers() throws UnexpectedCommandExecutionException;
	/**
	 * Null filters are forwarded as they are, and the results use the user locale rather than a
	 * caller-supplied one.
	 */
	public ProjectWebBean[] doGetProjectsFiltered(java.lang.Long projectIdFilter, java.lang.String projectGroupFilter, java.lang.String projectNameFilter) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * Here and in the next two methods, the caller chooses the locale of the returned bean.
	 */
	public QuotaProfileWebBean doGetQuotaProfileBean(java.util.Locale locale, java.lang.String quotaProfileName) throws UnexpectedCommandExecutionException;
	public NotificationProfileWebBean doGetNotificationProfileBean(java.util.Locale locale, java.lang.String notificationProfileName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	public SyncProfileWebBean doGetSynchronizationProfileBean(java.util.Locale locale, java.lang.String profileName) throws UnexpectedCommandExecutionException;
	/**
	 * Each constants getter combines two facade lists, except the ticket one, which uses only
	 * quota profiles.
	 */
	public ProjectConstantsWebBean getProjectConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException;
	public SyncConstantsWebBean getSyncConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException;
	public NotificationConstantsWebBean getNotificationConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException;
	public TicketConstantsWebBean getTicketConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException;
	public L10NConstantsWebBean getL10NConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException;
	/**
	 * Fails with InvalidCommandArgumentException if the project is unknown; otherwise the new link
	 * is appended without checking the existing ones.
	 */
	public void doAddProjectMember(java.lang.Long projectId, java.lang.String userNameFilter, java.lang.String roleName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * Changes only the first link whose user name matches exactly, and fails if none does.
	 */
	public void doModifyProjectMemberRole(java.lang.Long projectId, java.lang.String userNameFilter, java.lang.String roleName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * The bean delegates this directly, with no lookup of its own.
	 */
	public void doDisbandProjectMember(java.lang.Long projectId, java.lang.String userNameFilter) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * A setter that refuses a value while the profile is built surfaces as
	 * InvalidCommandArgumentException.
	 */
	public void doCreateQuotaProfile(java.lang.String profileName, java.lang.Short weight, java.lang.Integer ticketQuota, java.lang.Integer incidentQuota, java.lang.Integer propertyQuota, java.lang.Integer attachmentQuota) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * A null supportedBackends array means no target types.
	 */
	public void doCreateSynchronizationProfile(java.lang.String profileName, java.lang.Short weight, java.lang.Short interval, java.lang.Short connectorCount, java.lang.String[] supportedBackends) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	public void doModifySynchronizationProfile(java.lang.String profileName, java.lang.Short weight, java.lang.Short interval, java.lang.Short connectorCount, java.lang.String[] supportedBackends) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	public void doModifyQuotaProfile(java.lang.String profileName, java.lang.Short weight, java.lang.Integer ticketQuota, java.lang.Integer incidentQuota, java.lang.Integer propertyQuota, java.lang.Integer attachmentQuota) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * The bean resolves the system facade on each call.
	 */
	public void doModifyLocalisation(java.lang.String l10nKey, java.lang.String langCode, java.lang.String l10nType, java.lang.String l10nValue) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * This is also the locale source for doGetProjectsFiltered.
	 */
	public Locale getUserLocale() throws UnexpectedCommandExecutionException;

}
