/*
 * Carries the single MoneybookersAccountBean returned by getMoneybookersAccount; its literal
 * serializer sets it through setResult when reading and gets it through getResult when writing.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;

public class AccountingWebserviceEndpoint_getMoneybookersAccount_ResponseStruct {
    protected MoneybookersAccountBean result;

    public AccountingWebserviceEndpoint_getMoneybookersAccount_ResponseStruct() {
    }

    public AccountingWebserviceEndpoint_getMoneybookersAccount_ResponseStruct(MoneybookersAccountBean result) {
        this.result = result;
    }

    public MoneybookersAccountBean getResult() {
        return result;
    }

    public void setResult(MoneybookersAccountBean result) {
        this.result = result;
    }
}
