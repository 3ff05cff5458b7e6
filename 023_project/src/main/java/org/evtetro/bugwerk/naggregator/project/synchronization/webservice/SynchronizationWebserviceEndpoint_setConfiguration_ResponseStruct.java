/*
 * Empty holder for the setConfiguration response, which carries no values.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct {
    
    public SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct() {}
}
