/*
 * Builds the chain context for creating a connector by storing the given bean under the key that
 * CreateSynchronizationConnectorCommand reads.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.create;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;

public class CreateSynchronizationConnectorContext extends DefaultProjectActionContext {

    public CreateSynchronizationConnectorContext(SynchronizationConnectorBean connectorBean) {
        // Nothing is checked here, and the bean is validated only when the command runs.
        put(DefaultSyncActionContext.SYNCHRONIZATION_CONNECTOR_BEAN, connectorBean);
    }

}
