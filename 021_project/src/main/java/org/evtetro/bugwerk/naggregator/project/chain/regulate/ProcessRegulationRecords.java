package org.evtetro.bugwerk.naggregator.project.chain.regulate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportProfileLinkDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportTypeDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;

/**
 * Chain step that decides, per project, which quota and notification regulation record is active,
 * fallback or expired. It collects every changed DTO into context arrays for a later step to
 * store.
 */
public class ProcessRegulationRecords implements Command {

    private static final Log logger = LogFactory.getLog(ProcessRegulationRecords.class);

    public boolean execute(Context context) throws Exception {
        ProjectDTO[] projectArray = (ProjectDTO[]) context.get("PROJECT_DTO_ARRAY");

        logger.debug("Starting to process " + (projectArray == null ? 0 : projectArray.length) + " projects.");

        ProjectDAO projectDAO = new ProjectDAO();

        // These lists span all projects, so they are filled across the whole run and are not reset
        // per project.
        ArrayList touchedQuotaRegulationRecordList = new ArrayList();
        ArrayList touchedNotificationRegulationRecordList = new ArrayList();
        ArrayList touchedNotificationReportSubscriptionsList = new ArrayList();
        ArrayList touchedNotificationReportSubscriptionRecipientList = new ArrayList();

        // go through all projects and their regulations, set active ones and
        // mark fallback or expired profiles as such in the touched list
        Iterator projects = Arrays.asList(projectArray).iterator();
        while (projects.hasNext()) {
            ProjectDTO projectDTO = (ProjectDTO) projects.next();

            // The result for quota records is ignored; only a change in the notification record
            // leads to subscription work.
            processProjectRegulations(
                    projectDTO,
                    projectDAO,
                    (FeatureRegulationRecord[]) projectDTO.getQuotaRegulationRecords().toArray(new FeatureRegulationRecord[0]),
                    projectDTO.getActiveQuotaRegulation(),
                    touchedQuotaRegulationRecordList);
            
            // True only when some record was promoted to active in this run; a record that merely
            // expired does not count.
            boolean notificationRecordChanged = 


                    processProjectRegulations(
                            projectDTO,
                            projectDAO,
                            (FeatureRegulationRecord[]) projectDTO.getNotificationRegulationRecords().toArray(new FeatureRegulationRecord[0]),
                            projectDTO.getActiveNotificationRegulation(),
                            touchedNotificationRegulationRecordList);

            // this needs to be called one per project and only if there was a change
            // to the notificaiton record
            if (notificationRecordChanged) {
                processNotificationSubscriptions(
                        projectDTO,
                        touchedNotificationRegulationRecordList,
                        touchedNotificationReportSubscriptionsList,
                        touchedNotificationReportSubscriptionRecipientList);
            }
        }

        // expose data to following chain elements
        context.put("QUOTA_REGULATION_RECORD_DTO_ARRAY", touchedQuotaRegulationRecordList.toArray(new QuotaRegulationRecordDTO[0]));
        // The key strings must match the ones SaveAllDTOsToDAO reads, letter for letter as
        // written.
        context.put("NOTIFICATION_REGULATION_RECORD_DTO_ARRAY", touchedNotificationRegulationRecordList.toArray(new NotificationRegulationRecordDTO[0]));
        context.put("NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY", touchedNotificationReportSubscriptionsList.toArray(new NotificationReportSubscriptionDTO[0]));
        context.put("NOTIFICATION_REPORT_SUBSCRIPTION_RECICPIENT_DTO_ARRAY", touchedNotificationReportSubscriptionRecipientList.toArray(new NotificationReportSubscriptionRecipientDTO[0]));

        // False lets the chain go on to the next command.
        return false;
    }

