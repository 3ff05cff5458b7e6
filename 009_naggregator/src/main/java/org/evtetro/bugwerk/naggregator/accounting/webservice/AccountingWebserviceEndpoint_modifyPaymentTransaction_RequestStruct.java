/*
 * Holds the single payment transaction record sent as the modifyPaymentTransaction request. Its
 * literal serializer creates it empty, sets the bean while reading and reads it back while
 * writing. The serializer rejects a null bean in both directions.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;

public class AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct {
  
    protected PaymentTransactionBean PaymentTransactionBean_1;
    
    public AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct() {
        // Do nothing. This constructor is for use by deserializer.
    }
    
    public AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct(
            PaymentTransactionBean __PaymentTransactionBean_1) {
        PaymentTransactionBean_1 = __PaymentTransactionBean_1;
    }
    
    public PaymentTransactionBean getPaymentTransactionBean_1() {
        return PaymentTransactionBean_1;
    }
    
    public void setPaymentTransactionBean_1(PaymentTransactionBean value) {
        PaymentTransactionBean_1 = value;
    }
    
}
