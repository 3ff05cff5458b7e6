/*
 * Builds a ProductItemDTO from the loose product values in the context and stores it under
 * "PRODUCT_ITEM_DTO" for a later create step. It looks up the accounting and project facades
 * through ServiceLocator, checks that the product group exists and that the product name is still
 * free, and fills in a missing effect from the project's installed profiles. It writes nothing to
 * the database; it only validates and assembles.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.draft;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 *
 * @task Command: Creates a ProductItemDTO from the available context data.
 */
public class DraftProductItemCommand
	implements Command
{
	public boolean execute( Context context ) throws Exception	
	{
		try
		{
			// Each value is cast from the context without a null check, so an absent key simply
			// yields null; a value of another type fails the cast and is wrapped by the last
			// catch.
			String productGroupName = (String)context.get( "PRODUCT_GROUP_NAME" );
			String productName = (String)context.get( "PRODUCT_ITEM_NAME" );
			Short intervalLength = (Short)context.get( "PRODUCT_ITEM_INTERVAL_LENGTH" );
			Long monthlyPrice = (Long)context.get( "PRODUCT_ITEM_INTERVAL_PRICE" );
			String productEffect = (String)context.get( "PRODUCT_ITEM_EFFECT" );
			Boolean comparable = (Boolean)context.get( "PRODUCT_ITEM_COMPARABLE" );
			Boolean bookable = (Boolean)context.get( "PRODUCT_ITEM_BOOKABLE" );
					
			// Fresh local EJB instances are created on each run through their homes.
			AccountingFacadeLocal accountingFacade = ((AccountingFacadeLocalHome)ServiceLocator.getEjbLocalHome( "AccountingFacadeLocal" )).create();
			ProjectFacadeLocal projectFacade = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome( "ProjectFacadeLocal" )).create();
			
			// check if given product group exists
			ProductGroupDTO productGroupDTO = accountingFacade.getProductGroup( productGroupName );
			
			// These argument errors reach the caller unchanged; anything else thrown inside this
			// try other than IllegalArgumentException is wrapped in UnexpectedCommandExecutionException.
			if( productGroupDTO == null )
			{
				throw new InvalidCommandArgumentException( "Given product group '" + productGroupName + "' is unknown." );				
			}
			
			// check if product name is unique
			if( accountingFacade.getProductItem( productName ) != null )
			{
				throw new InvalidCommandArgumentException( "Given product name '" + productName + "' is already in use." );				
			}
			
			// pick the first installed profile of the group as effect if none was given
			if( productEffect == null )
			{
				// The default effect depends on the group name: quota and notification groups draw
				// from their own profile lists, and any other group cannot get a default.
				if( productGroupDTO.getProductGroupName().equals( "project_quota_regulation" ) )
				{
					QuotaProfileDTO[] quotaProfiles = projectFacade.getQuotaProfiles();
					if( quotaProfiles.length == 0 )
					{
						// An empty profile list stops product creation, because no effect can be
						// chosen.
						throw new UnexpectedCommandExecutionException( "No quota profiles installed, cannot create product." );						
					}
					else
					{
						// Example: with quota profiles [A, B] installed and no effect given, the
						// effect becomes A's profile name.
						productEffect = quotaProfiles[ 0 ].getProfileName();
					}				
				}
				else if( productGroupDTO.getProductGroupName().equals( "project_notification_regulation" ) )
				{
					NotificationProfileDTO[] notificationProfiles = projectFacade.getNotificationProfiles();
					if( notificationProfiles.length == 0 )
					{
						throw new UnexpectedCommandExecutionException( "No notification profiles installed, cannot create product." );						
					}
					else
					{
						productEffect = notificationProfiles[ 0 ].getProfileName();
					}				
				}
				else
				{
					// Reached only when no effect was given and the group is neither of the two
					// known groups.
					throw new InsufficientInstructionException( "Unexpected product group '" + productGroupName + "', cannot search for a product effect." );					
				}
			}	
			
			// assemble the product dto
			ProductItemDTO productItemDTO = new ProductItemDTO( productGroupDTO, productName, productEffect, intervalLength, monthlyPrice, comparable, bookable );
			
			// A later command reads the finished DTO from this key, so it must match the key used
			// by CreateProductItemCommand.
			context.put( "PRODUCT_ITEM_DTO", productItemDTO );
			
			return false;
		}
		catch( IllegalArgumentException iae )
		{
			// Caught ahead of the general Exception handler, so argument errors keep their own
			// wrapping.
			throw new InsufficientInstructionException( new InvalidCommandArgumentException( iae ) );
		}
		catch( InvalidCommandArgumentException icae )
		{
			throw icae;
		}
		catch( Exception e )
		{
			throw new UnexpectedCommandExecutionException( e );
		}
	}
}
