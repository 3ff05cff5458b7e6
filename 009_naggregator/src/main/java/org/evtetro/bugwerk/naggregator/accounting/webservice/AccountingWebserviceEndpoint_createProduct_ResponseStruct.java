/*
 * Empty result of createProduct, with no fields.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_createProduct_ResponseStruct {
    public AccountingWebserviceEndpoint_createProduct_ResponseStruct() {
    }
}
