/*
 * Adds a named user to a project with a named role, as one step of a commons-chain chain. execute
 * reads the invoker, the project id, the member name and the role name from the context, and gets
 * the project and user facades through the ServiceLocator. It checks the target user first and the
 * invoker second, and only then touches data. When every check passes, it builds a new link,
 * appends it to the project's link collection and writes the project back through a fresh
 * ProjectDAO. A failed check ends the step with an exception, and an IllegalArgumentException
 * raised inside the try is rethrown as InsufficientInstructionException.
 */
package org.evtetro.bugwerk.naggregator.project.chain.create.member;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Called within the chain to add a project member to a project.
 */
public class AddProjectMemberCommand implements Command {

    public boolean execute(Context context) throws Exception {
    	
    	// Gathering context information
    	UserDTO userDTO = (UserDTO)context.get("USER_DTO");
    	// Each value is cast to the type this step expects, so a value of another type under these
    	// keys fails with ClassCastException before any lookup runs.
    	Long projectId = (Long)context.get("PROJECT_ID");
    	String memberName = (String)context.get("PROJECT_MEMBER_NAME");
    	String memberRole = (String)context.get("PROJECT_MEMBER_ROLE_NAME");

        ProjectFacadeLocal facade = 
            ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome("ProjectFacadeLocal")).create();
        UserFacadeLocal userFacade = 
            ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome("UserFacadeLocal")).create();
        
        try {
            // Checking target user
            // * Exists?
            // * Has an active user account?
            // * Is in role project_user?
            UserDTO memberUserDTO = userFacade.getUserByName(memberName);
            // The target must exist, must have the activation state "activated" and must hold the
            // project_user role; the checks run in this order and each one fails with its own
            // message.
            if(memberUserDTO == null) 
                throw new InvalidCommandArgumentException("No such user: '" + memberName + "'.");
            if(!"activated".equals(memberUserDTO.getUserActivationRecord().getUserActivationStateDTO().getState()))
                throw new InvalidCommandArgumentException("User '" + memberName + "' is inactive and cannot be added.");
            if(!userFacade.isUserInRole(memberName, "project_user"))
                throw new InvalidCommandArgumentException("User '" + memberName + "' is not an account that deals with projects.");

            // Target should not be associated yet with the project.
            if(facade.getUserProjectLink(memberUserDTO, projectId) != null)
                throw new InvalidCommandArgumentException("User '" + memberName + "' is already associated with this project.");
            
            // Checking invoker
            // * Does have the project_admin role?
            //   If no, is invoker associated with project?
            //   Invoker has to be project admin in order to add a user.
            if(!userFacade.isUserInRole(userDTO.getUserName(), "project_admin")) {
                // An invoker without the global project_admin role may still go on when the
                // invoker's own link to this project carries the project_admin role; having no
                // link, or a link with another role, is rejected.
                UserProjectLinkDTO pl = facade.getUserProjectLink(userDTO, projectId);
                if(pl == null || !"project_admin".equals(pl.getUserProjectRoleTypeDTO().getRoleName()))
                    throw new InsufficientInstructionException("The current user is not in role project-admin and cannot perform this action.");
            }
            
            // Executing command
            ProjectDAO dao = new ProjectDAO();
            UserProjectRoleTypeDTO roleDTO = dao.findUserProjectRoleTypeByName(memberRole);
            ProjectDTO projectDTO = dao.findProjectById(projectId);

            // The role is checked only after both lookups; an unknown role name throws
            // IllegalArgumentException, which the catch below turns into
            // InsufficientInstructionException.
            if(roleDTO == null)
                throw new IllegalArgumentException("Role type unknown: '" + memberRole + "'.");
            else {
                UserProjectLinkDTO link = new UserProjectLinkDTO(
                    memberUserDTO,
                    roleDTO,
                    projectDTO);
                // The new link is only attached to the project's collection here; the update call
                // that follows is what writes it.
                projectDTO.getUserProjectLinks().add(link);
                dao.update(projectDTO);
            }
            
        } catch(IllegalArgumentException iae) {
            // Unknown role type or other invalid argument.
            throw new InsufficientInstructionException(iae.getMessage());
            
        }
        
        return Command.CONTINUE_PROCESSING;
    }


}
