/*
 * Reads and writes the SOAP fault detail for setConfiguration, mapping the detail's child element
 * to one of two exception types, InvalidCommandArgumentException and
 * UnexpectedCommandExecutionException. initialize must run before either direction. It fetches a
 * serializer for each exception type from the registry and keeps two forms of it: the outer
 * serializer is used when reading and its innermost serializer is used when writing. When reading,
 * the child's element name picks the serializer; when writing, the fault object's runtime class
 * picks it. On reading, a child that matches neither exception type is passed to the base class's
 * generic detail handling.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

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

public class TicketWebserviceEndpoint_setConfiguration_Fault_SOAPSerializer
	extends SOAPFaultInfoSerializer {

	/**
	 * Element name of an InvalidCommandArgumentException entry inside the detail.
	 * deserializeDetail compares the current element with it, and serializeDetail writes the entry
	 * under it.
	 */
	private static final QName INVALID_COMMAND_ARGUMENT_QNAME = new QName(
		"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
		"InvalidCommandArgumentException");

	/**
	 * XML type under which the registry is asked for the InvalidCommandArgumentException
	 * serializer. Its namespace and local part equal the element name above, but it plays the
	 * separate type role.
	 */
	private static final QName INVALID_COMMAND_ARGUMENT_TYPE_QNAME = new QName(
		"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
		"InvalidCommandArgumentException");
	/**
	 * Outer serializer used by deserializeDetail, which also reads its XML type for the xsi:type
	 * check. It stays null until initialize runs.
	 */
	private CombinedSerializer invalidCommandArgumentSerializer;
	/**
	 * Innermost serializer unwrapped from the one above, which serializeDetail uses to write the
	 * exception's content.
	 */
	private CombinedSerializer invalidCommandArgumentInnerSerializer;

	/**
	 * Element name of an UnexpectedCommandExecutionException entry, matched on reading and written
	 * on serializing.
	 */
	private static final QName UNEXPECTED_COMMAND_EXECUTION_QNAME = new QName(
		"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
		"UnexpectedCommandExecutionException");

	/**
	 * Type name used only for the registry lookup of the UnexpectedCommandExecutionException
	 * serializer.
	 */
	private static final QName UNEXPECTED_COMMAND_EXECUTION_TYPE_QNAME = new QName(
		"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
		"UnexpectedCommandExecutionException");
	/**
	 * Outer and inner serializers for UnexpectedCommandExecutionException, split between reading
	 * and writing in the same way as the pair above.
	 */
	private CombinedSerializer unexpectedCommandExecutionSerializer;
	private CombinedSerializer unexpectedCommandExecutionInnerSerializer;

	private static final int INVALID_COMMAND_ARGUMENT_INDEX = 0;
	private static final int UNEXPECTED_COMMAND_EXECUTION_INDEX = 1;

	public TicketWebserviceEndpoint_setConfiguration_Fault_SOAPSerializer(
		boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {

		// Base initialization comes first so the inherited state is ready before the two exception
		// serializers are fetched.
		super.initialize(registry);

		// The cast to CombinedSerializer is needed because getInnermostSerializer and getXmlType
		// are called on the result.
		invalidCommandArgumentSerializer = (CombinedSerializer) registry
			.getSerializer("",
				InvalidCommandArgumentException.class,
				INVALID_COMMAND_ARGUMENT_TYPE_QNAME);

		invalidCommandArgumentInnerSerializer = invalidCommandArgumentSerializer
			.getInnermostSerializer();

		unexpectedCommandExecutionSerializer = (CombinedSerializer) registry
			.getSerializer("",
				UnexpectedCommandExecutionException.class,
				UNEXPECTED_COMMAND_EXECUTION_TYPE_QNAME);

		unexpectedCommandExecutionInnerSerializer = unexpectedCommandExecutionSerializer
			.getInnermostSerializer();
	}

	protected Object deserializeDetail(SOAPDeserializationState state,
			XMLReader reader, SOAPDeserializationContext context,
			SOAPFaultInfo fault) throws Exception {

		boolean hasFaultSubcode = true;
		Object result = null;
		Object obj = null;
		QName elementName = null;

		// Moves from the detail start tag to its first child, or to the detail end tag when the
		// detail is empty.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) {
			// An empty detail is handed to the base class's two-argument overload.
			return deserializeDetail(reader, context);
		}

		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

		elementName = reader.getName();
		// Holds the child's xsi:type, or null when the attribute is absent.
		QName xsiTypeName = getType(reader);

		if (elementName.equals(INVALID_COMMAND_ARGUMENT_QNAME)) {

			// Accepts the entry when it has no xsi:type, when the xsi:type names this serializer's
			// XML type, or when it is a SOAP-encoded array and the serializer handles arrays. For
			// example, an xsi:type of some other type skips the branch and ends in the generic
			// fallback below.
			if ((xsiTypeName == null)
				|| xsiTypeName
					.equals(invalidCommandArgumentSerializer
						.getXmlType())
				|| ((invalidCommandArgumentSerializer instanceof ArraySerializerBase) && xsiTypeName
					.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {

				result = invalidCommandArgumentSerializer
					.deserialize(INVALID_COMMAND_ARGUMENT_QNAME,
						reader, context);
				// Steps past the read entry and skips any further detail children, so the reader
				// must then stand on the detail end tag.
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return hasFaultSubcode ? result : (Object) state;
			}
		} else if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_QNAME)) {

			if ((xsiTypeName == null)
				|| xsiTypeName
					.equals(unexpectedCommandExecutionSerializer
						.getXmlType())
				|| ((unexpectedCommandExecutionSerializer instanceof ArraySerializerBase) && xsiTypeName
					.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {

				result = unexpectedCommandExecutionSerializer
					.deserialize(UNEXPECTED_COMMAND_EXECUTION_QNAME,
						reader, context);
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return hasFaultSubcode ? result : (Object) state;
			}
		}
		// Reached for an unknown element name or a rejected xsi:type. The reader still sits on
		// that child when the base overload takes over.
		return deserializeDetail(reader, context);
	}

	protected void serializeDetail(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {

		// A null fault object is rejected before anything is written.
		if (obj == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean isInline = false;
		// encodingStyle is inherited. When it is set, it is pushed for the detail content, and
		// isInline records whether a matching pop is owed afterwards.
		if (encodingStyle != null) {
			isInline = context.pushEncodingStyle(encodingStyle, writer);
		}
		// The exception's content is written under its entry name, with null passed for the type
		// argument.
		if (obj instanceof InvalidCommandArgumentException) {
			invalidCommandArgumentInnerSerializer
				.serialize(obj, INVALID_COMMAND_ARGUMENT_QNAME,
					null, writer, context);
		} else if (obj instanceof UnexpectedCommandExecutionException) {
			unexpectedCommandExecutionInnerSerializer
				.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_QNAME, null,
					writer, context);
		}
		writer.endElement();

		if (isInline) {
			context.popEncodingStyle();
		}
	}
}
