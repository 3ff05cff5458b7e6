/*
 * A mutable holder for one long value: the literal serializer creates it with the no-argument
 * constructor, fills it through setResult when reading, and reads it back through getResult when
 * writing.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

/**
 * Holds the getBalanceForAccount result. result is 0 until set.
 */
public class AccountingWebserviceEndpoint_getBalanceForAccount_ResponseStruct {
    protected long result;

    public AccountingWebserviceEndpoint_getBalanceForAccount_ResponseStruct() {
    }

    public AccountingWebserviceEndpoint_getBalanceForAccount_ResponseStruct(long result) {
        this.result = result;
    }

    public long getResult() {
        return result;
    }

    public void setResult(long result) {
        this.result = result;
    }
}
