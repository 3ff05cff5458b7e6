/*
 * Builds the context that LookupBugzillaInstanceCommand reads, storing the connector under
 * DefaultSyncActionContext.SYNCHRONIZATION_CONNECTOR_BEAN, the same key the command looks up, so
 * the two must keep using that constant.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.lookup;

import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Carries the synchronization connector whose Bugzilla instance is to be looked up.
 */
public class LookupBugzillaInstanceContext extends CommonContext {

	public LookupBugzillaInstanceContext(SynchronizationConnectorBean connectorBean) throws Exception {
		put(DefaultSyncActionContext.SYNCHRONIZATION_CONNECTOR_BEAN, connectorBean);
	}
}
