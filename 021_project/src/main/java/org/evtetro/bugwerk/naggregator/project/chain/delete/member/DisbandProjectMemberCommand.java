/*
 * Removes a user's membership link from a project as one step of a commons-chain chain. execute
 * reads the invoker, the project id and the member name from the context, finds the member's link
 * through the facades, then decides whether the invoker may remove it. getAdminCountForProject
 * keeps a project from losing its last project_admin. disbandAndStore does the removal by taking
 * the link out of its project's collection and updating that project. An IllegalArgumentException
 * becomes InsufficientInstructionException and a DAOException becomes
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete.member;

import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Called within the chain to remove a member from a project.
 */
public class DisbandProjectMemberCommand implements Command {

    /**
     * Removes a member from the project.
     */
    public boolean execute(Context context) throws Exception {
    	
    	// Gathering context information
		UserDTO userDTO = (UserDTO)context.get("USER_DTO");
		Long projectId = (Long)context.get("PROJECT_ID");
		String memberName = (String)context.get("PROJECT_MEMBER_NAME");

        ProjectFacadeLocal facade = 
            ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome("ProjectFacadeLocal")).create();
        UserFacadeLocal userFacade = 
            ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome("UserFacadeLocal")).create();
        
        try {
            UserDTO memberUserDTO = userFacade.getUserByName(memberName);
            UserProjectLinkDTO memberLinkDTO = facade.getUserProjectLink(memberUserDTO, projectId);
            
            // Without a link for this member and project there is nothing to remove, so the step
            // stops before any permission check.
            if(memberLinkDTO == null) {
                throw new InsufficientInstructionException("User '" + memberName + "' is not associated with the project.");
            }
            
    		// Check, if the invoker is a project administrator.
            // If the invoker is a member and member == invoker, remove
    		if(!userFacade.isUserInRole(userDTO.getUserName(), "project_admin")) {
                // For an invoker without the global project_admin role, access comes from the
                // invoker's own link: a project_admin link may remove any member, and any other
                // link may remove only the invoker's own membership.
                UserProjectLinkDTO pl = facade.getUserProjectLink(userDTO, projectId);
                if(pl == null) {
                    throw new InsufficientInstructionException("You don`t have access with the specified project.");
                } 
                else {
                    boolean userChangeSelf = memberUserDTO.getUserName().equals(userDTO.getUserName());
                    if("project_admin".equals(pl.getUserProjectRoleTypeDTO().getRoleName())) {
                        // A project admin who removes their own membership is refused when the
                        // count is 1, meaning they are the only project_admin left; with two
                        // admins the count is 2 and the removal goes ahead.
                        if(userChangeSelf && getAdminCountForProject(memberLinkDTO.getProjectDTO()) == 1) 
                                throw new InvalidCommandArgumentException("A project has to have at least one maintainer.");
                        disbandAndStore(memberLinkDTO);
                    } 
                    else if(userChangeSelf) {
                        disbandAndStore(memberLinkDTO);
                    }
                    else
                        throw new InsufficientInstructionException("The current user is not in role project-admin and cannot perform this action.");
                }
            }
    		else {
                // A global project_admin may remove any member, but removing a project_admin link
                // is refused while it is the project's only one.
                if("project_admin".equals(memberLinkDTO.getUserProjectRoleTypeDTO().getRoleName())) {
                    if(getAdminCountForProject(memberLinkDTO.getProjectDTO()) == 1) {
                        throw new InvalidCommandArgumentException("A project has to have at least one maintainer.");
                    } 
                    else {
                        disbandAndStore(memberLinkDTO);
                    }
                } 
                else {
                    disbandAndStore(memberLinkDTO);
                }
            }
    		
        } catch(IllegalArgumentException iae) {
            throw new InsufficientInstructionException(iae.getMessage());
        } catch(DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }
        
        return Command.CONTINUE_PROCESSING;
    }

    /**
     * Counts the members of the project that hold the project_admin role.
     */
    private int getAdminCountForProject(ProjectDTO projectDTO) {
        int count = 0;
        // Example: links with the roles project_admin, member and project_admin give a count of 2.
        for(Iterator i = projectDTO.getUserProjectLinks().iterator(); i.hasNext();) {
            UserProjectLinkDTO linkDTO = (UserProjectLinkDTO)i.next();
            if(linkDTO.getUserProjectRoleTypeDTO().getRoleName().equals("project_admin")) {
                count++;
            }
        }
        return count;
    }
    
    /**
     * Removes the link from its project and stores the project.
     */
    private void disbandAndStore(UserProjectLinkDTO memberLinkDTO) 
        throws DAOException {
        
        // The link is removed from the project object it points to, so the collection's remove
        // must find it by equals; update then writes the changed project.
        memberLinkDTO.getProjectDTO().getUserProjectLinks().remove(memberLinkDTO);
        ProjectDAO dao = new ProjectDAO();
        dao.update(memberLinkDTO.getProjectDTO());
    }

}
