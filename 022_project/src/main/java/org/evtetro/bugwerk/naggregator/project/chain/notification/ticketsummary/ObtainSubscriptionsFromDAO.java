/*
 * First command of the daily report chain: it loads every active subscription of the daily
 * new-items report type from a newly created NotificationDAO. It stores the resulting array in the
 * context under the subscription array key, where the processing and saving commands read it. An
 * empty result ends the chain with PROCESSING_COMPLETE, so later commands never receive an empty
 * array from this step. DAO and argument failures are rethrown wrapped in the project's command
 * exception types.
 */
package org.evtetro.bugwerk.naggregator.project.chain.notification.ticketsummary;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportTypeDTO;
import org.evtetro.bugwerk.naggregator.project.notification.chain.DefaultNotificationActionContext;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

class ObtainSubscriptionsFromDAO implements Command {
	
	private static final Log logger = LogFactory.getLog(ObtainSubscriptionsFromDAO.class);
	
	public boolean execute(Context context) throws Exception {
		
		logger.debug("Fetching all subscriptions for the daily new-items-report...");
		
		try {
			NotificationDAO notificationDAO = new NotificationDAO();
			NotificationReportSubscriptionDTO[] subscriptions_array = notificationDAO.findAllActiveSubscriptionsByReportType(NotificationReportTypeDTO.DAILY_NEW_ITEMS_REPORT);

			// if there are none, all work is done -> stop chain execution
			if (subscriptions_array.length == 0) {
				logger.debug("... no subscriptions found, stopping chain execution.");
				return Command.PROCESSING_COMPLETE;
			}
			
			// put in context so next command can work on the given dtos
			context.put(DefaultNotificationActionContext.NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY, subscriptions_array);
			
			// This hands control to the command that builds and mails the reports.
			return Command.CONTINUE_PROCESSING;
		}
		catch (IllegalArgumentException iae) {
			throw new InsufficientInstructionException(iae);
		}
		catch (DAOException daoe) {
			throw new UnexpectedCommandExecutionException(daoe);
		}
		
	}

	
}
