/*
 * Serves SOAP requests for a ticket endpoint on the JAX-RPC server runtime. It maps the first body
 * element of a request to an operation code, deserializes that element into a request wrapper,
 * calls the matching method on the target endpoint, and writes either a response block or a fault
 * block into the shared StreamingHandlerState. peekFirstBodyElement stores the operation code on
 * the request, and readFirstBodyElement and processingHook both switch on that stored code, so the
 * peek must run before either of them. Serializers are looked up from the type-mapping registry
 * once, in the constructor, and are then reused by every request. Reflective Method lookups are
 * cached per operation code in methodMap.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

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

import org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException;
import org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Extends TieBase, which supplies internalTypeMappingRegistry and getTarget(); the target is cast
 * to PublicTicketWebserviceEndpoint in each invoke method.
 */
public class PublicTicketWebserviceEndpoint_Tie extends TieBase implements SerializerConstants {

	/**
	 * Field initializers run after super() and before initialize(), so the three fault serializers
	 * already exist when initialize() passes the registry to them. The registry handed to super is
	 * the one initialize() reads back through the inherited internalTypeMappingRegistry field.
	 */
	public PublicTicketWebserviceEndpoint_Tie() throws Exception {
		super(new TicketWebservice_SerializerRegistry().getRegistry());
		initialize(internalTypeMappingRegistry);
	}