    /**
     * Processes all regulation records of a given project and their children.
     * Calculates the new "active" regulation record and calculates the
     * "fallback" or "expired" regulations. All touched records are added to
     * the given list so they can be stored.
     * 
     * @param projectDTO
     *            the project to be analyzed
     * @param sharedProjectDAO
     *            the centralized DAO used for all operations
     * @param allRegulationRecords
     *            all known regulations of the project
     * @param currentActiveRegulationRecord
     *            the current active regulation of the project (maybe NULL)
     * @param touchedRegulationRecordList
     *            a list that gets filled with all touched regulations, so they
     *            can then be stored later on
     * @return true in case the current active regulation record has changed to
     *         a new record
     * @throws DAOException
     *             thrown in case of any technical problems
     */
    private boolean processProjectRegulations(
            ProjectDTO projectDTO,
            ProjectDAO sharedProjectDAO,
            FeatureRegulationRecord[] allRegulationRecords,
            FeatureRegulationRecord currentActiveRegulationRecord,
            List touchedRegulationRecordList) throws DAOException {
        
        logger.debug("...i will now have a look at the regulations of project '" + projectDTO.getProjectName() + "'.");

        // No records at all means nothing is touched and the project is reported as unchanged.
        if (allRegulationRecords.length == 0) {
            logger.debug("Project '" + projectDTO.getProjectName() + "' has no regulations at all so it must be new. Skipping processing until it has a quota regulation.");
            return false;
        }

        // expired records do not matter, so we remove them from the list
        FeatureRegulationRecord[] nonExpiredRegulations = filterExpiredRegulations(allRegulationRecords);

        if (currentActiveRegulationRecord != null) {
            // A validity of -1 means the active record never expires.
            if (currentActiveRegulationRecord.getValidityInDays().shortValue() != -1) {
                Calendar expirateDateCalendar = Calendar.getInstance();
                Calendar now = Calendar.getInstance();
                expirateDateCalendar.setTime(currentActiveRegulationRecord.getActivationDate());
                // Example: activated on day 0 with 30 days validity and 5 days spent in fallback
                // gives an expiry after day 35.
                expirateDateCalendar.add(Calendar.DAY_OF_YEAR, currentActiveRegulationRecord.getValidityInDays().shortValue());

                // calculate days that this project was in fallback state for -> we must add this
                // time to the time patterns specified in the quota regulation
                int daysInFallbackState = calculateDaysInFallbackState(
                        currentActiveRegulationRecord,
                        allRegulationRecords);

                expirateDateCalendar.add(Calendar.DAY_OF_YEAR, daysInFallbackState);

                // if we have passed the expiration date set the active record to "expired"
                if (now.getTime().after(expirateDateCalendar.getTime())) {
                    currentActiveRegulationRecord.setRegulationRecordStateDTO(obtainExpiredState(sharedProjectDAO));
                    touchedRegulationRecordList.add(currentActiveRegulationRecord);
                    // The list is filtered again so the record that just expired is not a
                    // candidate. From here on its state reads "expired", so the checks below no
                    // longer treat it as the active one.
                    nonExpiredRegulations = filterExpiredRegulations(allRegulationRecords);
                }
            }
        }

        boolean currentRecordHasChanged = false;
        // Only active records are removed here; expired ones are already gone. So fallback records
        // compete again on every run.
        FeatureRegulationRecord[] nonExpiredNonActiveRegulations = filterNonActiveNotExpiredRegulations(nonExpiredRegulations);

        // sort in ascending order (weight="lowest number at top")
        Arrays.sort(nonExpiredNonActiveRegulations, new RegulationRecordByWeightAscComparator());

        Iterator possibleNewActiveQuotaRegulators = Arrays.asList(nonExpiredNonActiveRegulations).iterator();
        while (possibleNewActiveQuotaRegulators.hasNext()) {
            FeatureRegulationRecord regulationCandidate = (FeatureRegulationRecord) possibleNewActiveQuotaRegulators.next();

            // A candidate that is not heavier than a non-expired active record goes to fallback.
            // It is touched even if it was already fallback.
            if (currentActiveRegulationRecord != null &&
                    !"expired".equals(currentActiveRegulationRecord.getRegulationRecordStateDTO().getRegulationRecordState()) &&
                    currentActiveRegulationRecord.getFeatureProfile().getWeight().shortValue() >= regulationCandidate.getFeatureProfile().getWeight().shortValue()) {

                regulationCandidate.setRegulationRecordStateDTO(obtainFallbackState(sharedProjectDAO));
                touchedRegulationRecordList.add(regulationCandidate);
            }
            else {
                // Example: active weight 2, candidates 1 and 3. Candidate 1 goes to fallback, 3
                // becomes active, and 2 is demoted to fallback.
                regulationCandidate.setRegulationRecordStateDTO(obtainActiveState(sharedProjectDAO));
                // cover case where we have a change in accounts - that is where
                // we have an active active AND we're not in expired state
                if (currentActiveRegulationRecord != null &&
                        !currentActiveRegulationRecord.getRegulationRecordStateDTO().getRegulationRecordState().equals("expired")) {

                    // An expired predecessor keeps its expired state and is not demoted to
                    // fallback.
                    currentActiveRegulationRecord.setRegulationRecordStateDTO(obtainFallbackState(sharedProjectDAO));
                    touchedRegulationRecordList.add(currentActiveRegulationRecord);
                }
                touchedRegulationRecordList.add(regulationCandidate);
                // The new active record becomes the baseline for the remaining, heavier
                // candidates.
                currentActiveRegulationRecord = regulationCandidate;
                currentRecordHasChanged = true;
            }
        }

        logger.debug("...determined as active regulation: " + (currentActiveRegulationRecord != null ? currentActiveRegulationRecord.getFeatureProfileName() : "none"));

        // The date is set only once, so rerunning does not restart the validity period. When the
        // record became active in this run, it is already in the touched list and the date is
        // stored with it.
        if (currentActiveRegulationRecord != null && currentActiveRegulationRecord.getActivationDate() == null) {
            currentActiveRegulationRecord.setActivationDate(new Date());
        }

        return currentRecordHasChanged;
    }

