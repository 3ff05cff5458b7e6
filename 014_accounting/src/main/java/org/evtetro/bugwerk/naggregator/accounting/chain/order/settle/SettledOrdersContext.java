/*
 * Builds the context for SettledOrdersChain, either empty or preloaded with one order record.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class SettledOrdersContext extends CommonContext {

    public SettledOrdersContext() {
        
    }

    /**
     * Settles just this record, because ObtainUnsettledOrders then skips its DAO lookup.
     */
    public SettledOrdersContext(OrderRecordDTO orderRecordDTO) {

        put(DefaultAccountingActionContext.ORDER_RECORD_DTO_ARRAY, new OrderRecordDTO[]{orderRecordDTO});
    }
}
