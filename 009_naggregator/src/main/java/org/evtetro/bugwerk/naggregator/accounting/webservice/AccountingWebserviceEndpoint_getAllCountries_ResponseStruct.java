package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.CountryBeanArray;

/**
 * Holds the getAllCountries reply as a single CountryBeanArray, set through the constructor or
 * setResult. Nothing here rejects null; the literal serializer refuses a null result when writing
 * and never stores one when reading.
 */
public class AccountingWebserviceEndpoint_getAllCountries_ResponseStruct {
    protected CountryBeanArray result;

    public AccountingWebserviceEndpoint_getAllCountries_ResponseStruct() {
    }

    public AccountingWebserviceEndpoint_getAllCountries_ResponseStruct(
            CountryBeanArray result) {
        this.result = result;
    }

    public CountryBeanArray getResult() {
        return result;
    }

    public void setResult(CountryBeanArray result) {
        this.result = result;
    }
}
