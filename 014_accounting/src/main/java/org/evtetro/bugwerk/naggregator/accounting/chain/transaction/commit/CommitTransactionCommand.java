/*
 * Marks an existing payment transaction as uncleared. The command reads the Long id that the
 * matching context stored, loads the transaction through OrderDAO and saves it with the new state,
 * which the rebalance command later searches for.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.transaction.commit;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionStateDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class CommitTransactionCommand implements Command {
	
	public boolean execute(Context in) throws Exception {
		
		try {
			
			Long transactionId = (Long)in.get(CommitTransactionContext.TRANSACTION_ID);
			
			OrderDAO orderDAO = new OrderDAO();
			
			PaymentTransactionDTO transactionDTO = orderDAO.findPaymentTransactionById(transactionId);
			
			if (transactionDTO == null)
				throw new InsufficientInstructionException("No such transaction!");

			// still has to be cleared
			transactionDTO.setPaymentTransactionState(new PaymentTransactionStateDTO("uncleared"));
			orderDAO.update(transactionDTO);
			
		} catch(IllegalArgumentException iae) {
			throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));	
		} catch(InsufficientInstructionException iie) {
			// The not-found error raised above is rethrown as is, so the catch-all below does not
			// wrap it as unexpected.
			throw iie;
		} catch(Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}		
			
		// Returning false lets the chain go on to its next command.
		return false;
	}
}
