/*
 * Dispatches two SOAP operations, getTypes and getLocales, to the L10NWebserviceEndpoint target
 * that TieBase holds. peekFirstBodyElement maps the first body element's name to an opcode and
 * stores it on the request. readFirstBodyElement uses that opcode to deserialize the body into a
 * request block, and processingHook uses it again to call the target and set a response or fault
 * block. The constructor builds the type mapping registry, and initialize then looks up the
 * serializers those steps use, so requests can be served only after construction finishes.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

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

import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;
import org.evtetro.bugwerk.naggregator.system.l10n.webservice._arrays.org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBeanArray;
import org.evtetro.bugwerk.naggregator.system.l10n.webservice._arrays.org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBeanArray;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class L10NWebserviceEndpoint_Tie extends TieBase implements SerializerConstants {

	/**
	 * Calls the target's getTypes and wraps the array as an L10NTypeBeanArray inside the response
	 * struct. The struct is written under the getTypesResponse element by the literal serializer
	 * fetched in initialize. An UnexpectedCommandExecutionException becomes a Server fault
	 * carrying the exception; a SOAPFaultException becomes a fault built from its own code,
	 * string, actor and detail; any other exception propagates to the caller.
	 */
	private void invoke_getTypes(StreamingHandlerState state) throws Exception {
		L10NWebserviceEndpoint_getTypes_RequestStruct params = null;
		Object param = state.getRequest().getBody().getValue();

		// The body value may still be wrapped in a deserialization state, in which case the
		// finished instance is taken out of it.
		if (param instanceof SOAPDeserializationState) {
			params = (L10NWebserviceEndpoint_getTypes_RequestStruct)
					((SOAPDeserializationState) param).getInstance();
		} else {
			params = (L10NWebserviceEndpoint_getTypes_RequestStruct) param;
		}
		try {
			L10NWebserviceEndpoint_getTypes_ResponseStruct resultWrapper = new L10NWebserviceEndpoint_getTypes_ResponseStruct();
			L10NTypeBean[] types = ((L10NWebserviceEndpoint) getTarget()).getTypes();
			resultWrapper.setResult(new L10NTypeBeanArray(types));
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getTypes_getTypesResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myL10NWebserviceEndpoint_getTypes_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// The fault string is the exception's class name, and the exception itself is the
			// detail, written by this operation's fault serializer.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myL10NWebserviceEndpoint_getTypes_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			// Marks the response as failed so it goes out as a fault rather than a normal reply.
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The second flag is true only when the exception carries no detail.
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Same flow as invoke_getTypes, but it calls getLocales, wraps the result in a LocaleBeanArray
	 * and uses the getLocales response element, serializer and fault serializer.
	 */
	private void invoke_getLocales(StreamingHandlerState state) throws Exception {
		L10NWebserviceEndpoint_getLocales_RequestStruct params = null;
		Object param = state.getRequest().getBody().getValue();

		if (param instanceof SOAPDeserializationState) {
			params = (L10NWebserviceEndpoint_getLocales_RequestStruct)
					((SOAPDeserializationState) param).getInstance();
		} else {
			params = (L10NWebserviceEndpoint_getLocales_RequestStruct) param;
		}
		try {
			L10NWebserviceEndpoint_getLocales_ResponseStruct resultWrapper = new L10NWebserviceEndpoint_getLocales_ResponseStruct();
			LocaleBean[] locales = ((L10NWebserviceEndpoint) getTarget()).getLocales();
			resultWrapper.setResult(new LocaleBeanArray(locales));
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getLocales_getLocalesResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myL10NWebserviceEndpoint_getLocales_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myL10NWebserviceEndpoint_getLocales_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Chooses the operation from the qualified name of the first body element alone; for example,
	 * the getLocales element in the service namespace sets opcode 1. Any other name is a protocol
	 * violation.
	 */
	protected void peekFirstBodyElement(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		if (bodyReader.getName().equals(ns1_getTypes_getTypes_QNAME)) {
			state.getRequest().setOperationCode(getTypes_OPCODE);
		} else if (bodyReader.getName().equals(ns1_getLocales_getLocales_QNAME)) {
			state.getRequest().setOperationCode(getLocales_OPCODE);
		} else {
			throw new SOAPProtocolViolationException("soap.operation.unrecognized",
					bodyReader.getName().toString());
		}
	}

	/**
	 * Relies on the opcode that peekFirstBodyElement already stored; the default branch covers an
	 * opcode outside 0 and 1.
	 */
	protected void readFirstBodyElement(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		int operationCode = state.getRequest().getOperationCode();

		switch (operationCode) {
			case getTypes_OPCODE:
				deserialize_getTypes(bodyReader, deserializationContext, state);
				break;
			case getLocales_OPCODE:
				deserialize_getLocales(bodyReader, deserializationContext, state);
				break;
			default:
				throw new SOAPProtocolViolationException("soap.operation.unrecognized",
						Integer.toString(operationCode));
		}
	}

	/**
	 * Reads the getTypes element with its request-struct literal serializer and stores the result
	 * as the request body, where invoke_getTypes later reads it.
	 */
	private void deserialize_getTypes(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		Object params = ns3_myL10NWebserviceEndpoint_getTypes_RequestStruct_LiteralSerializer
				.deserialize(ns1_getTypes_getTypes_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getTypes_getTypes_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	private void deserialize_getLocales(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		Object params = ns3_myL10NWebserviceEndpoint_getLocales_RequestStruct_LiteralSerializer
				.deserialize(ns1_getLocales_getLocales_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getLocales_getLocales_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Final step of a request: runs the invoke method for the opcode set during peeking, once the
	 * body has been deserialized.
	 */
	protected void processingHook(StreamingHandlerState state) throws Exception {
		int opcode = state.getRequest().getOperationCode();
		switch (opcode) {
			case getTypes_OPCODE:
				invoke_getTypes(state);
				break;
			case getLocales_OPCODE:
				invoke_getLocales(state);
				break;
			default:
				throw new SOAPProtocolViolationException("soap.operation.unrecognized",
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
	 * Returns -1 for a null name and 0 or 1 for the two known elements; any other name is resolved
	 * by TieBase.
	 */
	public int getOpcodeForFirstBodyElementName(QName name) {
		if (name == null) {
			return -1;
		} else if (name.equals(ns1_getTypes_getTypes_QNAME)) {
			return getTypes_OPCODE;
		} else if (name.equals(ns1_getLocales_getLocales_QNAME)) {
			return getLocales_OPCODE;
		}
		return super.getOpcodeForFirstBodyElementName(name);
	}

	/**
	 * Looks up the public no-argument method on L10NWebserviceEndpoint that matches the opcode;
	 * any other opcode yields null.
	 */
	private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
		Method method = null;
		Class cls;

		switch (opcode) {
			case getTypes_OPCODE:
				cls = L10NWebserviceEndpoint.class;
				method = cls.getMethod("getTypes", new Class[] { });
				break;
			case getLocales_OPCODE:
				cls = L10NWebserviceEndpoint.class;
				method = cls.getMethod("getLocales", new Class[] { });
				break;
		}
		return method;
	}

	/**
	 * Lazily filled cache indexed by opcode; its length of 2 must match the number of opcodes and
	 * the upper bound checked in getMethodForOpcode.
	 */
	private Method[] methodMap = new Method[2];

	/**
	 * Returns null for opcodes outside 0 to 1. Otherwise it resolves the method by reflection on
	 * the first call and returns the cached Method after that; for example, opcode 1 gives
	 * getLocales.
	 */
	public Method getMethodForOpcode(int opcode)
		throws ClassNotFoundException, NoSuchMethodException {
        
		if (opcode <= -1)
			return null;
		if (opcode >= 2)
			return null;
		if (methodMap[opcode] == null)
			methodMap[opcode] = internalGetMethodForOpcode(opcode);
		return methodMap[opcode];
	}

	protected String[] getNamespaceDeclarations() {
		return myNamespace_declarations;
	}

	public QName[] getUnderstoodHeaders() {
		return understoodHeaderNames;
	}

	/**
	 * The superclass receives the registry built by L10NWebservice_SerializerRegistry, and
	 * initialize then reads the inherited registry field, so it must come after the super call.
	 */
	public L10NWebserviceEndpoint_Tie() throws Exception {
		super(new L10NWebservice_SerializerRegistry().getRegistry());
		initialize(internalTypeMappingRegistry);
	}

	/**
	 * Fetches the four request and response literal serializers by Java class and XML type name.
	 * It then initializes the two fault serializers against the same registry so they can find the
	 * exception serializer. Until this runs, those serializer fields are null.
	 */
	private void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns3_myL10NWebserviceEndpoint_getLocales_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", 
				L10NWebserviceEndpoint_getLocales_RequestStruct.class,
				ns3_getLocales_TYPE_QNAME);
		ns2_myL10NWebserviceEndpoint_getLocales_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", 
				L10NWebserviceEndpoint_getLocales_ResponseStruct.class,
				ns2_getLocalesResponse_TYPE_QNAME);
		ns2_myL10NWebserviceEndpoint_getTypes_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", 
				L10NWebserviceEndpoint_getTypes_ResponseStruct.class,
				ns2_getTypesResponse_TYPE_QNAME);
		ns3_myL10NWebserviceEndpoint_getTypes_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", 
				L10NWebserviceEndpoint_getTypes_RequestStruct.class,
				ns3_getTypes_TYPE_QNAME);
		((Initializable) myL10NWebserviceEndpoint_getTypes_Fault_SOAPSerializer)
				.initialize(registry);
		((Initializable) myL10NWebserviceEndpoint_getLocales_Fault_SOAPSerializer)
				.initialize(registry);
	}

	// fields
	private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName(
			"http://www.vendor.example/bugwerk/naggregator/ws/l10n", "L10NWebserviceEndpoint");

	/**
	 * Operation codes that double as indexes into methodMap, so they must stay in step with its
	 * length.
	 */
	private static final int getTypes_OPCODE = 0;
	private static final int getLocales_OPCODE = 1;

	/**
	 * Fault serializer for getTypes, created with encodeType true and isNullable false and wrapped
	 * in a ReferenceableSerializerImpl; initialize must run before it is used.
	 */
	private final CombinedSerializer myL10NWebserviceEndpoint_getTypes_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new L10NWebserviceEndpoint_getTypes_Fault_SOAPSerializer(
					true, false));

	private final CombinedSerializer myL10NWebserviceEndpoint_getLocales_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new L10NWebserviceEndpoint_getLocales_Fault_SOAPSerializer(
					true, false));

	/**
	 * The ns1 names are body elements that identify operations and responses, while the ns3 and
	 * ns2 names are XML types used to look up serializers; the response type names have an empty
	 * namespace.
	 */
	private static final javax.xml.namespace.QName ns1_getTypes_getTypes_QNAME = new javax.xml.namespace.QName(
			"http://www.vendor.example/bugwerk/naggregator/ws/l10n", "getTypes");
	private static final javax.xml.namespace.QName ns3_getTypes_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "getTypes");
	private CombinedSerializer ns3_myL10NWebserviceEndpoint_getTypes_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_getTypes_getTypesResponse_QNAME = new javax.xml.namespace.QName(
			"http://www.vendor.example/bugwerk/naggregator/ws/l10n", "getTypesResponse");
	private static final javax.xml.namespace.QName ns2_getTypesResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getTypesResponse");
	private CombinedSerializer ns2_myL10NWebserviceEndpoint_getTypes_ResponseStruct_LiteralSerializer;
	private static final javax.xml.namespace.QName ns1_getLocales_getLocales_QNAME = new javax.xml.namespace.QName(
			"http://www.vendor.example/bugwerk/naggregator/ws/l10n", "getLocales");
	private static final javax.xml.namespace.QName ns3_getLocales_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "getLocales");
	private CombinedSerializer ns3_myL10NWebserviceEndpoint_getLocales_RequestStruct_LiteralSerializer;

	private static final javax.xml.namespace.QName ns1_getLocales_getLocalesResponse_QNAME = new javax.xml.namespace.QName(
			"http://www.vendor.example/bugwerk/naggregator/ws/l10n", "getLocalesResponse");
	private static final javax.xml.namespace.QName ns2_getLocalesResponse_TYPE_QNAME = new javax.xml.namespace.QName(
			"", "getLocalesResponse");
	private CombinedSerializer ns2_myL10NWebserviceEndpoint_getLocales_ResponseStruct_LiteralSerializer;
    /**
     * Prefix and namespace pairs declared on the envelope, binding ns0 to the types namespace.
     */
    private static final String[] myNamespace_declarations = {
        "ns0", "http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types",
        };
    /**
     * Empty, so this tie declares no SOAP headers as understood.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames = {
        };
}
