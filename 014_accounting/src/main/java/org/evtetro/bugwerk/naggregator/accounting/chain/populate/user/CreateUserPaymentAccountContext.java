/*
 * Seeds a chain context with the user name under "USER_NAME", the key AssembleUserPaymentAccount
 * reads.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.populate.user;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 *
 * @stereotype context
 */
public class CreateUserPaymentAccountContext
	extends CommonContext
{
	public CreateUserPaymentAccountContext( String userName )
	{
		put( "USER_NAME", userName );
	}
}
