/*
 * Turns the raw review request into a context for ReviewOrderCommand. It parses the order id into
 * a Long and stores it, together with the unchanged comment and state name, under
 * DefaultAccountingActionContext's keys, although the class itself extends CommonContext.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.review.admin;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;

/**
 * Context for ReviewOrderCommand.
 * 
 */
public class ReviewOrderContext extends CommonContext {

	public ReviewOrderContext(String orderRecordId, String orderRecordComment, String orderRecordState) throws Exception {
		Long orderIdLong = null;
		try {
			// Non-numeric text, null or a value outside the long range throws
			// NumberFormatException, which is reported as invalid input. The comment and state are
			// not checked; the command looks the state name up.
			orderIdLong = new Long(orderRecordId);
		}
		catch (NumberFormatException nfe) {
			throw new InsufficientInstructionException(new InvalidCommandArgumentException("Given order id is not of type long: '"
					+ orderRecordId + "'."));
		}
		put(DefaultAccountingActionContext.ORDER_RECORD_ID, orderIdLong);
		put(DefaultAccountingActionContext.ORDER_RECORD_COMMENT, orderRecordComment);
		put(DefaultAccountingActionContext.ORDER_RECORD_STATE, orderRecordState);
	}

}
