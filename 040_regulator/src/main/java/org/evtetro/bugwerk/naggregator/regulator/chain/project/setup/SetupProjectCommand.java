/*
 * Sets up a newly submitted project as a commons-chain command: it reads the project from the
 * context, looks up the project, ticket, notification and synchronization facades, and resolves
 * each regulation kind's default profile, plus its OSS profile where special treatment is on, from
 * that kind's common configuration. Only after every profile resolves does it store the project
 * and reload it. It then builds regulation records whose mix depends on whether the project's
 * license is OSI-approved and on each kind's special treatment and admin approval flags. The
 * records are stored through their own facades and the project id is announced through the project
 * JMS producer; any failure surfaces as UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.project.setup;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.notification.util.NotificationConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocatorException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Chain command that creates a project, attaches its quota, notification and synchronization
 * regulation records and announces the stored project. The project comes from the context under
 * "PROJECT_DTO".
 */
public class SetupProjectCommand implements Command {
	/**
	 * Used only by the error branches of sendAlertEmail, to log mail lookup and mail building
	 * failures.
	 */
	private static final Log logger = LogFactory.getLog(SetupProjectCommand.class);
	
	/**
	 * Returns false so that, under commons-chain rules, the chain goes on to the next command. The
	 * context must hold a ProjectDTO under PROJECT_DTO; any other type fails the cast with a
	 * ClassCastException, which the generic catch wraps.
	 */
	public boolean execute(Context ctx) throws InvalidCommandArgumentException,
												UnexpectedCommandExecutionException {
		try {
			ProjectDTO projectDTO = (ProjectDTO)ctx.get(DefaultProjectActionContext.PROJECT_DTO);
			
			// Each facade is created from its local home, found by JNDI name through
			// ServiceLocator; a lookup or create failure is wrapped by the generic catch below
			// before anything is stored.
			ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
			TicketFacadeLocal ticketFacadeLocal = ((TicketFacadeLocalHome)ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
			NotificationFacadeLocal notificationFacadeLocal = ((NotificationFacadeLocalHome)ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
			SyncFacadeLocal synchronizationFacadeLocal = ((SyncFacadeLocalHome)ServiceLocator.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
			
			// Each kind's common configuration supplies its OSS special treatment flag, its admin
			// approval flag and the names of its default and OSS profiles.
			TicketConfigurationBean ticketConfiguration = ticketFacadeLocal.getCommonConfiguration();
			NotificationConfigurationBean notificationConfiguration = notificationFacadeLocal.getCommonConfiguration();
			SynchronizationConfigurationBean synchronizationConfiguration = synchronizationFacadeLocal.getCommonConfiguration();
			
			// Records left null are not created; the storing block further down checks each one
			// separately, so a branch only has to assign the records it wants.
			QuotaRegulationRecordDTO defaultQuotaRegulation = null,
									 ossQuotaRegulation = null;
			NotificationRegulationRecordDTO defaultNotificationRegulation = null,
					 						ossNotificationRegulation = null;
			SynchronizationRegulationRecordDTO defaultSynchronizationRegulation = null,
					 						   ossSynchronizationRegulation = null;
	
			QuotaProfileDTO defaultQuotaProfile = null,
							ossQuotaProfile = null;
			NotificationProfileDTO defaultNotificationProfile = null,
								   ossNotificationProfile = null;
			SynchronizationProfileDTO defaultSynchronizationProfile = null,
					 						   			 ossSynchronizationProfile = null;
			
			// The OSS profile is resolved and checked whenever special treatment is on, even if
			// the project's license later turns out not to be OSI-approved, so a wrong OSS profile
			// name makes every setup fail.
			if (ticketConfiguration.isOssProjectSpecialTreatment()) {
				ossQuotaProfile = ticketFacadeLocal.getQuotaProfileByName(ticketConfiguration.getOssProjectDefaultQuota());
				if (ossQuotaProfile == null)
					throw new UnexpectedCommandExecutionException("Configuration failure; invalid quota profile given: '"+ticketConfiguration.getOssProjectDefaultQuota()+"'.");
			}
			// The default profile must always resolve; a null lookup result aborts setup and puts
			// the configured profile name in the message.
			defaultQuotaProfile = ticketFacadeLocal.getQuotaProfileByName(ticketConfiguration.getProjectDefaultQuota());
			if (defaultQuotaProfile == null)
				throw new UnexpectedCommandExecutionException("Configuration failure; invalid quota profile given: '"+ticketConfiguration.getProjectDefaultQuota()+"'.");
			
			if (notificationConfiguration.isOssProjectSpecialTreatment()) {
				ossNotificationProfile = notificationFacadeLocal.getNotificationProfileByName(notificationConfiguration.getOssProjectDefaultNotification());
				if (ossNotificationProfile == null)
					throw new UnexpectedCommandExecutionException("Configuration failure; invalid notification profile given: '"+notificationConfiguration.getOssProjectDefaultNotification()+"'.");
			}
			defaultNotificationProfile = notificationFacadeLocal.getNotificationProfileByName(notificationConfiguration.getProjectDefaultNotification());
			if (defaultNotificationProfile == null)
				throw new UnexpectedCommandExecutionException("Configuration failure; invalid notification profile given: '"+notificationConfiguration.getProjectDefaultNotification()+"'.");
			
			// Synchronization profiles are fetched with getSynchronizationProfile rather than a
			// by-name call, but they follow the same null rule as quota and notification.
			if (synchronizationConfiguration.isOssProjectSpecialTreatment()) {
				ossSynchronizationProfile = synchronizationFacadeLocal.getSynchronizationProfile(synchronizationConfiguration.getOssProjectDefaultSynchronization());
				if (ossSynchronizationProfile == null)
					throw new UnexpectedCommandExecutionException("Configuration failure; invalid synchronization profile given: '"+synchronizationConfiguration.getOssProjectDefaultSynchronization()+"'.");
			}
			defaultSynchronizationProfile = synchronizationFacadeLocal.getSynchronizationProfile(synchronizationConfiguration.getProjectDefaultSynchronization());
			if (defaultSynchronizationProfile == null)
				throw new UnexpectedCommandExecutionException("Configuration failure; invalid synchronization profile given: '"+synchronizationConfiguration.getProjectDefaultSynchronization()+"'.");
			
			
			
			// All profile checks run before this call, so a configuration error leaves no project
			// stored.
			projectFacadeLocal.createProject(projectDTO);
			// The project is read back by group identifier and name. This stored instance, not the
			// one from the context, is referenced by every regulation record and supplies the id
			// announced at the end.
			projectDTO = projectFacadeLocal.getProject(projectDTO.getProjectGroupIdentifier().getProjectGroupIdentifier(),
										 			   projectDTO.getProjectName());
			// Without an OSI-approved license, each kind gets exactly one record, holding its
			// default profile in NEW_STATE, whatever the special treatment flags say.
			if (!projectDTO.getSoftwareLicense().isOsiOssApproved()) {
				defaultQuotaRegulation = new QuotaRegulationRecordDTO(defaultQuotaProfile,
						projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
						projectDTO,
						(short)-1);
				defaultNotificationRegulation = new NotificationRegulationRecordDTO(defaultNotificationProfile,
						projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
						projectDTO,
						(short)-1);
				defaultSynchronizationRegulation = new SynchronizationRegulationRecordDTO(defaultSynchronizationProfile,
						projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
						projectDTO,
						(short)-1);
			} else {
				// OSI-approved projects get the OSS profiles; with admin approval required, the default
				// profile applies until the pending OSS record is approved
				if (ticketConfiguration.isOssProjectSpecialTreatment()) {
					// Example: with ticket special treatment and admin approval both on, two quota
					// records are built, the default profile in NEW_STATE and the OSS profile in
					// APPROVAL_PENDING. With approval off, only the OSS record is built, in
					// NEW_STATE; with special treatment off, only the default one.
					if (ticketConfiguration.isOssProjectSpecialTreatmentAdminApproval()) {
						defaultQuotaRegulation = new QuotaRegulationRecordDTO(defaultQuotaProfile,
								projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
								projectDTO,
								(short)-1);
						ossQuotaRegulation = new QuotaRegulationRecordDTO(ossQuotaProfile,
								projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.APPROVAL_PENDING),
								projectDTO,
								(short)-1);
					} else
						ossQuotaRegulation = new QuotaRegulationRecordDTO(ossQuotaProfile,
								projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
								projectDTO,
								(short)-1);
				} else
					defaultQuotaRegulation = new QuotaRegulationRecordDTO(defaultQuotaProfile,
							projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
							projectDTO,
							(short)-1);
				// Notification makes the same three-way choice as quota, but from the notification
				// configuration's own flags, so the kinds can end up with different mixes for one
				// project.
				if (notificationConfiguration.isOssProjectSpecialTreatment()) {
					if (notificationConfiguration.isOssProjectSpecialTreatmentAdminApproval()) {
						defaultNotificationRegulation = new NotificationRegulationRecordDTO(defaultNotificationProfile,
								projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
								projectDTO,
								(short)-1);
						ossNotificationRegulation = new NotificationRegulationRecordDTO(ossNotificationProfile,
								projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.APPROVAL_PENDING),
								projectDTO,
								(short)-1);
					} else
						ossNotificationRegulation = new NotificationRegulationRecordDTO(ossNotificationProfile,
								projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
								projectDTO,
								(short)-1);
				} else
					defaultNotificationRegulation = new NotificationRegulationRecordDTO(defaultNotificationProfile,
							projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
							projectDTO,
							(short)-1);
				if (synchronizationConfiguration.isOssProjectSpecialTreatment()) {
					if (synchronizationConfiguration.isOssProjectSpecialTreatmentAdminApproval()) {
						defaultSynchronizationRegulation = new SynchronizationRegulationRecordDTO(defaultSynchronizationProfile,
								projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
								projectDTO,
								(short)-1);
						ossSynchronizationRegulation = new SynchronizationRegulationRecordDTO(ossSynchronizationProfile,
								projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.APPROVAL_PENDING),
								projectDTO,
								(short)-1);
					} else
						ossSynchronizationRegulation = new SynchronizationRegulationRecordDTO(ossSynchronizationProfile,
								projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
								projectDTO,
								(short)-1);
				} else
					defaultSynchronizationRegulation = new SynchronizationRegulationRecordDTO(defaultSynchronizationProfile,
							projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
							projectDTO,
							(short)-1);
			}
				
			// Up to six records are stored, default before OSS within each kind, each through the
			// facade of its own kind.
			if (defaultQuotaRegulation != null)
				ticketFacadeLocal.createRegulationRecord(defaultQuotaRegulation);
			if (ossQuotaRegulation != null)
				ticketFacadeLocal.createRegulationRecord(ossQuotaRegulation);
			if (defaultNotificationRegulation != null)
				notificationFacadeLocal.createRegulationRecord(defaultNotificationRegulation);
			if (ossNotificationRegulation != null)
				notificationFacadeLocal.createRegulationRecord(ossNotificationRegulation);
			if (defaultSynchronizationRegulation != null)
				synchronizationFacadeLocal.createRegulationRecord(defaultSynchronizationRegulation);
			if (ossSynchronizationRegulation != null)
				synchronizationFacadeLocal.createRegulationRecord(ossSynchronizationRegulation);

			// announce the stored project, so that accounting creates its initial orders
			((ProjectJMSProducerFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectJMSProducerFacadeLocalHome.JNDI_NAME)).create()
					.announceProjectRegistration(projectDTO.getProjectId());
		} catch (UnexpectedCommandExecutionException ucee) {
			// Rethrown unchanged so that the configuration failures raised above keep their
			// message instead of being wrapped again by the generic catch.
			throw ucee;
		} catch (Exception e) {
			// Every other exception, checked or runtime, is wrapped, so callers see only the
			// command's declared exceptions.
			throw new UnexpectedCommandExecutionException(e);
		}
		
		return false;	
	}
	
