/*
 * A chain context that rejects a null project id with IllegalArgumentException and otherwise
 * stores the id under PROJECT_ID.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.project.delete;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DeleteProjectContext extends CommonContext {

    public DeleteProjectContext(Long projectId) {
        if (projectId == null) {
            throw new IllegalArgumentException("No project id given!");
        } else {
            put(PROJECT_ID, projectId);
        }
    }
}
