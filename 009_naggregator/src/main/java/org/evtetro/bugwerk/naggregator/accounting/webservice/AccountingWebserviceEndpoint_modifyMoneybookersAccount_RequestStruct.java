/*
 * Holds the one MoneybookersAccountBean argument of a modifyMoneybookersAccount request, filled
 * either through the one-argument constructor or by the literal serializer's setter call.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;

public class AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct
{

    public AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct()
    {
    }

    public AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct(MoneybookersAccountBean moneybookersAccountBean)
    {
        this.MoneybookersAccountBean_1 = moneybookersAccountBean;
    }

    public MoneybookersAccountBean getMoneybookersAccountBean_1()
    {
        return MoneybookersAccountBean_1;
    }

    public void setMoneybookersAccountBean_1(MoneybookersAccountBean moneybookersAccountBean)
    {
        this.MoneybookersAccountBean_1 = moneybookersAccountBean;
    }

    /**
     * The field may be null here, but the literal serializer refuses a null bean in both
     * directions.
     */
    protected MoneybookersAccountBean MoneybookersAccountBean_1;
}
