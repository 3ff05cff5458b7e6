/*
 * Holds the single order record sent as the modifyOrder request. Its literal serializer creates it
 * empty, fills the bean through the setter when reading, and reads it through the getter when
 * writing.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;

public class AccountingWebserviceEndpoint_modifyOrder_RequestStruct {
  
    protected OrderRecordBean OrderRecordBean_1;
    
    public AccountingWebserviceEndpoint_modifyOrder_RequestStruct() {
        // Do nothing. This constructor is for use by deserializer.
    }
    
    public AccountingWebserviceEndpoint_modifyOrder_RequestStruct(
            OrderRecordBean __OrderRecordBean_1) {
        OrderRecordBean_1 = __OrderRecordBean_1;
    }
    
    public OrderRecordBean getOrderRecordBean_1() {
        return OrderRecordBean_1;
    }
    
    public void setOrderRecordBean_1(OrderRecordBean value) {
        OrderRecordBean_1 = value;
    }
    
}
