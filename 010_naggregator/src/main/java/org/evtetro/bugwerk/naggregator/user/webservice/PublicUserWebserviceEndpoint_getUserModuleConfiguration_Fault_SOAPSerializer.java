/*
 * Converts the detail of a getUserModuleConfiguration fault to and from XML for a single fault
 * type, UnexpectedCommandExecutionException. initialize fetches that type's serializer from the
 * registry and takes its innermost serializer; both must be set before either direction runs.
 * Reading accepts the detail entry only if its name matches and its declared type fits; anything
 * else, or an empty detail, goes to the inherited two-argument deserializeDetail. Writing wraps
 * the serialized fault in a detail element under the active encoding style.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class PublicUserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPSerializer
		extends SOAPFaultInfoSerializer {

	/**
	 * Element name used inside the detail; the identical _TYPE_QNAME is used only for the registry
	 * lookup.
	 */
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"UnexpectedCommandExecutionException");
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"UnexpectedCommandExecutionException");

	private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
	private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;

	private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

	public PublicUserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPSerializer(
			boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	/**
	 * Calls the superclass first, then fills both serializer fields, which stay null until this
	 * runs.
	 */
	@Override
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		super.initialize(registry);
		unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer) registry
				.getSerializer(
						"",
						UnexpectedCommandExecutionException.class,
						UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
		unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer
				.getInnermostSerializer();
	}

	protected Object deserializeDetail(SOAPDeserializationState state,
			XMLReader reader, SOAPDeserializationContext context,
			SOAPFaultInfo fi) throws Exception {
		Object memberValue = null;
		Object returnValue = null;

		returnValue = null;
		int cmp = -1;
		boolean doneProcessingEnclosedElement = false;

		// An empty detail puts the reader straight on its end tag (state 2) and goes to the
		// generic handler.
		reader.nextElementContent();
		if (reader.getState() == 2) {
			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, 1);

		QName namei = reader.getName();
		QName typei = getType(reader);
		// Accepted when the type is absent, equals the serializer's type, or is the SOAP array
		// type for an array serializer; otherwise it falls through to the generic handler.
		if (namei.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
			if ((typei == null)
					|| (typei.equals(unexpectedCommandExecutionExceptionSerializer
							.getXmlType()))
					|| ((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && (typei
							.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
				memberValue = unexpectedCommandExecutionExceptionSerializer
						.deserialize(
								UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
								reader, context);

				// Skips any later entries, and the reader must then be on the detail's end tag.
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, 2);
				return cmp != 0 ? memberValue : returnValue;
			}
		}

		return deserializeDetail(reader, context);
	}

	protected void serializeDetail(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		if (obj == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		// A detail of any other class is written as an empty detail element.
		writer.startElement(DETAIL_QNAME);
		int __memRef = 0;
		// The style is popped only if the push reported a change, which keeps the context stack
		// balanced.
		if (encodingStyle != null) {
			__memRef = context.pushEncodingStyle(encodingStyle, writer) ? 1 : 0;
		}
		if ((obj instanceof UnexpectedCommandExecutionException)) {
			unexpectedCommandExecutionExceptionInnermostSerializer.serialize(obj,
					UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer,
					context);
		}

		writer.endElement();
		if (__memRef != 0) {
			context.popEncodingStyle();
		}
	}
}
