/*
 * Serves two SOAP operations by routing each request to a target object's
 * getTouchedTicketSignatures or getTicketForSignature method. First, peekFirstBodyElement maps the
 * first body element's name to an opcode, 0 or 1. Then readFirstBodyElement deserializes the body
 * into the matching request struct and stores it on the request. Finally processingHook calls the
 * matching invoke method, which calls the target and places a response struct, with its
 * serializer, on the response. The serializer fields are shared state: the constructor sets them
 * once through initialize, and every per-request step reads them. A SOAPFaultException from the
 * target becomes a fault body with the failure flag set.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;

public class Channel2Endpoint_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {    
    /**
     * Builds the base from the service's serializer registry, then has initialize pull the four
     * request and response serializers out of the inherited internalTypeMappingRegistry. This must
     * come after super and must finish before any request, because the deserialize and invoke
     * methods read those fields directly.
     */
    public Channel2Endpoint_Tie() throws Exception {
        super( new Channel2Service_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }



    /**
     * Runs after deserialize_getTouchedTicketSignatures has stored the request struct as the
     * request body. It passes the struct's two strings and its Long_3 value to the target, wraps
     * the return value in a response struct, and sets that as the response body with the response
     * serializer and the response element name.
     */
    private void invoke_getTouchedTicketSignatures(
        com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {

        Channel2Endpoint_getTouchedTicketSignatures_RequestStruct soapObj;
        Object obj = state.getRequest().getBody().getValue();
    
        // The body value may be a SOAPDeserializationState instead of the struct itself, so the
        // finished instance is taken from it; in either branch, a value of another type fails the
        // cast with ClassCastException.
        if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            soapObj = (Channel2Endpoint_getTouchedTicketSignatures_RequestStruct)
                ((com.sun.xml.rpc.encoding.SOAPDeserializationState) obj).getInstance();
        } else {
            soapObj = (Channel2Endpoint_getTouchedTicketSignatures_RequestStruct)obj;
        }

        try {
            Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct result = new Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct();
            // getTarget() must be a Channel2Endpoint; the fields are passed in element order
            // String_1, String_2, Long_3.
            result.setResult(((org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint)getTarget()).getTouchedTicketSignatures(soapObj.getString_1(), soapObj.getString_2(), soapObj.getLong_3()));

            com.sun.xml.rpc.soap.message.SOAPBlockInfo info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getTouchedTicketSignatures_getTouchedTicketSignaturesResponse_QNAME);

            info.setValue(result);
            info.setSerializer(ns2_myChannel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(info);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            // Only SOAPFaultException is turned into a fault response: its code, string, actor and
            // detail are copied into a SOAPFaultInfo under the standard fault element name. Any
            // other exception leaves the method through its throws clause.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo soapBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(faultInfo);
            // The second serializer argument is true exactly when the exception carries no detail.
            soapBlockInfo.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false,(e.getDetail() == null)));
            state.getResponse().setBody(soapBlockInfo);
            // Besides carrying the fault body, the response is flagged as a failure.
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Handles opcode 1 with the same steps as invoke_getTouchedTicketSignatures: the three strings
     * go to the target's getTicketForSignature, and its Channel2TicketResponse is wrapped in a
     * getTicketForSignature response struct.
     */
    private void invoke_getTicketForSignature(
        com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {

        Channel2Endpoint_getTicketForSignature_RequestStruct soapObj;
        Object obj = state.getRequest().getBody().getValue();
    
        if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            soapObj = (Channel2Endpoint_getTicketForSignature_RequestStruct)
                ((com.sun.xml.rpc.encoding.SOAPDeserializationState) obj).getInstance();
        } else {
            soapObj = (Channel2Endpoint_getTicketForSignature_RequestStruct)obj;
        }

        try {
            Channel2Endpoint_getTicketForSignature_ResponseStruct result = new Channel2Endpoint_getTicketForSignature_ResponseStruct();
            result.setResult(((org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint)getTarget()).getTicketForSignature(soapObj.getString_1(), soapObj.getString_2(), soapObj.getString_3()));

            com.sun.xml.rpc.soap.message.SOAPBlockInfo info = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getTicketForSignature_getTicketForSignatureResponse_QNAME);

            info.setValue(result);
            info.setSerializer(ns2_myChannel2Endpoint_getTicketForSignature_ResponseStruct_LiteralSerializer);
            state.getResponse().setBody(info);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            // Fault handling matches the other invoke method: only SOAPFaultException is caught
            // and converted into a fault body with the failure flag set.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo soapBlockInfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            soapBlockInfo.setValue(faultInfo);
            soapBlockInfo.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false,(e.getDetail() == null)));
            state.getResponse().setBody(soapBlockInfo);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Only reads the current element name and records the opcode on the request, so
     * readFirstBodyElement and processingHook can switch on it. For example, an element named
     * getTicketForSignature in the port namespace yields opcode 1. Any other name, including the
     * right local part in a different namespace, since QName equality compares both, raises
     * SOAPProtocolViolationException carrying that name.
     */
    protected void peekFirstBodyElement(
            com.sun.xml.rpc.streaming.XMLReader bodyReader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
            com.sun.xml.rpc.server.StreamingHandlerState state)
            throws Exception {

        if (bodyReader.getName().equals(ns1_getTouchedTicketSignatures_getTouchedTicketSignatures_QNAME))
        {
            state.getRequest().setOperationCode(
                    getTouchedTicketSignatures_OPCODE);
        } else if (bodyReader.getName().equals(ns1_getTicketForSignature_getTicketForSignature_QNAME))
        {
            state.getRequest().setOperationCode(
                    getTicketForSignature_OPCODE);
        } else {
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",bodyReader.getName().toString());
        }

    }
    /**
     * Depends on the opcode set by peekFirstBodyElement. The default case fires only if the opcode
     * is something other than 0 or 1, and it reports the number.
     */
    protected void readFirstBodyElement(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {

        int opCode = state.getRequest().getOperationCode();
        switch (opCode) {
        case getTouchedTicketSignatures_OPCODE:
            deserialize_getTouchedTicketSignatures(bodyReader, deserializationContext, state);
            break;
        case getTicketForSignature_OPCODE:
            deserialize_getTicketForSignature(bodyReader, deserializationContext, state);
            break;
        default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",Integer.toString(opCode));
        }
    }

    /**
     * Reads the element with the request serializer obtained in initialize. It stores the result,
     * wrapped in a SOAPBlockInfo named after the request element, as the request body that
     * invoke_getTouchedTicketSignatures later unwraps.
     */
    private void deserialize_getTouchedTicketSignatures(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {

        Object obj = ns3_myChannel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer.deserialize(ns1_getTouchedTicketSignatures_getTouchedTicketSignatures_QNAME, bodyReader, deserializationContext);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo binfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getTouchedTicketSignatures_getTouchedTicketSignatures_QNAME);
        binfo.setValue(obj);

        state.getRequest().setBody(binfo);
    }

    /**
     * Same steps as deserialize_getTouchedTicketSignatures, using the getTicketForSignature
     * request serializer and element name.
     */
    private void deserialize_getTicketForSignature(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {

        Object obj = ns3_myChannel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer.deserialize(ns1_getTicketForSignature_getTicketForSignature_QNAME, bodyReader, deserializationContext);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo binfo = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getTicketForSignature_getTicketForSignature_QNAME);
        binfo.setValue(obj);

        state.getRequest().setBody(binfo);
    }


    /**
     * Runs the invoke step for the opcode stored on the request; like readFirstBodyElement, it
     * rejects opcodes other than 0 and 1 with SOAPProtocolViolationException.
     */
    protected void processingHook(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {

        int opCode = state.getRequest().getOperationCode();
        switch (opCode) {
        case getTouchedTicketSignatures_OPCODE:
            invoke_getTouchedTicketSignatures(state);
            break;
        case getTicketForSignature_OPCODE:
            invoke_getTicketForSignature(state);
            break;
        default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",Integer.toString(state.getRequest().getOperationCode()));
        }
    }




    protected java.lang.String getDefaultEnvelopeEncodingStyle() {
        return null;
    }

    public java.lang.String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Maps an element name to an opcode without touching request state: null gives -1, the two
     * request element names give 0 and 1, and any other name gets whatever the base class returns.
     */
    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName fbeName) {
        if (fbeName == null) {
            return -1;
        }
        if (fbeName.equals(ns1_getTouchedTicketSignatures_getTouchedTicketSignatures_QNAME)) {
            return getTouchedTicketSignatures_OPCODE;
        }
        if (fbeName.equals(ns1_getTicketForSignature_getTicketForSignature_QNAME)) {
            return getTicketForSignature_OPCODE;
        }

        return super.getOpcodeForFirstBodyElementName(fbeName);
    }

    /**
     * Looks up the endpoint interface method for an opcode by name and parameter types. getMethod
     * throws NoSuchMethodException if Channel2Endpoint has no public method with that exact
     * signature, and an opcode other than 0 or 1 returns null.
     */
    private java.lang.reflect.Method internalGetMethodForOpcode(int opCode)
        throws ClassNotFoundException, NoSuchMethodException {

        java.lang.reflect.Method method = null;

        switch (opCode) {
        case getTouchedTicketSignatures_OPCODE:
            {
                java.lang.Class c[] = new java.lang.Class[3];
                c[0] = java.lang.String.class;
                c[1] = java.lang.String.class;
                // Long.TYPE is the primitive long class, so the lookup matches a parameter
                // declared as long; Long.class would match only a boxed Long parameter.
                c[2] = Long.TYPE;
                method = org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint.class.getMethod("getTouchedTicketSignatures",c);
            }
            break;
        case getTicketForSignature_OPCODE:
            {
                java.lang.Class c[] = new java.lang.Class[3];
                c[0] = java.lang.String.class;
                c[1] = java.lang.String.class;
                c[2] = java.lang.String.class;
                method = org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint.class.getMethod("getTicketForSignature",c);
            }
            break;
        }
        return method;
    }

    /**
     * Cache of Method objects indexed by opcode. Its length of 2 matches opcodes 0 and 1, which is
     * why getMethodForOpcode keeps the index inside that range.
     */
    private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[2];

    /**
     * Returns null for opcodes outside 0..1, such as the -1 that getOpcodeForFirstBodyElementName
     * gives for a null name. Otherwise the first call for an opcode does the reflective lookup,
     * and later calls reuse the cached Method.
     */
    public java.lang.reflect.Method getMethodForOpcode(int opCode)
        throws ClassNotFoundException, NoSuchMethodException {

        if (opCode <= -1) return null;
        if (opCode >= 2) return null;

        if (methodMap[opCode] == null) {
            methodMap[opCode] = internalGetMethodForOpcode(opCode);
        }
        return methodMap[opCode];
    }

    protected java.lang.String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public javax.xml.namespace.QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * This hook and postResponseWritingHook add nothing to the base behaviour; each just defers to
     * the TieBase version.
     */
    protected boolean preHandlingHook(
        com.sun.xml.rpc.server.StreamingHandlerState state)
        throws Exception {
        return super.preHandlingHook(state);
    }

    protected void postResponseWritingHook(
        com.sun.xml.rpc.server.StreamingHandlerState state)  throws Exception {
        super.postResponseWritingHook(state);         }

    /**
     * Fetches each request and response struct serializer from the registry by Java class and
     * schema type name, then casts it to CombinedSerializer. A registry entry of another type
     * fails the cast, and the exception propagates out of the constructor.
     */
    private void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns2_myChannel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct.class, ns2_getTouchedTicketSignaturesResponse_TYPE_QNAME);
        ns2_myChannel2Endpoint_getTicketForSignature_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_ResponseStruct.class, ns2_getTicketForSignatureResponse_TYPE_QNAME);
        ns3_myChannel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct.class, ns3_getTicketForSignature_TYPE_QNAME);
        ns3_myChannel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTouchedTicketSignatures_RequestStruct.class, ns3_getTouchedTicketSignatures_TYPE_QNAME);
    }


    private final static javax.xml.namespace.QName portName = new javax.xml.namespace.QName("http://www.ticketservice.example/naggregator/ws/channel2", "Channel2Endpoint");

    /**
     * The opcode values double as indexes into methodMap, so they have to stay 0 and 1 while that
     * array has two slots.
     */
    private final static int getTouchedTicketSignatures_OPCODE = 0;

    private final static int getTicketForSignature_OPCODE = 1;

    /**
     * The ns1 names are the request and response element names in the port's namespace; they are
     * matched in peekFirstBodyElement and used to label response bodies. The ns3 and ns2 names are
     * schema type names, used only to look up serializers in initialize.
     */
    private final static javax.xml.namespace.QName ns1_getTouchedTicketSignatures_getTouchedTicketSignatures_QNAME = new javax.xml.namespace.QName("http://www.ticketservice.example/naggregator/ws/channel2", "getTouchedTicketSignatures");
    private final static javax.xml.namespace.QName ns3_getTouchedTicketSignatures_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "getTouchedTicketSignatures");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myChannel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getTouchedTicketSignatures_getTouchedTicketSignaturesResponse_QNAME = new javax.xml.namespace.QName("http://www.ticketservice.example/naggregator/ws/channel2", "getTouchedTicketSignaturesResponse");
    private final static javax.xml.namespace.QName ns2_getTouchedTicketSignaturesResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getTouchedTicketSignaturesResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myChannel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getTicketForSignature_getTicketForSignature_QNAME = new javax.xml.namespace.QName("http://www.ticketservice.example/naggregator/ws/channel2", "getTicketForSignature");
    private final static javax.xml.namespace.QName ns3_getTicketForSignature_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "getTicketForSignature");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myChannel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_getTicketForSignature_getTicketForSignatureResponse_QNAME = new javax.xml.namespace.QName("http://www.ticketservice.example/naggregator/ws/channel2", "getTicketForSignatureResponse");
    private final static javax.xml.namespace.QName ns2_getTicketForSignatureResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getTicketForSignatureResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myChannel2Endpoint_getTicketForSignature_ResponseStruct_LiteralSerializer;




    /**
     * Prefix ns0 followed by the types namespace, supplied through getNamespaceDeclarations.
     */
    private final static java.lang.String[] myNamespace_declarations = new java.lang.String[] {"ns0", "http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types"};

    /**
     * Empty, so the tie declares no SOAP header names as understood.
     */
    private final static javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[0];



}
