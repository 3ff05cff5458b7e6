/*
 * Abstract checked base for non-recoverable command failures; each constructor passes its message
 * or cause straight to Exception.
 */
package org.evtetro.bugwerk.naggregator.system.util;

public abstract class NonrecoverableCommandException extends Exception {

	public NonrecoverableCommandException(String associatedMessage) {
		super(associatedMessage);
	}
	
	public NonrecoverableCommandException(Throwable cause) {
		super(cause);
	}

}
