/*
 * Last command of the daily report chain: it writes back every subscription in the context array
 * through a newly created ProjectDAO, one update per object in array order. This persists the last
 * run dates advanced by the previous command. A DAO failure stops the loop and is rethrown
 * wrapped, the same way argument errors are.
 */
package org.evtetro.bugwerk.naggregator.project.chain.notification.ticketsummary;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.notification.chain.DefaultNotificationActionContext;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

class SaveAllDTOsToDAO implements Command {
	
	public boolean execute(Context context) throws Exception {
		NotificationReportSubscriptionDTO[] subscriptions_array = (NotificationReportSubscriptionDTO[])context.get(DefaultNotificationActionContext.NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY);

		try {
			ProjectDAO projectDAO = new ProjectDAO();
			List subscriptions = Arrays.asList(subscriptions_array);
			
			for (Iterator it = subscriptions.iterator(); it.hasNext();) {
				NotificationReportSubscriptionDTO nextDto = (NotificationReportSubscriptionDTO) it.next();
				projectDAO.update(nextDto);
			}
			
			// As this is the last command, this false result makes the chain's own execute return
			// false as well.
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
