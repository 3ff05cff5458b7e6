/*
 * Chain context for the new-data report; it adds nothing to CommonContext beyond calling its
 * constructor.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.report.ticketsummary;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class ProcessNewDataNotificationReportContext extends CommonContext {

	public ProcessNewDataNotificationReportContext() throws Exception {
		super();
	}
}
