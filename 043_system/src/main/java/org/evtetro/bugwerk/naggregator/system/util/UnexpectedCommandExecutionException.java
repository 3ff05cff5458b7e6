/*
 * A checked non-recoverable command failure that carries either a message or an underlying cause
 * through to Exception.
 */
package org.evtetro.bugwerk.naggregator.system.util;

public class UnexpectedCommandExecutionException extends NonrecoverableCommandException {

	public UnexpectedCommandExecutionException(String associatedMessage) {
		super(associatedMessage);
	}

	public UnexpectedCommandExecutionException(Throwable cause) {
		super(cause);
	}
	
}
