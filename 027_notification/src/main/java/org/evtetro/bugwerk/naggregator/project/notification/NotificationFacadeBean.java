/*
 * Session bean that fronts notification regulation records, report subscriptions, notification
 * profiles, report runs and a shared JMX configuration. Most business methods follow one pattern:
 * log an entry mark, build a fresh command or chain with a context object (or a new
 * NotificationDAO for reads), run it, log an exit mark, and turn failures into
 * InvalidCommandArgumentException for bad input or UnexpectedCommandExecutionException for
 * anything else. Project-scoped reads first ask the project facade, looked up through
 * ServiceLocator, whether the caller may see the project's content, and return empty arrays when
 * not. The only instance state is the container-supplied session context, which is handed only to
 * the resource-regulation command. The common configuration lives in an MBean whose four
 * attributes are read and written by name.
 */
package org.evtetro.bugwerk.naggregator.project.notification;

import java.util.Arrays;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.chain.regulation.create.CreateResourceRegulationContext;
import org.evtetro.bugwerk.naggregator.project.chain.regulation.modify.ModifyProjectRegulationContext;
import org.evtetro.bugwerk.naggregator.project.chain.regulation.regulate.RevalidateRegulationsContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;
import org.evtetro.bugwerk.naggregator.project.notification.chain.regulation.create.RegulateProjectCommand;
import org.evtetro.bugwerk.naggregator.project.notification.chain.regulation.create.RegulateProjectContext;
import org.evtetro.bugwerk.naggregator.project.notification.chain.regulation.issue.CreateResourceRegulationCommand;
import org.evtetro.bugwerk.naggregator.project.notification.chain.regulation.modify.ModifyProjectRegulationCommand;
import org.evtetro.bugwerk.naggregator.project.notification.chain.regulation.regulate.RevalidateRegulationRecords;
import org.evtetro.bugwerk.naggregator.project.notification.chain.report.quotawarn.ProcessQuotaWarnNotificationReportChain;
import org.evtetro.bugwerk.naggregator.project.notification.chain.report.quotawarn.ProcessQuotaWarnNotificationReportContext;
import org.evtetro.bugwerk.naggregator.project.notification.chain.report.ticketsummary.ProcessNewDataNotificationReportChain;
import org.evtetro.bugwerk.naggregator.project.notification.chain.report.ticketsummary.ProcessNewDataNotificationReportContext;
import org.evtetro.bugwerk.naggregator.project.notification.chain.subscription.create.CreateNotificationSubscriptionsCommand;
import org.evtetro.bugwerk.naggregator.project.notification.chain.subscription.create.CreateNotificationSubscriptionsContext;
import org.evtetro.bugwerk.naggregator.project.notification.chain.subscription.modify.ModifyNotificationSubscriptionsCommand;
import org.evtetro.bugwerk.naggregator.project.notification.chain.subscription.modify.ModifyNotificationSubscriptionsContext;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportTypeDTO;
import org.evtetro.bugwerk.naggregator.project.notification.util.NotificationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Keeps no business data between calls: every method creates its own command, chain, context, DAO
 * or facade reference, so successive requests on one instance do not affect each other.
 */
public class NotificationFacadeBean implements SessionBean {
	/**
	 * Shared by all instances; entry and exit marks ("-->" and "<--") and expected argument errors
	 * go to debug, while wrapped unexpected failures go to error.
	 */
	private static final Log logger = LogFactory.getLog(NotificationFacadeBean.class);
	/**
	 * Assigned by the container through setSessionContext before business methods run;
	 * requestRegulation is the only method that reads it.
	 */
	private SessionContext sessionCtx;
	
