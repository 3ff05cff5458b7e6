/*
 * Response bean for getAllSalutations holding a single SalutationBeanArray result. The matching
 * literal serializer fills it on read and requires it to be non-null on write.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBeanArray;

public class AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct {
    /**
     * Stays null after the no-argument constructor until it is set.
     */
    protected SalutationBeanArray result;

    public AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct() {
    }

    public AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct(SalutationBeanArray _result) {
        this.result = _result;
    }

    public SalutationBeanArray getResult() {
        return result;
    }

    public void setResult(SalutationBeanArray _result) {
        this.result = _result;
    }
}
