/*
 * Empty result of modifyBankAccount, which carries no values.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct {
    public AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct() {
    }
}
