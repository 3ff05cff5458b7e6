package org.evtetro.bugwerk.naggregator.project.ticket.chain.delete;

import org.apache.commons.chain.impl.ChainBase;

/**
 * Deletes ticket(s) in one or more projects.
 */
public class DeleteTicketsChain extends ChainBase {

    public DeleteTicketsChain() {
        super();
        addCommand(new DeleteTicketSetCommand());
    }
}
