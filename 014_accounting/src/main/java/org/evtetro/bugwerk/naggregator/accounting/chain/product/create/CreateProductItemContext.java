/*
 * Puts the given product item under "PRODUCT_ITEM_DTO", the key CreateProductItemCommand reads.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.create;

import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 *
 * @stereotype context
 */
public class CreateProductItemContext
	extends CommonContext
{
	public CreateProductItemContext( ProductItemDTO productItemDTO )
		throws Exception
	{
		put( "PRODUCT_ITEM_DTO", productItemDTO );
	}
}
