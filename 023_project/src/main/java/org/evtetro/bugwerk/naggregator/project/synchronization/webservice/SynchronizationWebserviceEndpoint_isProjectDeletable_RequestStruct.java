package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

/**
 * Request wrapper for isProjectDeletable. Its single long parameter travels as the
 * unqualified element long_1.
 */
public class SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct {
    protected long long_1;

    public SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct() {
    }

    public SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct(long long_1) {
        this.long_1 = long_1;
    }

    public long getLong_1() {
        return long_1;
    }

    public void setLong_1(long long_1) {
        this.long_1 = long_1;
    }
}
