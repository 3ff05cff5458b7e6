/*
 * Mutable response wrapper for getProduct holding one ProductItemBean in result. The no-argument
 * constructor leaves result null, and the literal serializer refuses to write it until setResult
 * gives it a value.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getProduct_ResponseStruct {
    public AccountingWebserviceEndpoint_getProduct_ResponseStruct() {
        super();
    }

    public AccountingWebserviceEndpoint_getProduct_ResponseStruct(
        org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean
            _result) {
        super();
        this.result = _result;
    }

    public org.evtetro
        .bugwerk
        .naggregator
        .accounting
        .bean
        .ProductItemBean getResult() {
        return result;
    }

    public void setResult(
        org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean
            _result) {
        this.result = _result;
    }

    protected org.evtetro
        .bugwerk
        .naggregator
        .accounting
        .bean
        .ProductItemBean result;

}
