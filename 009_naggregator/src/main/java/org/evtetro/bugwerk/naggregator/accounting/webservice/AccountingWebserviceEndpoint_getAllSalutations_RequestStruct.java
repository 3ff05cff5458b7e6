/*
 * Empty request bean for the getAllSalutations call, carrying no parameters.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getAllSalutations_RequestStruct {

	public AccountingWebserviceEndpoint_getAllSalutations_RequestStruct() {
	}


}
