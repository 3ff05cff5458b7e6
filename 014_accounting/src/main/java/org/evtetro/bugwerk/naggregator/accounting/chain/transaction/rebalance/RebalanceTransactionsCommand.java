/*
 * Clears all uncleared payment transactions in one pass. The command fetches them by state, and
 * clearTransactions adds each amount to its account's balance and marks the transaction cleared.
 * Every transaction and every touched account is then written back through OrderDAO. The shared
 * HashMap keeps one account object per account name, so balances accumulate across transactions.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.transaction.rebalance;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class RebalanceTransactionsCommand implements Command {
	
	/**
	 * Logger
	 */
	private static final Log logger = LogFactory.getLog(RebalanceTransactionsCommand.class);
	
	
	public boolean execute(Context in) throws Exception {
		
		OrderDAO orderDAO = new OrderDAO();
		
		try {
			
			PaymentTransactionDTO[] unclearedTransactions = orderDAO.findPaymentTransactionsByState("uncleared");
		
			/*
			 * UserPaymentAccounts will be temporarily buffered!
			 */
			HashMap paymentAccountsMap = new HashMap();
		
			if (unclearedTransactions == null || unclearedTransactions.length == 0) {
				logger.debug("No uncleared transactions found in DAO...");
				
				// There is nothing to do, and returning false lets the chain carry on.
				return false;
			}
			
			clearTransactions(paymentAccountsMap,unclearedTransactions);
			
			/*
			 * Write everything back to the DB
			 */
			Iterator transIt = Arrays.asList(unclearedTransactions).iterator();
			
			while(transIt.hasNext())
				orderDAO.update((PaymentTransactionDTO)transIt.next());
			
			// Accounts are written after all transactions. If any update throws, the catch wraps
			// the error, and this code does not undo the updates already made.
			Iterator accountIt = Arrays.asList((UserPaymentAccountDTO[])paymentAccountsMap.values().toArray(new UserPaymentAccountDTO[0])).iterator();
			
			while(accountIt.hasNext())
				orderDAO.update((UserPaymentAccountDTO)accountIt.next());
			
			
		} catch(IllegalArgumentException iae) { 
			throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));
		} catch(Exception e) {					
			throw new UnexpectedCommandExecutionException(e);
		}		
			
		return false;
	}
	
	/**
	 * Fills paymentAccountsMap as a side effect; execute relies on the map afterwards to know
	 * which accounts to save.
	 */
	private void clearTransactions(HashMap paymentAccountsMap, PaymentTransactionDTO[] unclearedTransactions) {
		
		Iterator transIt = Arrays.asList(unclearedTransactions).iterator();
		
		while(transIt.hasNext()) {
			PaymentTransactionDTO transaction = (PaymentTransactionDTO)transIt.next();
			
			UserPaymentAccountDTO account = null;
			
			// The first transaction seen for a name supplies the account object, and later ones
			// reuse it. A balance of 1000 with amounts 250 and -100 therefore ends at 1150 on one
			// object.
			if (paymentAccountsMap.containsKey(transaction.getPaymentAccountName())) {
				account = (UserPaymentAccountDTO)paymentAccountsMap.get(transaction.getPaymentAccountName());
			} else {
				account = transaction.getPaymentAccountDTO();
				paymentAccountsMap.put(transaction.getPaymentAccountName(),account);
			}
			
			// clear payment transaction
			account.setAccountBalance(Long.valueOf((account.getAccountBalance().longValue() + transaction.getAmount().longValue())));
			// Only the in-memory objects change here; nothing is saved until execute runs its
			// update loops.
			transaction.setPaymentTransactionState("cleared");
			transaction.setProcessedDate(new Date());
							
		}
	}
	
}
