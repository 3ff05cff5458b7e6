/*
 * Builds the context that LookupTargetInstanceCommand reads, storing the subscription id and the
 * connector id as Long values under SUBSCRIPTION_ID and CONNECTOR_ID. SyncConnectorLookupMDBean
 * fills it from a received connector.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.lookup;

import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Context for looking up the target system, e.g. bugzilla
 *
 */
public class LookupTargetInstanceContext extends CommonContext {

	public LookupTargetInstanceContext(Long subscriptionId, Long connectorId) throws Exception {
		put(DefaultBugzillaSyncActionContext.SUBSCRIPTION_ID, subscriptionId);
		put(DefaultBugzillaSyncActionContext.CONNECTOR_ID, connectorId);
	}
	
}
