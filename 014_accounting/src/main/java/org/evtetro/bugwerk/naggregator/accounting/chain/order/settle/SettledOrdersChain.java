package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle;

import org.apache.commons.chain.impl.ChainBase;

/**
 * Chain settling the order records of ORDER_RECORD_DTO_ARRAY depending on the payment
 * account balance of the respective orderer. If no such array is given, all orders
 * pending payment are loaded from the DAO.
 */
public class SettledOrdersChain extends ChainBase {
    
    public SettledOrdersChain() {
        
        // Order matters: each command reads the context keys the one before it has put.
        addCommand(new ObtainUnsettledOrders());
        addCommand(new SettleOrdersUponBalance());
        addCommand(new SaveAllDTOsToDAO());
    }
}
