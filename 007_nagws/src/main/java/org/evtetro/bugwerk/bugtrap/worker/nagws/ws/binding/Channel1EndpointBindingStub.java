/**
 * Channel1EndpointBindingStub.java
 *
 * Axis 1.4 client stub of the Channel1 service, document/literal wrapped: the operation element
 * lies in the service namespace, its parts are unqualified elements named as the service's
 * request structs name them (String_1.., long_8, PropertyBeanArray_9, AttachmentBeanArray_10),
 * and the answer comes back in the unqualified element "result".
 */

package org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding;

/**
 * Client proxy for the two Channel1 operations. Each call builds a fresh Axis Call from settings
 * cached on the stub, attaches the matching static operation descriptor and sends a SOAP 1.1
 * literal request to the cached endpoint. It then returns the bean deserialized from the "result"
 * element.
 */
public class Channel1EndpointBindingStub extends org.apache.axis.client.Stub implements Channel1Endpoint {
    /**
     * Four parallel lists that the constructor fills in the same order: entry i of each gives a
     * bean class, its XML type name and its serializer and deserializer factory classes.
     * createCall reads them back by that shared index, so an entry added to one list must be added
     * to all four.
     */
    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();
    private java.util.Vector cachedSerFactories = new java.util.Vector();
    private java.util.Vector cachedDeserFactories = new java.util.Vector();

