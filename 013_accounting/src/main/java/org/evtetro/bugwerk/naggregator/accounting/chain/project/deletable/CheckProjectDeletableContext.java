/*
 * Chain context for the deletable check: refuses a null project id with IllegalArgumentException,
 * and otherwise stores it under the inherited project id key.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.project.deletable;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class CheckProjectDeletableContext extends CommonContext {

    public CheckProjectDeletableContext(Long projectId) {
        super();

        if(projectId == null) {
            throw new IllegalArgumentException("No project id given!");
        }

        put(PROJECT_ID, projectId);

    }

}
