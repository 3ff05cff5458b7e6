/*
 * Holds the single bean parameter of the bank-account creation request in a mutable field. The
 * literal serializer creates the object empty, fills it through the setter while reading XML, and
 * reads it back through the getter when writing.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;

public class AccountingWebserviceEndpoint_createBankAccount_RequestStruct {
    protected BankAccountBean BankAccountBean_1;

    public AccountingWebserviceEndpoint_createBankAccount_RequestStruct() {
    }

    public AccountingWebserviceEndpoint_createBankAccount_RequestStruct(BankAccountBean BankAccountBean_1) {
        this.BankAccountBean_1 = BankAccountBean_1;
    }

    public BankAccountBean getBankAccountBean_1() {
        return BankAccountBean_1;
    }

    public void setBankAccountBean_1(BankAccountBean BankAccountBean_1) {
        this.BankAccountBean_1 = BankAccountBean_1;
    }
}
