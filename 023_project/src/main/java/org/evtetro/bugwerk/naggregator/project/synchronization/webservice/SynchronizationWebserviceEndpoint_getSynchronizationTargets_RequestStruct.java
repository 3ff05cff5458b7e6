/*
 * Request struct of getSynchronizationTargets; the call takes no parameters, so it has no fields.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct {
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct() {
    }
    
}
