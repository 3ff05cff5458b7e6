package org.evtetro.bugwerk.naggregator.system.util;

/**
 * Whenever an object's data does not fit into the model.
 */
public class IntegrityCheckException extends Exception {

	public IntegrityCheckException() {
		super();
	}
	public IntegrityCheckException(Throwable cause) {
		super( cause );
	}
	public IntegrityCheckException(String message) {
		super( message );
	}
	
	
}
