/*
 * Chain context holding the user name under USER_NAME, the key DeleteUserAssociationsCommand
 * reads.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.user.delete.associations;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DeleteUserAssociationsContext extends CommonContext {
	public DeleteUserAssociationsContext(String userName) {
		put("USER_NAME", userName);
	}
}
