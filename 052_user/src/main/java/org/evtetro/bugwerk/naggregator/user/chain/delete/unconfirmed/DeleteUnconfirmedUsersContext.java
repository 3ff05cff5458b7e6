/*
 * Context for the chain that deletes unconfirmed users, adding nothing to the default user action
 * context.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.unconfirmed;

import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class 
DeleteUnconfirmedUsersContext
extends DefaultUserActionContext {
	
	public DeleteUnconfirmedUsersContext() throws Exception {
		super();
	}
}
