package org.evtetro.bugwerk.naggregator.project.chain.modify.member;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Context for the command to change a project member's role.
 * The following parameters are set:
 * <ul><li>USER_DTO -> UserDTO -- the acting user</li>
 *     <li>PROJECT_ID -> Long</li>
 *     <li>PROJECT_MEMBER_NAME -> String</li>
 *     <li>PROJECT_MEMBER_ROLE_NAME -> String, e.g. project_admin</li></ul>
 */
public class ModifyProjectMemberRoleContext extends DefaultProjectActionContext {

    /**
     * Stores the arguments under the keys that ModifyProjectMemberRoleCommand reads. newRoleName
     * must match a role type name that ProjectDAO can find, such as project_admin, or the command
     * rejects it.
     */
    public ModifyProjectMemberRoleContext(UserDTO userDTO, Long projectId,
                                String memberName, String newRoleName) {
        super();
        put(DefaultUserActionContext.USER_DTO, userDTO);
        put(PROJECT_ID, projectId);
        put(PROJECT_MEMBER_NAME, memberName);
        put(PROJECT_MEMBER_ROLE_NAME, newRoleName);
    }

}
