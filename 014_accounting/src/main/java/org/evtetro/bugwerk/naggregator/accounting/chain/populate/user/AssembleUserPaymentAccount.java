/*
 * Builds a UserPaymentAccountDTO from the user name stored under "USER_NAME" with a second, Long
 * argument of 0, and stores it under PAYMENT_ACCOUNT_DTO, where the later save step of
 * CreateUserPaymentAccountChain reads it.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.populate.user;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;

/**
 *
 * @task Command: Assembles the necessary value objects for account creation.
 */
class AssembleUserPaymentAccount
	implements Command
{
	public boolean execute( Context context ) throws Exception
	{
		String userName = (String)context.get( "USER_NAME" );
			
		context.put( DefaultAccountingActionContext.PAYMENT_ACCOUNT_DTO, new UserPaymentAccountDTO( userName, new Long( 0 ) ) );
		
		// False lets the chain continue to the save command.
		return false;
	}
}
