/*
 * Shared base for chain contexts: a HashMap that serves as a commons-chain Context, with key
 * constants and typed accessors for error and info messages stored in the same map.
 */
package org.evtetro.bugwerk.naggregator.system.util;

import java.util.HashMap;

import org.apache.commons.chain.Context;

/**
 * Base class for the Naggregator contexts in the
 * servlet section.
 *
 * @see org.apache.commons.chain.Context
 */
public abstract class CommonContext extends HashMap implements Context {

	/**
	 * Map keys under which values are shared through this context.
	 */
	public final static String CONSTANTS_WEB_BEAN = "CONSTANTS_WEB_BEAN";
	public final static String CURRENT_SESSION_RECORD_DTO = "CURRENT_SESSION_RECORD_DTO";
	public final static String SYSTEM_CONTROL_WEB_BEAN = "SYSTEM_CONTROL_WEB_BEAN";
	public final static String INFO_MESSAGE = "INFO_MESSAGE";
	public final static String ERROR_MESSAGE = "ERROR_MESSAGE";
	public final static String PROJECT_ID = "PROJECT_ID";
	public final static String PROJECT_DELETABLE = "PROJECT_DELETABLE";

	public void setErrorMessage(String errorMessage) {
		put(ERROR_MESSAGE, errorMessage);
	}
	
	public String getErrorMessage() {
		// Appending an empty string turns any stored value into text, so a non-String such as 5
		// comes back as "5"; an absent or null entry gives null.
		return get( ERROR_MESSAGE ) != null ? get( ERROR_MESSAGE ) + "" : null;
	}
	
	public void setInfoMessage(String infoMessage) {
		put(INFO_MESSAGE, infoMessage);
	}

	public String getInfoMessage() {
		return containsKey( INFO_MESSAGE ) ? get( INFO_MESSAGE ) + "" : null;
	}

}
