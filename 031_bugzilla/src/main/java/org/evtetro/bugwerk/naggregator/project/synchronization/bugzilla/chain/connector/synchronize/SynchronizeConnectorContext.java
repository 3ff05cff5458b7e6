package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.synchronize;

import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Carries the synchronization connector whose project is to be synchronized with its Bugzilla
 * instance.
 */
public class SynchronizeConnectorContext extends CommonContext {

	public final static String SYNCHRONIZATION_CONNECTOR_BEAN = "SYNCHRONIZATION_CONNECTOR_BEAN";

	public SynchronizeConnectorContext(SynchronizationConnectorDTO connectorDTO) throws Exception {
		put(SYNCHRONIZATION_CONNECTOR_BEAN, connectorDTO);
	}
}
