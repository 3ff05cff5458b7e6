package org.evtetro.bugwerk.naggregator.system.util;

/**
 * Thrown when a command is given an invalid argument.
 *
 */
public class InvalidCommandArgumentException extends Exception {

	public InvalidCommandArgumentException() {
		super();
	}
	public InvalidCommandArgumentException(Throwable cause) {
		super(cause);
	}
	public InvalidCommandArgumentException(String message) {
		super(message);
	}
}
