package org.evtetro.bugwerk.naggregator.project.chain.notification.quotawarn;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * 
 * Widely useless, but to emphasize that this chain needs a context.
 *
 */
public class ProcessQuotaWarnNotificationReportContext extends CommonContext {

	/**
	 * Adds nothing beyond the CommonContext constructor; the commands share data under string
	 * keys.
	 */
	public ProcessQuotaWarnNotificationReportContext() throws Exception {
		super();
	}

}
