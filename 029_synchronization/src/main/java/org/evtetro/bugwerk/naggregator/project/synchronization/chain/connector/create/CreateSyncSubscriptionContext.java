/*
 * Packs the inputs of CreateSyncSubscriptionCommand into a project action context.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.create;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CreateSyncSubscriptionContext extends DefaultProjectActionContext {

    public CreateSyncSubscriptionContext(UserDTO user, Long projectId, String syncTarget) {
        // Each value goes under the key the command reads: the user, the project id and the target
        // name, such as "bugzilla".
        put(DefaultUserActionContext.USER_DTO, user);
        put(PROJECT_ID, projectId);
        put(DefaultSyncActionContext.SYNC_TARGET_TYPE, syncTarget);
    }

}
