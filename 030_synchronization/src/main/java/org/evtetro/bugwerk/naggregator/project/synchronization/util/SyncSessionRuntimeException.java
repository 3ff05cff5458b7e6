/*
 * Extends Exception, not RuntimeException, so callers must catch or declare it; constructors pass
 * cause, message, or both to Exception.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.util;

public class SyncSessionRuntimeException extends Exception {

    public SyncSessionRuntimeException(final Exception e) {
        super(e);
    }

    public SyncSessionRuntimeException(final String message, final Exception e) {
        super(message, e);
    }

    public SyncSessionRuntimeException(final String message) {
        super(message);
    }
}
