/*
 * Empty holder for the reply to createSynchronizationConnector, which returns void.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct {
    public SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct() {
    }

}
