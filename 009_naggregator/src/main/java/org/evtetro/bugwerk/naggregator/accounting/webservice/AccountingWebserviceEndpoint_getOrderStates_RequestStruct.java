/*
 * Holds no fields: the getOrderStates request carries no values.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getOrderStates_RequestStruct {

    public AccountingWebserviceEndpoint_getOrderStates_RequestStruct() {
    }

}
