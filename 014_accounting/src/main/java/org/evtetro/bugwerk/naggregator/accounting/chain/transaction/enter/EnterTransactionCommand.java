/*
 * Records a new payment transaction. The command resolves the account from the identifier and
 * turns the decimal amount text into cents with getPaymentAmount. It then builds a
 * PaymentTransactionDTO from the other context values and creates it through OrderDAO. A bad
 * amount surfaces as InvalidCommandArgumentException and an unknown account as
 * InsufficientInstructionException.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.transaction.enter;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class EnterTransactionCommand implements Command {
	
	public boolean execute(Context in) throws Exception {
	
		try {
			
			String accountIdent = (String)in.get(EnterTransactionContext.TRANSACTION_ACCOUNT_IDENT);
			String paymentType = (String)in.get(EnterTransactionContext.TRANSACTION_TYPE);
			
			OrderDAO orderDAO = new OrderDAO();
			
			// A null result stops the command before the amount is parsed.
			UserPaymentAccountDTO affectedPaymentAccount = orderDAO.findPaymentAccountForUser(accountIdent);			
			
			if (affectedPaymentAccount == null)
				throw new InsufficientInstructionException(new StringBuffer().append("No user found for '").append(accountIdent).append("'.").toString());
		
			Date receivedDate = (Date)in.get(EnterTransactionContext.TRANSACTION_RECEIVED_DATE);			
			// the amount says 123.45 so we have to move the position by two...
			Long centAmount = new Long(new StringBuffer().append(getPaymentAmount((String)in.get(EnterTransactionContext.TRANSACTION_CENT_AMOUNT))).append("").toString());			
			String currency = (String)in.get(EnterTransactionContext.TRANSACTION_CURRENCY);
			String externalId = (String)in.get(EnterTransactionContext.TRANSACTION_EXTERNAL_ID);
			String comment = (String)in.get(EnterTransactionContext.TRANSACTION_COMMENT);
			
			PaymentTransactionDTO transactionDTO = new PaymentTransactionDTO(affectedPaymentAccount, centAmount, currency, receivedDate, paymentType, externalId, comment);
			
			orderDAO.create(transactionDTO);
			
		} catch(InvalidCommandArgumentException icae) {	
			// Rethrown unchanged, so an invalid amount reaches the caller with its own message.
			throw icae;			
		} catch(IllegalArgumentException iae) {
			throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));
		} catch(InsufficientInstructionException iie) {
			throw iie;
		} catch(Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}		
			
		return false;
	}
	
	/**
	 * Moves the decimal point two places and drops any remaining fraction: "1.99" gives 199, "44"
	 * gives 4400, and "1.999" gives 199, because 199.9 is truncated.
	 */
	private long getPaymentAmount(String amountRaw) throws InvalidCommandArgumentException {
		
		
		try {			
			// examples: 1.99 or 44 or anything you might fancy to enter ;-)
			BigDecimal amount = new BigDecimal(amountRaw.trim());
			
			// convert the amount into cents
			return amount.movePointRight(2).longValue();						
			
			
		} catch(NumberFormatException nfe) {
			// Only parse errors are mapped here. A null amount fails at trim with a
			// NullPointerException, which execute reports as unexpected.
			throw new InvalidCommandArgumentException("Invalid amount given: '" + amountRaw + "'.");
		}
	}
}
