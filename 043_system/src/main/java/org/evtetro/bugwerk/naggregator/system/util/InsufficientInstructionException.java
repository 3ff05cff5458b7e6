/*
 * A checked command failure in the non-recoverable branch, built from either a message or a
 * wrapped cause.
 */
package org.evtetro.bugwerk.naggregator.system.util;

public class InsufficientInstructionException extends NonrecoverableCommandException {
	
	public InsufficientInstructionException(String associatedMessage) {
		super(associatedMessage);
	}	

	public InsufficientInstructionException(Throwable cause) {
		super(cause);
	}
	
}
