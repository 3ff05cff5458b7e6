/*
 * Chain context for project activation that stores the given project id under the inherited
 * project id key.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.project.activate;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Command context for the project activation.
 */
public class ActivateProjectContext extends CommonContext {

    public ActivateProjectContext(Long projectId) {
        put(PROJECT_ID, projectId);
    }

}
