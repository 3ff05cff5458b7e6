/*
 * Wraps one order in a one-element array under ORDER_RECORD_DTO_ARRAY, the key
 * SettleOrdersUponBalance reads, so SettleOrderChain can settle it without a lookup.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.one;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class SettleOrderContext extends CommonContext {

    public SettleOrderContext(OrderRecordDTO orderRecordDTO) {
        put(DefaultAccountingActionContext.ORDER_RECORD_DTO_ARRAY, new OrderRecordDTO[] { orderRecordDTO });
    }
}
