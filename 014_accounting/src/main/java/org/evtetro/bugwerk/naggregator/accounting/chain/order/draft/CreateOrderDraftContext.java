/*
 * Parses and checks the two order quantities and stores them, together with the user, the project
 * and the product names, under the keys that CreateOrderDraftCommand reads. A bad quantity fails
 * the constructor, so no context is created.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.draft;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CreateOrderDraftContext extends DefaultAccountingActionContext {

    public CreateOrderDraftContext(UserDTO userDTO, Long projectId, String quotaProfileName, String quotaOrderQuantity, String notificationProfileName, String notificationOrderQuantity) throws Exception {
        Short quotaQuantity;
        try {
            // new Short accepts -32768 to 32767; an input such as "40000", "abc" or null throws
            // NumberFormatException, and zero is allowed.
            quotaQuantity = new Short(quotaOrderQuantity);
            if (quotaQuantity.shortValue() < 0) {
                // A negative value is raised as a NumberFormatException so that it goes through
                // the same catch as text that cannot be parsed.
                throw new NumberFormatException(new StringBuffer().append("Order quantity is below 0: '").append(quotaOrderQuantity).append("'.").toString());
            }
        } catch (NumberFormatException nfe) {
            // The message built here replaces the inner one, so the "below 0" wording never
            // reaches the caller; both cases report "Given order quantity is invalid".
            throw new InsufficientInstructionException(new InvalidCommandArgumentException(new StringBuffer().append("Given order quantity is invalid: '").append(quotaOrderQuantity).append("'.").toString()));
        }
        Short notificationQuantity;
        try {
            notificationQuantity = new Short(notificationOrderQuantity);
            if (notificationQuantity.shortValue() < 0) {
                throw new NumberFormatException(new StringBuffer().append("Order quantity is below 0: '").append(notificationOrderQuantity).append("'.").toString());
            }
        } catch (NumberFormatException nfe) {
            throw new InsufficientInstructionException(new InvalidCommandArgumentException(new StringBuffer().append("Given order quantity is invalid: '").append(notificationOrderQuantity).append("'.").toString()));
        }
        put("USER_DTO", userDTO);
        put("PROJECT_ID", projectId);
        put("QUOTA_UPGRADE_ORDER_QUANTITY", quotaQuantity);
        // Profile names are stored unchecked; a null or empty name later means that product is not
        // ordered.
        put("ORDERED_QUOTA_PROFILE_NAME", quotaProfileName);
        put("ORDERED_NOTIFICATION_PRODUCT_QUANTITY", notificationQuantity);
        put("ORDERED_NOTIFICATION_PRODUCT_NAME", notificationProfileName);
    }
}