    /**
     * Operation descriptors shared by all stub instances; index 0 is aboutTicket and index 1 is
     * reportIncident, and each public method picks its descriptor by that fixed index.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        // The array size must match the number of descriptors _initOperationDesc1 stores, so a
        // further operation needs both a larger array and a new index.
        _operations = new org.apache.axis.description.OperationDesc[2];
        _initOperationDesc1();
    }

    /**
     * Builds both descriptors. For each one, parameters are added in the order in which the public
     * method passes its arguments to invoke, because arguments are matched to parameters by
     * position.
     */
    private static void _initOperationDesc1(){
        org.apache.axis.description.OperationDesc oper;
        org.apache.axis.description.ParameterDesc param;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("aboutTicket");
        // Each ParameterDesc names an unqualified element, marks it as input and gives its XML
        // schema type and Java class; the two false flags keep it in the body rather than in a
        // SOAP header. Nillable lets a null string go out as a nil element.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "String_1"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        param.setNillable(true);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "String_2"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        param.setNillable(true);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "String_3"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        param.setNillable(true);
        oper.addParameter(param);
        // The return element carries the QuotaProfileResponse XML type, and the descriptor maps it
        // to the Java class, so the deserializer builds that bean.
        oper.setReturnType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "QuotaProfileResponse"));
        oper.setReturnClass(QuotaProfileResponse.class);
        // The answer is read from the unqualified "result" child of the response wrapper.
        oper.setReturnQName(new javax.xml.namespace.QName("", "result"));
        // Wrapped literal style: the parameters become child elements of a single operation
        // element instead of separately typed parts.
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[0] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("reportIncident");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "String_1"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        param.setNillable(true);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "String_2"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        param.setNillable(true);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "String_3"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        param.setNillable(true);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "String_4"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        param.setNillable(true);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "String_5"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        param.setNillable(true);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "String_6"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        param.setNillable(true);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "String_7"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        param.setNillable(true);
        oper.addParameter(param);
        // long_8 is the one parameter with a primitive Java class and no nillable flag, since a
        // long can never be null; reportIncident boxes it before invoke.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "long_8"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "long"), long.class, false, false);
        oper.addParameter(param);
        // The two struct parameters use the service's own type names, which the constructor's
        // registrations map to PropertyBeanArray and AttachmentBeanArray.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "PropertyBeanArray_9"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "PropertyBeanArray"), PropertyBeanArray.class, false, false);
        param.setNillable(true);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "AttachmentBeanArray_10"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "AttachmentBeanArray"), AttachmentBeanArray.class, false, false);
        param.setNillable(true);
        oper.addParameter(param);
        // reportIncident answers with Channel1Response, the subclass of QuotaProfileResponse, read
        // from the same "result" element.
        oper.setReturnType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "Channel1Response"));
        oper.setReturnClass(Channel1Response.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "result"));
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[1] = oper;

    }

    /**
     * Sets the endpoint after the other constructor has set up the service and the type lists;
     * without an endpoint, every operation throws NoEndPointException.
     */
    public Channel1EndpointBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    /**
     * A null service is replaced by a new default Axis Service, so the stub always has one to
     * create calls from.
     */
    public Channel1EndpointBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
            java.lang.Class cls;
            javax.xml.namespace.QName qName;
            // All seven types use the bean serializer and deserializer factories, which take
            // element names, order and nillability from each class's static getTypeDesc.
            java.lang.Class beansf = org.apache.axis.encoding.ser.BeanSerializerFactory.class;
            java.lang.Class beandf = org.apache.axis.encoding.ser.BeanDeserializerFactory.class;
            // Registration order is AttachmentBean, AttachmentBeanArray, ByteArray,
            // Channel1Response, PrimitivePropertyBean, PropertyBeanArray, QuotaProfileResponse;
            // for example, index 2 in all four lists describes ByteArray.
            qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "AttachmentBean");
            cachedSerQNames.add(qName);
            cls = AttachmentBean.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "AttachmentBeanArray");
            cachedSerQNames.add(qName);
            cls = AttachmentBeanArray.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "ByteArray");
            cachedSerQNames.add(qName);
            cls = ByteArray.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "Channel1Response");
            cachedSerQNames.add(qName);
            cls = Channel1Response.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "PrimitivePropertyBean");
            cachedSerQNames.add(qName);
            cls = PrimitivePropertyBean.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "PropertyBeanArray");
            cachedSerQNames.add(qName);
            cls = PropertyBeanArray.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "QuotaProfileResponse");
            cachedSerQNames.add(qName);
            cls = QuotaProfileResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

    }

    /**
     * Creates the Call used by one operation invocation. Each setting the caller put on the stub
     * (session flag, username, password, endpoint, timeout, port name) is copied only when it was
     * set.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Extra properties set on the stub are copied onto every new call.
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                java.lang.String key = (java.lang.String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // All the type mapping information is registered
            // when the first call is made.
            // The type mapping information is actually registered in
            // the TypeMappingRegistry of the service, which
            // is the reason why registration is only needed for the first call.
            synchronized (this) {
                // firstCall() on the Stub superclass decides whether the type mappings still need
                // registering; the lock keeps two threads making their first calls at once from
                // both registering them.
                if (firstCall()) {
                    // must set encoding style before registering serializers
                    _call.setEncodingStyle(null);
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        java.lang.Class cls = (java.lang.Class) cachedSerClasses.get(i);
                        javax.xml.namespace.QName qName =
                                (javax.xml.namespace.QName) cachedSerQNames.get(i);
                        java.lang.Class sf = (java.lang.Class)
                                 cachedSerFactories.get(i);
                        java.lang.Class df = (java.lang.Class)
                                 cachedDeserFactories.get(i);
                        // Entry i of each of the four lists is registered together, which is why
                        // the lists must stay aligned.
                        _call.registerTypeMapping(cls, qName, sf, df, false);
                    }
                }
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            // Any failure while setting up the call, checked or not, is wrapped in an AxisFault
            // that keeps the original cause, so callers only deal with RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Sends the three strings as String_1 to String_3 and returns the quota profile; a null
     * argument goes out as a nil element because each parameter is nillable.
     */
    public QuotaProfileResponse aboutTicket(java.lang.String string_1, java.lang.String string_2, java.lang.String string_3) throws java.rmi.RemoteException {
        // Checked before any call setup, so a stub built without an endpoint fails at once.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        // A null encoding style means literal use: no SOAP encoding rules are applied to the body.
        _call.setEncodingStyle(null);
        // No xsi:type attributes and no multi-reference hrefs are written, so each value appears
        // inline exactly where the schema places it, as literal style needs.
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        // The operation element is qualified with the service namespace, while its parameter
        // children stay unqualified, as the descriptors name them.
        _call.setOperationName(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1", "aboutTicket"));

        // Headers and attachments added to the stub through its superclass are placed on this call
        // before it is sent.
        setRequestHeaders(_call);
        setAttachments(_call);
 // The arguments must be in the same order as the parameters of _operations[0].
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {string_1, string_2, string_3});

        // A RemoteException handed back as the result is thrown instead of returned.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            // Attachments on the response are taken from the call and made available through the
            // stub.
            extractAttachments(_call);
            try {
                // If the object is not already a QuotaProfileResponse, the ClassCastException is
                // caught and JavaUtils.convert tries to turn it into one.
                return (QuotaProfileResponse) _resp;
            } catch (java.lang.Exception _exception) {
                return (QuotaProfileResponse) org.apache.axis.utils.JavaUtils.convert(_resp, QuotaProfileResponse.class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  // AxisFault is a RemoteException, so faults pass out unchanged through the method's throws
  // clause.
  throw axisFaultException;
}
    }

    /**
     * Follows the same call sequence as aboutTicket with the reportIncident descriptor. It sends
     * seven strings, a long, the property list and the attachment list, and returns a
     * Channel1Response.
     */
    public Channel1Response reportIncident(java.lang.String string_1, java.lang.String string_2, java.lang.String string_3, java.lang.String string_4, java.lang.String string_5, java.lang.String string_6, java.lang.String string_7, long long_8, PropertyBeanArray propertyBeanArray_9, AttachmentBeanArray attachmentBeanArray_10) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[1]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1", "reportIncident"));

        setRequestHeaders(_call);
        setAttachments(_call);
 // long_8 is boxed into a Long because invoke takes objects; for example, 42 goes out as the text
 // 42 in the long_8 element.
 try {        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {string_1, string_2, string_3, string_4, string_5, string_6, string_7, new java.lang.Long(long_8), propertyBeanArray_9, attachmentBeanArray_10});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (Channel1Response) _resp;
            } catch (java.lang.Exception _exception) {
                return (Channel1Response) org.apache.axis.utils.JavaUtils.convert(_resp, Channel1Response.class);
            }
        }
  } catch (org.apache.axis.AxisFault axisFaultException) {
  throw axisFaultException;
}
    }

}
