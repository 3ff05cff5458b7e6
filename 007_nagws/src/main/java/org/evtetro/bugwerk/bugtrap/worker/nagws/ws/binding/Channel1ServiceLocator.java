/*
 * Builds Axis client stubs for the Channel1 endpoint and answers JAX-RPC lookups by interface or
 * port name. A mutable endpoint address and WSDD port name are read when each stub is created, so
 * setter calls affect only stubs made afterwards. Every lookup path ends in constructing a
 * Channel1EndpointBindingStub and naming its port.
 */
package org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding;

public class Channel1ServiceLocator extends org.apache.axis.client.Service implements Channel1Service {

    public Channel1ServiceLocator() {
    }


    public Channel1ServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public Channel1ServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for Channel1EndpointPort
    private java.lang.String Channel1EndpointPort_address = "http://channel1.nagws.example";

    public java.lang.String getChannel1EndpointPortAddress() {
        return Channel1EndpointPort_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String Channel1EndpointPortWSDDServiceName = "Channel1EndpointPort";

    public java.lang.String getChannel1EndpointPortWSDDServiceName() {
        return Channel1EndpointPortWSDDServiceName;
    }

    public void setChannel1EndpointPortWSDDServiceName(java.lang.String name) {
        Channel1EndpointPortWSDDServiceName = name;
    }

    /**
     * Parses the current address string on each call; an unparsable address is rethrown as a
     * ServiceException wrapping the MalformedURLException instead of yielding a stub.
     */
    public Channel1Endpoint getChannel1EndpointPort() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(Channel1EndpointPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getChannel1EndpointPort(endpoint);
    }

    /**
     * If stub construction raises an AxisFault, the caller gets null rather than an exception.
     */
    public Channel1Endpoint getChannel1EndpointPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            Channel1EndpointBindingStub _stub = new Channel1EndpointBindingStub(portAddress, this);
            // Tags the stub with the current WSDD service name, which starts as
            // Channel1EndpointPort and can be replaced through
            // setChannel1EndpointPortWSDDServiceName.
            _stub.setPortName(getChannel1EndpointPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Stubs already handed out keep their address; only later no-argument and interface-based
     * lookups see the new one.
     */
    public void setChannel1EndpointPortEndpointAddress(java.lang.String address) {
        Channel1EndpointPort_address = address;
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Matches when the requested interface is Channel1Endpoint or extends it; any other
            // interface falls through to the ServiceException below.
            if (Channel1Endpoint.class.isAssignableFrom(serviceEndpointInterface)) {
                Channel1EndpointBindingStub _stub = new Channel1EndpointBindingStub(new java.net.URL(Channel1EndpointPort_address), this);
                _stub.setPortName(getChannel1EndpointPortWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            // Any failure here, such as a malformed stored address or an AxisFault from the stub
            // constructor, becomes a ServiceException, unlike the null from
            // getChannel1EndpointPort(URL).
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the QName's namespace is ignored, and this branch
        // ignores the requested interface too.
        if ("Channel1EndpointPort".equals(inputPortName)) {
            return getChannel1EndpointPort();
        }
        else  {
            // For any other port name the stub is found by interface, then renamed to the full
            // requested QName.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1", "Channel1Service");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1", "Channel1EndpointPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {

// Only Channel1EndpointPort is accepted; any other name, including null, raises ServiceException.
if ("Channel1EndpointPort".equals(portName)) {
            setChannel1EndpointPortEndpointAddress(address);
        }
        else
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Delegates on the local part only, so a port QName from any namespace with that local
        // name is accepted.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
