/*
 * Request struct with no members, so a getMoneybookersAccount request carries no data.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getMoneybookersAccount_RequestStruct {

    public AccountingWebserviceEndpoint_getMoneybookersAccount_RequestStruct() {
    }

}
