/*
 * Memberless request wrapper for getPaymentTypes, with no data to serialize.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct {
}
