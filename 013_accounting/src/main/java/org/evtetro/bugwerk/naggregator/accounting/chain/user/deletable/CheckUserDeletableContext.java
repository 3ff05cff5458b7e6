/*
 * Chain context seeded with the user name under USER_NAME, the key CheckUserDeletableCommand
 * reads.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.user.deletable;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * @see CheckUserDeletableCommand 
 */
public class CheckUserDeletableContext extends CommonContext {
	public CheckUserDeletableContext(String userName) {
		put("USER_NAME", userName);
	}
}
