/*
 * Prepares a context for one project by wrapping the given project in a one-element array under
 * PROJECT_DTO_ARRAY. The global chain fills the same key with all projects, so both chains can
 * share the later commands.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.single;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class ProcessSingleProjectRegulationsContext extends CommonContext {

	public ProcessSingleProjectRegulationsContext(ProjectDTO dto) throws Exception {
		super();
		put(DefaultProjectActionContext.PROJECT_DTO_ARRAY, new ProjectDTO[]{ dto } );
	}
}
