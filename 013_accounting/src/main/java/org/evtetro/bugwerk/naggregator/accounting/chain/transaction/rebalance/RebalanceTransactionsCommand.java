/*
 * Clears every transaction in state "uncleared". It adds each transaction's amount to its user's
 * account balance, marks the transaction cleared and stamps the processed date. Balances are
 * changed in memory first, and accounts are cached per user name so that several transactions for
 * one user accumulate on a single DTO. Only after all clearing is done are the transactions, and
 * then each account once, written back through OrderDAO.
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
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class RebalanceTransactionsCommand implements Command {

	private static final Log logger = LogFactory.getLog(RebalanceTransactionsCommand.class);
	
	public boolean execute(Context context) throws Exception {
		OrderDAO orderDAO = new OrderDAO();
		try {
			PaymentTransactionDTO[] unclearedTransactions = orderDAO.findPaymentTransactionsByState("uncleared");
			HashMap paymentAccountsMap = new HashMap();
			
			// Having nothing to clear is not an error, so false lets the chain continue.
			if(unclearedTransactions == null || unclearedTransactions.length == 0) {
				logger.debug("No uncleared transactions found in DAO...");
				return false;
			}
			
			clearTransactions(orderDAO, paymentAccountsMap, unclearedTransactions);
			
			// deliver to DAO
			Iterator transIt = Arrays.asList(unclearedTransactions).iterator();
			while(transIt.hasNext()) {
				orderDAO.update((PaymentTransactionDTO) transIt.next());
			}
			
			// The map holds one DTO per distinct user name, so each account is updated once,
			// whatever its number of transactions.
			Iterator accountIt = Arrays.asList(paymentAccountsMap.values().toArray(new UserPaymentAccountDTO[] {})).iterator();
			while(accountIt.hasNext()) {
				orderDAO.update((UserPaymentAccountDTO) accountIt.next());
			}
		}
		catch (IllegalArgumentException iae) {
			throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));
		}
		catch (Exception e) {
			// This also catches the DAOException from clearTransactions and any
			// NullPointerException from a missing account.
			throw new UnexpectedCommandExecutionException(e);
		}
		
		return false;
	}

	private void clearTransactions(OrderDAO orderDAO, HashMap paymentAccountsMap, PaymentTransactionDTO[] unclearedTransactions) throws DAOException {
		Iterator transIt = Arrays.asList(unclearedTransactions).iterator();
		
		while(transIt.hasNext()) {
			PaymentTransactionDTO transaction = (PaymentTransactionDTO) transIt.next();
			
			/*
			 * balance the account balances and transaction states
			 * in memory. the DAO is updated once all transactions
			 * have been cleared
			 */
			UserPaymentAccountDTO account;
			
			// The first transaction for a user fetches the account and caches it, and later ones
			// reuse that DTO. A null lookup result is cached too, and the balance line below then
			// throws.
			if(paymentAccountsMap.containsKey(transaction.getUserName()))
				account = (UserPaymentAccountDTO) paymentAccountsMap.get(transaction.getUserName());
			else {
				account = orderDAO.findPaymentAccountForUser(transaction.getUserName());
				paymentAccountsMap.put(transaction.getUserName(), account);
			}
			
			// For example, a balance of 1000 with transactions of 250 and -100 ends at 1150 on the
			// cached DTO.
			account.setAccountBalance(new Long(account.getAccountBalance().longValue() + transaction.getAmount().longValue()));
			transaction.setPaymentTransactionState(new PaymentTransactionStateDTO(PaymentTransactionStateBean.CLEARED_STATE));
			transaction.setProcessedDate(new Date());
		}
	}
}
