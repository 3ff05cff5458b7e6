package org.evtetro.bugwerk.naggregator.accounting.webservice;

/**
 * doExpireOrderWithdrawal returns no values; its errors travel in the SOAP fault instead.
 */
public class AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct {
    public AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct() {
    }
}
