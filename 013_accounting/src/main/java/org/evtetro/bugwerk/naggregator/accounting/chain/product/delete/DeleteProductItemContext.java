/*
 * Chain context for product deletion: stores only the product name, under the key
 * DeleteProductItemCommand reads to find the product to delete.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.delete;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Command context for product deletion.
 */
public class DeleteProductItemContext extends CommonContext {

    public DeleteProductItemContext(String productName) throws Exception {
        super();
        put(DefaultAccountingActionContext.PRODUCT_ITEM_NAME, productName);
    }

}