    /**
     * Syncs the project's report subscriptions with the report types of the newly active
     * notification profile. Subscriptions whose type is gone are kept but marked unavailable.
     */
    private void processNotificationSubscriptions(
            ProjectDTO projectDTO,
            List touchedNotificationRegulationRecordList,
            List touchedReportSubscriptions,
            List touchedSubscriptionRecipients) {
        NotificationReportSubscriptionDTO[] currentSubscriptions = (NotificationReportSubscriptionDTO[]) projectDTO.getReportSubscriptions().toArray(new NotificationReportSubscriptionDTO[0]);

        // memorize the active regulation record
        NotificationRegulationRecordDTO activeRegulationRecord = null;

        // find out which notification regulation record is the new active one
        Iterator touchedRecords = touchedNotificationRegulationRecordList.iterator();
        // The list holds records of every project processed so far. The last record in the active
        // state wins, and this project's records were appended last.
        while (touchedRecords.hasNext()) {
            NotificationRegulationRecordDTO regulationRecord = (NotificationRegulationRecordDTO) touchedRecords.next();
            if ("active".equals(regulationRecord.getRegulationRecordState())) {
                activeRegulationRecord = regulationRecord;
            }
        }

        if (activeRegulationRecord == null) {
            // An unchecked exception here aborts the entire chain run, not only this project.
            throw new IllegalStateException("Project '" + projectDTO.getProjectName() + "' has no active notification regulation record... looks like data inconsistency!");
        }

        // no subscriptions yet: create all of them
        if (currentSubscriptions.length == 0) {
            // extract a list of notification report types for later usage
            // from the links we found in the currently active profile
            ArrayList reportTypeList = new ArrayList();
            Iterator links = activeRegulationRecord.getNotificationProfileDTO().getNotificationReportLinks().iterator();
            while (links.hasNext()) {
                reportTypeList.add(((NotificationReportProfileLinkDTO) links.next()).getNotificationReportTypeDTO());
            }

            // for all available report types we now create a new subscription,
            // take a list of linked (is that the right word?) people from the project
            // and subscribe them to the report
            Iterator reportTypes = reportTypeList.iterator();
            while (reportTypes.hasNext()) {
                NotificationReportTypeDTO availableReportType = (NotificationReportTypeDTO) reportTypes.next();

                // Each new subscription gets one recipient per user linked to the project.
                NotificationReportSubscriptionDTO subscription = new NotificationReportSubscriptionDTO(projectDTO, availableReportType);
                touchedReportSubscriptions.add(subscription);

                // subscribe the linked (is that the right word?) users to the new subscriptions
                touchedSubscriptionRecipients.addAll(Arrays.asList(createSubscriptionRecipientsForLinkedProjectUsers(
                        projectDTO,
                        subscription)));
            }
        }
        else {
            // hm, this seems to be a tad more complicated. first, build a map
            // with all OLD subscriptions and the keys to find them
            HashMap existingSubscriptionsMap = new HashMap();
            // Keyed by report type, which relies on the equals and hashCode of
            // NotificationReportTypeDTO. If two subscriptions share a type, the later one wins.
            Iterator subscriptions = projectDTO.getReportSubscriptions().iterator();
            while (subscriptions.hasNext()) {
                NotificationReportSubscriptionDTO subscription = (NotificationReportSubscriptionDTO) subscriptions.next();
                existingSubscriptionsMap.put(subscription.getNotificationReportTypeDTO(), subscription);
            }

            // now build an equal structure with the NEW subscriptions derived
            // from the new active notification regulation
            ArrayList availableReportTypesList = new ArrayList();
            Iterator links = activeRegulationRecord.getNotificationProfileDTO().getNotificationReportLinks().iterator();
            while (links.hasNext()) {
                NotificationReportProfileLinkDTO link = (NotificationReportProfileLinkDTO) links.next();
                availableReportTypesList.add(link.getNotificationReportTypeDTO());
            }

            // iterate over all old subscriptions and check if they are still
            // in the new set - if not, mark them as unavailable
            Iterator subscriptions1 = existingSubscriptionsMap.keySet().iterator();
            while (subscriptions1.hasNext()) {
                NotificationReportTypeDTO aReportType = (NotificationReportTypeDTO) subscriptions1.next();

                // the ne active profile does not contain the old subscription,
                // so mark it as unavailable
                if (!availableReportTypesList.contains(aReportType)) {
                    NotificationReportSubscriptionDTO subscription = (NotificationReportSubscriptionDTO) existingSubscriptionsMap.get(aReportType);
                    // Unavailable subscriptions are kept and stored, not deleted.
                    subscription.setAvailable(false);
                    touchedReportSubscriptions.add(subscription);
                }
            }

            // now let's see if we have added any new ones with the new active
            // notification profile
            Iterator availableReportTypes = availableReportTypesList.iterator();
            while (availableReportTypes.hasNext()) {
                NotificationReportTypeDTO aReportType = (NotificationReportTypeDTO) availableReportTypes.next();
                if (!existingSubscriptionsMap.containsKey(aReportType)) {
                    // no such subscription yet - add it
                    NotificationReportSubscriptionDTO subscription = new NotificationReportSubscriptionDTO(projectDTO, aReportType);
                    touchedReportSubscriptions.add(subscription);

                    // subscribe the linked people to it
                    touchedSubscriptionRecipients.addAll(Arrays.asList(createSubscriptionRecipientsForLinkedProjectUsers(
                            projectDTO,
                            subscription)));
                }
                else {
                    NotificationReportSubscriptionDTO subscription = (NotificationReportSubscriptionDTO) existingSubscriptionsMap.get(aReportType);
                    // Subscriptions that already exist are marked available and stored again, even
                    // if they already were. No recipients are created for them here.
                    subscription.setAvailable(true);
                    touchedReportSubscriptions.add(subscription);
                }
            }
        }
    }

