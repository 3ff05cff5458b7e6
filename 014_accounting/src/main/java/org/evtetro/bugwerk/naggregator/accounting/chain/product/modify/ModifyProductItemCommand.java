/*
 * Applies new comparable and bookable flags to the ProductItemDTO found under "PRODUCT_ITEM_DTO"
 * and writes the changed item back with the update method of a new OrderDAO. A null item is
 * refused. An IllegalArgumentException becomes an InsufficientInstructionException around an
 * InvalidCommandArgumentException, and every other failure becomes an
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.modify;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 *
 * @task Command: Modifies the assigned product item.
 */
public class ModifyProductItemCommand
	implements Command
{
	public boolean execute( Context context ) throws Exception
	{
		try
		{
			ProductItemDTO productItemDTO = (ProductItemDTO)context.get( "PRODUCT_ITEM_DTO" );
			Boolean comparable = (Boolean)context.get( "PRODUCT_ITEM_COMPARABLE" );
			Boolean bookable = (Boolean)context.get( "PRODUCT_ITEM_BOOKABLE" );
			
			if( productItemDTO == null )
			{
				throw new InsufficientInstructionException( "Cannot modify product, given product is null." );
			}
			
			// The flags are set as given, null included, and they must be set before update so
			// that the new values are the ones persisted.
			productItemDTO.setComparable( comparable );
			productItemDTO.setBookable( bookable );
			
			OrderDAO orderDAO = new OrderDAO();
			orderDAO.update( productItemDTO );			
			
			return false;
		}
		catch( IllegalArgumentException iae )
		{
			throw new InsufficientInstructionException( new InvalidCommandArgumentException( iae ) );
		}
		catch( Exception e )
		{
			throw new UnexpectedCommandExecutionException( e );
		}
	}
}
