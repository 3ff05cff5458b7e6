/*
 * Context for the orphaned-user run, adding nothing beyond what the CommonContext constructor sets
 * up.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.orphan;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class ProcessOrphanedUsersContext extends CommonContext {

    public ProcessOrphanedUsersContext() throws Exception {
        super();
    }
}
