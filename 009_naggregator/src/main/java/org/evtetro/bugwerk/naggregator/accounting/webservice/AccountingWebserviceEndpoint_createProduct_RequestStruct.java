/*
 * Holds the one ProductItemBean argument of createProduct, which its literal serializer reads and
 * writes as the ProductItemBean_1 element.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;

public class AccountingWebserviceEndpoint_createProduct_RequestStruct {
    /**
     * May be null in memory, but the serializer refuses to write or accept a null bean.
     */
    protected ProductItemBean ProductItemBean_1;

    public AccountingWebserviceEndpoint_createProduct_RequestStruct() {
    }

    public AccountingWebserviceEndpoint_createProduct_RequestStruct(ProductItemBean productItemBean) {
        this.ProductItemBean_1 = productItemBean;
    }

    public ProductItemBean getProductItemBean_1() {
        return this.ProductItemBean_1;
    }

    public void setProductItemBean_1(ProductItemBean productItemBean) {
        this.ProductItemBean_1 = productItemBean;
    }
}
