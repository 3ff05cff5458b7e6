/*
 * Holds a response value: one PaymentTransactionBeanArray in result. It is given through the
 * one-argument constructor or set later through setResult after the no-argument constructor.
 * Nothing here keeps result non-null.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray;

public class AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct
{
    protected PaymentTransactionBeanArray result;

    public AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct() {
    }

    public AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct( 
        PaymentTransactionBeanArray result
    ) {
        this.result = result;
    }

    public PaymentTransactionBeanArray getResult() {
        return result;
    }

    public void setResult( PaymentTransactionBeanArray result ) {
        this.result = result;
    }

}
