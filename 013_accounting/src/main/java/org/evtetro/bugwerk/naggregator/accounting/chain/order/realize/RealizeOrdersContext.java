/*
 * Wraps one order record in a chain context under the key RealizeOrdersCommand reads.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.realize;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/** 
 * The context that is needed by the chain to traverse.
 * 
 */
public class RealizeOrdersContext
	extends CommonContext {
		
	public RealizeOrdersContext (OrderRecordDTO orderRecordDTO) {
						
		// The order is the only entry this constructor adds; the command fetches it by this same
		// key.
		put(DefaultAccountingActionContext.ORDER_RECORD_DTO, orderRecordDTO);
	}
}
