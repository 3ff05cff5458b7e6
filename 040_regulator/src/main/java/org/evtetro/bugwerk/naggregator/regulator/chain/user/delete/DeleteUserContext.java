package org.evtetro.bugwerk.naggregator.regulator.chain.user.delete;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

/**
 * The context for deleting a user. The context facilitates
 * a precondition for the deleted user; when not set, no context can be
 * instantiated.
 */
public class DeleteUserContext extends CommonContext {

	public DeleteUserContext(String userName) {
		if (userName == null) {
			throw new IllegalArgumentException("No user name given!");
		}
		// Key must match the one DeleteUserCommand reads; rejecting null above ensures a name is
		// stored.
		put(DefaultUserActionContext.USER_NAME, userName);
	}
}
