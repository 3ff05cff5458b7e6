/*
 * Carries the long result of getBalance; the literal serializer in this package fills it through
 * setResult when reading and reads it through getResult when writing.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

/**
 * Holds the getBalance result. result is 0 until set.
 */
public class AccountingWebserviceEndpoint_getBalance_ResponseStruct {
    protected long result;

    public AccountingWebserviceEndpoint_getBalance_ResponseStruct() {
    }

    public AccountingWebserviceEndpoint_getBalance_ResponseStruct(long result) {
        this.result = result;
    }

    public long getResult() {
        return result;
    }

    public void setResult(long result) {
        this.result = result;
    }
}
