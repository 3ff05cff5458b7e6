/*
 * Deletes a payment transaction only while it is still a draft. The command loads the transaction
 * by the Long id that the context stored and removes it through OrderDAO only if its state is
 * 'entered'. If the transaction is missing or in any other state, the command throws
 * InsufficientInstructionException.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.transaction.drop;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class DeleteTransactionCommand implements Command {
	
	public boolean execute(Context in) throws Exception {
		
		try {
			
			Long transactionId = (Long)in.get(DeleteTransactionContext.TRANSACTION_ID);
			
			OrderDAO orderDAO = new OrderDAO();
			
			PaymentTransactionDTO transactionDTO = orderDAO.findPaymentTransactionById(transactionId);
			
			if (transactionDTO == null)
				throw new InsufficientInstructionException("No such transaction!");

			/*
			 * only transactions in state 'entered' can be deleted!! 
			 */
			if (!"entered".equals(transactionDTO.getPaymentTransactionState().getTransactionState()))
				throw new InsufficientInstructionException("You cannot delete a transaction that is not in state 'entered' (you can only delete transaction drafts).");
						
			// can be deleted
			orderDAO.delete(transactionDTO);
			
		} catch(IllegalArgumentException iae) {
			throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));	
		} catch(InsufficientInstructionException iie) {
			// The errors from both checks pass through unchanged, rather than being wrapped by the
			// catch-all.
			throw iie;
		} catch(Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}		
			
		// Returning false lets the chain continue.
		return false;
	}
}
