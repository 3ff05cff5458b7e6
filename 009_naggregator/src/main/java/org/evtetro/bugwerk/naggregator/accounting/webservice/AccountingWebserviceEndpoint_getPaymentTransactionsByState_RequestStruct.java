/*
 * Holds the single String argument of a getPaymentTransactionsByState request in String_1. The
 * no-argument constructor with setString_1 lets a deserializer fill the value after creating the
 * instance, while the other constructor sets it at once.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct {
    protected String String_1;

    public AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct() {
    }

    public AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct(
            String String_1) {
        this.String_1 = String_1;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
}
