/*
 * Changes one member's project role on behalf of a user who is either in the global project_admin
 * role or holds project_admin on the project. After the permission check, it loads the member's
 * link and resolves the new role by name through ProjectDAO. It refuses a change to the same role
 * and any change that would leave the project with no admin, then sets the role on the link and
 * updates the link's project. getAdminCountForProject supports the last guard by counting admin
 * links on the project DTO.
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
 * Command to change a role of a given project member.
 * The following parameters are used:
 * <ul><li>USER_DTO -> UserDTO -- the acting user</li>
 *     <li>PROJECT_ID -> Long</li>
 *     <li>PROJECT_MEMBER_NAME -> String</li>
 *     <li>PROJECT_MEMBER_ROLE_NAME -> String, e.g. project_admin</li></ul>
 */
public class ModifyProjectMemberRoleCommand implements Command {

    public boolean execute(Context c) throws Exception {
        UserDTO userDTO = (UserDTO) c.get("USER_DTO");
        Long projectId = (Long) c.get("PROJECT_ID");
        String memberName = (String) c.get("PROJECT_MEMBER_NAME");
        String roleName = (String) c.get("PROJECT_MEMBER_ROLE_NAME");

        // Both facades are created before the try, so lookup or create failures propagate as
        // thrown, without the IllegalArgumentException mapping at the end.
        ProjectFacadeLocal projectFacadeLocal =
                           ((ProjectFacadeLocalHome)
                                    ServiceLocator.getEjbLocalHome(
                                                   "ProjectFacadeLocal"))
                                    .create();
        UserFacadeLocal userFacadeLocal =
                        ((UserFacadeLocalHome)
                                 ServiceLocator.getEjbLocalHome(
                                                "UserFacadeLocal"))
                                 .create();
        try {
            // users in the global project_admin role may act on any project
            if (!userFacadeLocal.isUserInRole(userDTO.getUserName(), "project_admin")) {
                UserProjectLinkDTO userProjectLink = projectFacadeLocal.getUserProjectLink(userDTO, projectId);

                if (userProjectLink == null || !"project_admin".equals(
                                                              userProjectLink.getUserProjectRoleTypeDTO().getRoleName()))
                    throw new InsufficientInstructionException("The current user is not in role project-maintainer and "
                                                               + "cannot perform this action.");
            }

            UserDTO memberUserDTO = userFacadeLocal.getUserByName(memberName);
            UserProjectLinkDTO memberLinkDTO = projectFacadeLocal.getUserProjectLink(memberUserDTO, projectId);

            // The member must already be linked to the project; this command never adds members.
            if (memberLinkDTO == null)
                throw new InsufficientInstructionException("User '" + memberName + "' is not associated with the project.");

            ProjectDAO projectDAO = new ProjectDAO();
            UserProjectRoleTypeDTO newRoleTypeDTO =
                                   projectDAO.findUserProjectRoleTypeByName(roleName);

            if (newRoleTypeDTO == null)
                throw new InsufficientInstructionException("Invalid role type given: '" + roleName + "'.");

            // Whether two roles count as equal depends on UserProjectRoleTypeDTO.equals.
            if (memberLinkDTO.getUserProjectRoleTypeDTO().equals(newRoleTypeDTO))
                throw new InvalidCommandArgumentException("New role equals the old role, nothing to be done.");

            // The guard applies only when the member is currently an admin. With admins A and B,
            // demoting A sees a count of 2 and proceeds; with A alone the count is 1 and it
            // throws. The acting user may demote themselves as long as another admin remains.
            if (memberLinkDTO.getUserProjectRoleTypeDTO().getRoleName().equals("project_admin")
                               && getAdminCountForProject(memberLinkDTO.getProjectDTO()) == 1)
                throw new InvalidCommandArgumentException("A project has to have at least one maintainer.");

            memberLinkDTO.setUserProjectRoleTypeDTO(newRoleTypeDTO);
            projectDAO.update(memberLinkDTO.getProjectDTO());

        } catch (IllegalArgumentException iacae) {
                // Only the message is kept. The original exception is not attached as a cause.
                throw new InsufficientInstructionException(iacae.getMessage());
        }
        // Returning false lets the chain continue.
        return false;
    }

    /**
     * Counts the links in the DTO's in-memory collection whose role name is exactly project_admin,
     * without any DAO call. The raw Iterator requires a cast on each element.
     */
    private int getAdminCountForProject(ProjectDTO projectDTO) {
        int count = 0;
        Iterator links = projectDTO.getUserProjectLinks().iterator();
        while (links.hasNext()) {
            UserProjectLinkDTO linkDTO = (UserProjectLinkDTO) links.next();
            if (linkDTO.getUserProjectRoleTypeDTO().getRoleName().equals("project_admin"))
                count++;
        }
        return count;
    }

}
