/*
 * Holds the one BankAccountBean returned by getBankAccount; the literal serializer fills it
 * through setResult and reads it back through getResult.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;

public class AccountingWebserviceEndpoint_getBankAccount_ResponseStruct {
    protected BankAccountBean result;

    public AccountingWebserviceEndpoint_getBankAccount_ResponseStruct() {
    }

    public AccountingWebserviceEndpoint_getBankAccount_ResponseStruct(BankAccountBean result) {
        this.result = result;
    }

    public BankAccountBean getResult() {
        return result;
    }

    public void setResult(BankAccountBean result) {
        this.result = result;
    }
}
