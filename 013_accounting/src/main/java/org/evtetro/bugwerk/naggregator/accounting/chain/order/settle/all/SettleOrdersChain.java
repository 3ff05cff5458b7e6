/*
 * Settles all payment-pending orders in one run. The commands are added in dependency order,
 * because each one reads what the previous one put into the context.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.all;

import org.apache.commons.chain.impl.ChainBase;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.SaveAllDTOsToDAO;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.SettleOrdersUponBalance;

public class SettleOrdersChain extends ChainBase {

    public SettleOrdersChain() {
        super();
        addCommand(new ObtainUnsettledOrders());
        addCommand(new SettleOrdersUponBalance());
        addCommand(new SaveAllDTOsToDAO());
    }
}
