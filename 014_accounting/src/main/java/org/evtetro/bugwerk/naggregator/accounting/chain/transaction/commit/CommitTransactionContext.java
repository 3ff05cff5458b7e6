/*
 * Parses the transaction id string into a Long and stores it under TRANSACTION_ID for the commit
 * command.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.transaction.commit;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class CommitTransactionContext extends CommonContext {
	
	public static final String TRANSACTION_ID	= "TRANSACTION_ID";
	
	public CommitTransactionContext(String transactionId) throws Exception {
		
		// Input such as "12a" fails here with NumberFormatException.
		Long transactionIdLong = Long.valueOf(transactionId);

		/*
		 * fill context
		 */
		put(TRANSACTION_ID,transactionIdLong);
	}
}
