/*
 * Holds only the project id for the association cleanup and refuses a null id at construction, so
 * a missing id fails here rather than inside the command.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.delete.project;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DeleteProjectAssociationsContext extends CommonContext {

    public DeleteProjectAssociationsContext(Long projectId) {
        super();

        if (projectId == null) {
            throw new IllegalArgumentException("No project id given!");
        }

        put(PROJECT_ID, projectId);
    }
}
