/*
 * Works like the commit context: it parses the id string to a Long and stores it under
 * TRANSACTION_ID for the delete command.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.transaction.drop;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DeleteTransactionContext extends CommonContext {
	
	public static final String TRANSACTION_ID	= "TRANSACTION_ID";
	
	public DeleteTransactionContext(String transactionId) throws Exception {
		
		Long transactionIdLong = Long.valueOf(transactionId);

		/*
		 * fill context
		 */
		put(TRANSACTION_ID,transactionIdLong);
	}
}
