/*
 * JAX-RPC service interface that reports the endpoint port's address and returns its stub, either
 * at that address or at a URL the caller passes.
 */
package org.evtetro.bugwerk.naggregator.user.integrationtest.bindings;

public interface L10NWebservice extends javax.xml.rpc.Service {
    public java.lang.String getL10NWebserviceEndpointPortAddress();

    public L10NWebserviceEndpoint getL10NWebserviceEndpointPort() throws javax.xml.rpc.ServiceException;

    public L10NWebserviceEndpoint getL10NWebserviceEndpointPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
