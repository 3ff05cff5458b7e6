/*
 * Validates the page URL and the access level of the proposed ProjectBean before
 * ModifyProjectDataCommand copies them, throwing InvalidCommandArgumentException on the first bad
 * value.
 */
package org.evtetro.bugwerk.naggregator.project.chain.update;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;

/**
 * Überprüft Argumente in der Bean.
 */
public class CheckModifyProjectDataCommand implements Command {

	/* (non-Javadoc)
	 * @see org.apache.commons.chain.Command#execute(org.apache.commons.chain.Context)
	 */
	public boolean execute(Context ctx) throws Exception {

		ProjectBean projectBean = (ProjectBean) ctx.get(DefaultProjectActionContext.PROJECT_BEAN);

		try {
			// A null or empty URL is accepted. Otherwise a java.net.URL is built only to check the
			// syntax, so a link without a protocol, such as example.org/page, is rejected.
			if(projectBean.getProjectPageURL() != null &&
			   projectBean.getProjectPageURL().length() > 0) {				   
				new URL(projectBean.getProjectPageURL());
			}
		} catch(MalformedURLException mue) {
			throw new InvalidCommandArgumentException("The given project page link '" + projectBean.getProjectPageURL() + "' is malformed.");
		}
		
		if(projectBean.getProjectAccessLevel() == null) {
			throw new InvalidCommandArgumentException("The given project bean does not specify a project access level.");
		}
		
		ProjectDAO projectDAO = new ProjectDAO();
		// The access level must also exist in the store. ModifyProjectDataCommand repeats this
		// lookup and uses its result directly.
		if(projectDAO.findProjectAccessLevelByType(projectBean.getProjectAccessLevel().getProjectAccessLevel()) == null) {
			throw new InvalidCommandArgumentException("Given project access level is unknown.");
		}
		
		return false;
	}

}
