/*
 * Context that carries the inputs ModifySyncConnectorCommand reads: the user, project id,
 * subscription and connector ids, and the new connector URL and credentials.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.modify;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ModifySyncConnectorContext extends DefaultProjectActionContext {

    /**
     * Each argument is stored under a shared constant key; the command reads literal strings such
     * as "SYNC_CONNECTOR_URL", so these constants must hold the same strings for the values to
     * arrive.
     */
    public ModifySyncConnectorContext(UserDTO userDTO, Long projectId, Long syncSubscriptionId, Long syncConnectorId, String connectorUrl, String connectorUser, String connectorPass, String connectorHtUser, String connectorHtPass) {
        put(DefaultUserActionContext.USER_DTO, userDTO);
        put(PROJECT_ID, projectId);
        put(DefaultSyncActionContext.SYNC_SUBSCRIPTION_ID, syncSubscriptionId);
        put(DefaultSyncActionContext.SYNC_CONNECTOR_ID, syncConnectorId);
        put(DefaultSyncActionContext.SYNC_CONNECTOR_URL, connectorUrl);
        put(DefaultSyncActionContext.SYNC_CONNECTOR_USER, connectorUser);
        put(DefaultSyncActionContext.SYNC_CONNECTOR_PASS, connectorPass);
        put(DefaultSyncActionContext.SYNC_CONNECTOR_HT_USER, connectorHtUser);
        put(DefaultSyncActionContext.SYNC_CONNECTOR_HT_PASS, connectorHtPass);
    }
}
