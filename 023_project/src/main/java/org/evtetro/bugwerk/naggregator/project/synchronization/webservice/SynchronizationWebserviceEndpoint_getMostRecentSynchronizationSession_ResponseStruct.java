/*
 * Holds the SynchronizationSessionBean returned by getMostRecentSynchronizationSession as bean
 * property result. The response literal serializer sets this property when reading and reads it
 * when writing.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean;

public class SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct {
    protected SynchronizationSessionBean result;

    public SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct() {
    }

    public SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct(SynchronizationSessionBean result) {
        this.result = result;
    }

    public SynchronizationSessionBean getResult() {
        return result;
    }

    public void setResult(SynchronizationSessionBean result) {
        this.result = result;
    }
}
