/*
 * A checked non-recoverable command failure, built from a message or a wrapped cause and passed
 * upward unchanged.
 */
package org.evtetro.bugwerk.naggregator.system.util;

public class SecurityViolationException extends NonrecoverableCommandException {
	
	public SecurityViolationException(String associatedMessage) {
		super(associatedMessage);
	}

	public SecurityViolationException(Throwable e) {
		super(e);
	}
	
}
