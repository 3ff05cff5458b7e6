/*
 * Settles orders the caller already holds, such as the one in SettleOrderContext. It skips the DAO
 * lookup and runs balance settlement, then saving.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.one;

import org.apache.commons.chain.impl.ChainBase;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.SaveAllDTOsToDAO;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.SettleOrdersUponBalance;

public class SettleOrderChain extends ChainBase {

    public SettleOrderChain() {
        super();
        addCommand(new SettleOrdersUponBalance());
        addCommand(new SaveAllDTOsToDAO());
    }
}
