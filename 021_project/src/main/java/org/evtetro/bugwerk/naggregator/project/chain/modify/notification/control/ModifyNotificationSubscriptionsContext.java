/*
 * Builds the chain context for toggling subscriptions. A null project id is rejected with
 * IllegalArgumentException, and a null selection becomes an empty array so that every subscription
 * ends inactive. The user, project id and selection are then stored in the context.
 */
package org.evtetro.bugwerk.naggregator.project.chain.modify.notification.control;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ModifyNotificationSubscriptionsContext extends DefaultProjectActionContext {

    public ModifyNotificationSubscriptionsContext(UserDTO userDTO, Long projectId, String[] selectedReportTypes) {
        if (projectId == null) {
            throw new IllegalArgumentException("Given project id is null.");
        }
        if (selectedReportTypes == null) {
            selectedReportTypes = new String[0];
        }
        put(DefaultUserActionContext.USER_DTO, userDTO);
        put(PROJECT_ID, projectId);
        put("NOTIFICATION_REPORT_TYPE_NAME_ARRAY", selectedReportTypes);
    }
}