	/**
	 * Builds a plain-text review alert naming the order record id and the project name, addresses
	 * it to the given user's general mail address and hands it to the mail facade. Lookup and mail
	 * building failures are logged and rethrown; any other exception from the facade propagates
	 * without being logged.
	 */
	private void sendAlertEmail(UserDTO nagAdmin, ProjectDTO projectDTO, OrderRecordDTO orderRecordDTO) throws ServiceLocatorException, EmailException, Exception {
		StringBuffer mailBody = new StringBuffer("Hello,\n\n");
		mailBody.append("the system got an order record that requires a review. Namely, the following order is waiting:\n\n");
		mailBody.append("Order Id #").append(orderRecordDTO.getOrderRecordId()).append("\n");
		mailBody.append("Project: ").append(projectDTO.getProjectName()).append("\n\n");
		mailBody.append("Bye!");
		
		try {
			MultiPartEmail mail = new MultiPartEmail();
			mail.setMsg(mailBody.toString());
			mail.setSubject("Public Naggregator Service: an order requires a review.");
			mail.addTo(nagAdmin.getGeneralMailAddress());
			// The mail facade is looked up on each call, after the message has been fully built.
			MailFacadeLocal mailFacadeLocal = ((MailFacadeLocalHome)ServiceLocator.getEjbLocalHome(MailFacadeLocalHome.JNDI_NAME)).create();
			mailFacadeLocal.sendMail(mail);
			
		} catch (ServiceLocatorException sle) {
			logger.error("Error Looking up JavaMail Session: ", sle);
			throw sle;
			
		} catch (EmailException ee) {
			logger.error("Error creating a EMail instance: ", ee);
			throw ee;
			
		}
	}
}
