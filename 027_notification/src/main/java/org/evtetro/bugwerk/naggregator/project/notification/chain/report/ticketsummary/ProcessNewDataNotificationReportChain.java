package org.evtetro.bugwerk.naggregator.project.notification.chain.report.ticketsummary;

import org.apache.commons.chain.impl.ChainBase;

public class ProcessNewDataNotificationReportChain extends ChainBase {

	/**
	 * Commands run in the order added. Steps 2 and 3 read the array stored by step 1, and an empty
	 * result ends the chain after step 1.
	 */
	public ProcessNewDataNotificationReportChain() {
		
		// 1. get all active daily report subscriptions from the database
		addCommand(new ObtainSubscriptionsFromDAO());
		
		// 2. iterate subscriptions and make reports
		addCommand(new ProcessNotificationReportSubscriptions());
		
		
		// 3. save all dtos
		addCommand(new SaveAllDTOsToDAO());
		
	}
}
