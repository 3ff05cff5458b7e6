/*
 * It extends Exception rather than RuntimeException, so it is checked and must be caught or
 * declared; it carries a message, a cause, or both.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

/**
 * Sammel-Exception für alle nicht näher zu spezifizierenden Fehler.
 */
public class SyncSessionRuntimeException extends Exception {
	public SyncSessionRuntimeException( final Exception e ) {
		super( e );
	}

	public SyncSessionRuntimeException( final String message, final Exception e ) {
		super( message, e );
	}

	public SyncSessionRuntimeException( final String message ) {
		super( message );
	}
}
