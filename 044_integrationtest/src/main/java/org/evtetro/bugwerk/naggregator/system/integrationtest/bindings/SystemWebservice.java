/*
 * JAX-RPC service contract for the two system ports, giving each its default address string, a
 * stub bound to that default, and a stub bound to a URL the caller supplies;
 * SystemWebserviceLocator implements it.
 */
package org.evtetro.bugwerk.naggregator.system.integrationtest.bindings;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SystemWebservice extends Service {
    public String getSystemWebserviceEndpointPortAddress();

    public SystemWebserviceEndpoint getSystemWebserviceEndpointPort() throws ServiceException;

    public SystemWebserviceEndpoint getSystemWebserviceEndpointPort(URL portAddress) throws ServiceException;

    public String getPublicSystemWebserviceEndpointPortAddress();

    public PublicSystemWebserviceEndpoint getPublicSystemWebserviceEndpointPort() throws ServiceException;

    public PublicSystemWebserviceEndpoint getPublicSystemWebserviceEndpointPort(URL portAddress) throws ServiceException;
}
