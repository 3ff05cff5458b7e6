/*
 * Final step of CreateUserPaymentAccountChain: takes the UserPaymentAccountDTO that the assembly
 * step put under PAYMENT_ACCOUNT_DTO and hands it to the create method of a new OrderDAO. An
 * IllegalArgumentException becomes an InsufficientInstructionException around an
 * InvalidCommandArgumentException, and a DAOException becomes an
 * UnexpectedCommandExecutionException, so callers see the command exception types instead of raw
 * DAO errors.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.populate.user;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 *
 * @task Command: Saves all value objects to the database.
 */
class SaveAllDTOsToDAO
	implements Command
{
	public boolean execute( Context context ) throws Exception
	{
		UserPaymentAccountDTO paymentAccountDTO = (UserPaymentAccountDTO)context.get( DefaultAccountingActionContext.PAYMENT_ACCOUNT_DTO );
		
		try
		{
			OrderDAO orderDAO = new OrderDAO();
			
			orderDAO.create( paymentAccountDTO );
			
			// False tells the chain to continue, which here means it ends normally.
			return false;
		}
		catch( IllegalArgumentException iae )
		{
			throw new InsufficientInstructionException( new InvalidCommandArgumentException( iae ) );
		}
		catch( DAOException daoe )
		{
			throw new UnexpectedCommandExecutionException( daoe );			
		}
	}	
}
