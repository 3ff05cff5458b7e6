/*
 * Builds client stubs for the full and the public user web service ports on top of the Axis client
 * Service. Each port keeps a mutable address string and a WSDD service name. The no-argument
 * getters parse the address into a URL and pass it to the URL-taking getters, which create a
 * binding stub bound to this locator and set its port name. Both generic getPort methods and
 * setEndpointAddress route to these same per-port members by interface type or port local name,
 * and a new address is only read when a stub is next created.
 */
package org.evtetro.bugwerk.naggregator.user.integrationtest.bindings;

public class UserWebserviceLocator extends org.apache.axis.client.Service implements UserWebservice {

    public UserWebserviceLocator() {
    }


    /**
     * Hands the engine configuration to the Axis Service, which uses it for every stub this
     * locator creates.
     */
    public UserWebserviceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    /**
     * Lets the Axis Service read the service definition from the given WSDL location and service
     * name, and any failure there surfaces as ServiceException.
     */
    public UserWebserviceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }


    // Use to get a proxy class for UserWebserviceEndpointPort
    private java.lang.String UserWebserviceEndpointPort_address = "http://127.0.0.1:8080/user/UserWebservice";

    public java.lang.String getUserWebserviceEndpointPortAddress() {
        return UserWebserviceEndpointPort_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String UserWebserviceEndpointPortWSDDServiceName = "UserWebserviceEndpointPort";

    public java.lang.String getUserWebserviceEndpointPortWSDDServiceName() {
        return UserWebserviceEndpointPortWSDDServiceName;
    }

    public void setUserWebserviceEndpointPortWSDDServiceName(java.lang.String name) {
        UserWebserviceEndpointPortWSDDServiceName = name;
    }

    public UserWebserviceEndpoint getUserWebserviceEndpointPort() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            // The address is only parsed here, so a malformed value stored through the setter is
            // caught at stub creation and is rethrown as ServiceException.
            endpoint = new java.net.URL(UserWebserviceEndpointPort_address);
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getUserWebserviceEndpointPort(endpoint);
    }

    public UserWebserviceEndpoint getUserWebserviceEndpointPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // Passing this locator ties the stub to its configuration. An AxisFault during
            // construction makes the method return null instead of throwing, so callers must check
            // the result.
            UserWebserviceEndpointBindingStub _stub = new UserWebserviceEndpointBindingStub(portAddress, this);
            // Uses "UserWebserviceEndpointPort" unless
            // setUserWebserviceEndpointPortWSDDServiceName has replaced it.
            _stub.setPortName(getUserWebserviceEndpointPortWSDDServiceName());
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Stores the string without checking it, and stubs created earlier keep their old URL.
     */
    public void setUserWebserviceEndpointPortEndpointAddress(java.lang.String address) {
        UserWebserviceEndpointPort_address = address;
    }


    // Use to get a proxy class for PublicUserWebserviceEndpointPort
    private java.lang.String PublicUserWebserviceEndpointPort_address = "http://127.0.0.1:8080/user/PublicUserWebservice";

    public java.lang.String getPublicUserWebserviceEndpointPortAddress() {
        return PublicUserWebserviceEndpointPort_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String PublicUserWebserviceEndpointPortWSDDServiceName = "PublicUserWebserviceEndpointPort";

    public java.lang.String getPublicUserWebserviceEndpointPortWSDDServiceName() {
        return PublicUserWebserviceEndpointPortWSDDServiceName;
    }

    public void setPublicUserWebserviceEndpointPortWSDDServiceName(java.lang.String name) {
        PublicUserWebserviceEndpointPortWSDDServiceName = name;
    }

    public PublicUserWebserviceEndpoint getPublicUserWebserviceEndpointPort() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(PublicUserWebserviceEndpointPort_address);
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getPublicUserWebserviceEndpointPort(endpoint);
    }

    public PublicUserWebserviceEndpoint getPublicUserWebserviceEndpointPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // Follows the same steps as the full-port getter, with the public address and service
            // name, and also returns null on AxisFault.
            PublicUserWebserviceEndpointBindingStub _stub = new PublicUserWebserviceEndpointBindingStub(portAddress, this);
            _stub.setPortName(getPublicUserWebserviceEndpointPortWSDDServiceName());
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setPublicUserWebserviceEndpointPortEndpointAddress(java.lang.String address) {
        PublicUserWebserviceEndpointPort_address = address;
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // isAssignableFrom matches the full interface or any subtype of it, and that check
            // runs before the public one.
            if (UserWebserviceEndpoint.class.isAssignableFrom(serviceEndpointInterface)) {
                // Unlike the per-port getters, a malformed address or an AxisFault thrown here is
                // wrapped into ServiceException by the catch below instead of giving null.
                UserWebserviceEndpointBindingStub _stub = new UserWebserviceEndpointBindingStub(new java.net.URL(UserWebserviceEndpointPort_address), this);
                _stub.setPortName(getUserWebserviceEndpointPortWSDDServiceName());
                return _stub;
            }
            if (PublicUserWebserviceEndpoint.class.isAssignableFrom(serviceEndpointInterface)) {
                PublicUserWebserviceEndpointBindingStub _stub = new PublicUserWebserviceEndpointBindingStub(new java.net.URL(PublicUserWebserviceEndpointPort_address), this);
                _stub.setPortName(getPublicUserWebserviceEndpointPortWSDDServiceName());
                return _stub;
            }
        } catch (java.lang.Throwable t) {
            // Also covers a null interface argument, because isAssignableFrom(null) throws
            // NullPointerException.
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached when the class matches neither endpoint interface.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given port name, get the stub implementation.
     * Unknown port names fall back to a lookup by interface.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // Without a port name, the stub is chosen by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        // Only the local part is compared, so a port name in any namespace matches by its local
        // name.
        String inputPortName = portName.getLocalPart();
        if ("UserWebserviceEndpointPort".equals(inputPortName)) {
            // For a known name, the interface argument is ignored and the per-port getter is used,
            // so an AxisFault yields null here.
            return getUserWebserviceEndpointPort();
        }
        if ("PublicUserWebserviceEndpointPort".equals(inputPortName)) {
            return getPublicUserWebserviceEndpointPort();
        }
        // For an unknown name, the interface decides the stub, and the caller's full QName then
        // replaces the stub's port name.
        java.rmi.Remote _stub = getPort(serviceEndpointInterface);
        ((org.apache.axis.client.Stub) _stub).setPortName(portName);
        return _stub;
    }

    public javax.xml.namespace.QName getServiceName() {
        // Builds a new QName on each call, using the same namespace as the port names below.
        return new javax.xml.namespace.QName("http://www.vendor.example/ws/user", "UserWebservice");
    }

    /**
     * Stays null until getPorts first runs.
     */
    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // The set is filled on the first call and reused afterwards, so every iterator lists the
        // same two port QNames.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://www.vendor.example/ws/user", "UserWebserviceEndpointPort"));
            ports.add(new javax.xml.namespace.QName("http://www.vendor.example/ws/user", "PublicUserWebserviceEndpointPort"));
        }
        return ports.iterator();
    }

    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {

        // Matches case-sensitively on the plain port name, and any other name, null included, is
        // rejected with ServiceException.
        if ("UserWebserviceEndpointPort".equals(portName)) {
            setUserWebserviceEndpointPortEndpointAddress(address);
        } else
        if ("PublicUserWebserviceEndpointPort".equals(portName)) {
            setPublicUserWebserviceEndpointPortEndpointAddress(address);
        } else {
            // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Drops the namespace and routes by local part, and a null QName throws
        // NullPointerException before routing.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
