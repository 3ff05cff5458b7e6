/*
 * Holds the two Long arguments of a getSessionsForTicket request as plain properties. Nothing here
 * checks for null, but the literal serializer for this struct throws whenever either value is
 * null, in both directions.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct {
    protected Long Long_1;
    protected Long Long_2;

    public SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct() {
    }

    public SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct(Long Long_1, Long Long_2) {
        this.Long_1 = Long_1;
        this.Long_2 = Long_2;
    }

    public Long getLong_1() {
       return Long_1;
    }

    public void setLong_1(Long Long_1) {
        this.Long_1 = Long_1;
    }

    public Long getLong_2() {
       return Long_2;
    }

    public void setLong_2(Long Long_2) {
        this.Long_2 = Long_2;
    }

}
