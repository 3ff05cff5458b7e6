/*
 * Extends the base fault serializer to read and write detail entries for
 * InvalidCommandArgumentException and UnexpectedCommandExecutionException. initialize must run
 * before either direction is used, because it fetches the per-exception serializers from the
 * registry. Reading takes the first detail entry, picks a serializer by element name and optional
 * type, and skips any further entries. Anything it does not recognise goes to the base class's
 * generic detail reading. Writing wraps the exception in a detail element using the innermost
 * serializers.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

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

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class SystemWebserviceEndpoint_setApplicationConfiguration_Fault_SOAPSerializer extends
		SOAPFaultInfoSerializer {

	/**
	 * The element name and the type name are the same QName. The element name is matched in
	 * deserializeDetail, and the type name is used for the registry lookup.
	 */
	private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/system/types",
			"InvalidCommandArgumentException");

	private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/system/types",
			"InvalidCommandArgumentException");

	private CombinedSerializer invalidCommandArgumentExceptionSerializer;

	/**
	 * The outer serializer is used for reading and for comparing XML types, while this innermost
	 * one is what serializeDetail writes with.
	 */
	private CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;

	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/system/types",
			"UnexpectedCommandExecutionException");

	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/system/types",
			"UnexpectedCommandExecutionException");

	private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;

	private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;

	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 0;

	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 1;

	public SystemWebserviceEndpoint_setApplicationConfiguration_Fault_SOAPSerializer(
			boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	/**
	 * The base initialize runs first so that inherited state is ready before the exception
	 * serializers are resolved.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		super.initialize(registry);
		invalidCommandArgumentExceptionSerializer = (CombinedSerializer) registry
				.getSerializer(
						"",
						org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,
						INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
		invalidCommandArgumentExceptionInnermostSerializer = invalidCommandArgumentExceptionSerializer
				.getInnermostSerializer();
		unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer) registry
				.getSerializer(
						"",
						org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
						UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
		unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer
				.getInnermostSerializer();
	}

	protected Object deserializeDetail(SOAPDeserializationState state,
			XMLReader reader, SOAPDeserializationContext context,
			SOAPFaultInfo fault) throws Exception {
		Object detail = null;
		Object el31 = null;
		Object el2 = null;
		Object el3 = null;
		Object el1 = null;
		boolean detailChecks = true;
		// Moves from the detail element to its first child, or to its end if it is empty.
		reader.nextElementContent();

		// An empty detail is left entirely to the base implementation.
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName entryName = reader.getName();
		// A missing type is allowed and treated as a match. For example, an
		// InvalidCommandArgumentException element with no type is read by that serializer, while
		// one with another non-array type falls through to the generic read.
		QName entryType = getType(reader);
		if (entryName
				.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
			if (((entryType == null) || entryType
					.equals(invalidCommandArgumentExceptionSerializer
							.getXmlType()))
					|| ((invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase) && entryType
							.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
				detail = invalidCommandArgumentExceptionSerializer
						.deserialize(
								INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
								reader, context);
				reader.nextElementContent();
				// Only the first matching entry becomes the detail. Later entries are skipped, and
				// the reader must then be at the end of the detail element.
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				// detailChecks is never changed from true, so the deserialized detail is returned
				// and not the state.
				return detailChecks ? detail : state;
			}
		} else if (entryName
				.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
			if (((entryType == null) || entryType
					.equals(unexpectedCommandExecutionExceptionSerializer
							.getXmlType()))
					|| ((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && entryType
							.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
				detail = unexpectedCommandExecutionExceptionSerializer
						.deserialize(
								UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
								reader, context);
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return detailChecks ? detail : state;
			}
		}

		// Reached for unknown element names and for mismatched types. The reader is then
		// positioned on that entry's start tag.
		detail = deserializeDetail(reader, context);
		return detail;
	}

	protected void serializeDetail(Object detail, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		boolean contextPushed = false;

		// A null detail is rejected outright instead of writing an empty element.
		if (detail == null)
			throw new SerializationException("soap.unexpectedNull");
		writer.startElement(DETAIL_QNAME);
		// The encoding style is pushed only when one is set. It is popped only if the push
		// reported true, which keeps the context's style stack balanced.
		if (encodingStyle != null) {
			contextPushed = context.pushEncodingStyle(encodingStyle, writer);
		}

		// A detail of any other type produces an empty detail element.
		if (detail instanceof InvalidCommandArgumentException) {
			invalidCommandArgumentExceptionInnermostSerializer
					.serialize(
							detail,
							INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
							null, writer, context);
		} else if (detail instanceof UnexpectedCommandExecutionException) {
			unexpectedCommandExecutionExceptionInnermostSerializer
					.serialize(
							detail,
							UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
							null, writer, context);
		}
		writer.endElement();

		if (contextPushed)
			context.popEncodingStyle();
	}
}
