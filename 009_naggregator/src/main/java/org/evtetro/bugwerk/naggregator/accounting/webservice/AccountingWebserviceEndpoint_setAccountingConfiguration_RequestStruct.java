/*
 * Holds the single argument of setAccountingConfiguration, an AccountingConfigurationBean, for the
 * literal request serializer that reads and writes it.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean;

public class AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct

{
    /**
     * This field is null until set. The serializer builds the struct with the no-argument
     * constructor and fills it through the setter, and it refuses to write the struct while this
     * is null.
     */
    protected AccountingConfigurationBean AccountingConfigurationBean_1;

    public AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct()
    {
    }

    public AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct(AccountingConfigurationBean _accountingConfigurationBean_1)
    {
        this.AccountingConfigurationBean_1 = _accountingConfigurationBean_1;
    }

    public AccountingConfigurationBean getAccountingConfigurationBean_1()
    {
        return AccountingConfigurationBean_1;
    }

    public void setAccountingConfigurationBean_1(AccountingConfigurationBean value)
    {
        AccountingConfigurationBean_1 = value;
    }
}
