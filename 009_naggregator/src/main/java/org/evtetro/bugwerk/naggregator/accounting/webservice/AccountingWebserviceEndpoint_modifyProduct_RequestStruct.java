/*
 * Carries the single ProductItemBean argument of the modifyProduct request. The no-argument
 * constructor lets the deserializer create an empty instance and fill it through
 * setProductItemBean_1.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;

public class AccountingWebserviceEndpoint_modifyProduct_RequestStruct {
    protected ProductItemBean ProductItemBean_1;

    public AccountingWebserviceEndpoint_modifyProduct_RequestStruct() {
    }

    public AccountingWebserviceEndpoint_modifyProduct_RequestStruct(ProductItemBean ProductItemBean_1) {
        this.ProductItemBean_1 = ProductItemBean_1;
    }

    public ProductItemBean getProductItemBean_1() {
        return ProductItemBean_1;
    }

    public void setProductItemBean_1(ProductItemBean ProductItemBean_1) {
        this.ProductItemBean_1 = ProductItemBean_1;
    }

}
