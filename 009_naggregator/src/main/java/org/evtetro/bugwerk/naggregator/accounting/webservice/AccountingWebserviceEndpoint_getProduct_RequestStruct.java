/*
 * Mutable request wrapper for getProduct that holds one String argument, String_1, which its
 * literal serializer reads and writes as the String_1 element.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getProduct_RequestStruct {
    public AccountingWebserviceEndpoint_getProduct_RequestStruct() {
        super();
    }

    public AccountingWebserviceEndpoint_getProduct_RequestStruct(java.lang.String _String_1) {
        super();
        this.String_1 = _String_1;
    }

    public java.lang.String getString_1() {
        return String_1;
    }

    public void setString_1(java.lang.String _String_1) {
        this.String_1 = _String_1;
    }

    protected java.lang.String String_1;

}
