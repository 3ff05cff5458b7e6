/*
 * Abstract checked base for recoverable command failures; it meets the non-recoverable branch only
 * at Exception, so catches stay separate.
 */
package org.evtetro.bugwerk.naggregator.system.util;

public abstract class RecoverableCommandException extends Exception {

	public RecoverableCommandException(String associatedMessage) {
		super(associatedMessage);
	}
	
	public RecoverableCommandException(Throwable cause) {
		super(cause);
	}

}
