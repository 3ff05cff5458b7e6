/*
 * Builds a chain context for one project by wrapping it in a one-element PROJECT_DTO_ARRAY, the
 * key ObtainAllProjectsFromDAO fills with all projects.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.regulate.project;

import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class ProcessSingleProjectRegulationsContext extends CommonContext {

	public ProcessSingleProjectRegulationsContext(ProjectDTO projectDTO) throws Exception {
		put("PROJECT_DTO_ARRAY", new ProjectDTO[] { projectDTO });
	}

}
