/*
 * Request of getPaymentStates, which takes no parameters and holds no state.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getPaymentStates_RequestStruct {


    public AccountingWebserviceEndpoint_getPaymentStates_RequestStruct() {
    }
}
