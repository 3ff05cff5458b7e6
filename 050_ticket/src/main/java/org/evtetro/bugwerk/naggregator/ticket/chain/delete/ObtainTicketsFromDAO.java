/*
 * Resolves the Long ids under TICKET_ID_ARRAY into TicketDTOs through TicketDAO and stores them
 * under TICKET_DTO_ARRAY, where DeleteTicketsViaDAO reads them. Unlike DeleteTicketSetCommand, it
 * does not check which project a ticket belongs to.
 */
package org.evtetro.bugwerk.naggregator.ticket.chain.delete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.ticket.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;

/**
 * 
 * 
 * Obtains a list of tickets via DAO with the given list of ids.
 * 
 */
class ObtainTicketsFromDAO implements Command {

    /**
     * @throws Exception if anything goes wrong
     * @see org.apache.commons.chain.Command#execute(org.apache.commons.chain.Context)
     */
    public boolean execute(Context inContext) throws Exception {
        // OBTAIN REQUIRED OBJECTS
        Long[] tIdArray = (Long[]) inContext.get(DefaultTicketActionContext.TICKET_ID_ARRAY);

        TicketDAO daoObject = new TicketDAO();

        // OBTAIN TICKETS
        List dtoList = new ArrayList();
        Long mId = null;
        TicketDTO temp = null;
        for (Iterator iter = Arrays.asList(tIdArray).iterator(); iter.hasNext();) {
            mId = (Long) iter.next();
            // Any id without a ticket throws at once. The result array is stored only if every id
            // resolves, so a partial array is never left in the context.
            if ((temp = daoObject.findTicketById(mId)) == null) { throw new InsufficientInstructionException(
                    new InvalidCommandArgumentException(new StringBuffer("No ticket found with id '").append(mId).append("'.").toString())); }
            dtoList.add(temp);
        }

        // The DTO array has the same order as the id array.
        inContext.put(DefaultTicketActionContext.TICKET_DTO_ARRAY, dtoList.toArray(new TicketDTO[] {}));
        // Returns false so that the following delete command still runs.
        return false;
    }

}
