/*
 * Empty request body for getProducts; it carries no parameters.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getProducts_RequestStruct {

}
