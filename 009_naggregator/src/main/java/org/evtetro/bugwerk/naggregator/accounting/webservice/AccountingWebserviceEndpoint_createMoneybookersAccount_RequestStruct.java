/*
 * Holds the single account bean parameter of an account-creation request in a mutable field. The
 * literal serializer creates the object empty and fills it through the setter when reading XML.
 * When writing, it reads the bean back through the getter.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;

public class AccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct {
    protected MoneybookersAccountBean MoneybookersAccountBean_1;

    public AccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct() {
    }

    public AccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct(MoneybookersAccountBean MoneybookersAccountBean_1) {
        this.MoneybookersAccountBean_1 = MoneybookersAccountBean_1;
    }

    public MoneybookersAccountBean getMoneybookersAccountBean_1() {
        return MoneybookersAccountBean_1;
    }

    public void setMoneybookersAccountBean_1(MoneybookersAccountBean MoneybookersAccountBean_1) {
        this.MoneybookersAccountBean_1 = MoneybookersAccountBean_1;
    }
}
