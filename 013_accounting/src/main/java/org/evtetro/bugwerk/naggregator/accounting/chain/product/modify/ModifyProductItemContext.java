/*
 * Chain context for product modification: stores the changed bean under the product bean key,
 * where ModifyProductItemCommand reads it and refuses a null bean.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.product.modify;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class ModifyProductItemContext extends CommonContext {

    public ModifyProductItemContext(ProductItemBean productItemBean) throws Exception {
        super();
        put(DefaultAccountingActionContext.PRODUCT_ITEM_BEAN, productItemBean);
    }

}
