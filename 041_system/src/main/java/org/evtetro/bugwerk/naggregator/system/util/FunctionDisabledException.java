package org.evtetro.bugwerk.naggregator.system.util;

/**
 * This exception is thrown, if a feature was disabled. A message
 * can be given, which will explain the consequences for the end user.
 *
 */
public class FunctionDisabledException extends Exception {

	private String message;
	
	public FunctionDisabledException() {
		super();
	}
	public FunctionDisabledException(Throwable cause) {
		super(cause);
	}
	public FunctionDisabledException(String message) {
		super( message );
	}
	public void setMessage(String message) {
		this.message = message;
	}
	@Override
	public String getMessage() {
		return message != null ? message : super.getMessage();
	}
	
}
