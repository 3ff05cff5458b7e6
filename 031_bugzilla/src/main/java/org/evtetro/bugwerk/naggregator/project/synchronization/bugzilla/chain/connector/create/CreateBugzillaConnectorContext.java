/*
 * Builds the context for CreateBugzillaConnectorCommand by storing the subscription id under
 * SUBSCRIPTION_ID, the only key that command reads.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.create;

import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Context for creating a sync connector.
 *
 */
public class CreateBugzillaConnectorContext extends CommonContext {

	public CreateBugzillaConnectorContext(Long syncSubscriptionId) {
		put(DefaultBugzillaSyncActionContext.SUBSCRIPTION_ID, syncSubscriptionId);
	}
	
}
