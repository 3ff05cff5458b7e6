/*
 * Changes the role of one project member after three checks: the caller may do it, the member is
 * linked to the project, and the new role exists and differs from the old one. The command reads
 * its inputs from the chain context and gets the project and user facades through the
 * ServiceLocator. It uses ProjectDAO both to resolve the role name and to write the change.
 * Demoting a project_admin is refused when that member is the project's only admin, so a project
 * never loses its last admin through this command.
 */
package org.evtetro.bugwerk.naggregator.project.chain.modify.member;

import java.util.Iterator;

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
 * Changes the role type of the user-project-link. A project has
 * to have at least one admin always. 
 * 
 */
public class ModifyProjectMemberRoleCommand implements Command {

    /**
     * @throws InsufficientInstructionException
     * @throws InvalidCommandArgumentException
     */
    public boolean execute(Context context) throws Exception {
        // All four inputs come from the chain context under fixed keys, and the casts fail if a
        // caller stored a different type under one of them.
        UserDTO currentUserDTO = (UserDTO)context.get("USER_DTO");
        Long projectId = (Long)context.get("PROJECT_ID");
        String userNameToUpdate = (String)context.get("PROJECT_MEMBER_NAME");
        String roleName = (String)context.get("PROJECT_MEMBER_ROLE_NAME");

        // The facades are created before the try block, so a failed lookup or create propagates as
        // is and is not turned into an InsufficientInstructionException.
        ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator
                .getEjbLocalHome("ProjectFacadeLocal")).create();
        UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator
                .getEjbLocalHome("UserFacadeLocal")).create();

        // Only IllegalArgumentException is caught, so the command's own
        // InsufficientInstructionException and InvalidCommandArgumentException reach the caller
        // unchanged.
        try {

            // has the current user access to the project?
            if (!userFacadeLocal.isUserInRole(currentUserDTO.getUserName(), 
                    "project_admin")) {
                    // A caller without the global project_admin role must have a link to this very
                    // project whose role name is project_admin, and a missing link counts as no
                    // access.
                    UserProjectLinkDTO linkDTO = projectFacadeLocal.getUserProjectLink(currentUserDTO, projectId);
                    if (linkDTO==null || !"project_admin".equals(linkDTO.getUserProjectRoleTypeDTO().getRoleName())) {
                        throw new InsufficientInstructionException("The current user is not in role project-maintainer and cannot perform this action.");
                    }
                }
    
            // is the user-to-update associated with the project at all?
            UserDTO userToUpdate = userFacadeLocal.getUserByName(userNameToUpdate);
            // The member is identified by user name and then looked up by link, so a user who
            // exists but is not linked to the project is rejected.
            UserProjectLinkDTO projectLinkDTO = projectFacadeLocal.getUserProjectLink(userToUpdate, projectId);
            if (projectLinkDTO == null) {
                throw new InsufficientInstructionException("User '" 
                        + userNameToUpdate + "' is not associated with the project.");
            } else {
          
                // is the role OK?
                ProjectDAO projectDAO = new ProjectDAO();
                // The role name is resolved against the stored role types, and an unknown name
                // gives null, which is reported as an invalid role.
                UserProjectRoleTypeDTO newRoleDTO = projectDAO.findUserProjectRoleTypeByName(roleName);
                if (newRoleDTO == null) {
                    throw new InsufficientInstructionException("Invalid role type given: '" + roleName + "'.");
                } else {
                    // A change to the same role is refused, so every path that reaches the admin
                    // check below really changes the role.
                    if (projectLinkDTO.getUserProjectRoleTypeDTO().equals(newRoleDTO)) {
                        throw new InvalidCommandArgumentException("New role equals the old role, nothing to be done.");
                    } else {
                        
                        // not taking down the last admin
                        if (projectLinkDTO.getUserProjectRoleTypeDTO().getRoleName().equals("project_admin")) {
                            // With links admin, admin and developer, the count is 2 and the
                            // demotion goes ahead; with a single admin link, the count is 1 and it
                            // is refused.
                            if (this.getAdminCountForProject(projectLinkDTO.getProjectDTO())==1) {
                               throw new InvalidCommandArgumentException("A project has to have at least one maintainer.");
                            }
                        }
                        
                        // update
                        projectLinkDTO.setUserProjectRoleTypeDTO(newRoleDTO);
                        // The link is changed in place and saved through its owning project DTO,
                        // not on its own.
                        projectDAO.update(projectLinkDTO.getProjectDTO());
                    }
                }
            }
        } catch (IllegalArgumentException iae) {
            // Argument errors raised by the facades or the DAO are reported with their message as
            // an InsufficientInstructionException.
            throw new InsufficientInstructionException(iae.getMessage());
        }
        
        // Returning false tells Commons Chain that processing is not complete, so later commands
        // in the chain still run.
        return false;
    }
        
    /**
     * Walks every link of the project and counts those whose role name is exactly project_admin; a
     * project with no links gives 0.
     */
    private int getAdminCountForProject(ProjectDTO projectDTO) {
        int answer = 0;
        Iterator it = projectDTO.getUserProjectLinks().iterator();
        while (it.hasNext()){
            UserProjectLinkDTO link = (UserProjectLinkDTO)it.next();
            if (link.getUserProjectRoleTypeDTO().getRoleName().equals("project_admin")) {
                answer++;
            }
        }
        return answer;
    }
    
    

}
