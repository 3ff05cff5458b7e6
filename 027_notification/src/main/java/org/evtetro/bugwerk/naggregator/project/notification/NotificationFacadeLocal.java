/*
 * Local EJB view (it extends EJBLocalObject) of the notification facade, used by callers in the
 * same JVM to manage regulation records, report subscriptions, notification profiles, report
 * types, project cleanup, the two report runs and the shared configuration. Data comes in as beans
 * and goes out as DTOs or arrays of DTOs. Every method except getCommonConfiguration declares
 * UnexpectedCommandExecutionException. Those that take arguments, apart from
 * checkProjectDeletable, also declare InvalidCommandArgumentException.
 */
package org.evtetro.bugwerk.naggregator.project.notification;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportTypeDTO;
import org.evtetro.bugwerk.naggregator.project.notification.util.NotificationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface NotificationFacadeLocal extends EJBLocalObject {
	public void requestRegulation(NotificationRegulationRecordBean notificationRegulationRecordBean) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	public void createRegulationRecord(
		NotificationRegulationRecordBean regulationRecord) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	public void modifyRegulationRecord(
		NotificationRegulationRecordBean notificationRegulationRecordBean) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;	
	/**
	 * Takes an array of projects, whereas the global variant below takes no argument and declares
	 * only UnexpectedCommandExecutionException.
	 */
	public void revalidateRegulationRecords(
		ProjectDTO[] projectDTOs
		) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;	
	public void revalidateGlobalRegulationRecords() 
		throws UnexpectedCommandExecutionException;	
	public NotificationRegulationRecordDTO[] getRegulationRecords(
		long projectId) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * Returns a single record, while getRegulationRecords returns an array for the same projectId.
	 */
	public NotificationRegulationRecordDTO getActiveRegulationRecord(
		long projectId)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	public NotificationReportSubscriptionDTO[] getNotificationReportSubscriptions(
		long projectId) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;	
	/**
	 * Takes a primitive long, so no null user-project link can be passed in through this method.
	 */
	public NotificationReportSubscriptionRecipientDTO[] getNotificationReportSubscriptionsRecipients(
		long userProjectLinkId) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;	
	public void createNotificationSubscription(NotificationReportSubscriptionBean notificationReportSubscriptionBean) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	public void modifyNotificationSubscription(NotificationReportSubscriptionBean notificationReportSubscriptionBean) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;	
	public boolean checkProjectDeletable(long projectId) 
		throws UnexpectedCommandExecutionException;	
	/**
	 * Takes a boxed Long, unlike the other project methods that take a primitive long, so null can
	 * be passed here.
	 */
	public void deleteProjectAspects(Long projectId) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;	
	public NotificationProfileDTO[] getNotificationProfiles() 
		throws UnexpectedCommandExecutionException;
	public NotificationProfileDTO getNotificationProfileByName(
			String profileName) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;	
	public NotificationReportTypeDTO[] getAllNotificationReportTypes() 
		throws UnexpectedCommandExecutionException;
	public void performTicketIncidentSummaryReport() 
		throws UnexpectedCommandExecutionException;	
	public void performTicketQuotaWarningReport()
		throws UnexpectedCommandExecutionException;
	/**
	 * Declares no checked exception, while its setter below declares both.
	 */
	public NotificationConfigurationBean getCommonConfiguration();
	public void setCommonConfiguration(
		NotificationConfigurationBean configurationBean)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
}
