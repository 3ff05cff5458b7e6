/*
 * Checked exception for a mapping that fails validation; each constructor hands its cause,
 * message, or both unchanged to Exception.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.util;

public class MappingValidationException extends Exception {

    public MappingValidationException(final Exception e) {
        super(e);
    }

    public MappingValidationException(final String message, final Exception e) {
        super(message, e);
    }

    public MappingValidationException(final String message) {
        super(message);
    }
}
