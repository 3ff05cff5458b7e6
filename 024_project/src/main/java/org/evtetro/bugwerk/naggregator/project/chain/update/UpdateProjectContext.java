/*
 * Seeds a chain context with the proposed ProjectBean under PROJECT_BEAN and the EJB session
 * context under the inherited SESSION_CONTEXT key. These are the two entries
 * CheckRightsAndArgsCommand reads first, and the later commands add the rest.
 */
package org.evtetro.bugwerk.naggregator.project.chain.update;

import javax.ejb.SessionContext;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

/**
 * Conveyer-Konstrukt, das das Bearbeiter eines Projektes durch die Geschäftslogik befördert. 
 */
public class UpdateProjectContext extends DefaultUserActionContext {

	public UpdateProjectContext(ProjectBean projectBean, SessionContext sessionContext) throws Exception {
		put(DefaultProjectActionContext.PROJECT_BEAN, projectBean);
		put(SESSION_CONTEXT, sessionContext);
	}
	
}
