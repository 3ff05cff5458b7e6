/*
 * Chain context for product creation: its constructor stores the given bean under the product bean
 * key, where CreateProductItemCommand reads it and rejects a null bean.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.create;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Command context for product creation.
 */
public class CreateProductItemContext extends CommonContext {

    public CreateProductItemContext(ProductItemBean productItemBean) throws Exception {
        super();
        put(DefaultAccountingActionContext.PRODUCT_ITEM_BEAN, productItemBean);
    }

}
