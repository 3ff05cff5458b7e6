/*
 * Declares the service lookup for the two user endpoints, the full one and the public one: for
 * each, the current port address as a string and a stub getter, either at the configured address
 * or at a caller-supplied URL.
 */
package org.evtetro.bugwerk.naggregator.user.integrationtest.bindings;

/**
 * Basic Java interface for Axis.
 */
public interface UserWebservice extends javax.xml.rpc.Service {
    public String getUserWebserviceEndpointPortAddress();

    public UserWebserviceEndpoint getUserWebserviceEndpointPort() throws javax.xml.rpc.ServiceException;

    /**
     * Connects to the given URL instead of the stored address and leaves the stored address
     * unchanged.
     */
    public UserWebserviceEndpoint getUserWebserviceEndpointPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public String getPublicUserWebserviceEndpointPortAddress();

    public PublicUserWebserviceEndpoint getPublicUserWebserviceEndpointPort() throws javax.xml.rpc.ServiceException;

    public PublicUserWebserviceEndpoint getPublicUserWebserviceEndpointPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

}