    /**
     * An empty array results when the project has no user links.
     */
    private NotificationReportSubscriptionRecipientDTO[] createSubscriptionRecipientsForLinkedProjectUsers(ProjectDTO projectDTO, NotificationReportSubscriptionDTO subscriptionDTO) {
        ArrayList recipients = new ArrayList();
        Iterator userLinks = projectDTO.getUserProjectLinks().iterator();
        while (userLinks.hasNext()) {
            UserProjectLinkDTO userProjectLinkDTO = (UserProjectLinkDTO) userLinks.next();
            recipients.add(new NotificationReportSubscriptionRecipientDTO(subscriptionDTO, userProjectLinkDTO));
        }

        return (NotificationReportSubscriptionRecipientDTO[]) recipients.toArray(new NotificationReportSubscriptionRecipientDTO[0]);
    }

    /**
     * Returns a filtered list of all given regulations where all the ones
     * marked as "expired" have been removed from the input array.
     * 
     * @param recordArray
     *            a list of regulation records
     * @return all non-expired records found in recordArray
     */
    private FeatureRegulationRecord[] filterExpiredRegulations(FeatureRegulationRecord[] recordArray) {
        ArrayList list = new ArrayList();
        Iterator records = Arrays.asList(recordArray).iterator();
        while (records.hasNext()) {
            FeatureRegulationRecord record = (FeatureRegulationRecord) records.next();
            if (!"expired".equals(record.getRegulationRecordStateDTO().getRegulationRecordState())) {
                list.add(record);
            }
        }
        return (FeatureRegulationRecord[]) list.toArray(new FeatureRegulationRecord[0]);
    }

