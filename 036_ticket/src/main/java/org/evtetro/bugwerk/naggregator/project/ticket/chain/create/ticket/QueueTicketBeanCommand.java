/*
 * Takes the ticket bean from the context and passes it to the incident data creation producer
 * obtained through the service locator. In CreateTicketChain, the preceding command has already
 * validated and trimmed the bean.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.create.ticket;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ticket.IncidentDataCreationJMSProducerLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.IncidentDataCreationJMSProducerLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class QueueTicketBeanCommand implements Command {

	@Override
	public boolean execute(Context context) throws Exception {
		TicketBean ticketBean = (TicketBean) context.get(DefaultTicketActionContext.TICKET_BEAN);

		IncidentDataCreationJMSProducerLocal jmsProducerLocal = ((IncidentDataCreationJMSProducerLocalHome) ServiceLocator.getEjbLocalHome(IncidentDataCreationJMSProducerLocalHome.JNDI_NAME)).create();
		jmsProducerLocal.queueTicketCreation(ticketBean);

		// Returning false lets the chain finish normally.
		return false;
	}

}
