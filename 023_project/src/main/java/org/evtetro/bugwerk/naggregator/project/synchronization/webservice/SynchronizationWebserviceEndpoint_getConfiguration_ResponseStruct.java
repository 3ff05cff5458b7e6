/*
 * Carries the getConfiguration reply, one SynchronizationConfigurationBean, between the endpoint
 * code and its literal serializer.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean;

public class SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct {
    /**
     * Null after the no-argument constructor; the serializer throws on a null result, and reading
     * only produces structs with a non-null one.
     */
    protected SynchronizationConfigurationBean result;

    public SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct() {
    }

    public SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct(SynchronizationConfigurationBean result) {
        this.result = result;
    }

    public SynchronizationConfigurationBean getResult() {
        return result;
    }

    public void setResult(SynchronizationConfigurationBean result) {
        this.result = result;
    }
}
