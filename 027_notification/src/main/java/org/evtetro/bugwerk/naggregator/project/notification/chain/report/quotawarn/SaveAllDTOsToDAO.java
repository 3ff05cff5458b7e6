/*
 * Last step of the quota warn chain: it writes every subscription from the context back through
 * createOrUpdate, which persists the last run dates set by the previous command. It runs only if
 * the earlier steps completed without an exception.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.report.quotawarn;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.notification.chain.DefaultNotificationActionContext;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

class SaveAllDTOsToDAO implements Command {

    public boolean execute(Context context) throws Exception {
        // Reads the same array the first command stored; the chain has already stopped if that
        // array was empty.
        NotificationReportSubscriptionDTO[] subscriptions = (NotificationReportSubscriptionDTO[])context.get(DefaultNotificationActionContext.NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY);

        try {
            NotificationDAO dao = new NotificationDAO();

            Iterator records = Arrays.asList(subscriptions).iterator();
            while(records.hasNext()) {
                // Subscriptions are written in array order; a DAOException stops the loop, leaving
                // later ones unsaved, and is rethrown as UnexpectedCommandExecutionException.
                dao.createOrUpdate((NotificationReportSubscriptionDTO)records.next());
            }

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
