package org.evtetro.bugwerk.naggregator.user.chain.retrieve.request;

import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class RetrieveUserRequestContext extends DefaultUserActionContext {
	
	public final static String GEN_MAIL = "GEN_MAIL";
	public final static String SUGGESTED_PASSWORD = "SUGGESTED_PASSWORD";
	
	/*
	 * either the user name or the general mail need to be passed in; if both are given, the user name is used
	 */
	public RetrieveUserRequestContext(String userName, String generalMailAddress) {
		put(USER_NAME, userName);
		put(GEN_MAIL, generalMailAddress);
	}
}
