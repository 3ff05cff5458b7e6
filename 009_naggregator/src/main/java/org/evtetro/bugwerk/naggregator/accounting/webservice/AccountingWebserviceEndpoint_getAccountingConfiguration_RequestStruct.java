package org.evtetro.bugwerk.naggregator.accounting.webservice;

/**
 * Request wrapper for getAccountingConfiguration. The operation takes no parameters, so the wrapper has
 * no fields.
 */
public class AccountingWebserviceEndpoint_getAccountingConfiguration_RequestStruct {
    public AccountingWebserviceEndpoint_getAccountingConfiguration_RequestStruct() {
    }
}
