/*
 * Writes every subscription held in the context back through the notification DAO, so that the
 * last run dates set by the report step are persisted. As the last command of the chain, it
 * returns false and lets the chain finish normally.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.report.ticketsummary;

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
		// the dtos objects have been altered (such as lastRunDate),
		// so we have to save them again
		NotificationReportSubscriptionDTO[] subscriptions = (NotificationReportSubscriptionDTO[])
	        context.get(DefaultNotificationActionContext.NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY);
		
		// createOrUpdate is called once per subscription in array order. A DAOException stops the
		// loop, so subscriptions after the failing one are not saved, and the error comes out as
		// UnexpectedCommandExecutionException.
		try {
			NotificationDAO dao = new NotificationDAO();
			for(Iterator records = Arrays.asList(subscriptions).iterator(); records.hasNext(); ) {
				dao.createOrUpdate((NotificationReportSubscriptionDTO)records.next());
			}
			return false;
		}
		catch(IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException(iae);
		}
		catch(DAOException daoe) {
			throw new UnexpectedCommandExecutionException(daoe);
		}
	}	
}
