package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean;

/**
 * Holds the getAccountingConfiguration reply. result stays null until set, and the matching
 * serializer refuses to write a null result.
 */
public class AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct {
    protected AccountingConfigurationBean result;

    public AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct() {
    }

    public AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct(AccountingConfigurationBean result) {
        this.result = result;
    }

    public AccountingConfigurationBean getResult() {
        return result;
    }

    public void setResult(AccountingConfigurationBean result) {
        this.result = result;
    }
}
