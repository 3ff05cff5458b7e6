/*
 * Packs an approval decision (user, new state name and optional comment) into a chain context
 * under the keys ApproveUserCommand reads.
 */
package org.evtetro.bugwerk.naggregator.user.chain.create.approve;

import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ApproveUserContext extends DefaultUserActionContext {

	public ApproveUserContext(UserDTO userDTO, String newState, String comment) {
		put(USER_DTO, userDTO);
		put(ACTIVATION_RECORD_NEW_STATE, newState);
		put(ACTIVATION_RECORD_STATE_CHANGE_COMMENT, comment);
	}
}
