/*
 * Records a payment received for a user as a new transaction in state "entered". The command looks
 * up the payment account by the identifier in the context and fails with
 * InsufficientInstructionException if none exists. It then converts the decimal amount string to
 * cents, builds a PaymentTransactionDTO under the account's payment-account name and creates it
 * through OrderDAO. The catch blocks sort failures into invalid arguments, missing instructions,
 * and UnexpectedCommandExecutionException for everything else.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.transaction.enter;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class EnterTransactionCommand implements Command {

	public boolean execute(Context context) throws Exception {
		try {
			String accountIdent = (String) context.get(EnterTransactionContext.TRANSACTION_ACCOUNT_IDENT);
			String paymentType = (String) context.get(EnterTransactionContext.TRANSACTION_TYPE);
			
			// check if account exists
			OrderDAO orderDAO = new OrderDAO();
			UserPaymentAccountDTO affectedPaymentAccount = orderDAO.findPaymentAccountForUser(accountIdent);
			
			if(affectedPaymentAccount == null)
				throw new InsufficientInstructionException("No user found for '" + accountIdent + "'.");
			
			// setup transaction record
			Date receivedDate = (Date) context.get(EnterTransactionContext.TRANSACTION_RECEIVED_DATE); 
			// For example, "12.34" becomes 1234 and "5" becomes 500. A null amount makes
			// BigDecimal throw NullPointerException, which ends in the generic catch below.
			Long centAmount = new Long(getPaymentAmount((String) context.get(EnterTransactionContext.TRANSACTION_CENT_AMOUNT)));
			String currency = (String) context.get(EnterTransactionContext.TRANSACTION_CURRENCY);
			String externalId = (String) context.get(EnterTransactionContext.TRANSACTION_EXTERNAL_ID);
			String comment = (String) context.get(EnterTransactionContext.TRANSACTION_COMMENT);
			
			PaymentTransactionDTO transactionDTO = new PaymentTransactionDTO(affectedPaymentAccount.getPaymentAccountName(), centAmount, currency, receivedDate, paymentType, externalId, comment);
			
			// an entered transaction awaits the accountant's commit (or deletion)
			transactionDTO.setPaymentTransactionState(new PaymentTransactionStateDTO("entered"));
			// put it into the db
			orderDAO.create(transactionDTO);
		}
		catch (InvalidCommandArgumentException icae) {
			// These specific catches sit before catch Exception so that their exceptions pass
			// through unwrapped. That includes the missing-account exception thrown above.
			throw icae;
		}
		catch (IllegalArgumentException iae) {
			// An IllegalArgumentException, for example from the DAO, is wrapped twice, so callers
			// see a missing instruction that carries an invalid argument.
			throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));
		}
		catch (InsufficientInstructionException iie) {
			throw iie;
		}
		catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
		
		return false;
	}

	/**
	 * Converts a decimal string to a count of cents by shifting the point two places right. Values
	 * beyond the long range wrap, because longValue keeps only the low-order 64 bits.
	 */
	private long getPaymentAmount(String amountRaw) throws InvalidCommandArgumentException {
		try {
			// longValue drops fractions of a cent toward zero: "-0.015" gives -1.
			return new BigDecimal(amountRaw).movePointRight(2).longValue();
		}
		catch (NumberFormatException nfe) {
			// Text that is not a decimal number, such as "12,34", is reported with the raw text
			// included.
			throw new InvalidCommandArgumentException("Invalid amount given: '" + amountRaw + "'.");
		}
	}
}
