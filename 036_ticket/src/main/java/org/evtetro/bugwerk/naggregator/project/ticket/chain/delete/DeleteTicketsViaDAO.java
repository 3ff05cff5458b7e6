/*
 * Deletes every ticket held in the context's ticket DTO array through the ticket DAO, in array
 * order. It relies on an earlier command, such as ObtainTicketsFromDAO, having stored that array.
 * Persistence failures are rethrown as UnexpectedCommandExecutionException, and returning false
 * lets the chain continue.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.delete;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

class DeleteTicketsViaDAO implements Command {

    public boolean execute(Context context) throws UnexpectedCommandExecutionException {
        TicketDTO [] ticketDTOArray = (TicketDTO[]) context.get(DefaultTicketActionContext.TICKET_DTO_ARRAY);

        // A DAO failure stops the loop at that ticket; tickets earlier in the array have already
        // been handed to delete.
        try {
            TicketDAO ticketDAO = new TicketDAO();
            Iterator ticketIt = Arrays.asList(ticketDTOArray).iterator();
            while (ticketIt.hasNext()) {
                TicketDTO ticketDTO = (TicketDTO) ticketIt.next();
                ticketDAO.delete(ticketDTO);
            }
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }
        
        return false;
    }
}
