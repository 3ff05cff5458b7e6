/*
 * Carries the single string parameter of a getOrdersByState request; the no-argument constructor
 * leaves it null until setString_1 is called.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getOrdersByState_RequestStruct {

    public AccountingWebserviceEndpoint_getOrdersByState_RequestStruct() {
    }

    public AccountingWebserviceEndpoint_getOrdersByState_RequestStruct(String string_1) {
        this.String_1 = string_1;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String value) {
        this.String_1 = value;
    }

    protected String  String_1;
}
