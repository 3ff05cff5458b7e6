package org.evtetro.bugwerk.naggregator.accounting.webservice;

/**
 * Request wrapper for doExpireOrderWithdrawal. The operation takes no parameters, so the wrapper has no
 * fields.
 */
public class AccountingWebserviceEndpoint_doExpireOrderWithdrawal_RequestStruct {
    public AccountingWebserviceEndpoint_doExpireOrderWithdrawal_RequestStruct() {
    }
}
