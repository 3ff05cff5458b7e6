/*
 * Stores the ProductItemDTO found under "PRODUCT_ITEM_DTO" through the create method of a new
 * OrderDAO, the key that DraftProductItemCommand fills. An IllegalArgumentException becomes an
 * InsufficientInstructionException around an InvalidCommandArgumentException.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.create;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 *
 * @task Command: Creates the given product item.
 */
public class CreateProductItemCommand
	implements Command
{
	public boolean execute( Context context ) throws Exception
	{
		try
		{
			ProductItemDTO productItemDTO = (ProductItemDTO)context.get( "PRODUCT_ITEM_DTO" );
			
			OrderDAO orderDAO = new OrderDAO();
			orderDAO.create( productItemDTO );
			
			return false;
		}
		catch( IllegalArgumentException iae )
		{
			throw new InsufficientInstructionException( new InvalidCommandArgumentException( iae ) );
		}
		catch( Exception e )
		{
			// This catch must stay below the IllegalArgumentException one; it wraps every other
			// failure, including a ClassCastException from a wrong value under the key.
			throw new UnexpectedCommandExecutionException( e );
		}
	}
}
