/*
 * Memberless request wrapper for getProductGroups, with no data to serialize.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getProductGroups_RequestStruct {
}
