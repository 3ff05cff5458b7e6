/*
 * Builds a user action context for a session touch by storing the user name, session id, facade
 * name, creation and last access times, and caller address under the inherited context keys.
 */
package org.evtetro.bugwerk.naggregator.user.chain.session;

import java.net.InetAddress;
import java.util.Date;

import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class TouchSessionContext extends DefaultUserActionContext {

	public TouchSessionContext(String userName, 
							   String sessionId, 
							   String facadeName, 
							   Date creationTime, 
							   Date lastAccessTime, 
							   InetAddress callerAddress) {
		put(USER_NAME, userName);
		put(SESSION_ID, sessionId);
		put(CREATION_DATE, creationTime);
		put(LAST_ACCESS_DATE, lastAccessTime);
		put(CALLER_ADDRESS, callerAddress);
		put(FACADE_NAME, facadeName);
	}
}
