/*
 * Chain for deleting a project; its single command, DeleteProjectViaDAO, is added in the
 * constructor.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete;

import org.apache.commons.chain.impl.ChainBase;

public class DeleteProjectChain extends ChainBase {
    
    public DeleteProjectChain() {
        addCommand(new DeleteProjectViaDAO());
    }
}
