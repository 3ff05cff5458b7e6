/*
 * Wraps a user name and the token passed in as a context, storing them under USER_NAME and
 * SUPPLIED_PASSWORD.
 */
package org.evtetro.bugwerk.naggregator.user.chain.retrieve.response;

import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class RetrieveUserConfirmContext extends DefaultUserActionContext {
	
	public final static String SUPPLIED_PASSWORD = "SUPPLIED_PASSWORD";
	
	public RetrieveUserConfirmContext(String userName,String token) {
		put(USER_NAME, userName);
		// The token parameter is stored as the supplied password.
		put(SUPPLIED_PASSWORD, token);
	}
}
