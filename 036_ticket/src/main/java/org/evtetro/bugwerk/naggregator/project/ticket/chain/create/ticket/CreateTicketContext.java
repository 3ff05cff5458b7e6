/*
 * Starts a ticket action context holding the given ticket bean under TICKET_BEAN, where both
 * commands of CreateTicketChain read it.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.create.ticket;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;

public class CreateTicketContext extends DefaultTicketActionContext {

	public CreateTicketContext(TicketBean ticketBean) {
		super();
		this.put(DefaultTicketActionContext.TICKET_BEAN, ticketBean);
	}
}
