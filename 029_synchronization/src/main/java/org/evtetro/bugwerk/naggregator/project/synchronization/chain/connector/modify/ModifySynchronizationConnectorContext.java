/*
 * Builds the chain context for modifying a connector by storing the edited bean under the key that
 * ModifySynchronizationConnectorCommand reads.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.modify;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;

public class ModifySynchronizationConnectorContext extends DefaultProjectActionContext {

    public ModifySynchronizationConnectorContext(SynchronizationConnectorBean connectorBean) {
        // Nothing is checked here, and the command validates the bean when it runs.
        put(DefaultSyncActionContext.SYNCHRONIZATION_CONNECTOR_BEAN, connectorBean);
    }

}
