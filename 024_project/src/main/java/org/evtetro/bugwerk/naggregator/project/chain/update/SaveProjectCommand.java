/*
 * Persists the results of the earlier commands: the ProjectDTO edited by ModifyProjectDataCommand,
 * and the member lists and flag from CheckManageProjectMemberCommand. Link changes go through the
 * three-argument DAO update only when the flag is set, and the single-argument update of the DTO
 * follows in either case. A DAOException is wrapped as UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.chain.update;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Übernimmt die Modellobjekte in die Datenbank, legt neue Benutzer-Projekt-Verknüpfungen an und entfernt aufgegebene.
 */
public class SaveProjectCommand implements Command {

	/* (non-Javadoc)
	 * @see org.apache.commons.chain.Command#execute(org.apache.commons.chain.Context)
	 */
	public boolean execute(Context ctx) throws UnexpectedCommandExecutionException {
		
		ProjectDTO	 	projectDTO						= (ProjectDTO) 		ctx.get(DefaultProjectActionContext.PROJECT_DTO);
		
		ArrayList		newProjectsMembersList 			= (ArrayList) 		ctx.get(DefaultProjectActionContext.NEW_PROJECT_MEMBERS_LIST);
		ArrayList		abandonedProjectMembersList	 	= (ArrayList) 		ctx.get(DefaultProjectActionContext.ABANDONED_PROJECT_MEMBERS_LIST);
		Boolean 		projectMembershipTouched 		= (Boolean) 		ctx.get(DefaultProjectActionContext.MEMBERSHIPS_TOUCHED);
		
		ProjectDAO projectDAO = new ProjectDAO();
		
		try {
			if(projectMembershipTouched) {
				if(newProjectsMembersList.size() > 0) {
					// The new-members list holds UserProjectLinkBean objects. They are copied to
					// an array, and the same list is cleared and refilled with a
					// UserProjectLinkDTO built from each one, so afterwards the list in the
					// context holds DTOs.
					UserProjectLinkBean[] userProjectLinks = (UserProjectLinkBean[]) newProjectsMembersList.toArray(new UserProjectLinkBean[0]);
					newProjectsMembersList.clear();
					Iterator iterator = Arrays.asList(userProjectLinks).iterator();
					while(iterator.hasNext()) {
						UserProjectLinkBean userProjectLinkBean = (UserProjectLinkBean) iterator.next();
						newProjectsMembersList.add(new UserProjectLinkDTO(userProjectLinkBean));
					}	
				}
				// When the flag is set but no members were added, an empty array is passed for the
				// new links.
				projectDAO.update(projectDTO, (UserProjectLinkDTO[]) newProjectsMembersList.toArray(new UserProjectLinkDTO[0]), (UserProjectLinkDTO[]) abandonedProjectMembersList.toArray(new UserProjectLinkDTO[0]));
			}
			projectDAO.update(projectDTO);
		}catch(DAOException daoe) {
			throw new UnexpectedCommandExecutionException(daoe);			
		}
		
		return false;
	}

}
