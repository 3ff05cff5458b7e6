/*
 * Context that carries one connector under the SYNCHRONIZATION_CONNECTOR_BEAN key read by the
 * single trigger command. A null connector is stored as given and is rejected by that command.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.synchronize.single;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;

public class TriggerSynchronizationContext extends DefaultProjectActionContext {

	public TriggerSynchronizationContext(SynchronizationConnectorDTO connectorDTO) {
		put(DefaultSyncActionContext.SYNCHRONIZATION_CONNECTOR_BEAN, connectorDTO);
	}
}
