/*
 * Looks up every report type through the notification DAO, picks the daily new-items type, and
 * loads that type's active subscriptions. As the first command of the chain, it stores any
 * subscriptions it finds in the context under the subscription array key, where the report and
 * save commands read them. It then returns false so the chain goes on; with none found it returns
 * true and ends the chain early.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.report.ticketsummary;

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
	
	/**
	 * Follows the Commons Chain contract: true ends the chain, false hands control to the next
	 * command. IllegalArgumentException and DAOException are rethrown as the two command
	 * exceptions declared here.
	 */
	public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        // the report type name is hard coded here.
		logger.debug("Fetching all subscriptions for the daily new-items-report...");		

        try {
        	NotificationDAO dao = new NotificationDAO();
            NotificationReportTypeDTO[] allTypes = dao.findAllNotificationReportTypes();
            NotificationReportTypeDTO type = null;
            // The loop stops on the first type whose name equals DAILY_NEW_ITEMS_REPORT, leaving
            // that entry in type for the subscription query below.
            for(Iterator i = Arrays.asList(allTypes).iterator(); i.hasNext(); ) {
            	type = (NotificationReportTypeDTO)i.next();                
                if(type.getNotificationReportType().equals(NotificationReportTypeBean.DAILY_NEW_ITEMS_REPORT)) {
                	break;
                }
            }
            NotificationReportSubscriptionDTO[] subscriptions = new NotificationDAO().findAllActiveSubscriptionsByReportType(type);
            
            // An empty result stops the chain here, so the report and save steps do not run with
            // nothing to process.
            if(subscriptions.length == 0) {
            	logger.debug("... no subscriptions found, stopping chain execution.");
            	return true; // stop chain execution, no reports to make!
            }
            
            context.put(DefaultNotificationActionContext.NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY, subscriptions);
            
            // we return false to continue chain execution.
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
