/*
 * Holds a response value: one PaymentTransactionBeanArray in result. It is given either through
 * the one-argument constructor or, after the no-argument constructor, through setResult, which is
 * how its literal serializer fills it when reading.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray;

public class AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct
{
    protected PaymentTransactionBeanArray result;

    public AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct() {
    }

    public AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct( 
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
