package org.evtetro.bugwerk.naggregator.accounting.chain.populate.project;

import org.apache.commons.chain.impl.ChainBase;

/**
 * Creates the order records for a newly created project, consisting of a quota product and
 * a notification product, saves them, and finally lets the MailReviewReminder command mail
 * the accounting admin about orders that await an admin confirmation.
 */
public class CreateNewProjectOrdersChain extends ChainBase {
    
    public CreateNewProjectOrdersChain() {
        
        addCommand(new AssembleOrderRecord());
        addCommand(new SaveAllDTOsToDAO());
        // Runs after the save step, so a save that throws stops the chain before any mail is sent.
        addCommand(new MailReviewReminder());
    }
}