    /**
     * Removes only active records; callers pass in an array that has already been filtered of
     * expired ones.
     */
    private FeatureRegulationRecord[] filterNonActiveNotExpiredRegulations(FeatureRegulationRecord[] recordArray) {
        ArrayList list = new ArrayList();
        Iterator records = Arrays.asList(recordArray).iterator();
        while (records.hasNext()) {
            FeatureRegulationRecord record = (FeatureRegulationRecord) records.next();
            if (!"active".equals(record.getRegulationRecordStateDTO().getRegulationRecordState())) {
                list.add(record);
            }
        }
        return (FeatureRegulationRecord[]) list.toArray(new FeatureRegulationRecord[0]);
    }

    /**
     * Picks all expired regulation records from a given record array and
     * returns them.
     * 
     * @param recordArray
     *            a list of regulation records
     * @return all expired regulation records
     */
    private FeatureRegulationRecord[] getExpiredRegulations(FeatureRegulationRecord[] recordArray) {
        ArrayList list = new ArrayList();
        Iterator records = Arrays.asList(recordArray).iterator();
        while (records.hasNext()) {
            FeatureRegulationRecord record = (FeatureRegulationRecord) records.next();
            if ("expired".equals(record.getRegulationRecordStateDTO().getRegulationRecordState())) {
                list.add(record);
            }
        }
        return (FeatureRegulationRecord[]) list.toArray(new FeatureRegulationRecord[0]);
    }

    /**
     * Calculates the total number of days a given FeatureRegulationRecord was
     * in fallback state: the validity days of all expired records that were
     * activated after the given record.
     * 
     * @param currentRecord
     *            the record to be analyzed
     * @param allRegulations
     *            all known regulation records of the featureRegulationRecord
     * @return the total number of days the featureRegulationRecord was in fallback state
     */
    private int calculateDaysInFallbackState(FeatureRegulationRecord currentRecord, FeatureRegulationRecord[] allRegulations) {
        FeatureRegulationRecord[] expiredRecords = getExpiredRegulations(allRegulations);

        int daysInFallbackState = 0;
        Iterator expiredRecordIt = Arrays.asList(expiredRecords).iterator();
        while (expiredRecordIt.hasNext()) {
            FeatureRegulationRecord expiredRecord = (FeatureRegulationRecord) expiredRecordIt.next();
            if (expiredRecord.getActivationDate().after(currentRecord.getActivationDate())) {
                daysInFallbackState += expiredRecord.getValidityInDays().shortValue();
            }
        }

        return daysInFallbackState;
    }

    /**
     * Each call does a DAO lookup. The state names must equal the literals compared elsewhere in
     * this class.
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
     * Ascending by short weight. Arrays.sort on objects is stable, so equal weights keep their
     * input order.
     */
    static class RegulationRecordByWeightAscComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            FeatureRegulationRecord record1 = (FeatureRegulationRecord) o1;
            FeatureRegulationRecord record2 = (FeatureRegulationRecord) o2;
            return record1.getFeatureProfile().getWeight().shortValue() < record2.getFeatureProfile().getWeight().shortValue() ? -1 : (record1.getFeatureProfile().getWeight().shortValue() == record2.getFeatureProfile().getWeight().shortValue() ? 0 : 1);
        }
    }
}
