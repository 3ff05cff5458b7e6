/*
 * Empty response of modifyProduct; it carries no data.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_modifyProduct_ResponseStruct {

    public AccountingWebserviceEndpoint_modifyProduct_ResponseStruct() {
    }

}
