/*
 * For every project in the context's PROJECT_DTO_ARRAY, runs the same state logic over the quota,
 * notification and sync regulation records. First the active record is expired once its validity,
 * extended by fallback days, has passed. Then the remaining non-active, non-expired records are
 * walked by ascending weight: each heavier record becomes active and demotes the previous one to
 * fallback. Every record whose state changes is collected in a per-feature list. When the
 * notification record changes, the project's report subscriptions are built or reconciled against
 * the active profile. States are looked up by name through one shared ProjectDAO. Records are
 * changed in place, and the command only hands the touched ones to the context as four arrays.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.regulate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportProfileLinkDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportTypeDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Reads the current active regulation records and checks what to do next.
 */
public class ProcessRegulationRecords implements Command {

	private static final Log logger = LogFactory.getLog(ProcessRegulationRecords.class);

	public ProcessRegulationRecords() {
	}

	/**
	 * Returns false so the chain continues; later commands read the four arrays put into the
	 * context at the end.
	 */
	public boolean execute(Context ctx) throws Exception {
		ProjectDTO[] projArray = (ProjectDTO[]) ctx.get("PROJECT_DTO_ARRAY");
		logger.debug("Starting to process " + (projArray == null ? 0 : projArray.length) + " projects.");
		NotificationFacadeLocal notificationFacadeLocal = 
			((NotificationFacadeLocalHome) ServiceLocator.getEjbLocalHome("NotificationFacadeLocal")).create();
		SyncFacadeLocal syncFacadeLocal = 
			((SyncFacadeLocalHome) ServiceLocator.getEjbLocalHome("SyncFacadeLocal")).create();
		TicketFacadeLocal ticketFacadeLocal = 
			((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome("TicketFacadeLocal")).create();
		
		
		// A single DAO instance serves every state lookup for all projects and features in this
		// run.
		ProjectDAO projectDAO = new ProjectDAO();
		// These lists span all projects, not one, so each holds the touched records of every
		// project processed so far, in the order they were touched.
		List<QuotaRegulationRecordDTO> touchedQuotaRegulationRecordList = new ArrayList<QuotaRegulationRecordDTO>();
		List<NotificationRegulationRecordDTO> touchedNotificationRegulationRecordList = new ArrayList<NotificationRegulationRecordDTO>();
		List<NotificationReportSubscriptionDTO> touchedNotificationReportSubscriptionsList = new ArrayList<NotificationReportSubscriptionDTO>();
		List<SynchronizationRegulationRecordDTO> touchedSyncRegulationRecordList = new ArrayList<SynchronizationRegulationRecordDTO>();
		
		// Quota, notification and sync are handled in that order for each project, and only the
		// notification result decides whether subscriptions are reprocessed.
		for ( ProjectDTO projectDTO : Arrays.asList(projArray) ) {
			// quota
			processProjectRegulations(projectDTO, projectDAO, 
									  (FeatureRegulationRecord[]) ticketFacadeLocal.getRegulationRecords(projectDTO),
									  ticketFacadeLocal.getActiveRegulationRecord(projectDTO),
									  touchedQuotaRegulationRecordList);

			// notification
			boolean notificationRecordChanged = processProjectRegulations(projectDTO, projectDAO, 
																		  (FeatureRegulationRecord[]) notificationFacadeLocal.getRegulationRecords(projectDTO),
																		  notificationFacadeLocal.getActiveRegulationRecord(projectDTO),
																		  touchedNotificationRegulationRecordList);
			
			// sync
	        processProjectRegulations(projectDTO, projectDAO, 
									  (FeatureRegulationRecord[]) syncFacadeLocal.getRegulationRecords(projectDTO),
									  syncFacadeLocal.getActiveRegulationRecord(projectDTO),
									  touchedSyncRegulationRecordList);
			
			
			
			// Notification subscriptions
			if ( notificationRecordChanged )
				processNotificationSubscriptions(notificationFacadeLocal, projectDTO, touchedNotificationRegulationRecordList, touchedNotificationReportSubscriptionsList);
		}
		
		// put the touched records into the context
		ctx.put("QUOTA_REGULATION_RECORD_DTO_ARRAY", touchedQuotaRegulationRecordList.toArray(new QuotaRegulationRecordDTO[0]));
		// The typed arrays let later commands cast the context values straight to the DTO array
		// types.
		ctx.put("NOTIFICATION_REGULATION_RECORD_DTO_ARRAY", touchedNotificationRegulationRecordList.toArray(new NotificationRegulationRecordDTO[0]));
		ctx.put("NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY", touchedNotificationReportSubscriptionsList.toArray(new NotificationReportSubscriptionDTO[0]));
		ctx.put("SYNC_REGULATION_RECORD_DTO_ARRAY", touchedSyncRegulationRecordList.toArray(new SynchronizationRegulationRecordDTO[0]));

		return false;
	}
	
	/**
	 * Returns true only when some record was promoted to active during this call; expiring the
	 * active record without promoting another returns false. Every record whose state is set is
	 * appended to touchedRegulationRecordList, and the same object can be appended more than once.
	 */
	private boolean processProjectRegulations(ProjectDTO projectDTO,
							                  ProjectDAO sharedProjectDAO,
							                  FeatureRegulationRecord[] allRegulationRecords,
							                  FeatureRegulationRecord currentActiveRecord,
							                  List touchedRegulationRecordList) throws DAOException {
		
		logger.debug("...i will now have a look at the regulations of project '" + projectDTO.getProjectName() + "'.");
		
		// With no records there is nothing to expire or promote, so the feature is left untouched
		// for this project.
		if (allRegulationRecords.length == 0) {
			logger.debug("Project '" + projectDTO.getProjectName() + "' has no regulations at all so it must be new. Skipping processing until it has a quota regulation.");
			return false;
		}
		
		// Remove expired records
		FeatureRegulationRecord[] nonExpiredRegulationRecords = 
			filterExpiredRegulations(allRegulationRecords);

		// Check if current active record became invalid. If so, it is set to expired
		if (currentActiveRecord != null) {
			// a validity of -1 days means the record never expires
			if (currentActiveRecord.getValidityInDays().shortValue() != -1 ) {
				// The end of validity is activation date plus validity days plus the days found by
				// calculateDaysInFallbackState. For example, a record activated on day 10 with 30
				// days of validity, plus one expired record activated later with 5 days, ends on
				// day 45 and is expired on the first run after that.
				Calendar endDate = Calendar.getInstance();
				Calendar now = Calendar.getInstance();
				endDate.setTime(currentActiveRecord.getActivationDate());
				endDate.add(Calendar.DAY_OF_YEAR, currentActiveRecord.getValidityInDays().shortValue());
				// Time spent under later records that have since expired is added back, so the
				// active record's own validity is not used up while it was not in force.
				endDate.add(Calendar.DAY_OF_YEAR, calculateDaysInFallbackState(currentActiveRecord, allRegulationRecords));
				
				// inactivate active record by expiring it...
				if (now.getTime().after(endDate.getTime())) {
					currentActiveRecord.setRegulationRecordStateDTO(obtainExpiredState(sharedProjectDAO));
					// The array is filtered again just below because the record now reads expired;
					// without that step, the non-active filter would let it back in as a candidate
					// for promotion.
					touchedRegulationRecordList.add(currentActiveRecord);
					
					// Remove expired records
					nonExpiredRegulationRecords = filterExpiredRegulations(allRegulationRecords);
				}
			}
		}
		
		// Process non-active records by ascending weight,
		// the highest weight becomes the active record, the others fall back
		boolean currentRecordHasChanged = false;
		// Candidates are every record that is neither active nor expired, which in practice means
		// fallback records and any record in another state.
		FeatureRegulationRecord[] alternateRegulationRecords = filterNonActiveNotExpiredRegulations(nonExpiredRegulationRecords);
		// The sort puts heavier records last, so the heaviest ends up active. For example, with an
		// active weight of 2 and candidates of weight 1 and 3, the 1 falls back and the 3 is
		// promoted while the 2 falls back. A tie does not promote, because the test is a strict
		// less-than.
		Arrays.sort(alternateRegulationRecords, new RegulationRecordByWeightAscComparator());		
		for (FeatureRegulationRecord possibleNewActiveFeatureRegulator : Arrays.asList(alternateRegulationRecords)) {
			// A candidate takes over when there is no active record, when the active record has
			// just expired, or when the candidate outweighs it.
			if (currentActiveRecord == null || 
			    "expired".equals(currentActiveRecord.getRegulationRecordStateDTO().getRegulationRecordState()) ||
			    currentActiveRecord.getFeatureProfile().getWeight().shortValue() < possibleNewActiveFeatureRegulator.getFeatureProfile().getWeight().shortValue()) {
				possibleNewActiveFeatureRegulator.setRegulationRecordStateDTO(obtainActiveState(sharedProjectDAO));
				// An expired predecessor keeps its expired state; only a live active record is
				// demoted to fallback.
				if (currentActiveRecord != null &&
					!currentActiveRecord.getRegulationRecordStateDTO().getRegulationRecordState().equals("expired")) {
					currentActiveRecord.setRegulationRecordStateDTO(obtainFallbackState(sharedProjectDAO));
					touchedRegulationRecordList.add(currentActiveRecord);
				}
				touchedRegulationRecordList.add(possibleNewActiveFeatureRegulator);
				// Later candidates are compared against the newly promoted record, so a heavier
				// one further on can demote it again.
				currentActiveRecord = possibleNewActiveFeatureRegulator;
				currentRecordHasChanged = true;
				
			}
			else {
				// Lighter or equal candidates are set to fallback and recorded as touched even if
				// they were already in fallback.
				possibleNewActiveFeatureRegulator.setRegulationRecordStateDTO(obtainFallbackState(sharedProjectDAO));
				touchedRegulationRecordList.add(possibleNewActiveFeatureRegulator);
			}
		}
		
		logger.debug("...determined as active regulation: " + (currentActiveRecord != null ? currentActiveRecord.getFeatureProfileName() : "none"));

		// Set activation date for initial records which dont have one
		if (currentActiveRecord != null && currentActiveRecord.getActivationDate() == null) {
			// A promoted record that already has an activation date keeps it; only a record
			// without one receives the current time.
			currentActiveRecord.setActivationDate(new Date());
		}

		return currentRecordHasChanged;
	}
	
	
	/**
	 * Builds or updates report subscriptions for one project from the report types linked to the
	 * active notification profile, and appends every new or changed subscription to
	 * touchedReportSubscriptions.
	 */
	private void processNotificationSubscriptions(NotificationFacadeLocal notificationFacadeLocal,
												  ProjectDTO projectDTO, 
												  List touchedNotificationRegulationRecordList, 
												  List touchedReportSubscriptions) throws NonrecoverableCommandException {
		// Update the report subscription info.
		
		NotificationReportSubscriptionDTO[] currentSubscriptions = notificationFacadeLocal.getNotificationReportSubscriptions(projectDTO);
		
		// find active record
		NotificationRegulationRecordDTO activeRegulationRecord = null;
		// The loop keeps the last record whose state reads active; because the list also holds
		// earlier projects' records, this depends on the current project's promoted record having
		// been appended after them.
		for (Iterator it = touchedNotificationRegulationRecordList.iterator(); it.hasNext();) {
			NotificationRegulationRecordDTO regulationRecord = (NotificationRegulationRecordDTO) it.next();
			if ("active".equals(regulationRecord.getRegulationRecordState())) {
				activeRegulationRecord = regulationRecord;
			}
		}
		if (activeRegulationRecord == null) {
			// Reached when no touched notification record is active, which stops the whole command
			// with an unchecked exception.
			throw new IllegalStateException("Project '" + projectDTO.getProjectName() + "' has no active notification regulation record... looks like data inconsistency!");
		}
		
		// A project with no subscriptions gets one new subscription per report type linked to the
		// active profile.
		if ( currentSubscriptions.length == 0 ) {
			// Build available report subscriptions from current profile
			List<NotificationReportTypeDTO> reportTypeList = new ArrayList<NotificationReportTypeDTO>();
			for(Iterator it = activeRegulationRecord.getNotificationProfileDTO().getNotificationReportLinks().iterator(); it.hasNext();) {
				NotificationReportProfileLinkDTO currentReportLink = (NotificationReportProfileLinkDTO) it.next();
				reportTypeList.add(currentReportLink.getNotificationReportTypeDTO());
			}
			
			for(Iterator it = reportTypeList.iterator(); it.hasNext();) {
				NotificationReportTypeDTO availableReportType = (NotificationReportTypeDTO) it.next();
				NotificationReportSubscriptionDTO subscription = 
					new NotificationReportSubscriptionDTO(projectDTO, availableReportType);
				touchedReportSubscriptions.add(subscription);
			}
		}
		else {
			// We have subscriptions, so we compare the current report subscriptions to the given profile reports.
			// There might be changes...
			
			// Map existing subscriptions by report type
			Map existingSubscriptionsMap = new HashMap();
			// The map is keyed by report type, so it relies on that DTO's equals and hashCode, and
			// a second subscription for the same type replaces the first.
			for(Iterator it = Arrays.asList(notificationFacadeLocal.getNotificationReportSubscriptions(projectDTO)).iterator(); it.hasNext();) {
				NotificationReportSubscriptionDTO subscription = (NotificationReportSubscriptionDTO) it.next();
				existingSubscriptionsMap.put(subscription.getNotificationReportTypeDTO(), subscription);
			}
			
			List<NotificationReportTypeDTO> availableReportTypesList = new ArrayList<NotificationReportTypeDTO>();
			for(Iterator it = activeRegulationRecord.getNotificationProfileDTO().getNotificationReportLinks().iterator(); it.hasNext();) {
				NotificationReportProfileLinkDTO link = (NotificationReportProfileLinkDTO) it.next();
				availableReportTypesList.add(link.getNotificationReportTypeDTO());
			}
			
			// Find report types from persistent subscriptions which dont appear in the available subscription list
			// Mark them as not available but dont remove them
			for(Iterator it = existingSubscriptionsMap.keySet().iterator(); it.hasNext();) {
				NotificationReportTypeDTO aReportType = (NotificationReportTypeDTO) it.next();
				// Types that are no longer offered by the profile keep their subscription but are
				// flagged as unavailable, so the entry survives a later profile change back.
				if ( !availableReportTypesList.contains(aReportType) ) {
					NotificationReportSubscriptionDTO subscription = (NotificationReportSubscriptionDTO) existingSubscriptionsMap.get(aReportType);
					subscription.setAvailable(false);
					touchedReportSubscriptions.add(subscription);
				}
			}
			
			// Find subscriptions to add or to mark as reappearing
			for(Iterator it = availableReportTypesList.iterator(); it.hasNext();) {
				NotificationReportTypeDTO aReportType = (NotificationReportTypeDTO) it.next();

				// A type the profile offers with no existing subscription gets a new one for this
				// project.
				if ( !existingSubscriptionsMap.containsKey(aReportType) ) {
					NotificationReportSubscriptionDTO subscription = new NotificationReportSubscriptionDTO(projectDTO, aReportType);
					touchedReportSubscriptions.add(subscription);
				}
				else {
					NotificationReportSubscriptionDTO subscription = (NotificationReportSubscriptionDTO) existingSubscriptionsMap.get(aReportType);
					// Every existing subscription whose type is still offered is set available and
					// touched, even if it already was.
					subscription.setAvailable(true);
					touchedReportSubscriptions.add(subscription);
				}
			}
		}
	}
	
	
	/**
	 * Keeps every record whose state name is not expired, in the input order.
	 */
	private FeatureRegulationRecord[] filterExpiredRegulations(FeatureRegulationRecord[] recordArray) {
		List list = new ArrayList();
		for(Iterator it = Arrays.asList(recordArray).iterator(); it.hasNext();) {
			FeatureRegulationRecord record = (FeatureRegulationRecord) it.next();
			if ( !"expired".equals(record.getRegulationRecordStateDTO().getRegulationRecordState()) ) {
				list.add(record);
			}
		}
		return (FeatureRegulationRecord[]) (FeatureRegulationRecord[]) list.toArray(new FeatureRegulationRecord[0]);
	}
	
	/**
	 * Drops only records whose state is active; callers pass an array already stripped of expired
	 * records, so the result holds the promotion candidates.
	 */
	private FeatureRegulationRecord[] filterNonActiveNotExpiredRegulations(FeatureRegulationRecord[] recordArray) {
		List list = new ArrayList();
		for(Iterator it = Arrays.asList(recordArray).iterator(); it.hasNext();) {
			FeatureRegulationRecord record = (FeatureRegulationRecord) it.next();
			if ( !"active".equals(record.getRegulationRecordStateDTO().getRegulationRecordState()) ) {
				list.add(record);
			}
		}
		return (FeatureRegulationRecord[]) (FeatureRegulationRecord[]) list.toArray(new FeatureRegulationRecord[0]);
	}
	
	/**
	 * Returns only the expired records, in input order, for the fallback-day calculation.
	 */
	private FeatureRegulationRecord[] getExpiredRegulations(FeatureRegulationRecord[] recordArray) {
		List list = new ArrayList();
		for(Iterator it = Arrays.asList(recordArray).iterator(); it.hasNext();) {
			FeatureRegulationRecord record = (FeatureRegulationRecord) it.next();
			if ( "expired".equals(record.getRegulationRecordStateDTO().getRegulationRecordState()) ) {
				list.add(record);
			}
		}
		return (FeatureRegulationRecord[]) (FeatureRegulationRecord[]) list.toArray(new FeatureRegulationRecord[0]);		
	}
	
	/**
	 * Sums the validity days of every expired record activated strictly after currentRecord. For
	 * example, expired records of 5 and 7 days activated later give 12; one activated earlier adds
	 * nothing.
	 */
	private int calculateDaysInFallbackState(FeatureRegulationRecord currentRecord, 
			                                 FeatureRegulationRecord[] allRegulations) {
	
		FeatureRegulationRecord[] expiredRecords = getExpiredRegulations(allRegulations);
		int daysInFallbackState = 0;
		for(Iterator it = Arrays.asList(expiredRecords).iterator(); it.hasNext();) {
			FeatureRegulationRecord expiredRecord = 
				(FeatureRegulationRecord) it.next();
			if (expiredRecord.getActivationDate().after(currentRecord.getActivationDate())) {
				daysInFallbackState += expiredRecord.getValidityInDays().shortValue();
			}
		}
		return daysInFallbackState;
	}
	
	/**
	 * Each of the three state helpers resolves a state by its fixed name through the shared DAO,
	 * and DAO failures propagate to the caller.
	 */
	private RegulationRecordStateDTO obtainExpiredState(ProjectDAO sharedProjectDAO) throws DAOException {
		return sharedProjectDAO.findRegulationRecordStateByName("expired");
	}
	
	private RegulationRecordStateDTO obtainActiveState(ProjectDAO sharedProjectDAO) throws DAOException {
		return sharedProjectDAO.findRegulationRecordStateByName("active");
	}
	
	private RegulationRecordStateDTO obtainFallbackState(ProjectDAO sharedProjectDAO) throws DAOException {
		return sharedProjectDAO.findRegulationRecordStateByName("fallback");
	}
	
	
	/**
	 * Orders records by ascending profile weight and returns 0 on equal weights; since Arrays.sort
	 * on objects is stable, tied records keep the order the facade returned.
	 */
	static class RegulationRecordByWeightAscComparator implements Comparator {
    	public int compare(Object o1, Object o2) {
    		FeatureRegulationRecord regulationRecord1 = (FeatureRegulationRecord) o1;
    		FeatureRegulationRecord regulationRecord2 = (FeatureRegulationRecord) o2;
    		
    		if (regulationRecord1.getFeatureProfile().getWeight().shortValue() < regulationRecord2.getFeatureProfile().getWeight().shortValue()) {
    			return -1;
    		}
    		if (regulationRecord1.getFeatureProfile().getWeight().shortValue() == regulationRecord2.getFeatureProfile().getWeight().shortValue()) {
    			return 0;
    		}
    		return 1;
    	}
    }
}
