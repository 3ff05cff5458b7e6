package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

/**
 * Response wrapper for isProjectDeletable. Its single boolean travels as the unqualified element
 * result.
 */
public class SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct {
    protected boolean result;

    public SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct() {
    }

    public SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct(boolean result) {
        this.result = result;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
