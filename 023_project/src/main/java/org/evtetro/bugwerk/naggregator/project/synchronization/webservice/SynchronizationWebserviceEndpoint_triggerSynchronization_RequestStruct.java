/*
 * Holder for the triggerSynchronization request, carrying one Long argument, Long_1. The field may
 * be null here, but its literal serializer rejects null in both directions.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct {
    protected Long Long_1;

    public SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct() {}

    public SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct(Long Long_1) {
        this.Long_1 = Long_1;
    }

    public Long getLong_1() {
        return Long_1;
    }

    public void setLong_1(Long Long_1) {
        this.Long_1 = Long_1;
    }
}
