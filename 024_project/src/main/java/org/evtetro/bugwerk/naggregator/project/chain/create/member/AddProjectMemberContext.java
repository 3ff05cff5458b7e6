/*
 * Prefills a project action context with the acting user, project id, member name and role name
 * under the keys AddProjectMemberCommand reads.
 */
package org.evtetro.bugwerk.naggregator.project.chain.create.member;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class AddProjectMemberContext extends DefaultProjectActionContext {
	public AddProjectMemberContext(UserDTO userDTO, Long projectId, String memberName, String memberRole) {
		put(DefaultUserActionContext.USER_DTO, userDTO);
		put(PROJECT_ID, projectId);
		put(PROJECT_MEMBER_NAME, memberName);
		put(PROJECT_MEMBER_ROLE_NAME, memberRole);
	}
}
