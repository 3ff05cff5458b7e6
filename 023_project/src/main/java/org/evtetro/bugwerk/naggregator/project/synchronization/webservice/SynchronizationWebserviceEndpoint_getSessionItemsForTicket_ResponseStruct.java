/*
 * Holds the getSessionItemsForTicket response, a single SynchronizationSessionItemBeanArray, as a
 * mutable bean filled by its literal serializer. The no-argument constructor leaves result null,
 * which that serializer refuses to write and never produces when reading.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBeanArray;

public class SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct {
    
    protected SynchronizationSessionItemBeanArray result;
    
    public SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct() {
    }
    
    public SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct(
        SynchronizationSessionItemBeanArray result) {
        this.result = result;
    }
    
    public SynchronizationSessionItemBeanArray getResult() {
        return result;
    }
    
    public void setResult(SynchronizationSessionItemBeanArray result) {
        this.result = result;
    }
    
}
