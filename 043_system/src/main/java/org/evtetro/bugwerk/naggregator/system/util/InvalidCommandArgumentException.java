/*
 * A checked command failure in the recoverable branch, built from either a message or a wrapped
 * cause.
 */
package org.evtetro.bugwerk.naggregator.system.util;

public class InvalidCommandArgumentException extends RecoverableCommandException {
	
	public InvalidCommandArgumentException(String associatedMessage) {
		super(associatedMessage);
	}	
	
	public InvalidCommandArgumentException(Throwable cause) {
		super(cause);
	}
}
