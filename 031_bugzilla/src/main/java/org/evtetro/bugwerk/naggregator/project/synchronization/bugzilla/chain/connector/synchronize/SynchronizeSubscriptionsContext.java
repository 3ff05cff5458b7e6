package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.synchronize;

import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;

/**
 * Puts the project id, the subscription id and the connector under the keys
 * SynchronizeSubscriptionsCommand reads.
 */
public class SynchronizeSubscriptionsContext extends DefaultBugzillaSyncActionContext {

    public SynchronizeSubscriptionsContext( Long projectId , Long syncSubscriptionId , BugzillaConnectorDTO connectorDTO ) {
        super();

        put( PROJECT_ID , projectId );
        put( SUBSCRIPTION_ID , syncSubscriptionId );
        put( CONNECTOR , connectorDTO );
    }
}
