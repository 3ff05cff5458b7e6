/*
 * Unchecked exception for configuration failures, carrying a message and its cause.
 */
package org.evtetro.bugwerk.bugtrap.base.util;

public class BTConfigurationException extends RuntimeException {
	
	private static final long serialVersionUID = -1246485944270919300L;

	public BTConfigurationException(String message, Throwable throwable) {
		super(message, throwable);
	}
    
}
