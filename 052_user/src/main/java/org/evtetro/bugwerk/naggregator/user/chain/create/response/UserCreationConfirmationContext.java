/*
 * Builds a user action context preloaded with the user name and supplied token for confirming a
 * user creation.
 */
package org.evtetro.bugwerk.naggregator.user.chain.create.response;

import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class UserCreationConfirmationContext extends DefaultUserActionContext {

	public UserCreationConfirmationContext( String userName, String token ) {
		super();
		put( USER_NAME, userName );
		put( SUPPLIED_TOKEN, token );
	}
	
}
