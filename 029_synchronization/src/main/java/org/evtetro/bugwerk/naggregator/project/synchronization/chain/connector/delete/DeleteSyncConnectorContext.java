/*
 * Packs the inputs of DeleteSyncConnectorCommand into a project action context.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.delete;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class DeleteSyncConnectorContext extends DefaultProjectActionContext {

    /**
     * @param syncSubscriptionId the subscription where the connector is part of. 
     * @param syncConnectorId the connector that shall be deleted.
     */
    @SuppressWarnings( "unchecked" )
    public DeleteSyncConnectorContext(UserDTO user, Long projectId, Long syncSubscriptionId, Long syncConnectorId) {
        // The values go under the keys the command reads: the user, the project id, the
        // subscription id and the connector id. Both ids are needed because the command finds the
        // subscription first and then deletes the connector within it.
        put(DefaultUserActionContext.USER_DTO, user);
        put(PROJECT_ID, projectId);
        put(DefaultSyncActionContext.SYNC_SUBSCRIPTION_ID, syncSubscriptionId);
        put(DefaultSyncActionContext.SYNC_CONNECTOR_ID, syncConnectorId);
    }

}
