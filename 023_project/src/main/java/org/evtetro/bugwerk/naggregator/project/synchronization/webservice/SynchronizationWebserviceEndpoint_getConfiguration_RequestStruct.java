/*
 * Represents the getConfiguration request, which carries no arguments; it gives the literal
 * serializer an object to create and accept.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct {
    public SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct() {
    }

}
