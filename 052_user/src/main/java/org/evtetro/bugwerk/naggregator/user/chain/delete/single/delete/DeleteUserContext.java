/*
 * Builds the context for DeleteUserCommand, holding only the user name.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.single.delete;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class DeleteUserContext extends CommonContext {

	public DeleteUserContext(String userName) {
		put(DefaultUserActionContext.USER_NAME, userName);
	}
}
