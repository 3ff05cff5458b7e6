/*
 * Empty holder for the triggerSynchronization response, which returns no values to the caller.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct {

    public SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct() {}
}
