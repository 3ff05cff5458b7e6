/*
 * Prepares a context for regulating one project by wrapping it in a one-element array under the
 * PROJECT_DTO_ARRAY key that ObtainAllProjectsFromDAO fills, so shared commands read single and
 * global runs alike.
 */
package org.evtetro.bugwerk.naggregator.project.chain.regulate.project;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Context used to check a single project.
 */
public class ProcessSingleProjectRegulationsContext extends CommonContext {

    public ProcessSingleProjectRegulationsContext(ProjectDTO projectDTO) throws Exception {
        put(DefaultProjectActionContext.PROJECT_DTO_ARRAY, new ProjectDTO[]{ projectDTO });
    }

}
