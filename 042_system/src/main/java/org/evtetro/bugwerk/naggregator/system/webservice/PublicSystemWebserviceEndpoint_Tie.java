/*
 * Server-side dispatcher for the single getApplicationConfiguration SOAP operation. TieBase calls
 * it in stages: peekFirstBodyElement maps the first body element to opcode 0, readFirstBodyElement
 * deserializes the request struct into the request body, and processingHook calls the target's
 * getApplicationConfiguration and stores either a response block or a fault block as the response
 * body. The request, response and fault serializers are fetched from the registry during
 * construction, and every stage after that depends on them. Reflective Method objects for the
 * opcode are looked up once and cached.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class PublicSystemWebserviceEndpoint_Tie
    extends TieBase
    implements SerializerConstants {

    /**
     * Builds the service's serializer registry and passes it to TieBase, then initializes the
     * serializer fields from that registry.
     */
    public PublicSystemWebserviceEndpoint_Tie()
        throws Exception {

        super(new SystemWebservice_SerializerRegistry().getRegistry());
        // Instance field initializers run after super returns and before this line, so
        // faultSerializer already exists when initialize casts it.
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Calls the target and stores the result in a response struct under RESPONSE_QNAME. If the
     * call throws, it stores a SOAP fault instead and marks the response as failed. Exceptions
     * other than the two caught ones propagate to TieBase.
     */
    private void invoke_getApplicationConfiguration(StreamingHandlerState state)
        throws Exception {

        PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct _params_ = null;

        Object _value = state.getRequest().getBody().getValue();
        // The request body can hold either a deserialization state or a finished object. In the
        // first case the struct is taken from that state's instance.
        if (_value instanceof SOAPDeserializationState) {
            _params_ = (PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct)((SOAPDeserializationState)_value).getInstance();
        }
        else {
            _params_ = (PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct)_value;
        }

        try {

            // The operation has no parameters, so the response struct holds only the returned
            // configuration bean.
            PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct _result =
                new PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct();
            ((PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct)_result)
                .setResult(
                    ((PublicSystemWebserviceEndpoint)getTarget())
                        .getApplicationConfiguration());

            SOAPBlockInfo _responseBlock = new SOAPBlockInfo(RESPONSE_QNAME);
            _responseBlock.setValue(_result);
            // Uses the serializer fetched in initialize, so the response is written with the same
            // struct mapping the registry defines.
            _responseBlock.setSerializer(responseStructSerializer);
            state.getResponse().setBody(_responseBlock);
        }
        catch (UnexpectedCommandExecutionException e) {

            // Reports the application exception as a Server fault. The fault string is the
            // exception's class name, and the exception itself travels as detail through
            // faultSerializer.
            SOAPFaultInfo fi =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                    null,
                    e);
            SOAPBlockInfo _faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultInfo.setValue(fi);
            _faultInfo.setSerializer(faultSerializer);
            state.getResponse().setBody(_faultInfo);
            state.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            // Copies the code, string, actor and detail the caller put into the
            // SOAPFaultException. Its serializer is created per fault because one of its flags
            // depends on whether detail is null.
            SOAPFaultInfo fi = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultInfo.setValue(fi);
            _faultInfo.setSerializer(new SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(_faultInfo);
            state.getResponse().setFailure(true);
        }

    }

    /**
     * The only recognised first body element is OPERATION_QNAME. Any other name is rejected before
     * deserialization begins, with the element name in the message.
     */
    protected void peekFirstBodyElement(XMLReader _reader,
        SOAPDeserializationContext _context,
        StreamingHandlerState state)
        throws Exception {

        if (_reader.getName().equals(OPERATION_QNAME)) {
            state.getRequest().setOperationCode(getApplicationConfiguration_OPCODE);
        }
        else {
            throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized",
                _reader.getName().toString());
        }
    }

    /**
     * Dispatches on the opcode that peekFirstBodyElement stored. The default branch only fires if
     * the opcode was set some other way.
     */
    protected void readFirstBodyElement(XMLReader _reader,
        SOAPDeserializationContext _context,
        StreamingHandlerState state)
        throws Exception {

        switch (state.getRequest().getOperationCode()) {
            case getApplicationConfiguration_OPCODE:
                deserialize_getApplicationConfiguration(_reader, _context, state);
                return;
            default:
                throw new SOAPProtocolViolationException(
                    "soap.operation.unrecognized",
                    Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * Deserializes the request struct and stores it as the request body, where
     * invoke_getApplicationConfiguration reads it back.
     */
    private void deserialize_getApplicationConfiguration(XMLReader _reader,
        SOAPDeserializationContext _context,
        StreamingHandlerState state)
        throws Exception {

        Object _value =
            requestStructSerializer.deserialize(
                OPERATION_QNAME,
                _reader,
                _context);
        SOAPBlockInfo bi = new SOAPBlockInfo(OPERATION_QNAME);
        bi.setValue(_value);
        state.getRequest().setBody(bi);
    }

    /**
     * Second dispatch on the same opcode, this time to run the operation once the body has been
     * read.
     */
    protected void processingHook(StreamingHandlerState state)
        throws Exception {

        switch (state.getRequest().getOperationCode()) {
            case getApplicationConfiguration_OPCODE:
                invoke_getApplicationConfiguration(state);
                return;
            default:
                throw new SOAPProtocolViolationException(
                    "soap.operation.unrecognized",
                    Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    protected String getDefaultEnvelopeEncodingStyle() {
        return null;
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Returns -1 for a null name and 0 for OPERATION_QNAME. Any other name is left to TieBase's
     * own mapping.
     */
    public int getOpcodeForFirstBodyElementName(QName firstBodyElementName) {
        if (firstBodyElementName == null) {
            return -1;
        }
        else if (firstBodyElementName.equals(OPERATION_QNAME)) {
            return getApplicationConfiguration_OPCODE;
        }
        else {
            return super.getOpcodeForFirstBodyElementName(firstBodyElementName);
        }
    }

    /**
     * Returns null for any opcode other than getApplicationConfiguration_OPCODE, since the switch
     * has no other case.
     */
    private Method internalGetMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {

        Method method = null;
        switch (opcode) {
            case getApplicationConfiguration_OPCODE:
                {
                    Class[] params = new Class[] {
                    };
                    method = PublicSystemWebserviceEndpoint.class.getMethod("getApplicationConfiguration", params);
                }
                break;
        }
        return method;
    }

    /**
     * Cache indexed by opcode. Its length of 1 matches the single opcode, 0.
     */
    private Method methodMap[] = new Method[1];

    /**
     * Only opcode 0 passes both bounds checks. For example, -1 and 1 both return null, while the
     * first call with 0 looks the Method up reflectively and stores it, so later calls return the
     * cached object. Unsynchronized concurrent first calls may each perform the lookup, and every
     * one of them stores an equivalent Method.
     */
    public Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {

        // check for illegal value
        if (opcode <= -1) {
            return null;

        }
        // check for illegal value
        if (opcode >= 1) {
            return null;

        }
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    protected String[] getNamespaceDeclarations() {
        return namespaceDeclarations;
    }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Fetches the request and response struct serializers by class and type name under an empty
     * encoding style, then lets the fault serializer resolve its own dependencies from the same
     * registry.
     */
    private void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        requestStructSerializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                org.evtetro.bugwerk.naggregator.system.webservice.PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct.class,
                REQUEST_TYPE_QNAME);
        responseStructSerializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                org.evtetro.bugwerk.naggregator.system.webservice.PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct.class,
                RESPONSE_TYPE_QNAME);
        ((Initializable)faultSerializer).initialize(registry);
    }

    private static final QName portName =
        new QName(
            "http://www.project-host.example/naggregator/ws/system",
            "PublicSystemWebserviceEndpoint");
    /**
     * Index into methodMap and the value stored as the request's operation code.
     */
    private static final int getApplicationConfiguration_OPCODE = 0;
    /**
     * Fault serializer for UnexpectedCommandExecutionException. It is initialized together with
     * the struct serializers, so it must exist before initialize runs.
     */
    private final CombinedSerializer faultSerializer =
        new ReferenceableSerializerImpl(
            false,
            new PublicSystemWebserviceEndpoint_getApplicationConfiguration_Fault_SOAPSerializer(
                true,
                false));
    /**
     * Name that the first body element must carry. It is matched in peekFirstBodyElement and
     * getOpcodeForFirstBodyElementName and used as the element name when deserializing the
     * request.
     */
    private static final QName OPERATION_QNAME =
        new QName(
            "http://www.project-host.example/naggregator/ws/system",
            "getApplicationConfiguration");

    /**
     * Schema type of the request struct, in the types namespace rather than the operation
     * namespace. It is used only to look up the request serializer.
     */
    private static final QName REQUEST_TYPE_QNAME =
        new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/system/types",
            "getApplicationConfiguration");
    private CombinedSerializer requestStructSerializer;
    private static final QName RESPONSE_QNAME =
        new QName(
            "http://www.project-host.example/naggregator/ws/system",
            "getApplicationConfigurationResponse");

    /**
     * Type name for the response struct lookup; unlike the response element name, it has an empty
     * namespace.
     */
    private static final QName RESPONSE_TYPE_QNAME =
        new QName("", "getApplicationConfigurationResponse");
    private CombinedSerializer responseStructSerializer;
    /**
     * Prefix and namespace pairs given to TieBase, binding ns0 to the types namespace.
     */
    private static final String[] namespaceDeclarations = {
        "ns0",
        "http://www.evtetro.org/bugwerk/naggregator/ws/system/types" };

    /**
     * Empty, so the tie declares no SOAP headers as understood.
     */
    private static final QName[] understoodHeaderNames = {
    };
}
