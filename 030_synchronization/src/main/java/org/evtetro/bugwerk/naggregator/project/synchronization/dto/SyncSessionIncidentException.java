package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

/**
 * Wenn das Speichern eines Incidents aufgrund von Validierungsproblemen abgelehnt
 * wird.
 */
public class SyncSessionIncidentException extends Exception {
	/**
	 * This is a checked exception, so callers must catch or declare validation rejections.
	 */
	public SyncSessionIncidentException( final Exception e ) {
		super( e );
	}

	public SyncSessionIncidentException( final String message, final Exception e ) {
		super( message, e );
	}

	public SyncSessionIncidentException( final String message ) {
		super( message );
	}
}
