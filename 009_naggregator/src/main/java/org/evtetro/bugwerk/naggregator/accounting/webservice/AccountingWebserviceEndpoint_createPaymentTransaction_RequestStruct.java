/*
 * Holds the single PaymentTransactionBean argument of a createPaymentTransaction request.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct {
    /**
     * May be null here, but the literal serializer rejects null both when reading and when
     * writing.
     */
    protected org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean PaymentTransactionBean_1;
    
    /**
     * Lets the literal serializer create an empty instance and then fill it through the setter.
     */
    public AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct() {
    }
    
    public AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct(org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean PaymentTransactionBean_1) {
        this.PaymentTransactionBean_1 = PaymentTransactionBean_1;
    }
    
    public org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean getPaymentTransactionBean_1() {
        return PaymentTransactionBean_1;
    }
    
    public void setPaymentTransactionBean_1(org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean PaymentTransactionBean_1) {
        this.PaymentTransactionBean_1 = PaymentTransactionBean_1;
    }
}
