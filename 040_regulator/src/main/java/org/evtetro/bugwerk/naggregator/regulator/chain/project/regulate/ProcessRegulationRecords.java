package org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Recomputes the active, fallback and expired states of the quota, notification and sync
 * regulation records for every project in "PROJECT_DTO_ARRAY". Changed records are published back
 * into the context.
 */
public class ProcessRegulationRecords implements Command {

	private final static Log logger = LogFactory
			.getLog(ProcessRegulationRecords.class);

	public ProcessRegulationRecords() {}

	public boolean execute(Context context) throws Exception {

		ProjectDTO[] projectArray = (ProjectDTO[]) context
				.get(DefaultProjectActionContext.PROJECT_DTO_ARRAY);

		// The null guard only affects this log message.
		logger.debug("Starting to process "
				+ (projectArray == null ? 0 : projectArray.length)
				+ " projects.");

		NotificationFacadeLocal notificationFacadeLocal = ((NotificationFacadeLocalHome) ServiceLocator
				.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
		SyncFacadeLocal syncFacadeLocal = ((SyncFacadeLocalHome) ServiceLocator
				.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
		TicketFacadeLocal ticketFacadeLocal = ((TicketFacadeLocalHome) ServiceLocator
				.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
		ProjectDAO projectDAO = new ProjectDAO();

		List touchedQuotaRegulationRecordList = new ArrayList();
		List touchedNotificationRegulationRecordList = new ArrayList();
		List touchedSyncRegulationRecordList = new ArrayList();

		for (Iterator projects = Arrays.asList(projectArray).iterator(); projects
				.hasNext();) {

			ProjectDTO projectDTO = (ProjectDTO) projects.next();

			/*
			 * Process the regulation application for every single project.
			 */
			processProjectRegulations(projectDTO, projectDAO,
					ticketFacadeLocal
							.getRegulationRecords(projectDTO.getProjectId()),
					ticketFacadeLocal.getActiveRegulationRecord(projectDTO
							.getProjectId()),
					touchedQuotaRegulationRecordList);
			// Each feature is regulated on its own. A project can therefore have one active record
			// per feature, not one overall.
			processProjectRegulations(projectDTO, projectDAO,
					notificationFacadeLocal
							.getRegulationRecords(projectDTO.getProjectId()),
					notificationFacadeLocal.getActiveRegulationRecord(projectDTO
							.getProjectId()),
					touchedNotificationRegulationRecordList);
			processProjectRegulations(projectDTO, projectDAO,
					syncFacadeLocal
							.getRegulationRecords(projectDTO.getProjectId()),
					syncFacadeLocal.getActiveRegulationRecord(projectDTO
							.getProjectId()),
					touchedSyncRegulationRecordList);

		}

		/*
		 * Pass the touched (= updated) regulation records on to the caller that
		 * may update them.
		 */
		context.put(DefaultTicketActionContext.QUOTA_REGULATION_RECORD_DTO_ARRAY,
				touchedQuotaRegulationRecordList
						.toArray(new QuotaRegulationRecordDTO[0]));
		// toArray with a typed array requires every touched record from the notification facade to
		// be a NotificationRegulationRecordDTO; otherwise it throws ArrayStoreException. The same
		// applies to the quota and sync arrays.
		context.put(
				DefaultProjectActionContext.NOTIFICATION_REGULATION_RECORD_DTO_ARRAY,
				touchedNotificationRegulationRecordList
						.toArray(new NotificationRegulationRecordDTO[0]));
		context.put(
				DefaultSyncActionContext.SYNC_REGULATION_RECORD_DTO_ARRAY,
				touchedSyncRegulationRecordList
						.toArray(new SynchronizationRegulationRecordDTO[0]));

		return false;
	}

	/**
	 * Mutates the states and activation dates of the given records. Every record whose state
	 * changes is appended to touchedRegulationRecordList, and a record can be appended more than
	 * once. Returns true if a new record became active.
	 */
	private boolean processProjectRegulations(ProjectDTO projectDTO,
			ProjectDAO sharedProjectDAO,
			FeatureRegulationRecord[] allRegulationRecords,
			FeatureRegulationRecord currentActiveRecord,
			List touchedRegulationRecordList) throws DAOException {

		logger.debug("...i will now have a look at the regulations of project '"
				+ projectDTO.getProjectName() + "'.");

		// Returning early means no activation date is set and nothing is touched.
		if (allRegulationRecords.length == 0) {

			logger
					.debug("Project '"
							+ projectDTO.getProjectName()
							+ "' has no regulations at all so it must be new. Skipping processing until it has a quota regulation.");

			/*
			 * The project does not have any regulations.
			 */

			return false;

		}

		/*
		 * Filter out the regulations that are already expired.
		 */

		FeatureRegulationRecord[] nonExpiredRegulations = filterExpiredRegulations(allRegulationRecords);

		/*
		 * Check validity
		 */
		if (currentActiveRecord != null && currentActiveRecord.getValidityInDays().shortValue() != -1) {

			// A validity of -1 means the record never expires by time. Example: activated on day 0
			// with 30 days validity, plus one expired record activated later with 10 days, gives
			// an end of day 40. Any moment after day 40 expires the record. Values go through
			// shortValue, so they must fit in a short.
			Calendar validityEndCalendar = Calendar.getInstance();
			Calendar currentCalendar = Calendar.getInstance();
			validityEndCalendar.setTime(currentActiveRecord.getActivationDate());
			validityEndCalendar.add(Calendar.DAY_OF_YEAR, currentActiveRecord.getValidityInDays().shortValue());

			/*
			 * Check how long we had to fallback to expired product(s) and add
			 * this time to our validity range.
			 */

			validityEndCalendar.add(Calendar.DAY_OF_YEAR, calculateDaysInFallbackState(currentActiveRecord, allRegulationRecords));

			if (currentCalendar.getTime().after(validityEndCalendar.getTime())) {

				/*
				 * Oops, project's regulation has expired.
				 */

				currentActiveRecord.setRegulationRecordState(obtainExpiredState(sharedProjectDAO));
				// The record stays in touched even if no candidate replaces it, so the expired
				// state gets persisted.
				touchedRegulationRecordList.add(currentActiveRecord);

				/*
				 * Filter out the just expired one.
				 */

				nonExpiredRegulations = filterExpiredRegulations(allRegulationRecords);

			}

		}

		/*
		 * Determine the best available profile and assign the record to it if it
		 * is available. The available profiles taken into consideration are not
		 * expired.
		 *
		 * Choose 'active' status only if the current active profile is expired
		 * or if the best profile is better than the current one.
		 */
		boolean currentRecordHasChanged = false;
		FeatureRegulationRecord[] nonExpiredNonActiveRegulations = filterNonActiveNotExpiredRegulations(nonExpiredRegulations);

		/*
		 * Order the records by feature profile weight.
		 */
		Arrays.sort(nonExpiredNonActiveRegulations, new RegulationRecordByWeightAscComparator());

		// Candidates come in ascending weight and each heavier one replaces the current record, so
		// the heaviest ends active. Example: current weight 2, candidates 1, 3 and 5. Weight 1
		// becomes fallback, then 3 replaces 2, then 5 replaces 3. Touched list: 1, 2, 3, 3, 5.
		// Record 3 ends in fallback.
		for (Iterator possibleNewActiveFeatureRegulators = Arrays
				.asList(nonExpiredNonActiveRegulations).iterator(); possibleNewActiveFeatureRegulators
				.hasNext();) {

			FeatureRegulationRecord regulationCandidate = (FeatureRegulationRecord) possibleNewActiveFeatureRegulators
					.next();

			// Ties use >=, so a candidate with the same weight as the current record never
			// displaces it.
			if (currentActiveRecord != null
					&& !RegulationRecordStateBean.EXPIRED_STATE.equals(currentActiveRecord
							.getRegulationRecordState().getRegulationRecordState())
					&& currentActiveRecord.getFeatureProfile().getWeight()
							.shortValue() >= regulationCandidate
							.getFeatureProfile().getWeight().shortValue()) {

				/*
				 * We already have an active record and it has an equal or better
				 * feature profile. That's why we set the regulation state to fallback.
				 */

				regulationCandidate
						.setRegulationRecordState(obtainFallbackState(sharedProjectDAO));
				touchedRegulationRecordList.add(regulationCandidate);

			}
			else {

				/*
				 * Either we have no current active record, we have an expired current
				 * active record, or the candidate has a better profile. In any case we
				 * have a winner.
				 */

				regulationCandidate.setRegulationRecordState(obtainActiveState(sharedProjectDAO));
				if (currentActiveRecord != null && !currentActiveRecord.getRegulationRecordState().getRegulationRecordState().equals(RegulationRecordStateBean.EXPIRED_STATE)) {

					/*
					 * Degrade the actually active record to fallback before we replace it.
					 * Of course only if it isn't expired already.
					 */

					currentActiveRecord
							.setRegulationRecordState(obtainFallbackState(sharedProjectDAO));
					touchedRegulationRecordList.add(currentActiveRecord);

				}

				touchedRegulationRecordList.add(regulationCandidate);
				// Later candidates are now compared against this winner, not against the original
				// active record.
				currentActiveRecord = regulationCandidate;
				currentRecordHasChanged = true;

			}

		}

		logger
				.debug("...determined as active regulation: "
						+ (currentActiveRecord != null ? currentActiveRecord.getFeatureProfileName()
								: "none"));

		/*
		 * Set the activation date of the currently active
		 * feature regulation record if it has not yet been activated.
		 */
		if (currentActiveRecord != null
				&& currentActiveRecord.getActivationDate() == null) {
			// Only a missing date is filled in, so a record that returns to active keeps its first
			// activation date. That date anchors its validity window.
			currentActiveRecord.setActivationDate(new Date());
		}

		return currentRecordHasChanged;
	}

	/*
	 * Returns all records that are not in the 'expired' state.
	 */

	private FeatureRegulationRecord[] filterExpiredRegulations(FeatureRegulationRecord[] recordArray) {
		List list = new ArrayList();

		for (Iterator records = Arrays.asList(recordArray).iterator(); records
				.hasNext();) {
			FeatureRegulationRecord record = (FeatureRegulationRecord) records
					.next();

			if (!(RegulationRecordStateBean.EXPIRED_STATE
					.equals(record.getRegulationRecordState().getRegulationRecordState()))) {
				list.add(record);
			}
		}

		return (FeatureRegulationRecord[]) list
				.toArray(new FeatureRegulationRecord[0]);
	}

	/*
	 * Returns all records that are not in the 'active' state.
	 */

	private FeatureRegulationRecord[] filterNonActiveNotExpiredRegulations(FeatureRegulationRecord[] recordArray) {
		List list = new ArrayList();

		for (Iterator records = Arrays.asList(recordArray).iterator(); records
				.hasNext();) {
			FeatureRegulationRecord record = (FeatureRegulationRecord) records
					.next();

			if (!(RegulationRecordStateBean.ACTIVE_STATE
					.equals(record.getRegulationRecordState().getRegulationRecordState()))) {
				list.add(record);
			}
		}

		return (FeatureRegulationRecord[]) list
				.toArray(new FeatureRegulationRecord[0]);
	}

	/*
	 * Returns all records that are in the 'expired' state.
	 */

	private FeatureRegulationRecord[] getExpiredRegulations(FeatureRegulationRecord[] recordArray) {
		List list = new ArrayList();

		for (Iterator records = Arrays.asList(recordArray).iterator(); records
				.hasNext();) {
			FeatureRegulationRecord record = (FeatureRegulationRecord) records
					.next();

			if (RegulationRecordStateBean.EXPIRED_STATE
					.equals(record.getRegulationRecordState().getRegulationRecordState())) {
				list.add(record);
			}
		}

		return (FeatureRegulationRecord[]) list
				.toArray(new FeatureRegulationRecord[0]);
	}

	/**
	 * Sums the full validity of every expired record activated strictly after currentRecord. A
	 * record activated at the same instant is not counted.
	 */
	private int calculateDaysInFallbackState(FeatureRegulationRecord currentRecord,
			FeatureRegulationRecord[] allRegulations) {

		FeatureRegulationRecord[] expiredRecords = getExpiredRegulations(allRegulations);
		int daysInFallbackState = 0;

		for (Iterator expiredRecordIt = Arrays.asList(expiredRecords).iterator(); expiredRecordIt
				.hasNext();) {

			FeatureRegulationRecord expiredRecord = (FeatureRegulationRecord) expiredRecordIt.next();

			if (expiredRecord.getActivationDate().after(currentRecord.getActivationDate())) {
				daysInFallbackState += expiredRecord.getValidityInDays().shortValue();
			}

		}

		return daysInFallbackState;

	}

	private RegulationRecordStateDTO obtainExpiredState(
			ProjectDAO sharedProjectDAO) throws DAOException {

		// Each call queries the DAO by name. The names "expired", "active" and "fallback" must
		// exist as stored states.
		return sharedProjectDAO.findRegulationRecordStateByName(RegulationRecordStateBean.EXPIRED_STATE);

	}

	private RegulationRecordStateDTO obtainActiveState(
			ProjectDAO sharedProjectDAO) throws DAOException {

		return sharedProjectDAO.findRegulationRecordStateByName(RegulationRecordStateBean.ACTIVE_STATE);

	}

	private RegulationRecordStateDTO obtainFallbackState(
			ProjectDAO sharedProjectDAO) throws DAOException {

		return sharedProjectDAO.findRegulationRecordStateByName(RegulationRecordStateBean.FALLBACK_STATE);

	}

	/*
	 * Compares reg. records by their feature profile's weight
	 */
	static class RegulationRecordByWeightAscComparator implements Comparator {

		/**
		 * Ascending by weight. Arrays.sort on objects is stable, so records of equal weight keep
		 * the order the facade returned.
		 */
		public int compare(Object o1, Object o2) {
			FeatureRegulationRecord record1 = (FeatureRegulationRecord) o1;
			FeatureRegulationRecord record2 = (FeatureRegulationRecord) o2;

			return record1.getFeatureProfile().getWeight().shortValue() < record2
					.getFeatureProfile().getWeight().shortValue() ? -1
					: (record1.getFeatureProfile().getWeight().shortValue() == record2
							.getFeatureProfile().getWeight().shortValue() ? 0
							: 1);
		}

	}

}
