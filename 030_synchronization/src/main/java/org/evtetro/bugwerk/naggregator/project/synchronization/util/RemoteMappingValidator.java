/*
 * Validates remote property mappings through one static method that reports by a boolean or by
 * throwing MappingValidationException.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.IndependentRemotePropertyDTO;

public class RemoteMappingValidator {

    private static final Log logger = LogFactory.getLog(RemoteMappingValidator.class);

    /**
     * The result is true for any array, including null or empty.
     */
    public static boolean isMappingValid(final IndependentRemotePropertyDTO[] remoteProperties) throws MappingValidationException {
        // No checks are done yet; every mapping is accepted.
        return true;
    }
}
