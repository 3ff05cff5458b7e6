/*
 * Puts the product item and its new comparable and bookable flags under the three keys that
 * ModifyProductItemCommand reads back.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.modify;

import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 *
 * @stereotype context
 */
public class ModifyProductItemContext
	extends CommonContext
{
	public ModifyProductItemContext( ProductItemDTO productItemDTO, Boolean comparable, Boolean bookable )
		throws Exception
	{
		put( "PRODUCT_ITEM_DTO", productItemDTO );
		put( "PRODUCT_ITEM_COMPARABLE", comparable );
		put( "PRODUCT_ITEM_BOOKABLE", bookable );
	}
}
