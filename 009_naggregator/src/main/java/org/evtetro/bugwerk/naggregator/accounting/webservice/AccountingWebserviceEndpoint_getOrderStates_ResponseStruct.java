/*
 * Carries the getOrderStates result, an OrderRecordStateBeanArray, which the response literal
 * serializer fills and reads through setResult and getResult.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBeanArray;

public class AccountingWebserviceEndpoint_getOrderStates_ResponseStruct {

    public AccountingWebserviceEndpoint_getOrderStates_ResponseStruct() {
    }

    public AccountingWebserviceEndpoint_getOrderStates_ResponseStruct(OrderRecordStateBeanArray result) {
        this.result = result;
    }

    public OrderRecordStateBeanArray getResult() {
        return result;
    }

    public void setResult(OrderRecordStateBeanArray value) {
        this.result = value;
    }

    /**
     * Null after the no-argument constructor until setResult is called; the literal serializer
     * refuses to write a null result.
     */
    protected OrderRecordStateBeanArray  result;
}
