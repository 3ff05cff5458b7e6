package org.evtetro.bugwerk.naggregator.project.chain.notification.quotawarn;

import org.apache.commons.chain.impl.ChainBase;

/**
 * 
 * Chain for processing ticket quota load reports, which are turned into mail notifications
 * upon reach of a certain barrier such as 90 or 100 percent load.
 * The report itself is not persisted.
 * 
 * See attached commands for means of action.
 *
 */
public class ProcessQuotaWarnNotificationReportChain extends ChainBase {
	/**
	 * The order matters. The first command stores the array under the shared key or ends the chain
	 * early. The second changes the DTOs, and the third persists them.
	 */
	public ProcessQuotaWarnNotificationReportChain() {
		this.addCommand( new ObtainSubscriptionsFromDAO() );
		this.addCommand( new ProcessNotificationReportSubscriptions() );
		this.addCommand( new SaveAllDTOsToDAO() );		
	}
}
