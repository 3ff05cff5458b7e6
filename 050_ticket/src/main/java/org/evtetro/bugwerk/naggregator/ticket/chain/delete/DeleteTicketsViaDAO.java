/*
 * Deletes every ticket DTO stored under TICKET_DTO_ARRAY and reports their ids in the info
 * message. It depends on an earlier command, such as ObtainTicketsFromDAO, having put that array
 * into the context.
 */
package org.evtetro.bugwerk.naggregator.ticket.chain.delete;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.ticket.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;

/**
 * 
 * Deletes a given set of tickets.
 * 
 */
class DeleteTicketsViaDAO implements Command {

    /**
     * @throws Exception if anything goes wrong
     * @see org.apache.commons.chain.Command#execute(org.apache.commons.chain.Context)
     */
    public boolean execute(Context inContext) throws Exception {
        TicketDTO[] tDTOArray = (TicketDTO[]) inContext.get(DefaultTicketActionContext.TICKET_DTO_ARRAY);
        StringBuffer buf = new StringBuffer("Ticket");
        TicketDAO daoObject = new TicketDAO();
        for (Iterator iter = Arrays.asList(tDTOArray).iterator(); iter.hasNext();) {
            TicketDTO myTicket = (TicketDTO) iter.next();
            daoObject.delete(myTicket);
            // The message grows one " #id" per ticket, for example "Ticket #3 #4" before the
            // suffix is added.
            buf.append(" #").append(myTicket.getTicketId());
        }

        // With an empty array no message is set, and the bare "Ticket" buffer is discarded.
        if (tDTOArray.length != 0) {
            buf.append(" deleted.");
            ((CommonContext) inContext).setInfoMessage(buf.toString());
        }
        // Returns false so that Commons Chain continues with the next command.
        return false;
    }
}
