package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

/**
 * Falls es beim Auslesen eines Tickets aus dem Remote-System und dem Umwandeln
 * in eine Sync-Session zu Schwierigkeiten kommt.
 */
public class SyncSessionCreationException extends Exception {
	/**
	 * With no message given, getMessage returns e.toString(), or null when e is null.
	 */
	public SyncSessionCreationException( final Exception e ) {
		super( e );
	}

	public SyncSessionCreationException( final String message, final Exception e ) {
		super( message, e );
	}

	public SyncSessionCreationException( final String message ) {
		super( message );
	}
}
