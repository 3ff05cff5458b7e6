/*
 * Holds the single order record carried by a createOrder request. The no-argument constructor lets
 * a deserializer create the object empty and fill it through the setter.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;

public class AccountingWebserviceEndpoint_createOrder_RequestStruct
 {
        /**
         * May be null here, but the literal serializer refuses to write a struct whose bean is
         * null.
         */
        protected OrderRecordBean OrderRecordBean_1;
    
    public AccountingWebserviceEndpoint_createOrder_RequestStruct()
    {
    }
    public AccountingWebserviceEndpoint_createOrder_RequestStruct(
        OrderRecordBean orderRecordBean_1)
    {
        OrderRecordBean_1 = orderRecordBean_1;
    }
    public OrderRecordBean getOrderRecordBean_1()
    {
        return OrderRecordBean_1;
    }
    public void setOrderRecordBean_1(OrderRecordBean orderRecordBean_1)
    {
        OrderRecordBean_1 = orderRecordBean_1;
    }
 }
