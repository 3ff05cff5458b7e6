/*
 * Gives callers the endpoint stub, either at the built-in address or at a supplied URL, plus that
 * address.
 */
package org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding;

public interface Channel1Service extends javax.xml.rpc.Service {
    public java.lang.String getChannel1EndpointPortAddress();

    public Channel1Endpoint getChannel1EndpointPort() throws javax.xml.rpc.ServiceException;

    public Channel1Endpoint getChannel1EndpointPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
