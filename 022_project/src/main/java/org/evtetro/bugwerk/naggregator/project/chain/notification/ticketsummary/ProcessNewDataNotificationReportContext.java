/*
 * Context for the daily report chain, adding nothing to what CommonContext's constructor sets up.
 */
package org.evtetro.bugwerk.naggregator.project.chain.notification.ticketsummary;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class ProcessNewDataNotificationReportContext extends CommonContext {
	
	public ProcessNewDataNotificationReportContext() throws Exception {
		super();
	}
	
}
