/*
 * Request bean for getBalanceForAccount, holding the single string argument that the literal
 * serializer reads from and writes to the String_1 element.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct {
    protected String String_1;

    public AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct() {
    }

    public AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct(String _String_1) {
        this.String_1 = _String_1;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String _String_1) {
        this.String_1 = _String_1;
    }
}
