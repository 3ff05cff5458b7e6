/*
 * Dispatches incoming SOAP requests for a user endpoint through JAX-RPC's streaming server and
 * carries each request's progress in one shared StreamingHandlerState. peekFirstBodyElement turns
 * the first body element's qualified name into an opcode from 0 to 4 and stores it on the request.
 * readFirstBodyElement then deserializes the body into the request struct for that opcode.
 * processingHook calls the matching method on the target and writes either a response block or a
 * fault block. Both later steps switch on the stored opcode, so the peek must run first.
 * Serializers are resolved once during construction and reused for every request, and reflective
 * Method lookups are cached per opcode on first use.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

/**
 * TieBase drives each request and calls back into the protected hooks overridden here. Every
 * invoke_ method casts getTarget() to PublicUserWebserviceEndpoint, so the target must implement
 * that type or the cast throws ClassCastException before the try block is entered.
 */
public class PublicUserWebserviceEndpoint_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {

	/**
	 * Java runs super(...) first, then the instance field initializers, then the rest of this
	 * body. The five fault serializers and methodMap therefore exist before initialize runs, while
	 * the ten literal serializer fields stay null until initialize assigns them. Any exception
	 * from the registry or from initialize aborts construction.
	 */
	public PublicUserWebserviceEndpoint_Tie() throws Exception {
		super(new UserWebservice_SerializerRegistry().getRegistry());
		// Must stay after super(...), because it reads the registry held in the inherited
		// internalTypeMappingRegistry field. Every deserialize_ and invoke_ method dereferences
		// the serializer fields this call fills, so skipping it makes the first request fail with
		// NullPointerException.
		initialize(internalTypeMappingRegistry);
	}

