/*
 * Builds the chain context for IssueUserDeletionCommand, storing the user name and the EJB session
 * context under the keys that command reads.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.single;

import javax.ejb.SessionContext;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class IssueUserDeletionContext extends CommonContext {

	public IssueUserDeletionContext(String userName, SessionContext sessionContext) {
		put(DefaultUserActionContext.USER_NAME, userName);
		put(DefaultUserActionContext.SESSION_CONTEXT, sessionContext);
	}
}
