/*
 * Wraps the single result of a getSessionsForTicket reply, an array holder of synchronization
 * session beans. The field accepts null here, yet the matching literal serializer throws a
 * DeserializationException or SerializationException whenever the result is null, so every reply
 * must carry an array object.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct {
    protected org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray result;

    public SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct() {
    }

    public SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct(org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray result) {
        this.result = result;
    }

    public org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray getResult() {
       return result;
    }

    public void setResult(org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray result) {
        this.result = result;
    }

}
