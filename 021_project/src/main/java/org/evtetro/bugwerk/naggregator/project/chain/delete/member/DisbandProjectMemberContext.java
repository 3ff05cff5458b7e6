package org.evtetro.bugwerk.naggregator.project.chain.delete.member;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Context for command state.
 */
public class DisbandProjectMemberContext extends DefaultProjectActionContext {

	/**
	 * Stores the invoker, the project and the name of the member to be disbanded.
	 */
	public DisbandProjectMemberContext(UserDTO userDTO, Long projectId, 
	        String memberName) {
		// These keys match the ones DisbandProjectMemberCommand reads. The member is passed by
		// name only and looked up later.
		put("USER_DTO", userDTO);
		put("PROJECT_ID", projectId);
		put("PROJECT_MEMBER_NAME", memberName);
	}

}
