/*
 * Dispatches incoming SOAP requests for two operations to a Channel2Endpoint target and writes
 * back either a result or a fault. peekFirstBodyElement maps the first body element's name to
 * opcode 0 or 1 and stores it on the request. readFirstBodyElement then uses that opcode to turn
 * the element into a request struct, using serializers that initialize looks up once during
 * construction. processingHook calls the matching invoke method, which unpacks the struct, calls
 * the target, and wraps the result with the response serializer. Opcode numbering must agree
 * across all the switches, getOpcodeForFirstBodyElementName, internalGetMethodForOpcode and the
 * methodMap size.
 */
package org.evtetro.bugwerk.naggregator.channel2;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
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

public class Channel2Endpoint_Tie
  extends TieBase
  implements SerializerConstants {
    /**
     * Indexed by opcode, so its length of 2 must equal the number of operations; entries stay null
     * until getMethodForOpcode first resolves them.
     */
    private Method[] methodMap = new Method[2];
    private static final QName portName = new QName("http://www.vendor.example/bugwerk/naggregator/ws/channel2", "Channel2Endpoint");
    /**
     * The switches below use the literals 0 and 1 rather than these constants, so any renumbering
     * has to change both.
     */
    private static final int getTouchedTicketSignatures_OPCODE = 0;
    private static final int getTicketForSignature_OPCODE = 1;
    /**
     * Request element name; it selects opcode 0 in peekFirstBodyElement and is also the element
     * name passed to the request deserializer.
     */
    private static final QName ns1_getTouchedTicketSignatures_getTouchedTicketSignatures_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/channel2", "getTouchedTicketSignatures");
    /**
     * Schema type name, used only to look up the request serializer in initialize.
     */
    private static final QName ns3_getTouchedTicketSignatures_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "getTouchedTicketSignatures");
    private CombinedSerializer ns3_myChannel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer;
    private static final QName ns1_getTouchedTicketSignatures_getTouchedTicketSignaturesResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/channel2", "getTouchedTicketSignaturesResponse");
    /**
     * Uses the empty namespace, unlike the request type names above.
     */
    private static final QName ns2_getTouchedTicketSignaturesResponse_TYPE_QNAME = new QName("", "getTouchedTicketSignaturesResponse");
    private CombinedSerializer ns2_myChannel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer;
    private static final QName ns1_getTicketForSignature_getTicketForSignature_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/channel2", "getTicketForSignature");
    private static final QName ns3_getTicketForSignature_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "getTicketForSignature");
    private CombinedSerializer ns3_myChannel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer;
    private static final QName ns1_getTicketForSignature_getTicketForSignatureResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/channel2", "getTicketForSignatureResponse");
    private static final QName ns2_getTicketForSignatureResponse_TYPE_QNAME = new QName("", "getTicketForSignatureResponse");
    private CombinedSerializer ns2_myChannel2Endpoint_getTicketForSignature_ResponseStruct_LiteralSerializer;
    /**
     * Pairs a prefix with its namespace URI, in that order; getNamespaceDeclarations returns this
     * array as is.
     */
    private static final String[] myNamespace_declarations = { "ns0", "http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types" };
    /**
     * Empty, so getUnderstoodHeaders reports no header names.
     */
    private static final QName[] understoodHeaderNames = new QName[0];
    
    public Channel2Endpoint_Tie()
      throws Exception {
        // The serializers are fetched from the inherited internalTypeMappingRegistry, so
        // initialize must run after the base constructor has been given the registry.
        super(new Channel2Service_SerializerRegistry().getRegistry());
        initialize(this.internalTypeMappingRegistry);
    }
    
    /**
     * Reads the body that deserialize_getTouchedTicketSignatures stored and passes the struct's
     * two strings and long to the target in that order.
     */
    private void invoke_getTouchedTicketSignatures(StreamingHandlerState state)
      throws Exception {
        Object _state = null;
        
        Channel2Endpoint_getTouchedTicketSignatures_RequestStruct bodyStruct = null;
        Object object = state.getRequest().getBody().getValue();
        // The body may still be wrapped in a deserialization state; getInstance unwraps it to the
        // request struct.
        if ((object instanceof SOAPDeserializationState)) {
            bodyStruct = (Channel2Endpoint_getTouchedTicketSignatures_RequestStruct)((SOAPDeserializationState)object).getInstance();
        } else {
            bodyStruct = (Channel2Endpoint_getTouchedTicketSignatures_RequestStruct)object;
        }
        // Only SOAPFaultException becomes a SOAP fault response; any other exception propagates
        // out of this method.
        try
        {
            Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct resultStruct = new Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct();
            
            resultStruct.setResult(((Channel2Endpoint)getTarget()).getTouchedTicketSignatures(bodyStruct.getString_1(), bodyStruct.getString_2(), bodyStruct.getLong_3()));
            
            SOAPBlockInfo info = new SOAPBlockInfo(ns1_getTouchedTicketSignatures_getTouchedTicketSignaturesResponse_QNAME);
            info.setValue(resultStruct);
            info.setSerializer(ns2_myChannel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(info);
        }
        catch (SOAPFaultException e)
        {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            
            SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            info.setValue(fault);
            // The second argument is true exactly when the exception carries no detail.
            info.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(info);
            // Flags the response as a failure so it is treated as a fault rather than a normal
            // result.
            state.getResponse().setFailure(true);
        }
    }
    
    /**
     * Same flow as invoke_getTouchedTicketSignatures, but the target method takes three strings.
     */
    private void invoke_getTicketForSignature(StreamingHandlerState state)
      throws Exception {
        Object _state = null;
        
        Channel2Endpoint_getTicketForSignature_RequestStruct bodyStruct = null;
        Object object = state.getRequest().getBody().getValue();
        if ((object instanceof SOAPDeserializationState)) {
            bodyStruct = (Channel2Endpoint_getTicketForSignature_RequestStruct)((SOAPDeserializationState)object).getInstance();
        } else {
            bodyStruct = (Channel2Endpoint_getTicketForSignature_RequestStruct)object;
        }
        try
        {
            Channel2Endpoint_getTicketForSignature_ResponseStruct resultStruct = new Channel2Endpoint_getTicketForSignature_ResponseStruct();
            
            resultStruct.setResult(((Channel2Endpoint)getTarget()).getTicketForSignature(bodyStruct.getString_1(), bodyStruct.getString_2(), bodyStruct.getString_3()));
            
            SOAPBlockInfo info = new SOAPBlockInfo(ns1_getTicketForSignature_getTicketForSignatureResponse_QNAME);
            info.setValue(resultStruct);
            info.setSerializer(ns2_myChannel2Endpoint_getTicketForSignature_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(info);
        }
        catch (SOAPFaultException e)
        {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            
            SOAPBlockInfo info = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            info.setValue(fault);
            info.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(info);
            state.getResponse().setFailure(true);
        }
    }
    
    /**
     * Only the element name is inspected here, and the body is not consumed; an unknown name fails
     * with that name in the message.
     */
    protected void peekFirstBodyElement(XMLReader r, SOAPDeserializationContext context, StreamingHandlerState state)
      throws Exception {
        if (r.getName().equals(ns1_getTouchedTicketSignatures_getTouchedTicketSignatures_QNAME))
        {
            state.getRequest().setOperationCode(0);
        }
        else if (r.getName().equals(ns1_getTicketForSignature_getTicketForSignature_QNAME))
        {
            state.getRequest().setOperationCode(1);
        }
        else
        {
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", r.getName().toString());
        }
    }
    
    /**
     * Depends on peekFirstBodyElement having already set the opcode; the default case is reached
     * only if the opcode was set to some other value.
     */
    protected void readFirstBodyElement(XMLReader r, SOAPDeserializationContext context, StreamingHandlerState state)
      throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode)
        {
        case 0: 
            deserialize_getTouchedTicketSignatures(r, context, state);
            break;
        case 1: 
            deserialize_getTicketForSignature(r, context, state);
            break;
        default: 
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }
    }
    
    private void deserialize_getTouchedTicketSignatures(XMLReader r, SOAPDeserializationContext context, StreamingHandlerState state)
      throws Exception {
        // Reads the element into a request struct; the value may be a pending deserialization
        // state, which the invoke method unwraps.
        Object value = this.ns3_myChannel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer.deserialize(ns1_getTouchedTicketSignatures_getTouchedTicketSignatures_QNAME, r, context);
        
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_getTouchedTicketSignatures_getTouchedTicketSignatures_QNAME);
        info.setValue(value);
        // The stored body is what invoke_getTouchedTicketSignatures later reads through
        // getBody().getValue().
        state.getRequest().setBody(info);
    }
    
    private void deserialize_getTicketForSignature(XMLReader r, SOAPDeserializationContext context, StreamingHandlerState state)
      throws Exception {
        Object value = this.ns3_myChannel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer.deserialize(ns1_getTicketForSignature_getTicketForSignature_QNAME, r, context);
        
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_getTicketForSignature_getTicketForSignature_QNAME);
        info.setValue(value);
        state.getRequest().setBody(info);
    }
    
    /**
     * Runs after the body has been read, and picks the invoke method using the same opcode
     * numbering.
     */
    protected void processingHook(StreamingHandlerState state)
      throws Exception {
        int opcode = state.getRequest().getOperationCode();
        
        switch (opcode)
        {
        case 0: 
            invoke_getTouchedTicketSignatures(state);
            break;
        case 1: 
            invoke_getTicketForSignature(state);
            break;
        default: 
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }
    
    protected String getDefaultEnvelopeEncodingStyle()
    {
        return null;
    }
    
    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }
    
    /**
     * A null name gives -1, which getMethodForOpcode turns into null; names other than the two
     * operations are passed to the base class.
     */
    public int getOpcodeForFirstBodyElementName(QName name)
    {
        if (name == null) {
            return -1;
        }
        if (name.equals(ns1_getTouchedTicketSignatures_getTouchedTicketSignatures_QNAME)) {
            return 0;
        }
        if (name.equals(ns1_getTicketForSignature_getTicketForSignature_QNAME)) {
            return 1;
        }
        return super.getOpcodeForFirstBodyElementName(name);
    }
    
    /**
     * Has no default case, so any opcode other than 0 or 1 yields null.
     */
    private Method internalGetMethodForOpcode(int opcode)
      throws ClassNotFoundException, NoSuchMethodException {
        Class[] argTypes = null;
        Method theMethod = null;
        
        switch (opcode)
        {
        case 0: 
            // Long.TYPE is primitive long. getMethod needs the exact parameter types of
            // Channel2Endpoint, so a boxed Long here would give NoSuchMethodException.
            argTypes = new Class[] { String.class, String.class, Long.TYPE };
            
            theMethod = Channel2Endpoint.class.getMethod("getTouchedTicketSignatures", argTypes);
            
            break;
        case 1: 
            // All three parameters are reference types, so String.class matches the target
            // signature exactly.
            argTypes = new Class[] { String.class, String.class, String.class };
            
            theMethod = Channel2Endpoint.class.getMethod("getTicketForSignature", argTypes);
        }
        
        return theMethod;
    }
    
    // Resolved methods are cached per opcode
    public Method getMethodForOpcode(int opcode)
      throws ClassNotFoundException, NoSuchMethodException
    {
        // The two bounds checks keep the methodMap index within 0..1; for example, opcode -1
        // returns null without a reflective lookup.
        if (opcode <= -1) {
            return null;
        }
        if (opcode >= 2) {
            return null;
        }
        // Resolves by reflection only on the first request for each opcode and reuses the stored
        // Method afterwards.
        if (this.methodMap[opcode] == null) {
            this.methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return this.methodMap[opcode];
    }
    
    protected String[] getNamespaceDeclarations()
    {
        return myNamespace_declarations;
    }
    
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    /**
     * Adds nothing to the base behaviour; the boolean comes straight from the base class.
     */
    protected boolean preHandlingHook(StreamingHandlerState state)
      throws Exception
    {
        int opcode = 0;
        return super.preHandlingHook(state);
    }
    
    protected void postResponseWritingHook(StreamingHandlerState state) throws Exception
    {
        super.postResponseWritingHook(state);
    }
    
    /**
     * Each operation needs two serializers, one for its request struct and one for its response
     * struct. The empty first argument is passed to every lookup, and each result is cast to
     * CombinedSerializer.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        this.ns3_myChannel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", Channel2Endpoint_getTicketForSignature_RequestStruct.class, ns3_getTicketForSignature_TYPE_QNAME));
        
        this.ns2_myChannel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct.class, ns2_getTouchedTicketSignaturesResponse_TYPE_QNAME));
        
        this.ns3_myChannel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", Channel2Endpoint_getTouchedTicketSignatures_RequestStruct.class, ns3_getTouchedTicketSignatures_TYPE_QNAME));
        
        this.ns2_myChannel2Endpoint_getTicketForSignature_ResponseStruct_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", Channel2Endpoint_getTicketForSignature_ResponseStruct.class, ns2_getTicketForSignatureResponse_TYPE_QNAME));
    }
}
