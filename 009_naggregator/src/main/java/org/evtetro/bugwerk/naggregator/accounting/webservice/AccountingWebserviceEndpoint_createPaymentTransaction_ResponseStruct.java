/*
 * Empty result of createPaymentTransaction, with no fields to carry.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct {
    public AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct() {
    }
}
