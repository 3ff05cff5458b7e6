package org.evtetro.bugwerk.naggregator.system.util;

/**
 * DAO Exception. A wrapper for exceptions during DB access.
 *
 */
public class DAOException extends Exception {

	public DAOException( String message, Exception e ) {
		super( message + ":" + e.getMessage(), e );
	}
	
}
