/*
 * Holds the response of the payment-transactions operation: one PaymentTransactionBeanArray
 * result, set through the constructor or setResult.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct {
    /**
     * May be null here, but the literal serializer for this response refuses a null result when
     * writing or reading.
     */
    protected org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray result;
    
    /**
     * Leaves result null until setResult is called.
     */
    public AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct() {
    }
    
    public AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct(org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray result) {
        this.result = result;
    }
    
    public org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray getResult() {
        return result;
    }
    
    public void setResult(org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray result) {
        this.result = result;
    }
}
