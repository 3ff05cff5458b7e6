package org.evtetro.bugwerk.naggregator.project.chain.notification.ticketsummary;

import org.apache.commons.chain.impl.ChainBase;

/**
 * This chain creates daily new-tickets reports sent out per email
 * for all subscribed projects.
 * 
 * The chain's typical sequence is as follows:
 * 
 *  - Fetch all active daily summary subscriptions from the DAO
 *  - If none is found, stop execution
 *  - Put them in context, continue processing, otherwise
 *  
 *  - Process each subscription and create the report. A report contains
 *    a list of all tickets modified since the subscription's last run date.
 *    
 *  - Persist the updated subscriptions
 */
public class ProcessNewDataNotificationReportChain extends ChainBase {
	
	/**
	 * Order matters. Processing reads the array put in context by the first command, and saving
	 * must come last so each subscription's advanced last run date is stored.
	 */
	public ProcessNewDataNotificationReportChain() {
		super();
		
		addCommand(new ObtainSubscriptionsFromDAO());
		addCommand(new ProcessNotificationReportSubscriptions());
		addCommand(new SaveAllDTOsToDAO());
	}
	
}
