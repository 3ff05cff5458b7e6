/*
 * Runs the user account commands in a fixed order: assembly must come first, because the save step
 * reads the DTO it leaves in the context.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.populate.user;

import org.apache.commons.chain.impl.ChainBase;

/**
 *
 * @stereotype chain
 */
public class CreateUserPaymentAccountChain
	extends ChainBase
{
	public CreateUserPaymentAccountChain()
	{
		super();
		
		addCommand( new AssembleUserPaymentAccount() );
		addCommand( new SaveAllDTOsToDAO() );
	}
}
