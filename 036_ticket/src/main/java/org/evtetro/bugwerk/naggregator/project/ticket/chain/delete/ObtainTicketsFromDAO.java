/*
 * Turns the ticket ids in the context into ticket DTOs loaded through the ticket DAO and stores
 * them under the ticket DTO array key, where DeleteTicketsViaDAO reads them. Ids are resolved in
 * order, and the output array keeps that order. Persistence errors are wrapped in
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.delete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

class ObtainTicketsFromDAO implements Command {

    public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        Long[] ticketIds = (Long[]) context.get(DefaultTicketActionContext.TICKET_ID_ARRAY);

        TicketDAO ticketDAO = new TicketDAO();
        Long ticketId = null;
        ArrayList selectedTickets = new ArrayList();
        try {
            Iterator ticketsToForwardIt = Arrays.asList(ticketIds).iterator();
            while (ticketsToForwardIt.hasNext()) {
                ticketId = (Long) ticketsToForwardIt.next();
                TicketDTO ticketDTO = ticketDAO.findTicketById(ticketId);
                // The first id with no ticket, say 9 in {3, 9}, ends the command with 'No such
                // ticket #9.', and nothing is put into the context.
                if (ticketDTO != null) {
                    selectedTickets.add(ticketDTO);
                } else {
                    throw new InvalidCommandArgumentException("No such ticket #" + ticketId + ".");
                }
            }
            // This put is reached only when every id was found; the list is copied into a typed
            // TicketDTO array so later casts to TicketDTO[] succeed.
            context.put(
                DefaultTicketActionContext.TICKET_DTO_ARRAY,
                selectedTickets.toArray(new TicketDTO[0])
            );
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }

        return false;
    }
}