	/**
	 * Handles opcode 0 once deserialize_getUserModuleConfiguration has put the request into the
	 * request body. On success the target's return value is copied into a response struct and
	 * written as the getUserModuleConfigurationResponse element.
	 * UnexpectedCommandExecutionException and SOAPFaultException become fault bodies. Any other
	 * exception leaves through the throws clause, and no response body is set.
	 */
	private void invoke_getUserModuleConfiguration(
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct _getUserModuleConfiguration_1 = null;
		java.lang.Object value = null;
		com.sun.xml.rpc.soap.message.SOAPBlockInfo requestBody = state.getRequest().getBody();
		value = requestBody.getValue();
		// The stored body value is either a SOAPDeserializationState, whose getInstance() gives
		// the built struct, or already the struct itself. Both paths end in the same cast, which
		// runs before the try, so a body of another type throws ClassCastException instead of
		// producing a fault.
		if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			_getUserModuleConfiguration_1 = (PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)value).getInstance());
		} else {
			_getUserModuleConfiguration_1 = (PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct)value;
		}
		try {
			PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct _responseStruct = new PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct();
			// The target call sits inside the try so that its declared exceptions are turned into
			// faults rather than propagated. The returned value is stored in the struct as is, and
			// a null result is not checked here.
			_responseStruct.setResult(((PublicUserWebserviceEndpoint)getTarget()).getUserModuleConfiguration());
			// The block is named with the ns1 response element name and written by the response
			// literal serializer resolved in initialize. The element name and the serializer must
			// belong to the same operation.
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getUserModuleConfiguration_getUserModuleConfigurationResponse_QNAME);
			bodyBlock.setValue(_responseStruct);
			bodyBlock.setSerializer(ns2_myPublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
			// A declared application exception becomes a Server fault whose fault string is the
			// exception's fully qualified class name. It has no actor, and the exception object
			// itself is the detail. The operation's own fault serializer writes it.
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(myPublicUserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			// The fault block replaces the body, and setFailure(true) additionally flags the
			// response as failed. Each catch block in this class performs both steps.
			state.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			// A SOAPFaultException keeps its own code, string, actor and detail instead of being
			// wrapped. Java tests catch clauses top to bottom, so this clause only receives
			// exceptions not matched by the clauses above.
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			// This path builds a new SOAPFaultInfoSerializer for each fault rather than using the
			// operation's fault serializer. Its second argument is true exactly when the exception
			// carries no detail.
			bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}
	/**
	 * Handles opcode 1 by passing the struct's UserBean to the target's createUser. It answers
	 * with a createUserResponse struct that holds no result. FunctionDisabledException,
	 * InvalidCommandArgumentException and UnexpectedCommandExecutionException each become a Server
	 * fault written by the createUser fault serializer. A SOAPFaultException is passed through
	 * with its own fields.
	 */
	private void invoke_createUser(
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_createUser_RequestStruct _createUser_1 = null;
		java.lang.Object value = null;
		com.sun.xml.rpc.soap.message.SOAPBlockInfo requestBody = state.getRequest().getBody();
		value = requestBody.getValue();
		if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			_createUser_1 = (org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_createUser_RequestStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)value).getInstance());
		} else {
			_createUser_1 = (org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_createUser_RequestStruct)value;
		}
		// If the body produced a null struct, reading getUserBean_1() throws NullPointerException
		// inside this try. No catch clause matches it, so it propagates out of the method.
		try {
			((PublicUserWebserviceEndpoint)getTarget()).createUser(_createUser_1.getUserBean_1());
			PublicUserWebserviceEndpoint_createUser_ResponseStruct _responseStruct = new PublicUserWebserviceEndpoint_createUser_ResponseStruct();
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_createUser_createUserResponse_QNAME);
			bodyBlock.setValue(_responseStruct);
			bodyBlock.setSerializer(ns2_myPublicUserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException e) {
			// The three application-exception blocks differ only in the class caught and the fault
			// string. If a clause is added or an exception class renamed, the string should stay
			// equal to that class's fully qualified name, since it is the only text identifying
			// the fault.
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException", null, e);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(myPublicUserWebserviceEndpoint_createUser_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(myPublicUserWebserviceEndpoint_createUser_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(myPublicUserWebserviceEndpoint_createUser_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}
	/**
	 * Handles opcode 2 by forwarding the struct's two strings to requestUserRetrieval and
	 * answering with an empty requestUserRetrievalResponse struct. InvalidCommandArgumentException
	 * and UnexpectedCommandExecutionException become Server faults written by this operation's
	 * fault serializer. A SOAPFaultException keeps its own code, string, actor and detail.
	 */
	private void invoke_requestUserRetrieval(
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct _requestUserRetrieval_1 = null;
		java.lang.Object value = null;
		com.sun.xml.rpc.soap.message.SOAPBlockInfo requestBody = state.getRequest().getBody();
		value = requestBody.getValue();
		if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			_requestUserRetrieval_1 = (PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)value).getInstance());
		} else {
			_requestUserRetrieval_1 = (PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct)value;
		}
		// getString_1 and getString_2 map by position to the first and second String parameters,
		// which matches the (String, String) lookup for opcode 2 in internalGetMethodForOpcode.
		// Swapping the getters would compile and run but pass each value as the other argument.
		try {
			((PublicUserWebserviceEndpoint)getTarget()).requestUserRetrieval(_requestUserRetrieval_1.getString_1(), _requestUserRetrieval_1.getString_2());
			PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct _responseStruct = new PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct();
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_requestUserRetrieval_requestUserRetrievalResponse_QNAME);
			bodyBlock.setValue(_responseStruct);
			bodyBlock.setSerializer(ns2_myPublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(myPublicUserWebserviceEndpoint_requestUserRetrieval_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(myPublicUserWebserviceEndpoint_requestUserRetrieval_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}
	/**
	 * Handles opcode 3 in the same way as opcode 2. The two request strings go positionally to
	 * confirmUserCreation, success yields an empty confirmUserCreationResponse, and the same two
	 * application exceptions map to Server faults through the confirmUserCreation fault
	 * serializer.
	 */
	private void invoke_confirmUserCreation(
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct _confirmUserCreation_1 = null;
		java.lang.Object value = null;
		com.sun.xml.rpc.soap.message.SOAPBlockInfo requestBody = state.getRequest().getBody();
		value = requestBody.getValue();
		if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			_confirmUserCreation_1 = (PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)value).getInstance());
		} else {
			_confirmUserCreation_1 = (PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct)value;
		}
		// The parameter order here must match the two String parameters of confirmUserCreation,
		// which internalGetMethodForOpcode resolves for opcode 3.
		try {
			((PublicUserWebserviceEndpoint)getTarget()).confirmUserCreation(_confirmUserCreation_1.getString_1(), _confirmUserCreation_1.getString_2());
			PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct _responseStruct = new PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct();
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_confirmUserCreation_confirmUserCreationResponse_QNAME);
			bodyBlock.setValue(_responseStruct);
			bodyBlock.setSerializer(ns2_myPublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(myPublicUserWebserviceEndpoint_confirmUserCreation_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(myPublicUserWebserviceEndpoint_confirmUserCreation_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}
	/**
	 * Handles opcode 4, the last operation. The two request strings go positionally to
	 * confirmUserRetrieval, and success writes an empty confirmUserRetrievalResponse.
	 * InvalidCommandArgumentException and UnexpectedCommandExecutionException become Server faults
	 * through the confirmUserRetrieval fault serializer, and a SOAPFaultException is passed
	 * through.
	 */
	private void invoke_confirmUserRetrieval(
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct _confirmUserRetrieval_1 = null;
		java.lang.Object value = null;
		com.sun.xml.rpc.soap.message.SOAPBlockInfo requestBody = state.getRequest().getBody();
		value = requestBody.getValue();
		if (value instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
			_confirmUserRetrieval_1 = (PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct)(((com.sun.xml.rpc.encoding.SOAPDeserializationState)value).getInstance());
		} else {
			_confirmUserRetrieval_1 = (PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct)value;
		}
		// As in the other two-string operations, getString_1 is the first argument and getString_2
		// the second, in line with the opcode 4 signature looked up by reflection.
		try {
			((PublicUserWebserviceEndpoint)getTarget()).confirmUserRetrieval(_confirmUserRetrieval_1.getString_1(), _confirmUserRetrieval_1.getString_2());
			PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct _responseStruct = new PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct();
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_confirmUserRetrieval_confirmUserRetrievalResponse_QNAME);
			bodyBlock.setValue(_responseStruct);
			bodyBlock.setSerializer(ns2_myPublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(myPublicUserWebserviceEndpoint_confirmUserRetrieval_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(myPublicUserWebserviceEndpoint_confirmUserRetrieval_Fault_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		} catch (javax.xml.rpc.soap.SOAPFaultException e) {
			com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(
				e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(fault);
			bodyBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
			state.getResponse().setBody(bodyBlock);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Receives the reader on the first body element and only classifies it: the element name is
	 * compared with each ns1 operation element name, and the matching opcode is stored on the
	 * request for the two later steps. For example, an element named confirmUserCreation in the
	 * service namespace stores 3. QName equality checks the namespace and the local name, so the
	 * right local name in another namespace is rejected.
	 */
	protected void peekFirstBodyElement(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		if (bodyReader.getName().equals(ns1_getUserModuleConfiguration_getUserModuleConfiguration_QNAME)) {
			state.getRequest().setOperationCode(0);
		} else if (bodyReader.getName().equals(ns1_createUser_createUser_QNAME)) {
			state.getRequest().setOperationCode(1);
		} else if (bodyReader.getName().equals(ns1_requestUserRetrieval_requestUserRetrieval_QNAME)) {
			state.getRequest().setOperationCode(2);
		} else if (bodyReader.getName().equals(ns1_confirmUserCreation_confirmUserCreation_QNAME)) {
			state.getRequest().setOperationCode(3);
		} else if (bodyReader.getName().equals(ns1_confirmUserRetrieval_confirmUserRetrieval_QNAME)) {
			state.getRequest().setOperationCode(4);
		} else {
			// An unmatched name stores no opcode and throws SOAPProtocolViolationException, with
			// the element's name as the message argument. Processing of the request ends there.
			throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
				"soap.operation.unrecognized", bodyReader.getName().toString());
		}
	}

	/**
	 * Reads the opcode that peekFirstBodyElement stored and delegates to the deserialize_ method
	 * for that operation. That method consumes the element from bodyReader and leaves the request
	 * struct in the request body, where processingHook's invoke_ method expects to find it.
	 */
	protected void readFirstBodyElement(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		int _opcode = state.getRequest().getOperationCode();
		switch (_opcode) {
		case 0:
			deserialize_getUserModuleConfiguration(bodyReader, context, state);
			break;
		case 1:
			deserialize_createUser(bodyReader, context, state);
			break;
		case 2:
			deserialize_requestUserRetrieval(bodyReader, context, state);
			break;
		case 3:
			deserialize_confirmUserCreation(bodyReader, context, state);
			break;
		case 4:
			deserialize_confirmUserRetrieval(bodyReader, context, state);
			break;
		default:
			// Reached only when the stored opcode is outside 0 to 4, which the peek never writes.
			// The number itself is reported as the unrecognized operation.
			throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
				"soap.operation.unrecognized", Integer.toString(_opcode));
		}
	}
	/**
	 * Each deserialize_ method takes the same steps. The operation's request literal serializer
	 * reads the element under its ns1 name. The result, which may still be a
	 * SOAPDeserializationState rather than the finished struct, is wrapped in a body block of the
	 * same name and stored as the request body for the invoke_ method to unwrap.
	 */
	private void deserialize_getUserModuleConfiguration(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
			// The serializer field is assigned in initialize, so it is non-null only once the
			// constructor has finished. The element name passed here is the same one
			// peekFirstBodyElement matched for opcode 0.
			java.lang.Object value = ns3_myPublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer.deserialize(ns1_getUserModuleConfiguration_getUserModuleConfiguration_QNAME, bodyReader, context);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getUserModuleConfiguration_getUserModuleConfiguration_QNAME);
			bodyBlock.setValue(value);
			state.getRequest().setBody(bodyBlock);
	}
	private void deserialize_createUser(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
			// For opcode 1 the struct read here supplies the UserBean that invoke_createUser later
			// forwards.
			java.lang.Object value = ns3_myPublicUserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer.deserialize(ns1_createUser_createUser_QNAME, bodyReader, context);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_createUser_createUser_QNAME);
			bodyBlock.setValue(value);
			state.getRequest().setBody(bodyBlock);
	}
	private void deserialize_requestUserRetrieval(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
			// For opcode 2 the struct carries the two strings that invoke_requestUserRetrieval
			// reads through getString_1 and getString_2.
			java.lang.Object value = ns3_myPublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct_LiteralSerializer.deserialize(ns1_requestUserRetrieval_requestUserRetrieval_QNAME, bodyReader, context);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_requestUserRetrieval_requestUserRetrieval_QNAME);
			bodyBlock.setValue(value);
			state.getRequest().setBody(bodyBlock);
	}
	private void deserialize_confirmUserCreation(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
			// Same steps for opcode 3, using the confirmUserCreation request serializer and
			// element name.
			java.lang.Object value = ns3_myPublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct_LiteralSerializer.deserialize(ns1_confirmUserCreation_confirmUserCreation_QNAME, bodyReader, context);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_confirmUserCreation_confirmUserCreation_QNAME);
			bodyBlock.setValue(value);
			state.getRequest().setBody(bodyBlock);
	}
	private void deserialize_confirmUserRetrieval(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
			// Same steps for opcode 4. The body block is named with the request element name, not
			// with the response name used when replying.
			java.lang.Object value = ns3_myPublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct_LiteralSerializer.deserialize(ns1_confirmUserRetrieval_confirmUserRetrieval_QNAME, bodyReader, context);
			com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_confirmUserRetrieval_confirmUserRetrieval_QNAME);
			bodyBlock.setValue(value);
			state.getRequest().setBody(bodyBlock);
	}

	/**
	 * Runs after the body has been read and dispatches on the same stored opcode to the invoke_
	 * method, which writes the response or fault into state. For example, opcode 2 calls
	 * invoke_requestUserRetrieval. The opcode-to-method mapping here must stay identical to the
	 * ones in readFirstBodyElement and peekFirstBodyElement.
	 */
	protected void processingHook(
		com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		int _opcode = state.getRequest().getOperationCode();
		switch (_opcode) {
		case 0:
			invoke_getUserModuleConfiguration(state);
			break;
		case 1:
			invoke_createUser(state);
			break;
		case 2:
			invoke_requestUserRetrieval(state);
			break;
		case 3:
			invoke_confirmUserCreation(state);
			break;
		case 4:
			invoke_confirmUserRetrieval(state);
			break;
		default:
			// Reads the operation code a second time for the message rather than reusing _opcode;
			// both readings return the value stored by the peek.
			throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
				"soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
		}
	}

	/**
	 * Returns null as the default envelope encoding style. The implicit style accessor below
	 * returns a different value, so the two accessors are not interchangeable.
	 */
	protected java.lang.String getDefaultEnvelopeEncodingStyle() {
		return null;
	}

	public java.lang.String getImplicitEnvelopeEncodingStyle() {
		return "";
	}

	/**
	 * Maps a body element name to the same opcodes as peekFirstBodyElement without changing any
	 * state. A null name gives -1, the five ns1 operation element names give 0 to 4, and any other
	 * name is handed to the superclass. For example, the confirmUserRetrieval element name gives
	 * 4.
	 */
	public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName bodyElementName) {
		if (bodyElementName == null) {
			return -1;
		}
		if (bodyElementName.equals(ns1_getUserModuleConfiguration_getUserModuleConfiguration_QNAME)) {
			return 0;
		}
		if (bodyElementName.equals(ns1_createUser_createUser_QNAME)) {
			return 1;
		}
		if (bodyElementName.equals(ns1_requestUserRetrieval_requestUserRetrieval_QNAME)) {
			return 2;
		}
		if (bodyElementName.equals(ns1_confirmUserCreation_confirmUserCreation_QNAME)) {
			return 3;
		}
		if (bodyElementName.equals(ns1_confirmUserRetrieval_confirmUserRetrieval_QNAME)) {
			return 4;
		}
		// Unlike peekFirstBodyElement, an unknown name is not rejected here; the result is
		// whatever TieBase returns for it.
		return super.getOpcodeForFirstBodyElementName(bodyElementName);
	}

	/**
	 * Resolves the public PublicUserWebserviceEndpoint method for an opcode by its name and exact
	 * parameter types. Class.getMethod throws NoSuchMethodException if the endpoint's signatures
	 * stop matching these lists. An opcode outside 0 to 4 matches no case, so null is returned.
	 */
	private java.lang.reflect.Method internalGetMethodForOpcode(int _opcode)
		throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
		java.lang.reflect.Method method = null;
		switch(_opcode) {
			case 0:
				// _params is declared in case 0 and reassigned in the later cases. This compiles
				// because the whole switch body is one scope, and each later case assigns the
				// variable before reading it. Removing case 0 would leave the other cases without
				// a declaration.
				Class _params[] = new Class[] {};
				method = org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint.class.getMethod("getUserModuleConfiguration", _params);
				break;
			case 1:
				// Opcode 1 takes a single UserBean, the same type invoke_createUser passes from
				// the request struct.
				_params = new Class[] {
					org.evtetro.bugwerk.naggregator.user.bean.UserBean.class
				};
				method = org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint.class.getMethod("createUser", _params);
				break;
			case 2:
				_params = new Class[] {
					java.lang.String.class, java.lang.String.class
				};
				method = org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint.class.getMethod("requestUserRetrieval", _params);
				break;
			case 3:
				_params = new Class[] {
					java.lang.String.class, java.lang.String.class
				};
				method = org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint.class.getMethod("confirmUserCreation", _params);
				break;
			case 4:
				_params = new Class[] {
					java.lang.String.class, java.lang.String.class
				};
				method = org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint.class.getMethod("confirmUserRetrieval", _params);
				break;
		}
		// Holds null for any opcode that no case handled.
		return method;
	}
	/**
	 * Per-opcode cache of reflective Methods, with one slot for each opcode 0 to 4. A slot stays
	 * null until getMethodForOpcode first fills it. Its length of 5 must match the upper bound
	 * checked in getMethodForOpcode, or valid opcodes would index out of range.
	 */
	private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[5];

	/**
	 * Returns null for opcodes below 0 or at 5 and above, so the array index is always in range.
	 * Otherwise it fills the slot on first use and reuses it. For example, the first call with 1
	 * resolves createUser(UserBean) and stores it, and later calls with 1 return the stored Method
	 * without reflection. The check and the fill are not synchronized, so concurrent first calls
	 * may each do the lookup and store their own result.
	 */
	public java.lang.reflect.Method getMethodForOpcode(int _opcode)
		throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
		if (_opcode <= -1) {
			return null;
		}
		if (_opcode >= 5) {
			return null;
		}
		// A slot is refilled on every call only if internalGetMethodForOpcode returns null for it,
		// which cannot happen for opcodes 0 to 4.
		if (methodMap[_opcode] == null) {
			methodMap[_opcode] = internalGetMethodForOpcode(_opcode);
		}
		return methodMap[_opcode];
	}

	/**
	 * Returns the shared static array itself, not a copy, so every caller sees the same prefix and
	 * namespace pairs.
	 */
	protected java.lang.String[] getNamespaceDeclarations() {
		return myNamespace_declarations;
	}

	/**
	 * Returns the shared empty array, declaring no header as understood.
	 */
	public javax.xml.namespace.QName[] getUnderstoodHeaders() {
		return understoodHeaderNames;
	}

	/**
	 * Fills the ten literal serializer fields, one request and one response serializer per
	 * operation. Each comes from the registry under its struct class and type name. Afterwards the
	 * five fault serializers are initialized against the same registry. No lookup here reads a
	 * field set by another, so the order within each group does not matter. Each cast to
	 * CombinedSerializer throws ClassCastException if the registry supplies a serializer of
	 * another kind.
	 */
	private void initialize(
		com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
		throws Exception {
		// Request structs are looked up under ns3 type names in the types namespace, and response
		// structs under ns2 type names, each paired with its own struct class.
		ns2_myPublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct.class, ns2_requestUserRetrievalResponse_TYPE_QNAME);
		ns3_myPublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct.class, ns3_confirmUserRetrieval_TYPE_QNAME);
		ns3_myPublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct.class, ns3_confirmUserCreation_TYPE_QNAME);
		ns3_myPublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct.class, ns3_requestUserRetrieval_TYPE_QNAME);
		ns2_myPublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct.class, ns2_getUserModuleConfigurationResponse_TYPE_QNAME);
		ns2_myPublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct.class, ns2_confirmUserRetrievalResponse_TYPE_QNAME);
		ns2_myPublicUserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_createUser_ResponseStruct.class, ns2_createUserResponse_TYPE_QNAME);
		ns3_myPublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct.class, ns3_getUserModuleConfiguration_TYPE_QNAME);
		ns3_myPublicUserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_createUser_RequestStruct.class, ns3_createUser_TYPE_QNAME);
		// After this last lookup the fault serializers are initialized. They are final fields
		// built at declaration, but they cannot write faults until they have received the
		// registry.
		ns2_myPublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct.class, ns2_confirmUserCreationResponse_TYPE_QNAME);
		((com.sun.xml.rpc.encoding.Initializable)myPublicUserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPSerializer).initialize(registry);
		((com.sun.xml.rpc.encoding.Initializable)myPublicUserWebserviceEndpoint_createUser_Fault_SOAPSerializer).initialize(registry);
		((com.sun.xml.rpc.encoding.Initializable)myPublicUserWebserviceEndpoint_requestUserRetrieval_Fault_SOAPSerializer).initialize(registry);
		((com.sun.xml.rpc.encoding.Initializable)myPublicUserWebserviceEndpoint_confirmUserCreation_Fault_SOAPSerializer).initialize(registry);
		((com.sun.xml.rpc.encoding.Initializable)myPublicUserWebserviceEndpoint_confirmUserRetrieval_Fault_SOAPSerializer).initialize(registry);
	}
	/**
	 * Qualified name of the port, in the same namespace as the ns1 operation element names.
	 */
	private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName("http://www.bugwerk.example/bugwerk/naggregator/ws/user", "PublicUserWebserviceEndpoint");
	/**
	 * The numbers here match the literals used in every switch and comparison above. Because those
	 * switches use the literals directly, the constants and the literals must be kept in step by
	 * hand.
	 */
	private static final int getUserModuleConfiguration_OPCODE = 0;
	private static final int createUser_OPCODE = 1;
	private static final int requestUserRetrieval_OPCODE = 2;
	private static final int confirmUserCreation_OPCODE = 3;
	private static final int confirmUserRetrieval_OPCODE = 4;
	/**
	 * Per-operation fault serializers, each wrapping its operation-specific fault serializer in
	 * ReferenceableSerializerImpl. Each invoke_ method's application-exception catch blocks use
	 * only the serializer of their own operation.
	 */
	private final com.sun.xml.rpc.encoding.CombinedSerializer myPublicUserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPSerializer = 
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
		false, new org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myPublicUserWebserviceEndpoint_createUser_Fault_SOAPSerializer = 
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
		false, new org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_createUser_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myPublicUserWebserviceEndpoint_requestUserRetrieval_Fault_SOAPSerializer = 
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
		false, new org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myPublicUserWebserviceEndpoint_confirmUserCreation_Fault_SOAPSerializer = 
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
		false, new org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserCreation_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer myPublicUserWebserviceEndpoint_confirmUserRetrieval_Fault_SOAPSerializer = 
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
		false, new org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserRetrieval_Fault_SOAPSerializer(true, false));
	/**
	 * Names come in sets per operation. The ns1 element names in the service namespace identify
	 * request and response body elements. The ns3 request type names, in a separate types
	 * namespace, and the ns2 response type names select serializers from the registry.
	 */
	private static final javax.xml.namespace.QName ns1_getUserModuleConfiguration_getUserModuleConfiguration_QNAME = 
		new javax.xml.namespace.QName("http://www.bugwerk.example/bugwerk/naggregator/ws/user", "getUserModuleConfiguration");
	private static final javax.xml.namespace.QName ns3_getUserModuleConfiguration_TYPE_QNAME = 
		new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "getUserModuleConfiguration");
	/**
	 * The literal serializer fields are not final because initialize assigns them after the field
	 * initializers have run.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myPublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getUserModuleConfiguration_getUserModuleConfigurationResponse_QNAME = 
		new javax.xml.namespace.QName("http://www.bugwerk.example/bugwerk/naggregator/ws/user", "getUserModuleConfigurationResponse");
	private static final javax.xml.namespace.QName ns2_getUserModuleConfigurationResponse_TYPE_QNAME = 
		new javax.xml.namespace.QName("", "getUserModuleConfigurationResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myPublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_createUser_createUser_QNAME = 
		new javax.xml.namespace.QName("http://www.bugwerk.example/bugwerk/naggregator/ws/user", "createUser");
	private static final javax.xml.namespace.QName ns3_createUser_TYPE_QNAME = 
		new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "createUser");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myPublicUserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_createUser_createUserResponse_QNAME = 
		new javax.xml.namespace.QName("http://www.bugwerk.example/bugwerk/naggregator/ws/user", "createUserResponse");
	private static final javax.xml.namespace.QName ns2_createUserResponse_TYPE_QNAME = 
		new javax.xml.namespace.QName("", "createUserResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myPublicUserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_requestUserRetrieval_requestUserRetrieval_QNAME = 
		new javax.xml.namespace.QName("http://www.bugwerk.example/bugwerk/naggregator/ws/user", "requestUserRetrieval");
	private static final javax.xml.namespace.QName ns3_requestUserRetrieval_TYPE_QNAME = 
		new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "requestUserRetrieval");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myPublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_requestUserRetrieval_requestUserRetrievalResponse_QNAME = 
		new javax.xml.namespace.QName("http://www.bugwerk.example/bugwerk/naggregator/ws/user", "requestUserRetrievalResponse");
	private static final javax.xml.namespace.QName ns2_requestUserRetrievalResponse_TYPE_QNAME = 
		new javax.xml.namespace.QName("", "requestUserRetrievalResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myPublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_confirmUserCreation_confirmUserCreation_QNAME = 
		new javax.xml.namespace.QName("http://www.bugwerk.example/bugwerk/naggregator/ws/user", "confirmUserCreation");
	private static final javax.xml.namespace.QName ns3_confirmUserCreation_TYPE_QNAME = 
		new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "confirmUserCreation");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myPublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_confirmUserCreation_confirmUserCreationResponse_QNAME = 
		new javax.xml.namespace.QName("http://www.bugwerk.example/bugwerk/naggregator/ws/user", "confirmUserCreationResponse");
	private static final javax.xml.namespace.QName ns2_confirmUserCreationResponse_TYPE_QNAME = 
		new javax.xml.namespace.QName("", "confirmUserCreationResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myPublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_confirmUserRetrieval_confirmUserRetrieval_QNAME = 
		new javax.xml.namespace.QName("http://www.bugwerk.example/bugwerk/naggregator/ws/user", "confirmUserRetrieval");
	private static final javax.xml.namespace.QName ns3_confirmUserRetrieval_TYPE_QNAME = 
		new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "confirmUserRetrieval");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myPublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_confirmUserRetrieval_confirmUserRetrievalResponse_QNAME = 
		new javax.xml.namespace.QName("http://www.bugwerk.example/bugwerk/naggregator/ws/user", "confirmUserRetrievalResponse");
	private static final javax.xml.namespace.QName ns2_confirmUserRetrievalResponse_TYPE_QNAME = 
		new javax.xml.namespace.QName("", "confirmUserRetrievalResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myPublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct_LiteralSerializer;
	/**
	 * Flat array read as a prefix followed by its namespace. The single pair binds ns0 to the
	 * types namespace used by the ns3 request type names.
	 */
	private static final java.lang.String[] myNamespace_declarations = { 
		 "ns0", "http://www.evtetro.org/bugwerk/naggregator/ws/user/types", 
	};
	/**
	 * Empty, so the array returned by getUnderstoodHeaders lists no header.
	 */
	private static final javax.xml.namespace.QName[] understoodHeaderNames = 
		new javax.xml.namespace.QName[] {
		};
};
