package org.evtetro.bugwerk.bugtrap.base.util;

/**
 * This is the super class for all internal error bugtrap exceptions.
 * As bugtrap is certainly one of the few objectives which cannot be bugtrapped by itself,
 * the only real means to fight bugtrap related internal errors is to - please pardon the expression - 
 * listen to BTINTERNALERRORExceptions-stderr channel
 *
 */
public class BTInternalErrorException extends RuntimeException {
	
	/**
	 * Keep this value fixed so serialized instances of this class stay readable across builds.
	 */
	private static final long serialVersionUID = 7857267169361988236L;

	public BTInternalErrorException(String message, Throwable throwable) {
		super(message, throwable);
	}
    
}
