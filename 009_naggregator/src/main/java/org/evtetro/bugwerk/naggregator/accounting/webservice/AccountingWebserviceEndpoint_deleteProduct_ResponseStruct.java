/*
 * Empty result of deleteProduct, with no fields.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_deleteProduct_ResponseStruct {
    public AccountingWebserviceEndpoint_deleteProduct_ResponseStruct() {
    }
}
