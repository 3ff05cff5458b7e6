package org.evtetro.bugwerk.naggregator.ticket.chain.delete;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.ticket.DefaultTicketActionContext;

/**
 * 
 * Inspects the provided list of ticket ids and makes a simple check if it is
 * empty. If empty, sets an info message; processing continues either way.
 * 
 */
class CheckRequestedTicketSetIsNotEmpty implements Command {

    /**
     * @throws Exception if anything goes wrong
     * @see org.apache.commons.chain.Command#execute(Context)
     */
    public boolean execute(Context inContext) throws Exception {
        Long[] tIdArray = (Long[]) inContext.get(DefaultTicketActionContext.TICKET_ID_ARRAY);
        if (tIdArray == null || tIdArray.length == 0) {
            ((CommonContext) inContext).setInfoMessage("No ticket selected, nothing to be done.");
        }
        return false;
    }

}
