/*
 * Builds the chain context for the recipient update. A null project id or a null mail address
 * array is rejected with IllegalArgumentException before anything is stored. A null selection
 * becomes an empty array, so every recipient ends inactive. The user, project id, selection and
 * addresses are then put into the context, and the user is not checked.
 */
package org.evtetro.bugwerk.naggregator.project.chain.modify.notification.recipient;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ModifyUserNotificationSubscriptionRecipientsContext extends DefaultProjectActionContext {

    public ModifyUserNotificationSubscriptionRecipientsContext(UserDTO userDTO, Long projectId, String[] selectedReportTypes,
            String[] mailAddressArray) {
        if (projectId == null) {
            throw new IllegalArgumentException("Given project id is null.");
        }
        if (selectedReportTypes == null) {
            selectedReportTypes = new String[0];
        }
        if (mailAddressArray == null) {
            throw new IllegalArgumentException("Given mail address array is null.");
        }
        put(DefaultUserActionContext.USER_DTO, userDTO);
        put(PROJECT_ID, projectId);
        put("NOTIFICATION_REPORT_TYPE_NAME_ARRAY", selectedReportTypes);
        put("NOTIFICATION_REPORT_MAILADDRESS_ARRAY", mailAddressArray);
    }
}
