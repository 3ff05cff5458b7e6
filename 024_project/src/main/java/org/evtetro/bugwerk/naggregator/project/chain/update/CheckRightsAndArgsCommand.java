/*
 * Authorizes the caller for the project named by the bean and loads the stored ProjectDTO into the
 * context under PROJECT_DTO, where the later commands of UpdateProjectChain read it. Callers with
 * a global role skip the membership check and only need the project to exist. All other callers
 * must hold a maintainer link to the project. Any refusal is thrown as
 * InvalidCommandArgumentException, and other failures as UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.chain.update;

import javax.ejb.SessionContext;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;

/**
 * Überprüft Projektverwalter-Rechte und Projektbean-Inhalt. 
 */
public class CheckRightsAndArgsCommand implements Command {

	public boolean execute(Context ctx) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException{

		ProjectBean projectBean = (ProjectBean) ctx.get(DefaultProjectActionContext.PROJECT_BEAN);
		SessionContext  sessionContext = (SessionContext) ctx.get(DefaultUserActionContext.SESSION_CONTEXT);

		// The bean is required because every later step reads its project id.
		if(projectBean == null) {
			throw new InvalidCommandArgumentException("No project bean given.");			
		}

		try {			

			ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
			
			// Callers with the global project_admin or project_background_job role manage every
			// project without a link of their own, as in DisbandProjectMemberCommand.
			UserFacadeLocal userFacade = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			if(userFacade.isUserInRole(sessionContext.getCallerPrincipal().getName(), UserRoleBean.PROJECT_ADMIN_ROLE)
					|| userFacade.isUserInRole(sessionContext.getCallerPrincipal().getName(), UserRoleBean.PROJECT_BACKGROUND_JOB)) {
				// Only existence is checked on this path. The early return skips the link and role
				// checks below.
				ProjectDTO projectDTO = projectFacadeLocal.getProject(projectBean.getProjectId());
				if(projectDTO == null) {
					throw new InvalidCommandArgumentException("No such project: #" + projectBean.getProjectId() + ".");
				}
				ctx.put(DefaultProjectActionContext.PROJECT_DTO, projectDTO);
				return false;
			}

			// The link is looked up by the caller's principal name and the project id. A caller
			// without a link gets the same "No such project" message as for a project that does
			// not exist.
			UserProjectLinkDTO upLink = projectFacadeLocal.getUserProjectLink(sessionContext.getCallerPrincipal().getName(), projectBean.getProjectId());
			if(upLink == null) {
				throw new InvalidCommandArgumentException("No such project: #" + projectBean.getProjectId() + ".");
			}

			// A link with any role other than PROJECT_MAINTAINER is refused.
			if(!upLink.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
				throw new InvalidCommandArgumentException("User " + sessionContext.getCallerPrincipal().getName() + 
														  " is lacking the rights to manage project #" +
														  projectBean.getProjectId() + ".");	
			}
			
			ProjectDTO existingProjectDTO = projectFacadeLocal.getProject(upLink.getProjectId());
			
			ctx.put(DefaultProjectActionContext.PROJECT_DTO, existingProjectDTO);
			
		} catch(IllegalArgumentException iae) {
			// An IllegalArgumentException is turned into an argument error, an argument error
			// passes through unwrapped, and anything else is reported as unexpected.
			throw new InvalidCommandArgumentException(iae);
		} catch (InvalidCommandArgumentException icae) {
			throw icae;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
		
		return false;
	}
}