	public void setSessionContext(final SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	/**
	 * The lifecycle callbacks have nothing to do because the bean opens no resources of its own;
	 * DAOs and facades are created inside each business method and dropped afterwards.
	 */
	public void ejbCreate() throws CreateException {}
	public void ejbRemove() throws EJBException {}
	public void ejbActivate() throws EJBException {}
	public void ejbPassivate() throws EJBException {}
	
	/**
	 * Runs CreateResourceRegulationCommand on the given record; unlike the other regulation
	 * methods, its context also carries the session context.
	 */
	public void requestRegulation(final NotificationRegulationRecordBean regulationRecord) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->requestRegulation").append("regulationRecord", regulationRecord).toString());
		try {
			CreateResourceRegulationCommand command = new CreateResourceRegulationCommand();
			CreateResourceRegulationContext context = new CreateResourceRegulationContext(regulationRecord, this.getSessionContext());
			command.execute(context);
		} catch(InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--requestRegulation").append(icae).toString());
			throw icae;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--requestRegulation").append(ucee).toString());
			throw ucee;
		}
		// Reached only on success, because both catch branches rethrow.
		logger.debug(new ToStringBuilder(this).append("<--requestRegulation").toString());
	}
	
	/**
	 * Same flow as requestRegulation but through RegulateProjectCommand, whose context is built
	 * from the record alone without the session context.
	 */
	public void createRegulationRecord(final NotificationRegulationRecordBean regulationRecord) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createRegulationRecord").append("regulationRecord", regulationRecord).toString());
		try {
			RegulateProjectCommand command = new RegulateProjectCommand();
			RegulateProjectContext context = new RegulateProjectContext(regulationRecord);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--createRegulationRecord").toString());
		} catch(InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--createRegulationRecord").append(icae).toString());
			throw icae;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--createRegulationRecord").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Hands the record to ModifyProjectRegulationCommand; the error translation matches
	 * createRegulationRecord.
	 */
	public void modifyRegulationRecord(final NotificationRegulationRecordBean regulationRecord) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->modifyRegulationRecord").append("regulationRecord", regulationRecord).toString());
		try {
			ModifyProjectRegulationCommand command = new ModifyProjectRegulationCommand();
			ModifyProjectRegulationContext context = new ModifyProjectRegulationContext(regulationRecord);
			command.execute(context);
		} catch(InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--modifyRegulationRecord").append(icae).toString());
			throw icae;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--modifyRegulationRecord").append(ucee).toString());
			throw ucee;
		}
		logger.debug(new ToStringBuilder(this).append("<--modifyRegulationRecord").toString());
	}
	
