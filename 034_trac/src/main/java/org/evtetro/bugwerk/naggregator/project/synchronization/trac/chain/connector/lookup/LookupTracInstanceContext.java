/*
 * Chain context for the trac instance lookup that holds only the connector.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.trac.chain.connector.lookup;

import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class LookupTracInstanceContext extends CommonContext {

	/**
	 * Stored under the key LookupTracInstanceCommand reads; it casts the value to
	 * SynchronizationConnectorDTO, so callers must pass a DTO instance.
	 */
	public LookupTracInstanceContext(SynchronizationConnectorBean connectorBean) throws Exception {
		
		put(DefaultSyncActionContext.SYNCHRONIZATION_CONNECTOR_BEAN, connectorBean);
	}
}
