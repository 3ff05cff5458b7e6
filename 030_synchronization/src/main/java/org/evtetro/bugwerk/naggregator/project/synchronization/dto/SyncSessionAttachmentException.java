/*
 * Checked exception that callers must catch or declare; it can carry a message, a wrapped cause,
 * or both.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

/**
 * Wenn das Holen von Attachments schief geht.
 */
public class SyncSessionAttachmentException extends Exception {
	public SyncSessionAttachmentException( final Exception e ) {
		super( e );
	}

	public SyncSessionAttachmentException( final String message, final Exception e ) {
		super( message, e );
	}

	public SyncSessionAttachmentException( final String message ) {
		super( message );
	}
}
