package org.evtetro.bugwerk.naggregator.system.util;

/**
 * Thrown when a resource of the container (EJB home, Hibernate session, mail session, JMS
 * destination, login context) can't be looked up. Unchecked: the servlets and facades look up
 * their homes outside any error handling.
 */
public class ServiceLocatorException extends RuntimeException {

	public ServiceLocatorException( String message, Exception e ) {
		super( message + ":" + e.getMessage(), e );
	}

}
