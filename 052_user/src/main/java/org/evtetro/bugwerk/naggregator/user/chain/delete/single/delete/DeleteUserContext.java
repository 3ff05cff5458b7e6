package org.evtetro.bugwerk.naggregator.user.chain.delete.single.delete;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DeleteUserContext extends CommonContext {

	/**
	 * The name is stored as given, null or empty included.
	 */
	public DeleteUserContext(String userName) {
		put("USER_NAME", userName);
	}
}
