package org.evtetro.bugwerk.naggregator.project.chain.notification.quotawarn;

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

/**
 * 
 * The first command in the daily quota warn report chain is fetching 
 * subscriptions from the data access layer. If none are found,
 * chain execution ends immediately. Otherwise the retrieved subscriptions
 * are stored in the context in an array and the next target command is executed.
 *
 */
class ObtainSubscriptionsFromDAO implements Command {

	private static final Log logger = LogFactory.getLog( ObtainSubscriptionsFromDAO.class );

	/**
	 * Returning true ends the chain, so later commands never run without the array. Returning
	 * false passes control on with the array stored in the context.
	 */
	public boolean execute( Context ctx ) throws Exception {

		logger.debug( "Fetching all subscriptions for the daily quota-warn-report..." );		
		
		try {
			// Fetch all active subscriptions for daily quota check reports
			NotificationDAO dao = new NotificationDAO();
			// This string must equal the stored notificationReportType value exactly.
			NotificationReportSubscriptionDTO[] subscriptionArray = dao.findAllActiveSubscriptionsByReportType( NotificationReportTypeDTO.DAILY_QUOTA_WARN_REPORT );

			// Relies on the DAO returning an empty array, not null, when nothing matches.
			if( subscriptionArray.length == 0 ) {
				logger.debug( "... no subscriptions found, stopping chain execution." );
				return( true );
			}
			
			// This key must match the one read by ProcessNotificationReportSubscriptions and
			// SaveAllDTOsToDAO.
			ctx.put( DefaultNotificationActionContext.NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY, subscriptionArray );
		}
		catch( IllegalArgumentException iae ) {
			throw( new InsufficientInstructionException( iae ) );
		}
		catch( DAOException dae ) {
			throw( new UnexpectedCommandExecutionException( dae ) );
		}
		
		return( false );
	}

}
