/*
 * Last command of the quota-warn chain: writes every subscription from the shared context back
 * through ProjectDAO, so the last run dates set by the processing command are persisted.
 */
package org.evtetro.bugwerk.naggregator.project.chain.notification.quotawarn;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.notification.chain.DefaultNotificationActionContext;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * 
 * The last command in the quota warn report chain in charge of managing
 * the persisted data of the subscription objects, fetched in ObtainSubscriptionsFromDAO.
 *
 */
class SaveAllDTOsToDAO implements Command {

	public boolean execute( Context ctx ) throws Exception {

		// The first command sets this array; this step runs only when that command found
		// subscriptions, because it stops the chain otherwise.
		NotificationReportSubscriptionDTO[] subscriptionDTOArray = (NotificationReportSubscriptionDTO[]) ctx.get( DefaultNotificationActionContext.NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY );
		
		try {
			ProjectDAO projectDAO = new ProjectDAO();
			
			Iterator i = Arrays.asList( subscriptionDTOArray ).iterator();
			while( i.hasNext() ) {
				projectDAO.update( (NotificationReportSubscriptionDTO) i.next() );
			}
		}
		catch( IllegalArgumentException iae ) {
			// Argument and DAO failures are rewrapped into the chain's own exception types, and a
			// failing update skips all later subscriptions.
			throw( new InsufficientInstructionException( iae ) );
		}
		catch( DAOException dae ) {
			throw( new UnexpectedCommandExecutionException( dae ) );
		}
		
		return( false );
	}

}
