/*
 * Holds a request value: one string in String_1. It is given through the one-argument constructor
 * or, after the no-argument constructor, through setString_1, which is how its literal serializer
 * fills it when reading.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct
{
    protected String String_1;

    public AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct() {
    }

    public AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct( 
        String string1
    ) {
        String_1 = string1;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1( String string1 ) {
        String_1 = string1;
    }

}
