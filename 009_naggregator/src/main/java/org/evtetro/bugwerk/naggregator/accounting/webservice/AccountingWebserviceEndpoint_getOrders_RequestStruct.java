/*
 * Holder for the getOrders request, which has no parameters.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getOrders_RequestStruct {
    public AccountingWebserviceEndpoint_getOrders_RequestStruct() {
    }
}
