/*
 * Empty result of modifyMoneybookersAccount, with no fields to return.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct
{

    public AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct()
    {
    }
}
