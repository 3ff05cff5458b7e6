/*
 * Holds the getPaymentStates reply, a single PaymentTransactionStateBeanArray in result. The
 * no-argument constructor with setResult lets the literal deserializer fill result after it
 * creates the instance, while the other constructor sets it at once.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBeanArray;

public class AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct {
    protected PaymentTransactionStateBeanArray result;

    public AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct() {
    }

    public AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct(
            PaymentTransactionStateBeanArray result) {
        this.result = result;
    }

    public PaymentTransactionStateBeanArray getResult() {
        return result;
    }

    public void setResult(PaymentTransactionStateBeanArray result) {
        this.result = result;
    }
}
