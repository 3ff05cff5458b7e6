/*
 * First step of the quota warn chain: it finds the daily quota warn report type, loads its active
 * subscriptions and puts them into the context for the following commands. An empty result ends
 * the chain early, so the later commands run only when there is at least one subscription. DAO
 * failures become UnexpectedCommandExecutionException and illegal arguments become
 * InvalidCommandArgumentException.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.report.quotawarn;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportTypeBean;
import org.evtetro.bugwerk.naggregator.project.notification.chain.DefaultNotificationActionContext;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

class ObtainSubscriptionsFromDAO implements Command {
    private static final Log logger = LogFactory.getLog(ObtainSubscriptionsFromDAO.class);

    public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

        logger.debug("Fetching all subscriptions for the daily quota-warn-report...");

        try {
            NotificationDAO dao = new NotificationDAO();
            NotificationReportTypeDTO[] allTypes = dao.findAllNotificationReportTypes();

            NotificationReportTypeDTO type = null;
            Iterator i = Arrays.asList(allTypes).iterator();
            while(i.hasNext()) {
                type = (NotificationReportTypeDTO)i.next();
                // Stops at the first type whose report type equals DAILY_QUOTA_WARN_REPORT,
                // leaving it in type for the subscription query.
                if(type.getNotificationReportType().equals(NotificationReportTypeBean.DAILY_QUOTA_WARN_REPORT)) {
                    break;
                }
            }
            
            // Only active subscriptions are fetched, so inactive ones are neither reported nor
            // saved again in this run.
            NotificationReportSubscriptionDTO[] subscriptions = dao.findAllActiveSubscriptionsByReportType(type);

            if(subscriptions.length == 0) {
                logger.debug("... no subscriptions found, stopping chain execution.");
                // Returning PROCESSING_COMPLETE (true) tells the chain to stop, so
                // ProcessNotificationReportSubscriptions and SaveAllDTOsToDAO never see a missing
                // array.
                return Command.PROCESSING_COMPLETE;
            }

            // Stored under the key that both later commands read back from the context.
            context.put(DefaultNotificationActionContext.NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY, subscriptions);

            return Command.CONTINUE_PROCESSING;
        }
        catch(IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        }
        catch(DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }
    }
}
