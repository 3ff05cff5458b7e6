/*
 * Removes each project membership of the user taken from the context. ProjectDAO finds that user's
 * links, and each link's project id is passed to the facade's disbandProjectMember together with
 * the user name.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete.user;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class DeleteUserAssociationsCommand implements Command {

    public boolean execute(final Context ctx) throws Exception {
    	final UserDTO userDTO = (UserDTO)ctx.get(DefaultUserActionContext.USER_DTO);
    	final ProjectFacadeLocal projectFacade = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
    	final ProjectDAO projectDAO = new ProjectDAO();
    	// The links are read once before the loop, so iteration runs over a fixed array while
    	// memberships are removed.
    	final UserProjectLinkDTO userProjectLinkDTOs[] = projectDAO.findUserProjectLinksByUser(userDTO.getUserName());
    	for(final Iterator i=Arrays.asList(userProjectLinkDTOs).iterator();i.hasNext();) {
    		final UserProjectLinkDTO userProjectLinkDTO = (UserProjectLinkDTO)i.next();
    		// true is passed for every link. Nothing is caught here, so an exception from the
    		// facade leaves execute and the remaining links are not processed.
    		projectFacade.disbandProjectMember(userProjectLinkDTO.getProjectId(), userDTO.getUserName(), true);
    	}
        return false;
    }
}
