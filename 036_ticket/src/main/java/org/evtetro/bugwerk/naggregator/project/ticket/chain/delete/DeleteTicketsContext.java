/*
 * Builds the context for ticket deletion from raw request values: each ticket id string is turned
 * into a Long, and the user name, project id and resulting id array are stored under the keys the
 * delete commands read.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.delete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class DeleteTicketsContext extends DefaultTicketActionContext {

    public DeleteTicketsContext(String userName, Long projectId, String[] ticketsToDelete) throws Exception {
        super();

        ArrayList ticketIdList = new ArrayList();
        String ticketId = null;
        // The first string Long.valueOf rejects, such as 'x' in {'12', 'x'}, aborts construction
        // with a message quoting it; an empty input yields an empty Long array.
        try {
            Iterator ticketIdsIt = Arrays.asList(ticketsToDelete).iterator();
            while (ticketIdsIt.hasNext()) {
                ticketId = ticketIdsIt.next().toString();
                ticketIdList.add(Long.valueOf(ticketId));
            }
        } catch (NumberFormatException nfe) {
            throw new InvalidCommandArgumentException("A given ticket id is not of type long: '" + ticketId + "'.");
        }

        put(DefaultUserActionContext.USER_NAME, userName);
        put(PROJECT_ID, projectId);
        put(TICKET_ID_ARRAY, ticketIdList.toArray(new Long[0]));
    }
    
}
