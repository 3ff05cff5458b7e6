/*
 * Chains two commands in order: one loads active, orphaning and orphaned users into the context,
 * and the next acts on them.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.orphan;

import org.apache.commons.chain.impl.ChainBase;

public class ProcessOrphanedUsersChain extends ChainBase {

    public ProcessOrphanedUsersChain() {
        super();
        addCommand( new ObtainOrphanedUsersFromDAO() );
        addCommand( new ProcessUserRecords() );
    }
}
