/*
 * Validates the raw request strings for an upgrade order and stores them under the keys
 * CreateOrderDraftCommand reads. The constructor parses each of the three quantities into a Short
 * and rejects text that is not a number, lies outside the short range or is negative. It then
 * stores the user, the project id and the three product names unchanged. Because validation runs
 * in the constructor, a context is only created when all three quantities are valid.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.draft;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * 
 * Context for CreateOrderDraftCommand.
 * 
 * 
 */
public class CreateOrderDraftContext extends DefaultAccountingActionContext {

	public CreateOrderDraftContext(UserDTO userDTO, Long projectId, String quotaProductName, String quotaOrderQuantity,
			String notificationProductName, String notificationOrderQuantity, String syncProductName, String syncProductQuantity)
			throws Exception {
		Short quotaQuantityShort = null;
		try {
			// new Short parses decimal text in the range -32768 to 32767. "abc", "", null and
			// "40000" all throw NumberFormatException. "-1" parses, but the check below turns it
			// into the same exception so that one catch handles both cases; "0" is accepted.
			quotaQuantityShort = new Short(quotaOrderQuantity);
			if (quotaQuantityShort.shortValue() < 0) {
				throw new NumberFormatException("Order quantity is below 0: '" + quotaOrderQuantity + "'.");
			}
		}
		catch (NumberFormatException nfe) {
			// The message quotes the raw input, and the InvalidCommandArgumentException is wrapped
			// inside an InsufficientInstructionException.
			throw new InsufficientInstructionException(new InvalidCommandArgumentException("Given order quantity is invalid: '"
					+ quotaOrderQuantity + "'."));
		}

		Short notificationQuantityShort = null;
		try {
			// Same rules as the quota quantity.
			notificationQuantityShort = new Short(notificationOrderQuantity);
			if (notificationQuantityShort.shortValue() < 0) {
				throw new NumberFormatException("Order quantity is below 0: '" + notificationOrderQuantity + "'.");
			}
		}
		catch (NumberFormatException nfe) {
			throw new InsufficientInstructionException(new InvalidCommandArgumentException("Given order quantity is invalid: '"
					+ notificationOrderQuantity + "'."));
		}
		Short syncProductQuantityShort = null;
		try {
			// Same rules again. Note that a quantity must be valid even when its product name is
			// empty and the command will skip that product.
			syncProductQuantityShort = new Short(syncProductQuantity);
			if (syncProductQuantityShort.shortValue() < 0) {
				throw new NumberFormatException("Order quantity is below 0: '" + syncProductQuantity + "'.");
			}
		}
		catch (NumberFormatException nfe) {
			throw new InsufficientInstructionException(new InvalidCommandArgumentException("Given order quantity is invalid: '"
					+ syncProductQuantity + "'."));
		}

		// Product names are stored without checks. A null or empty name makes the command leave
		// that product out of the order.
		put("USER_DTO", userDTO);
		put(CommonContext.PROJECT_ID, projectId);
		put(DefaultAccountingActionContext.ORDERED_QUOTA_PRODUCT_QUANTITY, quotaQuantityShort);
		put(DefaultAccountingActionContext.ORDERED_QUOTA_PRODUCT_NAME, quotaProductName);

		put(DefaultAccountingActionContext.ORDERED_NOTIFICATION_PRODUCT_QUANTITY, notificationQuantityShort);
		put(DefaultAccountingActionContext.ORDERED_NOTIFICATION_PRODUCT_NAME, notificationProductName);

		put(DefaultAccountingActionContext.ORDERED_SYNC_PRODUCT_QUANTITY, syncProductQuantityShort);
		put(DefaultAccountingActionContext.ORDERED_SYNC_PRODUCT_NAME, syncProductName);

	}

}
