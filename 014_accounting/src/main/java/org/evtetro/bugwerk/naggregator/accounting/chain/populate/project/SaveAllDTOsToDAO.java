/*
 * Persists every OrderRecordDTO in the array stored under "ORDER_RECORD_DTO_ARRAY" by passing each
 * one, in array order, to the create method of one new OrderDAO. An IllegalArgumentException is
 * rethrown as an InsufficientInstructionException around an InvalidCommandArgumentException, and a
 * DAOException as an UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.populate.project;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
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
		OrderRecordDTO[] orderRecordArray = (OrderRecordDTO[])context.get( "ORDER_RECORD_DTO_ARRAY" );
		
		try
		{
			// store each record through the DAO
			OrderDAO orderDAO = new OrderDAO();
			
			// An empty array creates nothing; a missing array makes Arrays.asList throw a
			// NullPointerException, which neither catch below handles, so it leaves the method as
			// is.
			Iterator orders = Arrays.asList( orderRecordArray ).iterator();
			while( orders.hasNext() )
			{
				orderDAO.create( (OrderRecordDTO)orders.next() );
			}
			
			// Returning false tells the Commons Chain to go on with the next command.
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
