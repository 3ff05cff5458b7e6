/*
 * Holds the single Long argument of a getMostRecentSynchronizationSession request as bean property
 * Long_1, which the literal serializer reads when writing and sets when reading.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct {
    protected java.lang.Long Long_1;

    public SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct() {
    }

    public SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct(java.lang.Long Long_1) {
        this.Long_1 = Long_1;
    }

    public java.lang.Long getLong_1() {
        return Long_1;
    }

    public void setLong_1(java.lang.Long Long_1) {
        this.Long_1 = Long_1;
    }
}
