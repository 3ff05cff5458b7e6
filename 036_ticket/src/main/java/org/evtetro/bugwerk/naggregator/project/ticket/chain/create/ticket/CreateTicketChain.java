/*
 * Runs quota checking and trimming before queueing, over one shared context, so the queued bean is
 * the trimmed one.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.create.ticket;

import org.apache.commons.chain.impl.ChainBase;

public class CreateTicketChain extends ChainBase {

	public CreateTicketChain() {
		super();
		addCommand(new CheckIntegrityHandleQuotaViolationsCommand());
		addCommand(new QueueTicketBeanCommand());
	}

}
