package org.evtetro.bugwerk.naggregator.system.util;

/**
 * Thrown if something unexpected happens during command
 * execution (e.g. no database accessible).
 */
public class UnexpectedCommandExecutionException extends Exception {

	public UnexpectedCommandExecutionException() {
		super();
	}
	public UnexpectedCommandExecutionException(Throwable cause) {
		super(cause);
	}
	public UnexpectedCommandExecutionException(String message) {
		super(message);
	}
}
