package org.evtetro.bugwerk.naggregator.accounting.webservice;

/**
 * Request wrapper for getBankAccount. The operation takes no parameters, so the wrapper has no fields.
 */
public class AccountingWebserviceEndpoint_getBankAccount_RequestStruct {
    public AccountingWebserviceEndpoint_getBankAccount_RequestStruct() {
    }
}
