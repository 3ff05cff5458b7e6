/*
 * An empty context: the rebalance command reads no keys and finds uncleared transactions itself.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.transaction.rebalance;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class RebalanceTransactionsContext extends CommonContext {
								
	public RebalanceTransactionsContext() {		
	}
}
