package org.evtetro.bugwerk.naggregator.user.chain.delete.single;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

/**
 * Chain context for deleting a user.
 * The User DTO and the current session cannot be passed into the
 * context, thus, we have to rely on the user name and the 
 * user's password for authentication. 
 * 
 */
public class 
DeleteUserContext
extends CommonContext {

	public DeleteUserContext(
		String userName, String password) {

		super();

		put(DefaultUserActionContext.REQ_USER_NAME, userName);
		put(DefaultUserActionContext.REQ_PASSWORD1, password);
	}
}
