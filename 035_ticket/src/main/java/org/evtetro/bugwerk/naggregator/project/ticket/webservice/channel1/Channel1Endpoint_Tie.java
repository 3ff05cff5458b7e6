/*
 * Connects SOAP requests for the channel1 port to the two operations of a Channel1Endpoint target
 * on the JAX-RPC streaming server runtime. The steps for one request depend on each other's state.
 * peekFirstBodyElement turns the first body element's name into an operation code.
 * readFirstBodyElement uses that code to deserialize the body into the matching request struct and
 * store it as the request body. processingHook uses the code again to unpack that struct, call the
 * target and set either a response body or a SOAP fault.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

public class Channel1Endpoint_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {

    /**
     * The serializer fields stay null until initialize runs, and every deserialize_ and invoke_
     * method uses them, so initialize must stay in the constructor after the super call.
     */
    public Channel1Endpoint_Tie() throws Exception {
        super(new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Service_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }
    
    /**
     * Reads back the struct that deserialize_aboutTicket stored as the request body. The body
     * value is either a SOAPDeserializationState, whose getInstance yields the struct, or the
     * struct itself, and both branches end with the same request_obj.
     */
    private void invoke_aboutTicket(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {

        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_aboutTicket_RequestStruct request_obj = null;
        Object retval = state.getRequest().getBody().getValue();
        if(retval instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
            request_obj = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_aboutTicket_RequestStruct)(
                    (com.sun.xml.rpc.encoding.SOAPDeserializationState) retval).getInstance();
        else
            request_obj = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_aboutTicket_RequestStruct) retval;


        // Invoke the endpoint.
        try {               
	    Channel1Endpoint_aboutTicket_ResponseStruct resultBean__ = 
               new Channel1Endpoint_aboutTicket_ResponseStruct();
	    // Arguments are positional: String_1, String_2 and String_3 become projectGroup,
	    // projectName and signature. The result is wrapped in a response struct and written under
	    // the aboutTicketResponse element with the matching literal serializer.
	    resultBean__.setResult(((Channel1Endpoint)getTarget()).aboutTicket(
                request_obj.getString_1(),request_obj.getString_2(),request_obj.getString_3()));
	    // Create a response RPC struct and serialize it.
	    com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock__ = 
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_aboutTicket_aboutTicketResponse_QNAME);
            bodyBlock__.setValue(resultBean__);
            bodyBlock__.setSerializer(
                ns2_myChannel1Endpoint_aboutTicket_ResponseStruct_LiteralSerializer);

            state.getResponse().setBody(bodyBlock__);
            } catch (javax.xml.rpc.soap.SOAPFaultException sfe) {
                // Only a SOAPFaultException is turned into a fault body, copying its code, string,
                // actor and detail, and the response is flagged as a failure. Any other exception
                // leaves this method through its throws clause to the runtime.
                com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo =
                    new com.sun.xml.rpc.soap.message.SOAPFaultInfo(sfe.getFaultCode(), 
                        sfe.getFaultString(), sfe.getFaultActor(), 
                        sfe.getDetail());
                com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock=  
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                          com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
                faultBlock.setValue(faultInfo);
                // The second serializer argument is true exactly when the fault carries no detail.
                faultBlock.setSerializer(
                    new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, (sfe.getDetail()==null)));
                state.getResponse().setBody(faultBlock);
		state.getResponse().setFailure(true);
            }

    }
    /**
     * Follows the same steps as invoke_aboutTicket, using the reportIncident request struct,
     * response struct and serializer.
     */
    private void invoke_reportIncident(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {

        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_RequestStruct request_obj = null;
        Object retval = state.getRequest().getBody().getValue();
        if(retval instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
            request_obj = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_RequestStruct)(
                    (com.sun.xml.rpc.encoding.SOAPDeserializationState) retval).getInstance();
        else
            request_obj = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_RequestStruct) retval;


        // Invoke the endpoint.
        try {               
	    Channel1Endpoint_reportIncident_ResponseStruct resultBean__ = 
               new Channel1Endpoint_reportIncident_ResponseStruct();
	    // The mapping is positional: String_1 to String_7 become signature, component,
	    // projectGroup, projectName, type, projectVersion and message. Long_8 becomes the
	    // occurrence date, and the ninth and tenth fields the property and attachment arrays,
	    // matching the parameter order of Channel1Endpoint.reportIncident.
	    resultBean__.setResult(((Channel1Endpoint)getTarget()).reportIncident(
                request_obj.getString_1(),request_obj.getString_2(),request_obj.getString_3(),request_obj.getString_4(),request_obj.getString_5(),request_obj.getString_6(),request_obj.getString_7(),request_obj.getLong_8(),request_obj.getPropertyBeanArray_9(),request_obj.getAttachmentBeanArray_10()));
	    // Create a response RPC struct and serialize it.
	    com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock__ = 
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_reportIncident_reportIncidentResponse_QNAME);
            bodyBlock__.setValue(resultBean__);
            bodyBlock__.setSerializer(
                ns2_myChannel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer);

            state.getResponse().setBody(bodyBlock__);
            } catch (javax.xml.rpc.soap.SOAPFaultException sfe) {
                com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo =
                    new com.sun.xml.rpc.soap.message.SOAPFaultInfo(sfe.getFaultCode(), 
                        sfe.getFaultString(), sfe.getFaultActor(), 
                        sfe.getDetail());
                com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock=  
                    new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                          com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
                faultBlock.setValue(faultInfo);
                faultBlock.setSerializer(
                    new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, (sfe.getDetail()==null)));
                state.getResponse().setBody(faultBlock);
		state.getResponse().setFailure(true);
            }

    }
    /**
     * Matches the reader's current element name against the two request element names and records
     * the operation code on the request. Any other name throws SOAPProtocolViolationException
     * carrying that name, and no code is set.
     */
    protected void peekFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        if(reader.getName().equals(ns1_aboutTicket_aboutTicket_QNAME)) {
            state.getRequest().setOperationCode(aboutTicket_OPCODE);
        } else if(reader.getName().equals(ns1_reportIncident_reportIncident_QNAME)) {
            state.getRequest().setOperationCode(reportIncident_OPCODE);
        } else {
            throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
                "soap.operation.unrecognized",reader.getName().toString());        
        }
    }

    /**
     * Depends on the code set by peekFirstBodyElement; a code other than 0 or 1 throws the same
     * protocol violation, naming the number.
     */
    protected void readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch(opcode) {
            case aboutTicket_OPCODE:
                deserialize_aboutTicket(reader, context, state);
                break;
            case reportIncident_OPCODE:
                deserialize_reportIncident(reader, context, state);
                break;
            default: 
                throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
                    "soap.operation.unrecognized",Integer.toString(opcode));
        }
    }
    /**
     * The deserialized struct is stored in a new body block named after the request element and
     * set as the request body, where invoke_aboutTicket finds it.
     */
    private void deserialize_aboutTicket(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {

        Object obj = ns3_myChannel1Endpoint_aboutTicket_RequestStruct_LiteralSerializer.deserialize(
            ns1_aboutTicket_aboutTicket_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
            ns1_aboutTicket_aboutTicket_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }
    private void deserialize_reportIncident(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {

        Object obj = ns3_myChannel1Endpoint_reportIncident_RequestStruct_LiteralSerializer.deserialize(
            ns1_reportIncident_reportIncident_QNAME, reader, context);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
            ns1_reportIncident_reportIncident_QNAME);
        bodyBlock.setValue(obj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Runs after the body has been read; its default branch rejects any code that did not come
     * from a recognised request element.
     */
    protected void processingHook(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        switch(state.getRequest().getOperationCode()) {
            case aboutTicket_OPCODE:
                invoke_aboutTicket(state);
                break;
            case reportIncident_OPCODE:
                invoke_reportIncident(state);
                break;
            default:
                throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
                    "soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * No default envelope encoding style is declared for this port; bodies are read and written
     * with the literal serializers.
     */
    protected java.lang.String getDefaultEnvelopeEncodingStyle() {
        return null;
    }
    public java.lang.String getImplicitEnvelopeEncodingStyle() {
        return "";
    }
    /**
     * Uses the same name-to-code mapping as peekFirstBodyElement, without touching request state.
     * A null name gives -1, the aboutTicket request element gives 0, the reportIncident element
     * gives 1, and any other name is left to TieBase.
     */
    @Override
    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
        if(name == null) {
            return -1;
        }
        if (name.equals(ns1_aboutTicket_aboutTicket_QNAME)) {
            return aboutTicket_OPCODE;
        }
        if (name.equals(ns1_reportIncident_reportIncident_QNAME)) {
            return reportIncident_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(name);
    }
    /**
     * Resolves the Channel1Endpoint method by name and exact parameter types. The class arrays
     * must follow the interface signatures, or getMethod throws NoSuchMethodException. Codes other
     * than 0 and 1 give null.
     */
    private java.lang.reflect.Method internalGetMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        switch (opcode) {
            case aboutTicket_OPCODE: {
                java.lang.Class[] parms = { java.lang.String.class, java.lang.String.class, java.lang.String.class };
                return org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint.class.getMethod("aboutTicket", parms);
            } case reportIncident_OPCODE: {
                java.lang.Class[] parms = { java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, long.class, org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray.class, org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray.class };
                return org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint.class.getMethod("reportIncident", parms);
            }
            default:
                return null;
        }
    }
    /**
     * Cache indexed by operation code, so its length must equal the number of codes. Entries are
     * filled without locking; two first lookups at the same time each resolve and store an equal
     * Method.
     */
    private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[2];
    /**
     * Codes below 0, such as the -1 returned for a null name, and codes of 2 or more give null.
     * For code 1, the first call resolves reportIncident and stores it, and later calls return the
     * stored Method.
     */
    public java.lang.reflect.Method getMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        if (opcode <= -1) {
            return null;
        }
        if (opcode >= methodMap.length) {
            return null;
        }
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }
    /**
     * Declares the ns0 prefix for the same types namespace used by the request struct type names.
     */
    protected java.lang.String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    /**
     * Empty: no SOAP headers are declared as understood.
     */
    public javax.xml.namespace.QName[] getUnderstoodHeaders() {
	return understoodHeaderNames;
    }

    /**
     * This hook and postResponseWritingHook only delegate to TieBase and add no behaviour.
     */
    @Override
    protected boolean preHandlingHook(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        return super.preHandlingHook(state);
    }

    @Override
    protected void postResponseWritingHook(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        super.postResponseWritingHook(state);
    }

    /**
     * Each serializer is looked up by its struct class and XML type name. The invoke_ and
     * deserialize_ methods use these fields without checks, so all four must be set before a
     * request is handled.
     */
    private void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns2_myChannel1Endpoint_aboutTicket_ResponseStruct_LiteralSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
              "",
             Channel1Endpoint_aboutTicket_ResponseStruct.class,
            ns2_aboutTicketResponse_TYPE_QNAME);
        ns3_myChannel1Endpoint_reportIncident_RequestStruct_LiteralSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
              "",
             Channel1Endpoint_reportIncident_RequestStruct.class,
            ns3_reportIncident_TYPE_QNAME);
        ns3_myChannel1Endpoint_aboutTicket_RequestStruct_LiteralSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
              "",
             Channel1Endpoint_aboutTicket_RequestStruct.class,
            ns3_aboutTicket_TYPE_QNAME);
        ns2_myChannel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
              "",
             Channel1Endpoint_reportIncident_ResponseStruct.class,
            ns2_reportIncidentResponse_TYPE_QNAME);
    }

    private static final javax.xml.namespace.QName portName = 
	new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1", "Channel1Endpoint");
    /**
     * The codes also serve as indexes into methodMap, so each must lie between 0 and
     * methodMap.length minus 1.
     */
    private static final int aboutTicket_OPCODE = 0;
    private static final int reportIncident_OPCODE = 1;
    /**
     * The names ending in the operation name are the element names of request and response bodies
     * in the service namespace. The TYPE names are schema types used only to pick serializers in
     * initialize.
     */
    private static final javax.xml.namespace.QName ns1_aboutTicket_aboutTicket_QNAME = 
          new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1",
            "aboutTicket");
    private static final javax.xml.namespace.QName ns3_aboutTicket_TYPE_QNAME = 
          new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
            "aboutTicket");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myChannel1Endpoint_aboutTicket_RequestStruct_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_aboutTicket_aboutTicketResponse_QNAME = 
          new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1",
            "aboutTicketResponse");
    private static final javax.xml.namespace.QName ns2_aboutTicketResponse_TYPE_QNAME = 
          new javax.xml.namespace.QName(
            "",
            "aboutTicketResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myChannel1Endpoint_aboutTicket_ResponseStruct_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_reportIncident_reportIncident_QNAME = 
          new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1",
            "reportIncident");
    private static final javax.xml.namespace.QName ns3_reportIncident_TYPE_QNAME = 
          new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
            "reportIncident");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myChannel1Endpoint_reportIncident_RequestStruct_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_reportIncident_reportIncidentResponse_QNAME = 
          new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1",
            "reportIncidentResponse");
    private static final javax.xml.namespace.QName ns2_reportIncidentResponse_TYPE_QNAME = 
          new javax.xml.namespace.QName(
            "",
            "reportIncidentResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myChannel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer;
    private static final java.lang.String[] myNamespace_declarations = 
        { "ns0", "http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types" }; 
    private static final javax.xml.namespace.QName[] understoodHeaderNames = { 
         };
}
