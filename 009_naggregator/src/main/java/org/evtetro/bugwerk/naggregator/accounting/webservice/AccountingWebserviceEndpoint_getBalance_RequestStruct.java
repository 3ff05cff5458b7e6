package org.evtetro.bugwerk.naggregator.accounting.webservice;

/**
 * Request wrapper for getBalance. The operation takes no parameters, so the wrapper has no fields.
 */
public class AccountingWebserviceEndpoint_getBalance_RequestStruct {
    public AccountingWebserviceEndpoint_getBalance_RequestStruct() {
    }
}
