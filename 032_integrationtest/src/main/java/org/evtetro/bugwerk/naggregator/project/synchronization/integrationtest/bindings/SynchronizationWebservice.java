/*
 * Declares a JAX-RPC service that reports the endpoint port's address and hands out the endpoint
 * stub, either at its configured address or at a URL the caller gives.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings;

public interface SynchronizationWebservice extends javax.xml.rpc.Service {
    public java.lang.String getSynchronizationWebserviceEndpointPortAddress();

    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationWebserviceEndpoint getSynchronizationWebserviceEndpointPort() throws javax.xml.rpc.ServiceException;

    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationWebserviceEndpoint getSynchronizationWebserviceEndpointPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
