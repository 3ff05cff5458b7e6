package org.evtetro.bugwerk.naggregator.accounting.webservice;

/**
 * Holds no data; an instance only represents the empty getAllCountries request element.
 */
public class AccountingWebserviceEndpoint_getAllCountries_RequestStruct {
    public AccountingWebserviceEndpoint_getAllCountries_RequestStruct() {
    }
}
