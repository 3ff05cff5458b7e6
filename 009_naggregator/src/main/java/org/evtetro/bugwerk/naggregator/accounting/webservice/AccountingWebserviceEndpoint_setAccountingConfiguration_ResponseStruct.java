/*
 * Empty response wrapper for setAccountingConfiguration, which returns no value.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct

{
    public AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct()
    {
    }

}
