/*
 * Empty value object for a request with no parameters; it holds no state.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct {
    
    public AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct() {
    }
    
}
