/*
 * Holds the single BankAccountBean argument of a modifyBankAccount request, set either through the
 * constructor or through the setter that the literal deserializer calls.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;

public class AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct {
    /**
     * The field name matches the BankAccountBean_1 element that the literal serializer reads and
     * writes.
     */
    protected BankAccountBean BankAccountBean_1;

    public AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct() {
    }

    public AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct(BankAccountBean bankAccountBean) {
        this.BankAccountBean_1 = bankAccountBean;
    }

    public BankAccountBean getBankAccountBean_1() {
        return BankAccountBean_1;
    }

    public void setBankAccountBean_1(BankAccountBean bankAccountBean) {
        this.BankAccountBean_1 = bankAccountBean;
    }
}
