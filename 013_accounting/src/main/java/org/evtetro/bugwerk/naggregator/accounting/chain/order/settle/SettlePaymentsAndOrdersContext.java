/*
 * Builds the settlement context, holding only the user whose payment-pending orders are settled.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class SettlePaymentsAndOrdersContext extends CommonContext {

    public SettlePaymentsAndOrdersContext(String userName) {
        this.put("USER_NAME", userName);
    }
}
