/*
 * Chain context for deleting a project's accounting associations: rejects a null project id with
 * IllegalArgumentException, and otherwise stores it under the inherited project id key.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.project.delete.associations;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DeleteProjectAssociationsContext extends CommonContext {

    public DeleteProjectAssociationsContext(Long projectId) {
        super();

        if(projectId == null) {
            throw new IllegalArgumentException("No project id given!");
        }

        put(PROJECT_ID, projectId);

    }

}
