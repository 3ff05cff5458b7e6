/*
 * Carries the boolean reply of isProjectDeletable; the pair isResult and setResult follows the
 * JavaBeans naming for a boolean property called result.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

/**
 * Holds the isProjectDeletable reply. result is false until set.
 */
public class AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct {
    protected boolean result;

    public AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct() {
    }

    public AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct(boolean result) {
        this.result = result;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
