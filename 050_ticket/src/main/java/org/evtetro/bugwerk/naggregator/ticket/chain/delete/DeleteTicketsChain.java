package org.evtetro.bugwerk.naggregator.ticket.chain.delete;

import org.apache.commons.chain.impl.ChainBase;

/**
 * 
 * In plain text, this chain functions as follows:
 * <ul>
 * <li>it checks the set of ticket ids to be deleted for emptiness</li>
 * <li>it checks that the user is admin of the project</li>
 * <li>it obtains the tickets for these ids</li>
 * <li>it deletes the tickets</li>
 * </ul>
 * 
 */
public class DeleteTicketsChain extends ChainBase {

    public DeleteTicketsChain() {
        addCommand(new CheckRequestedTicketSetIsNotEmpty());
        addCommand(new DeleteTicketSetCommand());
    }

}
