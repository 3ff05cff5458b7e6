/*
 * Builds the chain context for deleting a connector by storing its id under the key that
 * DeleteSynchronizationConnectorCommand reads.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.delete;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.DefaultSyncActionContext;

public class DeleteSynchronizationConnectorContext extends DefaultProjectActionContext {

    public DeleteSynchronizationConnectorContext(Long syncConnectorId) {
        // The id is not checked here, and an unknown id is rejected by the command.
        put(DefaultSyncActionContext.SYNC_CONNECTOR_ID, syncConnectorId);
    }

}
