/*
 * Holds the one String argument of deleteProduct, which its literal serializer reads and writes as
 * String_1 and refuses when null.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_deleteProduct_RequestStruct {
    protected String String_1;

    public AccountingWebserviceEndpoint_deleteProduct_RequestStruct() {
    }

    public AccountingWebserviceEndpoint_deleteProduct_RequestStruct(String string) {
        this.String_1 = string;
    }

    public String getString_1() {
        return this.String_1;
    }

    public void setString_1(String string) {
        this.String_1 = string;
    }
}
