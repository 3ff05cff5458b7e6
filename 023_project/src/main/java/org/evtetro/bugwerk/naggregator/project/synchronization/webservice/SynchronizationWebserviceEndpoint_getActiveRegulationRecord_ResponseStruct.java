/*
 * Carries the getActiveRegulationRecord reply, one SynchronizationRegulationRecordBean, between
 * the endpoint code and its literal serializer.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;

public class SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct {
    /**
     * Null after the no-argument constructor until setResult runs; the serializer refuses to write
     * the struct while it is null, and reading never yields a struct with a null result.
     */
    protected SynchronizationRegulationRecordBean result;

    public SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct() {
    }

    public SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct(SynchronizationRegulationRecordBean result) {
        this.result = result;
    }

    public SynchronizationRegulationRecordBean getResult() {
        return result;
    }

    public void setResult(SynchronizationRegulationRecordBean result) {
        this.result = result;
    }
}
