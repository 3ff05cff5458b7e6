package org.evtetro.bugwerk.bugtrap.base.util;

/**
 * This is the super class for all worker level exceptions.
 * It is important they are separated as the general bugtrap system still has to continue its business.
 *
 */
public class BTWorkerException extends RuntimeException {
	
	private static final long serialVersionUID = 4987366829908956336L;

	/**
	 * Unchecked; the cause is kept so its stack trace survives wrapping.
	 */
	public BTWorkerException(String message, Throwable throwable) {
		super(message, throwable);
	}

}
