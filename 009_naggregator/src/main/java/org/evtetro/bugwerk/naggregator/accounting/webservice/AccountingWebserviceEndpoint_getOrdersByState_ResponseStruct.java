/*
 * Holds the order-record array returned by getOrdersByState. Its literal serializer fills result
 * when reading and refuses a null result when writing.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBeanArray;

public class AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct {
    
    protected OrderRecordBeanArray result;
    
    public AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct() {
    }
    
    public AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct(OrderRecordBeanArray result) {
        this.result = result;
    }
    
    public OrderRecordBeanArray getResult() {
        return result;
    }
    
    public void setResult(OrderRecordBeanArray result) {
        this.result = result;
    }
}
