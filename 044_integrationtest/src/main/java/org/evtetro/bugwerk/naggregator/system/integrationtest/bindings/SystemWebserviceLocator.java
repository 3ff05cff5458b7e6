/*
 * Axis client service that creates stubs for the admin port and the public port. Each port keeps a
 * mutable address and a port name in instance fields. The no-argument getters turn the stored
 * address into a URL and delegate to the URL overloads, which build the stub and give it the port
 * name. The generic getPort methods and setEndpointAddress pick a port by interface type or by
 * port-name string, so setters called earlier change the address of every stub created afterwards.
 */
package org.evtetro.bugwerk.naggregator.system.integrationtest.bindings;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class SystemWebserviceLocator extends Service implements SystemWebservice {

    public SystemWebserviceLocator() {
    }


    public SystemWebserviceLocator(EngineConfiguration config) {
        super(config);
    }

    public SystemWebserviceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    /**
     * Default address used by the no-argument getter and by getPort;
     * setSystemWebserviceEndpointPortEndpointAddress replaces it, and the new value is only parsed
     * as a URL when a stub is next requested.
     */
    private String SystemWebserviceEndpointPort_address = "http://127.0.0.1:8080/system/SystemWebservice";

    public String getSystemWebserviceEndpointPortAddress() {
        return SystemWebserviceEndpointPort_address;
    }

    /**
     * Name given to each new admin stub as its port name; changing it affects only stubs created
     * afterwards.
     */
    private String SystemWebserviceEndpointPortWSDDServiceName = "SystemWebserviceEndpointPort";

    public String getSystemWebserviceEndpointPortWSDDServiceName() {
        return SystemWebserviceEndpointPortWSDDServiceName;
    }

    public void setSystemWebserviceEndpointPortWSDDServiceName(String name) {
        SystemWebserviceEndpointPortWSDDServiceName = name;
    }

    public SystemWebserviceEndpoint getSystemWebserviceEndpointPort() throws ServiceException {
        URL endpoint;
        try {
            // A malformed address stored through the setter surfaces here, wrapped in
            // ServiceException, rather than at the time it was set.
            endpoint = new URL(SystemWebserviceEndpointPort_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getSystemWebserviceEndpointPort(endpoint);
    }

    public SystemWebserviceEndpoint getSystemWebserviceEndpointPort(URL portAddress) throws ServiceException {
        try {
            SystemWebserviceEndpointBindingStub _stub = new SystemWebserviceEndpointBindingStub(portAddress, this);
            _stub.setPortName(getSystemWebserviceEndpointPortWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            // When stub construction throws AxisFault the caller gets null instead of an
            // exception.
            return null;
        }
    }

    public void setSystemWebserviceEndpointPortEndpointAddress(String address) {
        SystemWebserviceEndpointPort_address = address;
    }

    /**
     * Same role as the admin default address above, for the public port.
     */
    private String PublicSystemWebserviceEndpointPort_address = "http://127.0.0.1:8080/system/PublicSystemWebservice";

    public String getPublicSystemWebserviceEndpointPortAddress() {
        return PublicSystemWebserviceEndpointPort_address;
    }

    private String PublicSystemWebserviceEndpointPortWSDDServiceName = "PublicSystemWebserviceEndpointPort";

    public String getPublicSystemWebserviceEndpointPortWSDDServiceName() {
        return PublicSystemWebserviceEndpointPortWSDDServiceName;
    }

    public void setPublicSystemWebserviceEndpointPortWSDDServiceName(String name) {
        PublicSystemWebserviceEndpointPortWSDDServiceName = name;
    }

    public PublicSystemWebserviceEndpoint getPublicSystemWebserviceEndpointPort() throws ServiceException {
        URL endpoint;
        try {
            endpoint = new URL(PublicSystemWebserviceEndpointPort_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getPublicSystemWebserviceEndpointPort(endpoint);
    }

    public PublicSystemWebserviceEndpoint getPublicSystemWebserviceEndpointPort(URL portAddress) throws ServiceException {
        try {
            PublicSystemWebserviceEndpointBindingStub _stub = new PublicSystemWebserviceEndpointBindingStub(portAddress, this);
            _stub.setPortName(getPublicSystemWebserviceEndpointPortWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setPublicSystemWebserviceEndpointPortEndpointAddress(String address) {
        PublicSystemWebserviceEndpointPort_address = address;
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // isAssignableFrom is true for the endpoint interface itself and for any subtype, and
            // the admin port is checked first, so a type that extends both interfaces gets the
            // admin stub.
            if (org.evtetro.bugwerk.naggregator.system.integrationtest.bindings.SystemWebserviceEndpoint.class.isAssignableFrom(serviceEndpointInterface)) {
                SystemWebserviceEndpointBindingStub _stub = new SystemWebserviceEndpointBindingStub(new URL(SystemWebserviceEndpointPort_address), this);
                _stub.setPortName(getSystemWebserviceEndpointPortWSDDServiceName());
                return _stub;
            }
            if (org.evtetro.bugwerk.naggregator.system.integrationtest.bindings.PublicSystemWebserviceEndpoint.class.isAssignableFrom(serviceEndpointInterface)) {
                PublicSystemWebserviceEndpointBindingStub _stub = new PublicSystemWebserviceEndpointBindingStub(new URL(PublicSystemWebserviceEndpointPort_address), this);
                _stub.setPortName(getPublicSystemWebserviceEndpointPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            // Any failure inside, such as a malformed stored address, an AxisFault, or a
            // NullPointerException from a null interface, is rethrown wrapped in ServiceException.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // Without a port name, the stub is chosen by interface type alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the namespace is ignored; for example, any namespace
        // with local part PublicSystemWebserviceEndpointPort yields the public stub at its stored
        // address.
        if ("SystemWebserviceEndpointPort".equals(inputPortName)) {
            return getSystemWebserviceEndpointPort();
        }
        else  if ("PublicSystemWebserviceEndpointPort".equals(inputPortName)) {
            return getPublicSystemWebserviceEndpointPort();
        }
        else  {
            // An unrecognised name still gets a stub chosen by interface and renamed to the given
            // QName; getPort throws when no interface matches, so the cast below is only reached
            // with a stub.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        // Fixed service QName in the system namespace, the same whichever constructor was used.
        return new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system", "SystemWebservice");
    }

    /**
     * Built on the first getPorts call and reused afterwards; it holds the two port QNames in the
     * same namespace as the service name.
     */
    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system", "SystemWebserviceEndpointPort"));
            ports.add(new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system", "PublicSystemWebserviceEndpointPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// Matching is exact and case-sensitive on the plain port name; any other value, including null,
// ends in ServiceException.
if ("SystemWebserviceEndpointPort".equals(portName)) {
            setSystemWebserviceEndpointPortEndpointAddress(address);
        }
        else 
if ("PublicSystemWebserviceEndpointPort".equals(portName)) {
            setPublicSystemWebserviceEndpointPortEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // The namespace is dropped and only the local part is matched; a null QName throws
        // NullPointerException here.
        setEndpointAddress(portName.getLocalPart(), address);
    }


}
