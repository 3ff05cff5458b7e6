/*
 * Serves the SOAP endpoint for its single operation, setApplicationConfiguration, by turning an
 * incoming request into a call on the SystemWebserviceEndpoint target and writing back either a
 * response struct or a fault. peekFirstBodyElement maps the first body element name to an
 * operation code. readFirstBodyElement and processingHook both switch on that code, so it must be
 * set first. readFirstBodyElement stores the deserialized request struct as the request body, and
 * invoke_setApplicationConfiguration unwraps it, calls the target and sets the response body. The
 * request, response and fault serializers are resolved once in the constructor and shared by every
 * request.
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

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class SystemWebserviceEndpoint_Tie extends TieBase implements
		SerializerConstants {
	private static final QName portName = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/system",
			"SystemWebserviceEndpoint");

	/**
	 * Operation code 0 is the only operation, and it is also the index of the single slot in
	 * methodMap.
	 */
	private static final int setApplicationConfiguration_OPCODE = 0;

	/**
	 * Writes the fault detail for the two declared exceptions. The custom serializer cannot
	 * resolve its per-exception serializers until initialize passes it the registry, so it cannot
	 * be used before the constructor finishes.
	 */
	private final CombinedSerializer faultSerializer = new ReferenceableSerializerImpl(
			false,
			new SystemWebserviceEndpoint_setApplicationConfiguration_Fault_SOAPSerializer(
					true, false));

	/**
	 * This element name, in the service namespace, is what peek, read and
	 * getOpcodeForFirstBodyElementName match against. The type name below, in the types namespace,
	 * is used only to look up the request serializer.
	 */
	private static final QName SET_APPLICATION_CONFIGURATION_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/system",
			"setApplicationConfiguration");

	private static final QName SET_APPLICATION_CONFIGURATION_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/system/types",
			"setApplicationConfiguration");

	private CombinedSerializer requestStructSerializer;

	private static final QName SET_APPLICATION_CONFIGURATION_RESPONSE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/system",
			"setApplicationConfigurationResponse");

	/**
	 * Unlike the request type, the response type name has no namespace, and initialize uses it
	 * as-is for the registry lookup.
	 */
	private static final QName SET_APPLICATION_CONFIGURATION_RESPONSE_TYPE_QNAME = new QName(
			"", "setApplicationConfigurationResponse");

	private CombinedSerializer responseStructSerializer;

	/**
	 * Holds a prefix and its namespace URI as consecutive entries.
	 */
	private static final String[] namespaceDeclarations = {
			"ns0",
			"http://www.evtetro.org/bugwerk/naggregator/ws/system/types" };

	/**
	 * The tie understands no SOAP headers.
	 */
	private static final QName[] understoodHeaderNames = new QName[0];

	/**
	 * initialize must run here. Without it, requestStructSerializer and responseStructSerializer
	 * stay null, and faultSerializer never gets its exception serializers.
	 */
	public SystemWebserviceEndpoint_Tie() throws Exception {
		super(new SystemWebservice_SerializerRegistry().getRegistry());
		initialize(internalTypeMappingRegistry);
	}

	private void invoke_setApplicationConfiguration(
			StreamingHandlerState streamingHandlerState) throws Exception {
		Object retVal = null;
		SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct setApplicationConfiguration_RequestStruct = null;

		// The body value was put there by deserialize_setApplicationConfiguration without any
		// further conversion.
		Object request = streamingHandlerState.getRequest().getBody()
				.getValue();

		// When deserialization handed back a SOAPDeserializationState instead of the finished
		// object, getInstance yields the object that was built. Both branches end with the same
		// cast to the request struct.
		if (request instanceof SOAPDeserializationState) {
			request = ((SOAPDeserializationState) request).getInstance();
			setApplicationConfiguration_RequestStruct = (SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct) request;
		} else
			setApplicationConfiguration_RequestStruct = (SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct) request;

		// The call's result is not used. On success the response is a new request-independent
		// struct written by responseStructSerializer.
		try {
			((SystemWebserviceEndpoint) getTarget())
					.setApplicationConfiguration(setApplicationConfiguration_RequestStruct
							.getApplicationConfigurationBean_1());
			SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct setApplicationConfiguration_ResponseStruct = new SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct();

			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SET_APPLICATION_CONFIGURATION_RESPONSE_QNAME);

			bodyBlock.setValue(setApplicationConfiguration_ResponseStruct);
			bodyBlock.setSerializer(responseStructSerializer);
			streamingHandlerState.getResponse().setBody(bodyBlock);

		} catch (InvalidCommandArgumentException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException",
					null, e);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(soapFaultInfo);
			bodyBlock.setSerializer(faultSerializer);
			streamingHandlerState.getResponse().setBody(bodyBlock);
			streamingHandlerState.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
					null, e);
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(soapFaultInfo);
			bodyBlock.setSerializer(faultSerializer);
			streamingHandlerState.getResponse().setBody(bodyBlock);
			streamingHandlerState.getResponse().setFailure(true);
		} catch (SOAPFaultException e) {
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(
					e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
					SOAPConstants.QNAME_SOAP_FAULT);
			bodyBlock.setValue(soapFaultInfo);
			bodyBlock.setSerializer(new SOAPFaultInfoSerializer(false, 
					( e.getDetail() == null )) );
			streamingHandlerState.getResponse().setBody(bodyBlock);
			streamingHandlerState.getResponse().setFailure(true);
		}
	}

	/**
	 * Only the setApplicationConfiguration element is accepted. Any other first body element stops
	 * processing with an unrecognized-operation error naming the element.
	 */
	protected void peekFirstBodyElement(XMLReader bodyReader,
			SOAPDeserializationContext deserializationContext,
			StreamingHandlerState streamingHandlerState) throws Exception {
		if (bodyReader.getName().equals(SET_APPLICATION_CONFIGURATION_QNAME)) {
			streamingHandlerState.getRequest().setOperationCode(
					setApplicationConfiguration_OPCODE);
		} else {
			throw new SOAPProtocolViolationException(
					"soap.operation.unrecognized", bodyReader.getName()
							.toString());
		}
	}

	/**
	 * Relies on the code set by peekFirstBodyElement. Any other code, which peek never sets, is
	 * reported as unrecognized.
	 */
	protected void readFirstBodyElement(XMLReader bodyReader,
			SOAPDeserializationContext deserializationContext,
			StreamingHandlerState streamingHandlerState) throws Exception {
		int opcode = streamingHandlerState.getRequest().getOperationCode();
		switch (opcode) {
		case setApplicationConfiguration_OPCODE:
			deserialize_setApplicationConfiguration(bodyReader,
					deserializationContext, streamingHandlerState);
			return;
		default:
			throw new SOAPProtocolViolationException(
					"soap.operation.unrecognized", Integer.toString(opcode));
		}
	}

	/**
	 * The block carries only the value and no serializer, because it is consumed in-process by
	 * invoke_setApplicationConfiguration, not written out.
	 */
	private void deserialize_setApplicationConfiguration(
			XMLReader bodyReader,
			SOAPDeserializationContext deserializationContext,
			StreamingHandlerState streamingHandlerState) throws Exception {
		Object value = requestStructSerializer.deserialize(
				SET_APPLICATION_CONFIGURATION_QNAME, bodyReader,
				deserializationContext);
		SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
				SET_APPLICATION_CONFIGURATION_QNAME);
		bodyBlock.setValue(value);
		streamingHandlerState.getRequest().setBody(bodyBlock);
	}

	/**
	 * Runs the operation selected by the request's code. For example, code 0 leads to
	 * invoke_setApplicationConfiguration.
	 */
	protected void processingHook(
			StreamingHandlerState streamingHandlerState) throws Exception {
		switch (streamingHandlerState.getRequest().getOperationCode()) {
		case setApplicationConfiguration_OPCODE:
			invoke_setApplicationConfiguration(streamingHandlerState);
			return;
		default:
			throw new SOAPProtocolViolationException(
					"soap.operation.unrecognized", Integer
							.toString(streamingHandlerState.getRequest()
									.getOperationCode()));
		}
	}

	protected String getDefaultEnvelopeEncodingStyle() {
		return null;
	}

	public String getImplicitEnvelopeEncodingStyle() {
		return "";
	}

	/**
	 * A null name yields -1. Names other than the one operation are left to the base class.
	 */
	public int getOpcodeForFirstBodyElementName(QName bodyFirst) {
		if (bodyFirst == null)
			return -1;
		if (bodyFirst.equals(SET_APPLICATION_CONFIGURATION_QNAME))
			return setApplicationConfiguration_OPCODE;
		return super.getOpcodeForFirstBodyElementName(bodyFirst);
	}

	/**
	 * Finds the target's setApplicationConfiguration(ApplicationConfigurationBean) by reflection.
	 * Any other code returns null.
	 */
	private Method internalGetMethodForOpcode(int opcode)
			throws ClassNotFoundException, NoSuchMethodException {
		Method method = null;
		switch (opcode) {
		case setApplicationConfiguration_OPCODE: {
			Class[] paramTypes = new Class[1];
			paramTypes[0] = ApplicationConfigurationBean.class;
			method = SystemWebserviceEndpoint.class.getMethod(
					"setApplicationConfiguration", paramTypes);
		}
		}
		return method;
	}

	/**
	 * Caches reflected methods, with one slot per operation code.
	 */
	private Method[] methodMap = new Method[1];

	/**
	 * Codes outside 0..0 return null without touching the array; for example, -1 and 1 both return
	 * null. For code 0, the first call performs the reflective lookup and stores it, and later
	 * calls return the cached Method.
	 */
	public Method getMethodForOpcode(int opcode)
			throws ClassNotFoundException, NoSuchMethodException {
		if (opcode <= -1)
			return null;

		if (opcode >= 1) {
			return null;
		} else {
			if (methodMap[opcode] == null)
				methodMap[opcode] = internalGetMethodForOpcode(opcode);
			return methodMap[opcode];
		}
	}

	protected String[] getNamespaceDeclarations() {
		return namespaceDeclarations;
	}

	public QName[] getUnderstoodHeaders() {
		return understoodHeaderNames;
	}

	/**
	 * Both struct serializers are looked up by Java class plus XML type. faultSerializer receives
	 * the registry so that it can resolve its exception serializers in turn.
	 */
	private void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		responseStructSerializer = (CombinedSerializer) registry
				.getSerializer(
						"",
						org.evtetro.bugwerk.naggregator.system.webservice.SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct.class,
						SET_APPLICATION_CONFIGURATION_RESPONSE_TYPE_QNAME);
		requestStructSerializer = (CombinedSerializer) registry
				.getSerializer(
						"",
						org.evtetro.bugwerk.naggregator.system.webservice.SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct.class,
						SET_APPLICATION_CONFIGURATION_TYPE_QNAME);
		((Initializable) faultSerializer).initialize(registry);
	}
}
