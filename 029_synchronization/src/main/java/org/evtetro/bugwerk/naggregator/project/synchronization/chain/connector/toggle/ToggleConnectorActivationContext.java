/*
 * Context holding the user, project id, subscription id and connector id that
 * ToggleConnectorActivationCommand reads.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.toggle;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ToggleConnectorActivationContext extends DefaultProjectActionContext {

    /**
     * The constant keys must match the literal strings the command reads, such as
     * "SYNC_CONNECTOR_ID".
     */
    public ToggleConnectorActivationContext(UserDTO userDTO, Long projectId, Long syncSubscriptionId, Long syncConnectorId) {
        put(DefaultUserActionContext.USER_DTO, userDTO);
        put(PROJECT_ID, projectId);
        put(DefaultSyncActionContext.SYNC_SUBSCRIPTION_ID, syncSubscriptionId);
        put(DefaultSyncActionContext.SYNC_CONNECTOR_ID, syncConnectorId);
    }
}
