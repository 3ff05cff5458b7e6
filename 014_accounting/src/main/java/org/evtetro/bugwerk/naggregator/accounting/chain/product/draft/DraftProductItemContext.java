/*
 * Fills a chain context for DraftProductItemCommand with the product group name and product name,
 * and optionally the interval length, monthly price, effect and the comparable and bookable flags,
 * under keys from DefaultAccountingActionContext.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.draft;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 *
 * @stereotype context
 */
public class DraftProductItemContext
	extends CommonContext
{
	/**
	 * Sets only the group and product name; the other values stay absent, and a missing effect
	 * makes the draft command pick a default.
	 */
	public DraftProductItemContext( String productGroupName, String productName )
		throws Exception
	{
		put( DefaultAccountingActionContext.PRODUCT_GROUP_NAME, productGroupName );	
		put( DefaultAccountingActionContext.PRODUCT_ITEM_NAME, productName );
	}
	
	public DraftProductItemContext( String productGroupName, String productName, Short intervalLength, Long monthlyPrice, String productEffect, boolean comparable, boolean bookable )
		throws Exception
	{
		put( DefaultAccountingActionContext.PRODUCT_GROUP_NAME, productGroupName );	
		put( DefaultAccountingActionContext.PRODUCT_ITEM_NAME, productName );
		put( DefaultAccountingActionContext.PRODUCT_ITEM_INTERVAL_LENGTH, intervalLength );
		put( DefaultAccountingActionContext.PRODUCT_ITEM_MONTHLY_PRICE, monthlyPrice );
		put( DefaultAccountingActionContext.PRODUCT_ITEM_EFFECT, productEffect );
		// The primitive flags are boxed so that they can be stored in the context and read back as
		// Boolean.
		put( DefaultAccountingActionContext.PRODUCT_ITEM_COMPARABLE, new Boolean( comparable ) );
		put( DefaultAccountingActionContext.PRODUCT_ITEM_BOOKABLE, new Boolean( bookable ) );
	}	
}
