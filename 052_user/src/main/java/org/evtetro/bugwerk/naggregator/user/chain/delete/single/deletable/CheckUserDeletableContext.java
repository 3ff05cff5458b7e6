/*
 * Builds the context for CheckUserDeletableCommand, carrying the user DTO to examine.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.single.deletable;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CheckUserDeletableContext extends CommonContext {

	public CheckUserDeletableContext(UserDTO userDTO) {
		// A null DTO is rejected here, before the command runs.
		if(userDTO == null) {
			throw new IllegalArgumentException("No user DTO given!");
		}
		put(DefaultUserActionContext.USER_DTO, userDTO);
	}
}
