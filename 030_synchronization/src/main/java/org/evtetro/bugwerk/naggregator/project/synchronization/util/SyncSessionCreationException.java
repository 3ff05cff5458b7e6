/*
 * Checked exception for failures while creating a sync session, wrapping a cause, a message, or
 * both through Exception's constructors.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.util;

public class SyncSessionCreationException extends Exception {

    public SyncSessionCreationException(final Exception e) {
        super(e);
    }

    public SyncSessionCreationException(final String message, final Exception e) {
        super(message, e);
    }

    public SyncSessionCreationException(final String message) {
        super(message);
    }
}
