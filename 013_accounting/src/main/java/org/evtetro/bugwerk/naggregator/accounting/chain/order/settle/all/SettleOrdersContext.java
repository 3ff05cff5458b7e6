package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.all;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Tries to settle all unsettled orders.
 * 
 * @Context(post=<code>UNLCLEARED_PAYMENTS_ARRAY</code>)
 * @Context(post=<code>SETTLED_ORDER_RECORD_DTO_ARRAY</code>)
 */
public class SettleOrdersContext extends CommonContext {

}
