/*
 * Context for project deletion that carries only the project name, rejecting a null or empty name
 * before any chain runs.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DeleteProjectContext extends CommonContext {
 
    public DeleteProjectContext(String projectName) {
        if (projectName == null || projectName.length() == 0) throw new IllegalArgumentException("No project name given!");
        put(DefaultProjectActionContext.PROJECT_NAME, projectName);
    }
}
