/*
 * Empty result of account creation that carries no returned data.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct {
}
