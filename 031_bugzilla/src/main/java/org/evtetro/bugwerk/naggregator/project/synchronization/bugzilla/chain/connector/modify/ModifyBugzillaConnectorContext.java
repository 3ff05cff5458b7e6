/*
 * Packs the arguments of a connector modification into the context keys that
 * ModifyBugzillaConnectorCommand reads: the connector DTO plus the URL, user, password and the two
 * ht credentials, all stored under DefaultBugzillaSyncActionContext constants.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.modify;

import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;

public class ModifyBugzillaConnectorContext extends DefaultBugzillaSyncActionContext {

    public ModifyBugzillaConnectorContext( BugzillaConnectorDTO connectorDTO , String url , String user , String pass , String htUser , String htPass ) {
        super();

        put( CONNECTOR , connectorDTO );
        put( SYNC_CONNECTOR_URL , url );
        put( SYNC_CONNECTOR_USER , user );
        put( SYNC_CONNECTOR_PASS , pass );
        put( SYNC_CONNECTOR_HT_USER , htUser );
        put( SYNC_CONNECTOR_HT_PASS , htPass );
    }
}
