/*
 * Stand-in for Mylyn's Trac client class of the same name (not served by any registry): the
 * checked failure of a Trac client call.
 */
package org.eclipse.mylyn.internal.trac.core;

public class TracException extends Exception {

	public TracException(String message) {
		super(message);
	}

	public TracException(Throwable cause) {
		super(cause);
	}

	public TracException(String message, Throwable cause) {
		super(message, cause);
	}
}