	/**
	 * The array is passed to the context as is, so how empty or null input behaves is decided by
	 * RevalidateRegulationRecords; the entry log labels the whole array as "projectId".
	 */
	public void revalidateRegulationRecords(final ProjectDTO[] projects) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->revalidateRegulationRecords").append("projectId", projects).toString());
		try {
			RevalidateRegulationRecords command = new RevalidateRegulationRecords();
			RevalidateRegulationsContext context = new RevalidateRegulationsContext(projects);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--revalidateRegulationRecords").toString());
		} catch(InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--revalidateRegulationRecords").append(icae).toString());
			throw icae;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--revalidateRegulationRecords").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Revalidates regulation records across projects by fetching them from the project facade and
	 * delegating to revalidateRegulationRecords.
	 */
	public void revalidateGlobalRegulationRecords() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->revalidateGlobalRegulationRecords").toString());
		try {
			ProjectFacadeLocal projectFacade = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
			// All three filter arguments are null; whatever this call returns becomes the input of
			// the per-project revalidation.
			this.revalidateRegulationRecords(projectFacade.getProjectsFiltered(null, null, null));
			logger.debug(new ToStringBuilder(this).append("<--revalidateGlobalRegulationRecords").toString());
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--revalidateGlobalRegulationRecords").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Returns the project's regulation records, or an empty array when the access check fails.
	 */
	public NotificationRegulationRecordDTO[] getRegulationRecords(final long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getRegulationRecords").append("projectId", projectId).toString());
		try {
			// Callers that may not access the project's content
			// get no regulation records at all.
			ProjectFacadeLocal projectFacade = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
			NotificationRegulationRecordDTO[] regulationRecords;
			if( !projectFacade.isProjectContentAccessibleForCaller(projectId)) {
				// An empty array rather than null, so callers such as getActiveRegulationRecord
				// can iterate without a null check.
				regulationRecords = new NotificationRegulationRecordDTO[0];
			} else {
				NotificationDAO dao = new NotificationDAO();
				regulationRecords = dao.findNotificationRegulationRecords(projectId);
			}
			logger.debug(new ToStringBuilder(this).append("<--getRegulationRecords", regulationRecords).toString());
			return regulationRecords;
		} catch(IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getRegulationRecords").append(icae).toString());
			throw icae;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getRegulationRecords").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Returns the first record whose state equals RegulationRecordStateBean.ACTIVE_STATE, or null
	 * when there is none.
	 */
	public NotificationRegulationRecordDTO getActiveRegulationRecord(final long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getActiveRegulationRecord").append("projectId", projectId).toString());
		try {
			NotificationRegulationRecordDTO regulationRecord = null;
			// Going through getRegulationRecords applies the same caller access check, so a
			// project the caller cannot see yields null.
			Iterator regulationRecords = Arrays.asList(this.getRegulationRecords(projectId)).iterator();
			while(regulationRecords.hasNext()) {
				regulationRecord = (NotificationRegulationRecordDTO)regulationRecords.next();
				// Example: with states [other, ACTIVE, ACTIVE] the loop breaks on the second
				// element and returns it; with [other, other] each pass resets the variable, so
				// null is returned. A record whose state value is null would throw
				// NullPointerException here, which ends up wrapped as an unexpected failure.
				if(regulationRecord.getRegulationRecordState().getRegulationRecordState().equals(RegulationRecordStateBean.ACTIVE_STATE)) {
					break;
				} else {
					// Without this reset the last non-active record would be returned once the
					// loop ran out.
					regulationRecord = null;
				}
			}
			logger.debug(new ToStringBuilder(this).append("<--getActiveRegulationRecord", regulationRecord).toString());
			return regulationRecord;
		} catch(IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getActiveRegulationRecord").append(icae).toString());
			throw icae;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getActiveRegulationRecord").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Same access-gated read as getRegulationRecords, but for report subscriptions; callers who
	 * may not see the project get an empty array.
	 */
	public NotificationReportSubscriptionDTO[] getNotificationReportSubscriptions(final long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getNotificationReportSubscriptions").append("projectId", projectId).toString());
		try {
			ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
			NotificationReportSubscriptionDTO[] subscriptions;
			if( !projectFacadeLocal.isProjectContentAccessibleForCaller(projectId)) {
				subscriptions = new NotificationReportSubscriptionDTO[0];
			} else {
				NotificationDAO dao = new NotificationDAO();
				// Only reached for callers who passed the project access check.
				subscriptions = dao.findNotificationReportSubscriptions(projectId);
			}
			logger.debug(new ToStringBuilder(this).append("<--getNotificationReportSubscriptions", subscriptions).toString());
			return subscriptions;
		} catch(IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getNotificationReportSubscriptions").append(icae).toString());
			throw icae;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getNotificationReportSubscriptions").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Looks up recipients by user-project link id directly through the DAO, without the project
	 * access check used by the project-scoped reads.
	 */
	public NotificationReportSubscriptionRecipientDTO[] getNotificationReportSubscriptionsRecipients(final long userProjectLinkId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getNotificationReportSubscriptionsRecipients").append("userProjectLinkId", userProjectLinkId).toString());
		try {
			NotificationDAO dao = new NotificationDAO();
			NotificationReportSubscriptionRecipientDTO[] recipients = dao.findUserReportSubscriptions(userProjectLinkId);
			logger.debug(new ToStringBuilder(this).append("<--getNotificationReportSubscriptionsRecipients", recipients).toString());
			return recipients;
		} catch(IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			// Unlike the other methods, an argument error here is logged at error level before
			// being rethrown.
			logger.error(new ToStringBuilder(this).append("<--getNotificationReportSubscriptionsRecipients").append(icae).toString());
			throw icae;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getNotificationReportSubscriptionsRecipients").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Runs CreateNotificationSubscriptionsCommand on the given subscription; the log marks call it
	 * createModificationNotificationSubscription.
	 */
	public void createNotificationSubscription(final NotificationReportSubscriptionBean subscriptionBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createModificationNotificationSubscription").append("subscriptionBean", subscriptionBean).toString());
		try {
			CreateNotificationSubscriptionsCommand command = new CreateNotificationSubscriptionsCommand();
			CreateNotificationSubscriptionsContext context = new CreateNotificationSubscriptionsContext(subscriptionBean);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--createModificationNotificationSubscription").toString());
		} catch(InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--createModificationNotificationSubscription").append(icae).toString());
			throw icae;
		} catch(UnexpectedCommandExecutionException ucee){
			logger.error(new ToStringBuilder(this).append("<--createModificationNotificationSubscription").append(ucee).toString());
			throw ucee;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--createModificationNotificationSubscription").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Mirrors createNotificationSubscription with ModifyNotificationSubscriptionsCommand,
	 * including the pass-through of both declared exception types.
	 */
	public void modifyNotificationSubscription(final NotificationReportSubscriptionBean subscriptionBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->modifyModificationNotificationSubscription").append("subscriptionBean", subscriptionBean).toString());
		try {
			ModifyNotificationSubscriptionsCommand command = new ModifyNotificationSubscriptionsCommand();
			ModifyNotificationSubscriptionsContext context = new ModifyNotificationSubscriptionsContext(subscriptionBean);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--modifyModificationNotificationSubscription").toString());
		} catch(InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--modifyModificationNotificationSubscription").append(icae).toString());
			throw icae;
		} catch(UnexpectedCommandExecutionException ucee){
			logger.error(new ToStringBuilder(this).append("<--modifyModificationNotificationSubscription").append(ucee).toString());
			throw ucee;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--modifyModificationNotificationSubscription").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Reports every project as deletable: no lookup is made and the result is true for any id.
	 */
	public boolean checkProjectDeletable(final long projectId) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->isProjectDeletable").append("projectId", projectId).toString());
		try {
			logger.debug(new ToStringBuilder(this).append("<--isProjectDeletable").toString());
			return true;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--isProjectDeletable").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Removes the notification data tied to the project through
	 * NotificationDAO.deleteAssociations; the Long is passed on unchanged.
	 */
	public void deleteProjectAspects(final Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->deleteProjectAspects").append("projectId", projectId).toString());
		try {
			NotificationDAO dao = new NotificationDAO();
			dao.deleteAssociations(projectId);
			logger.debug(new ToStringBuilder(this).append("<--deleteProjectAspects").toString());
		} catch(IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			// The log line records the original IllegalArgumentException while the thrown value is
			// its InvalidCommandArgumentException wrapper.
			logger.debug(new ToStringBuilder(this).append("<--deleteProjectAspects").append(iae).toString());
			throw icae;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--deleteProjectAspects").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Returns all notification profiles from the DAO without any access check.
	 */
	public NotificationProfileDTO[] getNotificationProfiles() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getNotificationProfiles").toString());
		try {
			NotificationDAO dao = new NotificationDAO();
			NotificationProfileDTO[] notificationProfileDTOs = dao.findAllNotificationProfiles();
			logger.debug(new ToStringBuilder(this).append("<--getNotificationProfiles", notificationProfileDTOs).toString());
			return notificationProfileDTOs;
		} catch(IllegalArgumentException iae) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getNotificationProfiles").append(ucee).toString());
			throw ucee;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getNotificationProfiles").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Returns the DAO result as is; setCommonConfiguration relies on a null result meaning that no
	 * profile has that name.
	 */
	public NotificationProfileDTO getNotificationProfileByName(final String profileName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getNotificationProfileByName").append("profileName", profileName).toString());
		try {
			NotificationDAO dao = new NotificationDAO();
			NotificationProfileDTO profileDTO = dao.findNotificationProfileByName(profileName);
			logger.debug(new ToStringBuilder(this).append("<--getNotificationProfileByName", profileDTO).toString());
			return profileDTO;
		} catch(IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getNotificationProfileByName").append(icae).toString());
			throw icae;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getNotificationProfileByName").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Returns all report types; every failure, including IllegalArgumentException, is reported as
	 * unexpected.
	 */
	public NotificationReportTypeDTO[] getAllNotificationReportTypes() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getAllNotificationReportTypes").toString());
		try {
			NotificationDAO dao = new NotificationDAO();
			NotificationReportTypeDTO[] notificationReportTypes = dao.findAllNotificationReportTypes();
			logger.debug(new ToStringBuilder(this).append("<--getAllNotificationReportTypes").append(notificationReportTypes).toString());
			return notificationReportTypes;
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getAllNotificationReportTypes").append(ucee).toString());
			throw ucee;
		}
	}
	
	/**
	 * Runs the new-data report chain with a freshly created, empty context; the chain gathers its
	 * own input.
	 */
	public void performTicketIncidentSummaryReport() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->performTicketIncidentSummaryReport").toString());
		try {
			ProcessNewDataNotificationReportChain chain = new ProcessNewDataNotificationReportChain();
			ProcessNewDataNotificationReportContext context = new ProcessNewDataNotificationReportContext();
			chain.execute(context);
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			// The error log records the original exception, not the wrapper that is thrown.
			logger.error(new ToStringBuilder(this).append("<--performTicketIncidentSummaryReport").append(e).toString());
			throw ucee;
		}
		// The exit mark is logged only when the chain finished without an exception.
		logger.debug(new ToStringBuilder(this).append("<--performTicketIncidentSummaryReport").toString());
	}
	
	/**
	 * Same shape as performTicketIncidentSummaryReport, using the quota-warning chain and its own
	 * empty context.
	 */
	public void performTicketQuotaWarningReport() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->performTicketQuotaWarningReport").toString());
		try {
			ProcessQuotaWarnNotificationReportChain chain = new ProcessQuotaWarnNotificationReportChain();
			ProcessQuotaWarnNotificationReportContext context = new ProcessQuotaWarnNotificationReportContext();
			chain.execute(context);
		} catch(Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--performTicketQuotaWarningReport").append(e).toString());
			throw ucee;
		}
		logger.debug(new ToStringBuilder(this).append("<--performTicketQuotaWarningReport").toString());
	}
	
	/**
	 * Reads the four configuration attributes from the MBean and packs them into a
	 * NotificationConfigurationBean; returns null on any failure instead of throwing.
	 */
	public NotificationConfigurationBean getCommonConfiguration() {
		try {
			logger.debug(new ToStringBuilder(this).append("-->getCommonConfiguration").toString());
			// Must stay identical to the name used in setCommonConfiguration, or reads and writes
			// would address different MBeans.
			final String NAG_CONF_OBJECT_NAME	= "evtetro.bugwerk.naggregator:notification.config=CommonConfigurationMBean"; 
			// findMBeanServer(null) lists every registered MBean server and the first one is used;
			// an empty list throws IndexOutOfBoundsException, which the catch below turns into a
			// null result.
			MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
			ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);
			// The attribute names here must match those written by setCommonConfiguration; a
			// missing attribute or MBean throws and the method returns null.
			String projectDefaultNotificationProduct = (String)server.getAttribute(nagConfigMBeanOName, "ProjectDefaultNotification");
			String ossProjectDefaultNotificationProduct = (String)server.getAttribute(nagConfigMBeanOName, "OssProjectDefaultNotification");
			Boolean ossSpecialTreatment = (Boolean)server.getAttribute(nagConfigMBeanOName, "OssProjectSpecialTreatment");
			Boolean ossSpecialTreatmentAdminApproval = (Boolean)server.getAttribute(nagConfigMBeanOName, "OssProjectSpecialTreatmentAdminApproval");
			logger.debug(new ToStringBuilder(this).append("<--getCommonConfiguration").toString());
			// The Boolean attributes are unboxed here, so a null value throws NullPointerException
			// and also leads to the null result.
			return new NotificationConfigurationBean(projectDefaultNotificationProduct,
															ossProjectDefaultNotificationProduct, 
															ossSpecialTreatment.booleanValue(), 
															ossSpecialTreatmentAdminApproval.booleanValue());
		} catch(Exception e) {
			// Callers get null on failure and must check for it, since no exception leaves this
			// method.
			logger.error("<--getCommonConfiguration", e);
			return null;
		}
	}
	
	/**
	 * Validates the configuration, checks that both named profiles exist, then writes the four
	 * MBean attributes.
	 */
	public void setCommonConfiguration(final NotificationConfigurationBean configurationBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->setCommonConfiguration").append("configurationBean", configurationBean).toString());
		try {
			// Null input is rejected first, before any method is called on the bean.
			if(configurationBean == null) {
				throw new InvalidCommandArgumentException("Null configuration given.");
			}
			// An IntegrityCheckException from this check is turned into
			// InvalidCommandArgumentException by the catch below.
			configurationBean.checkNewEntityIntegrity();
			// Uses this bean's own lookup, so a name for which getNotificationProfileByName
			// returns null is rejected before anything is written.
			if(this.getNotificationProfileByName(configurationBean.getProjectDefaultNotification()) == null) {
				throw new InvalidCommandArgumentException("No such notification profile: '" + configurationBean.getProjectDefaultNotification() + "'.");
			}
			// The same existence check for the profile name used for the separate OSS default.
			if(this.getNotificationProfileByName(configurationBean.getOssProjectDefaultNotification()) == null) {
				throw new InvalidCommandArgumentException("No such notification profile: '" + configurationBean.getOssProjectDefaultNotification() + "'.");				
			}
			final String NAG_CONF_OBJECT_NAME	= "evtetro.bugwerk.naggregator:notification.config=CommonConfigurationMBean"; 
			MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
			// Both profile checks have passed by this point, so the attribute writes start only
			// with input that passed validation.
			ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);
			// Set the attributes in the MBean...
			server.setAttribute(nagConfigMBeanOName, 
							new Attribute("OssProjectSpecialTreatment", new Boolean(configurationBean.isOssProjectSpecialTreatment())));
			// Each setAttribute is a separate call; if a later one throws, the attributes written
			// before it keep their new values.
			server.setAttribute(nagConfigMBeanOName,
							new Attribute("OssProjectSpecialTreatmentAdminApproval", new Boolean(configurationBean.isOssProjectSpecialTreatmentAdminApproval())));
			server.setAttribute(nagConfigMBeanOName,
							new Attribute("ProjectDefaultNotification", new String(configurationBean.getProjectDefaultNotification())));
			server.setAttribute(nagConfigMBeanOName,
							new Attribute("OssProjectDefaultNotification", new String(configurationBean.getOssProjectDefaultNotification())));
		} catch(IntegrityCheckException ice) {
			// Errors in entity integrity checks will result in re-thrown exceptions.
			logger.debug(new ToStringBuilder(this).append("<--setCommonConfiguration").append(ice).toString());
			// Integrity failures count as bad input, so the caller gets
			// InvalidCommandArgumentException rather than an unexpected failure.
			throw new InvalidCommandArgumentException(ice);
		} catch(InvalidCommandArgumentException icae) {
			// Covers both the explicit null and missing-profile rejections and argument errors
			// from the profile lookups.
			logger.debug(new ToStringBuilder(this).append("<--setCommonConfiguration").append(icae).toString());
			throw icae;
		} catch(Exception e) {
			// Remaining failures, including an UnexpectedCommandExecutionException from a profile
			// lookup or MBean server errors, are wrapped in a new
			// UnexpectedCommandExecutionException.
			logger.error(new ToStringBuilder(this).append("<--setCommonConfiguration").append(e).toString());
			throw new UnexpectedCommandExecutionException(e);
		}
		// Logged only after all four attributes were written without an exception.
		logger.debug(new ToStringBuilder(this).append("<--setCommonConfiguration").toString());
	}
}
