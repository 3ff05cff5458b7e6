/*
 * Builds the context for DeleteProjectCommand, refusing a null project id before storing it under
 * PROJECT_ID.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete.project;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DeleteProjectContext extends CommonContext {

    public DeleteProjectContext(final Long projectId) {
        if(projectId == null) throw new IllegalArgumentException("No project id given!");
        put(PROJECT_ID, projectId);
    }
}
