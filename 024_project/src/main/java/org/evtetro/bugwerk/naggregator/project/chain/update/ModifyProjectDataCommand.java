/*
 * Copies the page URL, description and access level from the proposed ProjectBean onto the stored
 * ProjectDTO taken from the context. Nothing is written to the database here; SaveProjectCommand
 * persists the DTO.
 */
package org.evtetro.bugwerk.naggregator.project.chain.update;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;

/**
 * Nimmt die vom Anwender angegebenen Projektangaben in das DTO auf.
 * Leert KEINE alten Daten, sondern ersetzt sie nur.
 */
public class ModifyProjectDataCommand implements Command {

	public boolean execute(Context ctx) throws Exception {

		ProjectBean projectBean = (ProjectBean) ctx.get(DefaultProjectActionContext.PROJECT_BEAN);
		ProjectDTO projectDTO = (ProjectDTO) ctx.get(DefaultProjectActionContext.PROJECT_DTO);
		
		// Values are passed on as given, so a null or empty URL or description from the bean also
		// reaches the setter.
		projectDTO.setProjectPageURL(projectBean.getProjectPageURL());
		projectDTO.setDescription(projectBean.getDescription());
		
		ProjectDAO projectDAO = new ProjectDAO();
		
		projectDTO.setProjectAccessLevel(projectDAO.findProjectAccessLevelByType(projectBean.getProjectAccessLevel().getProjectAccessLevel()));
								
		return false;
	}

}
