/*
 * Holds the two Long request parameters of getSessionItemsForTicket as a mutable bean that the
 * request literal serializer reads and fills; the fields may be null here, but that serializer
 * rejects null in either field.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct {
    
    protected Long Long_1;
    
    protected Long Long_2;
    
    public SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct() {
    }
    
    public SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct(
        Long Long_1,
        Long Long_2) {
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
