/*
 * Chain context that starts out holding only the given project, stored under PROJECT_DTO, the key
 * SetupProjectCommand reads.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.project.setup;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class SetupProjectContext extends CommonContext {

	public SetupProjectContext(ProjectDTO projectDTO) {
		super();
		put(DefaultProjectActionContext.PROJECT_DTO, projectDTO);
	}

}
