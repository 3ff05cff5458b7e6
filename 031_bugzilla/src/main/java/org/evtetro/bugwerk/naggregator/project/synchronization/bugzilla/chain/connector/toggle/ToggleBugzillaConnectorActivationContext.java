/*
 * Holds the two inputs of an activation toggle, the connector DTO under CONNECTOR and its instance
 * mapping under CONNECTOR_MAPPING_DTO, for ToggleBugzillaConnectorActivationCommand to read.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.toggle;

import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceMappingDTO;

public class ToggleBugzillaConnectorActivationContext extends DefaultBugzillaSyncActionContext {

    public ToggleBugzillaConnectorActivationContext( BugzillaConnectorDTO connectorDTO , BugzillaInstanceMappingDTO mappingDTO ) {
        super();

        put( CONNECTOR , connectorDTO );
        put( CONNECTOR_MAPPING_DTO , mappingDTO );
    }
}
