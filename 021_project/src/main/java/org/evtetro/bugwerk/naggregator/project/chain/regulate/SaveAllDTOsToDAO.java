/*
 * Persists the records that ProcessRegulationRecords placed in the chain context, updating each
 * one through a single ProjectDAO. It reads four arrays (quota regulation records, notification
 * regulation records, report subscriptions and their recipients) and writes them in that order. It
 * ends the chain when neither regulation array holds anything; otherwise it lets the chain
 * continue. DAO and argument failures are rethrown as chain exceptions.
 */
package org.evtetro.bugwerk.naggregator.project.chain.regulate;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class SaveAllDTOsToDAO implements Command {

    private static final Log logger = LogFactory.getLog(SaveAllDTOsToDAO.class);

    public boolean execute(Context context) throws Exception {
        // These keys, including the spelling of the recipient key, must match exactly those
        // ProcessRegulationRecords passes to context.put; a missing key yields null, which is
        // handled below.
        QuotaRegulationRecordDTO[] quotaRegulationRecords = (QuotaRegulationRecordDTO[]) context.get("QUOTA_REGULATION_RECORD_DTO_ARRAY");
        NotificationRegulationRecordDTO[] notificationRegulationRecords = (NotificationRegulationRecordDTO[]) context.get("NOTIFICATION_REGULATION_RECORD_DTO_ARRAY");
        NotificationReportSubscriptionDTO[] notificationReportSubscriptions = (NotificationReportSubscriptionDTO[]) context.get("NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY");
        NotificationReportSubscriptionRecipientDTO[] recipients = (NotificationReportSubscriptionRecipientDTO[]) context.get("NOTIFICATION_REPORT_SUBSCRIPTION_RECICPIENT_DTO_ARRAY");

        // Only the two regulation arrays are checked: ProcessRegulationRecords adds subscriptions
        // and recipients only after a notification record change, and that change also fills the
        // notification array. Returning true tells Commons Chain that processing is complete, so
        // later commands do not run.
        if ((quotaRegulationRecords == null || quotaRegulationRecords.length == 0)
                && (notificationRegulationRecords == null || notificationRegulationRecords.length == 0)) {
            // empty incoming transaction - do nothing
            return true;
        }

        try {
            ProjectDAO projectDAO = new ProjectDAO();

            // A null array is swapped for an empty one, so the loop simply does nothing.
            Iterator records = Arrays.asList(quotaRegulationRecords == null ? new QuotaRegulationRecordDTO[0] : quotaRegulationRecords).iterator();
            while (records.hasNext()) {
                projectDAO.update((QuotaRegulationRecordDTO) records.next());
            }

            records = Arrays.asList(notificationRegulationRecords == null ? new NotificationRegulationRecordDTO[0] : notificationRegulationRecords).iterator();
            while (records.hasNext()) {
                projectDAO.update((NotificationRegulationRecordDTO) records.next());
            }

            // Each recipient is built around a subscription, so subscriptions are written before
            // recipients.
            records = Arrays.asList(notificationReportSubscriptions == null ? new NotificationReportSubscriptionDTO[0] : notificationReportSubscriptions).iterator();
            while (records.hasNext()) {
                projectDAO.update((NotificationReportSubscriptionDTO) records.next());
            }

            records = Arrays.asList(recipients == null ? new NotificationReportSubscriptionRecipientDTO[0] : recipients).iterator();
            while (records.hasNext()) {
                projectDAO.update((NotificationReportSubscriptionRecipientDTO) records.next());
            }

            // Returning false lets the chain go on to its next command.
            return false;
        }
        catch (IllegalArgumentException iae) {
            // An IllegalArgumentException from any update becomes
            // InsufficientInstructionException, while a DAOException becomes
            // UnexpectedCommandExecutionException.
            throw new InsufficientInstructionException(iae);
        }
        catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }
    }
}
