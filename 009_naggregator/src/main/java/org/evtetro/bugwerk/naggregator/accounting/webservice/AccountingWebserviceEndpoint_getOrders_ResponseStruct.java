/*
 * Holds the order-record array returned by getOrders. Its literal serializer sets result on
 * reading and requires it to be non-null on writing.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBeanArray;

public class AccountingWebserviceEndpoint_getOrders_ResponseStruct {
    
    protected OrderRecordBeanArray result;
    
    public AccountingWebserviceEndpoint_getOrders_ResponseStruct() {
    }
    
    public AccountingWebserviceEndpoint_getOrders_ResponseStruct(OrderRecordBeanArray result) {
        this.result = result;
    }
    
    public OrderRecordBeanArray getResult() {
        return result;
    }
    
    public void setResult(OrderRecordBeanArray result) {
        this.result = result;
    }
}