	/**
	 * Unwraps the request struct that deserialize_issueTicketCreation stored as the request body,
	 * then passes its ticket bean to the target. Each of the four declared exceptions becomes a
	 * Server fault whose fault string is the exception's fully qualified class name and whose
	 * detail is the exception itself. A SOAPFaultException keeps its own code, string, actor and
	 * detail. Any other exception propagates through throws Exception.
	 */
	private void invoke_issueTicketCreation(StreamingHandlerState state) throws Exception {
		Object _soapState;
		PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct wrapperBean;
		_soapState = state.getRequest().getBody().getValue();
		// The body value is either a SOAPDeserializationState, whose getInstance() yields the
		// struct, or the struct itself, depending on what the literal deserializer returned.
		if (_soapState instanceof SOAPDeserializationState)
			wrapperBean = (PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct) ((SOAPDeserializationState) _soapState)
					.getInstance();
		else
			wrapperBean = (PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct) _soapState;
		// Only the target call and the building of the response sit inside the try, so a
		// ClassCastException during unwrapping is not turned into a declared fault.
		try {
			((PublicTicketWebserviceEndpoint) getTarget()).issueTicketCreation(wrapperBean.getTicketBean_1());
			// Nothing is copied from the call into this struct, so the response is sent with no
			// fields set.
			PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct resp = new PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct();
			// The response block is named by the operation's response element QName and is written
			// by that operation's response serializer fetched in initialize().
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_issueTicketCreation_issueTicketCreationResponse_QNAME);
			bodyBlock.setValue(resp);
			bodyBlock
					.setSerializer(ns2_myPublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (ProjectAccessException ex) {
			// Fault code Server, fault string equal to the exception class name, no actor, and the
			// exception as detail. The per-operation fault serializer writes the detail.
			SOAPFaultInfo fault = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException",
					null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock
					.setSerializer(myPublicTicketWebserviceEndpoint_issueTicketCreation_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			// Marks the response as a failure in addition to giving it the fault body.
			state.getResponse().setFailure(true);
		} catch (ResourceRegulationViolationException ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException",
					null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock
					.setSerializer(myPublicTicketWebserviceEndpoint_issueTicketCreation_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (InvalidCommandArgumentException ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException",
					null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock
					.setSerializer(myPublicTicketWebserviceEndpoint_issueTicketCreation_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
					null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock
					.setSerializer(myPublicTicketWebserviceEndpoint_issueTicketCreation_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			// A SOAPFaultException thrown by the target is passed through field for field rather
			// than being wrapped.
			SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			// A new SOAPFaultInfoSerializer is built for each such fault. Its second flag is true
			// only when the exception carries no detail.
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Same unwrapping and fault mapping as invoke_issueTicketCreation, but getConfiguration takes
	 * no arguments. Its only declared fault is UnexpectedCommandExecutionException.
	 */
	private void invoke_getConfiguration(StreamingHandlerState state) throws Exception {
		Object _soapState;
		PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct wrapperBean;
		_soapState = state.getRequest().getBody().getValue();
		if (_soapState instanceof SOAPDeserializationState)
			wrapperBean = (PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct) ((SOAPDeserializationState) _soapState)
					.getInstance();
		else
			wrapperBean = (PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct) _soapState;
		try {
			// The response struct is created before the target call, so if the call throws, the
			// struct is discarded and only the fault block is set.
			PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct resp = new PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct();
			// The target's return value is stored as the response struct's result, which the
			// response serializer then writes.
			resp.setResult(((PublicTicketWebserviceEndpoint) getTarget())
					.getConfiguration());
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_getConfiguration_getConfigurationResponse_QNAME);
			bodyBlock.setValue(resp);
			bodyBlock
					.setSerializer(ns2_myPublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (UnexpectedCommandExecutionException ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
					null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock
					.setSerializer(myPublicTicketWebserviceEndpoint_getConfiguration_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Passes the wrapper's first and second strings, in that order, as the two arguments of
	 * lookupProjectId. Its result goes into the response struct. Three declared exceptions plus
	 * SOAPFaultException are mapped to faults.
	 */
	private void invoke_lookupProjectId(StreamingHandlerState state) throws Exception {
		Object _soapState;
		PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct wrapperBean;
		_soapState = state.getRequest().getBody().getValue();
		if (_soapState instanceof SOAPDeserializationState)
			wrapperBean = (PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct) ((SOAPDeserializationState) _soapState)
					.getInstance();
		else
			wrapperBean = (PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct) _soapState;
		try {
			PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct resp = new PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct();
			// The argument order follows the wrapper's getter numbering: getString_1 is the first
			// parameter and getString_2 is the second.
			resp.setResult(((PublicTicketWebserviceEndpoint) getTarget())
					.lookupProjectId(wrapperBean.getString_1(),
							wrapperBean.getString_2()));
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					ns1_lookupProjectId_lookupProjectIdResponse_QNAME);
			bodyBlock.setValue(resp);
			bodyBlock
					.setSerializer(ns2_myPublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (ProjectAccessException ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException",
					null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock
					.setSerializer(myPublicTicketWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (InvalidCommandArgumentException ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException",
					null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock
					.setSerializer(myPublicTicketWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException ex) {
			SOAPFaultInfo fault = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
					null, ex);
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock
					.setSerializer(myPublicTicketWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),
					e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,
					e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Matches the first body element's full QName, namespace and local name, against the three
	 * request element names. For example, an element named issueTicketCreation in the service
	 * namespace gives opcode 0. The same local name in the types namespace matches nothing and
	 * triggers the protocol violation, which carries the key soap.operation.unrecognized and the
	 * element name.
	 */
	protected void peekFirstBodyElement(XMLReader bodyReader,
			SOAPDeserializationContext deserializationContext,
			StreamingHandlerState state) throws Exception {
		if (bodyReader.getName().equals(
				ns1_issueTicketCreation_issueTicketCreation_QNAME)) {
			state.getRequest().setOperationCode(
					PublicTicketWebserviceEndpoint_Tie.issueTicketCreation_OPCODE);
		} else if (bodyReader.getName().equals(
				ns1_getConfiguration_getConfiguration_QNAME)) {
			state.getRequest().setOperationCode(
					PublicTicketWebserviceEndpoint_Tie.getConfiguration_OPCODE);
		} else if (bodyReader.getName().equals(
				ns1_lookupProjectId_lookupProjectId_QNAME)) {
			state.getRequest().setOperationCode(
					PublicTicketWebserviceEndpoint_Tie.lookupProjectId_OPCODE);
		} else
			throw new SOAPProtocolViolationException(
					"soap.operation.unrecognized", bodyReader.getName()
							.toString());
	}

	/**
	 * Dispatches on the opcode set by peekFirstBodyElement to the matching deserialize method. An
	 * opcode outside 0 to 2 throws with the number as text.
	 */
	protected void readFirstBodyElement(XMLReader bodyReader,
			SOAPDeserializationContext deserializationContext,
			StreamingHandlerState state) throws Exception {
		int opCode = state.getRequest().getOperationCode();
		switch (opCode) {
		case PublicTicketWebserviceEndpoint_Tie.issueTicketCreation_OPCODE:
			deserialize_issueTicketCreation(bodyReader, deserializationContext,
					state);
			break;
		case PublicTicketWebserviceEndpoint_Tie.getConfiguration_OPCODE:
			deserialize_getConfiguration(bodyReader, deserializationContext,
					state);
			break;
		case PublicTicketWebserviceEndpoint_Tie.lookupProjectId_OPCODE:
			deserialize_lookupProjectId(bodyReader, deserializationContext,
					state);
			break;
		default:
			throw new SOAPProtocolViolationException(
					"soap.operation.unrecognized", Integer.toString(opCode));
		}
	}

	/**
	 * Reads the element with the operation's request serializer under the same QName that
	 * peekFirstBodyElement matched. It then wraps the result, which is the struct or a
	 * SOAPDeserializationState, in a body block, where invoke_issueTicketCreation later reads it
	 * through getBody().getValue().
	 */
	private void deserialize_issueTicketCreation(XMLReader bodyReader,
			SOAPDeserializationContext deserializationContext,
			StreamingHandlerState state) throws Exception {
		Object child;
		SOAPBlockInfo bodyBlockInfo;
		child = ns3_myPublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct_LiteralSerializer
				.deserialize(ns1_issueTicketCreation_issueTicketCreation_QNAME,
						bodyReader, deserializationContext);
		bodyBlockInfo = new SOAPBlockInfo(ns1_issueTicketCreation_issueTicketCreation_QNAME);
		bodyBlockInfo.setValue(child);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Same pattern as deserialize_issueTicketCreation, using the getConfiguration request
	 * serializer and element name.
	 */
	private void deserialize_getConfiguration(XMLReader bodyReader,
			SOAPDeserializationContext deserializationContext,
			StreamingHandlerState state) throws Exception {
		Object child;
		SOAPBlockInfo bodyBlockInfo;
		child = ns3_myPublicTicketWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer
				.deserialize(ns1_getConfiguration_getConfiguration_QNAME,
						bodyReader, deserializationContext);
		bodyBlockInfo = new SOAPBlockInfo(ns1_getConfiguration_getConfiguration_QNAME);
		bodyBlockInfo.setValue(child);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Same pattern as deserialize_issueTicketCreation, using the lookupProjectId request
	 * serializer and element name.
	 */
	private void deserialize_lookupProjectId(XMLReader bodyReader,
			SOAPDeserializationContext deserializationContext,
			StreamingHandlerState state) throws Exception {
		Object child;
		SOAPBlockInfo bodyBlockInfo;
		child = ns3_myPublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer
				.deserialize(ns1_lookupProjectId_lookupProjectId_QNAME,
						bodyReader, deserializationContext);
		bodyBlockInfo = new SOAPBlockInfo(ns1_lookupProjectId_lookupProjectId_QNAME);
		bodyBlockInfo.setValue(child);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Runs the operation chosen by the stored opcode. It re-reads the opcode when building the
	 * error text, so the message shows the same number that failed to match.
	 */
	protected void processingHook(StreamingHandlerState state) throws Exception {
		switch (state.getRequest().getOperationCode()) {
		case PublicTicketWebserviceEndpoint_Tie.issueTicketCreation_OPCODE:
			invoke_issueTicketCreation(state);
			break;
		case PublicTicketWebserviceEndpoint_Tie.getConfiguration_OPCODE:
			invoke_getConfiguration(state);
			break;
		case PublicTicketWebserviceEndpoint_Tie.lookupProjectId_OPCODE:
			invoke_lookupProjectId(state);
			break;
		default:
			throw new SOAPProtocolViolationException(
					"soap.operation.unrecognized", Integer
							.toString(state.getRequest().getOperationCode()));
		}
	}

	/**
	 * Returns null, not a URI, for the default envelope encoding style.
	 */
	protected String getDefaultEnvelopeEncodingStyle() {
		return null;
	}

	/**
	 * Returns an empty string, unlike the null returned by getDefaultEnvelopeEncodingStyle.
	 */
	public String getImplicitEnvelopeEncodingStyle() {
		return "";
	}

	/**
	 * Mirrors peekFirstBodyElement's mapping without throwing: null gives -1, the three request
	 * element names give 0, 1 or 2, and any other name is left to the base class.
	 */
	public int getOpcodeForFirstBodyElementName(QName firstBodyElementName) {
		if (firstBodyElementName == null) {
			return -1;
		}
		if (firstBodyElementName
				.equals(ns1_issueTicketCreation_issueTicketCreation_QNAME)) {
			return PublicTicketWebserviceEndpoint_Tie.issueTicketCreation_OPCODE;
		} else if (firstBodyElementName
				.equals(ns1_getConfiguration_getConfiguration_QNAME)) {
			return PublicTicketWebserviceEndpoint_Tie.getConfiguration_OPCODE;
		} else if (firstBodyElementName
				.equals(ns1_lookupProjectId_lookupProjectId_QNAME)) {
			return PublicTicketWebserviceEndpoint_Tie.lookupProjectId_OPCODE;
		} else {
			return super.getOpcodeForFirstBodyElementName(firstBodyElementName);
		}
	}

	/**
	 * Looks up the public method on PublicTicketWebserviceEndpoint by name and parameter types:
	 * (TicketBean) for opcode 0, no parameters for 1, and (String, String) for 2. An opcode
	 * outside these returns null. A signature change on the endpoint type surfaces here as
	 * NoSuchMethodException.
	 */
	private Method internalGetMethodForOpcode(int opCode)
			throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
		java.lang.Class c0;
		java.lang.Class[] types;
		Method m = null;
		switch (opCode) {
		case PublicTicketWebserviceEndpoint_Tie.issueTicketCreation_OPCODE:
			c0 = org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean.class;
			types = new java.lang.Class[] { c0 };
			m = org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint.class
					.getMethod("issueTicketCreation", types);
			break;
		case PublicTicketWebserviceEndpoint_Tie.getConfiguration_OPCODE:
			types = new java.lang.Class[] {};
			m = org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint.class
					.getMethod("getConfiguration", types);
			break;
		case PublicTicketWebserviceEndpoint_Tie.lookupProjectId_OPCODE:
			c0 = java.lang.String.class;
			types = new java.lang.Class[] { c0, c0 };
			m = org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint.class
					.getMethod("lookupProjectId", types);
			break;
		}
		return m;
	}

	/**
	 * One slot per opcode, indexed 0 to 2. Slots start null and are filled on first use by
	 * getMethodForOpcode. The length must match the opcode count and the bound checked there.
	 */
	private Method[] methodMap = new Method[3];

	/**
	 * Opcodes at or below -1, or at or above 3, return null without a lookup. For opcode 2, the
	 * first call resolves lookupProjectId(String, String) and stores it in slot 2, and later calls
	 * return that cached Method.
	 */
	public Method getMethodForOpcode(int opCode)
			throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
		if (opCode <= -1)
			return null;
		if (opCode >= 3)
			return null;
		if (this.methodMap[opCode] == null)
			this.methodMap[opCode] = internalGetMethodForOpcode(opCode);
		return this.methodMap[opCode];
	}

	/**
	 * Holds the prefix ns0 followed by the types namespace that the request type QNames use.
	 */
	protected String[] getNamespaceDeclarations() {
		return PublicTicketWebserviceEndpoint_Tie.myNamespace_declarations;
	}

	/**
	 * An empty array, so no SOAP header is declared as understood.
	 */
	public QName[] getUnderstoodHeaders() {
		return PublicTicketWebserviceEndpoint_Tie.understoodHeaderNames;
	}

	/**
	 * Fetches six literal serializers, one request and one response for each operation, keyed by
	 * an empty encoding-style string, the struct class and its type QName. It then initializes the
	 * three fault serializers against the same registry. The cast to CombinedSerializer fails with
	 * ClassCastException if the registry returns another serializer kind.
	 */
	private void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns3_myPublicTicketWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("",
						org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct.class,
						ns3_getConfiguration_TYPE_QNAME);
		ns2_myPublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("",
						org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct.class,
						ns2_getConfigurationResponse_TYPE_QNAME);
		ns3_myPublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("",
						org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct.class,
						ns3_issueTicketCreation_TYPE_QNAME);
		ns3_myPublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("",
						org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct.class,
						ns3_lookupProjectId_TYPE_QNAME);
		ns2_myPublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("",
						org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct.class,
						ns2_issueTicketCreationResponse_TYPE_QNAME);
		ns2_myPublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("",
						org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct.class,
						ns2_lookupProjectIdResponse_TYPE_QNAME);
		((Initializable) myPublicTicketWebserviceEndpoint_issueTicketCreation_Fault_SOAPSerializer)
				.initialize(registry);
		((Initializable) myPublicTicketWebserviceEndpoint_getConfiguration_Fault_SOAPSerializer)
				.initialize(registry);
		((Initializable) myPublicTicketWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer)
				.initialize(registry);
	}

	/**
	 * Port QName: the service namespace with local name PublicTicketWebserviceEndpoint.
	 */
	private static final QName portName = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket",
			"PublicTicketWebserviceEndpoint");
	/**
	 * Opcodes 0 to 2 serve both as switch labels and as indices into methodMap. Renumbering or
	 * adding one requires changing the array length and the bounds in getMethodForOpcode.
	 */
	private static final int issueTicketCreation_OPCODE = 0;
	private static final int getConfiguration_OPCODE = 1;
	private static final int lookupProjectId_OPCODE = 2;
	/**
	 * Each fault serializer wraps the operation's own fault serializer in a
	 * ReferenceableSerializerImpl. The three are final and are built before the constructor body
	 * calls initialize().
	 */
	private final CombinedSerializer myPublicTicketWebserviceEndpoint_issueTicketCreation_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new PublicTicketWebserviceEndpoint_issueTicketCreation_Fault_SOAPSerializer(
					true, false));
	private final CombinedSerializer myPublicTicketWebserviceEndpoint_getConfiguration_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new PublicTicketWebserviceEndpoint_getConfiguration_Fault_SOAPSerializer(
					true, false));
	private final CombinedSerializer myPublicTicketWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer = new ReferenceableSerializerImpl(
			false,
			new PublicTicketWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer(
					true, false));
	/**
	 * Element QNames in the service namespace serve a dual purpose: they identify the incoming
	 * operation and name the request body block. The TYPE QNames in the types namespace only
	 * select serializers.
	 */
	private static final QName ns1_issueTicketCreation_issueTicketCreation_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket",
			"issueTicketCreation");
	private static final QName ns3_issueTicketCreation_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
			"issueTicketCreation");
	/**
	 * Request and response serializer fields are not final. They stay null until initialize()
	 * assigns them during construction.
	 */
	private CombinedSerializer ns3_myPublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct_LiteralSerializer;
	private static final QName ns1_issueTicketCreation_issueTicketCreationResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket",
			"issueTicketCreationResponse");
	/**
	 * Response type QNames have an empty namespace, while request type QNames use the types
	 * namespace; the registry lookups in initialize() depend on this exact pairing.
	 */
	private static final QName ns2_issueTicketCreationResponse_TYPE_QNAME = new QName(
			"", "issueTicketCreationResponse");
	private CombinedSerializer ns2_myPublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct_LiteralSerializer;
	private static final QName ns1_getConfiguration_getConfiguration_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket",
			"getConfiguration");
	private static final QName ns3_getConfiguration_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
			"getConfiguration");
	private CombinedSerializer ns3_myPublicTicketWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer;
	private static final QName ns1_getConfiguration_getConfigurationResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket",
			"getConfigurationResponse");
	private static final QName ns2_getConfigurationResponse_TYPE_QNAME = new QName(
			"", "getConfigurationResponse");
	private CombinedSerializer ns2_myPublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer;
	private static final QName ns1_lookupProjectId_lookupProjectId_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket",
			"lookupProjectId");
	private static final QName ns3_lookupProjectId_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
			"lookupProjectId");
	private CombinedSerializer ns3_myPublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer;
	private static final QName ns1_lookupProjectId_lookupProjectIdResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket",
			"lookupProjectIdResponse");
	private static final QName ns2_lookupProjectIdResponse_TYPE_QNAME = new QName(
			"", "lookupProjectIdResponse");
	private CombinedSerializer ns2_myPublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct_LiteralSerializer;
	/**
	 * The first entry is the prefix and the second is the namespace it binds.
	 */
	private static final String[] myNamespace_declarations = { "ns0",
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types" };
	/**
	 * Shared empty array returned by getUnderstoodHeaders.
	 */
	private static final QName[] understoodHeaderNames = new QName[0];
}
