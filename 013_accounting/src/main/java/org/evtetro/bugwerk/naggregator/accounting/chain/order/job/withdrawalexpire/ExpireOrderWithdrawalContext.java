package org.evtetro.bugwerk.naggregator.accounting.chain.order.job.withdrawalexpire;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Carries no entries; the withdrawal expiration command finds the pending orders itself.
 */
public class ExpireOrderWithdrawalContext extends CommonContext {

	public ExpireOrderWithdrawalContext() {
	}
}
