/*
 * Converts the detail of a SOAP fault for the createUser operation to and from XML, for three
 * fault types: FunctionDisabledException, InvalidCommandArgumentException and
 * UnexpectedCommandExecutionException. initialize must run first, because it fetches from the
 * registry the per-type serializers that both directions depend on. When reading, the name of the
 * first child element of the detail picks the serializer, and the declared type confirms the
 * choice. Anything it does not recognise goes to the inherited two-argument deserializeDetail.
 * When writing, the runtime class of the fault object picks the serializer, and the result is
 * wrapped in a detail element under the active encoding style.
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

import org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class PublicUserWebserviceEndpoint_createUser_Fault_SOAPSerializer
		extends SOAPFaultInfoSerializer {

	/**
	 * Element name that marks this fault inside the detail; the _TYPE_QNAME paired with it has the
	 * same namespace and local part but is used only for the registry lookup in initialize.
	 */
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"UnexpectedCommandExecutionException");
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"UnexpectedCommandExecutionException");

	/**
	 * The outer serializer reads the element and supplies the XML type to compare against; the
	 * innermost serializer, taken from it, writes the element in serializeDetail.
	 */
	private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
	private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;

	private static final QName FUNCTION_DISABLED_EXCEPTION_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"FunctionDisabledException");
	private static final QName FUNCTION_DISABLED_EXCEPTION_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"FunctionDisabledException");

	private CombinedSerializer functionDisabledExceptionSerializer;
	private CombinedSerializer functionDisabledExceptionInnermostSerializer;

	private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"InvalidCommandArgumentException");
	private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"InvalidCommandArgumentException");

	private CombinedSerializer invalidCommandArgumentExceptionSerializer;
	private CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;

	private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
	private static final int FUNCTION_DISABLED_EXCEPTION_INDEX = 1;
	private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 2;

	public PublicUserWebserviceEndpoint_createUser_Fault_SOAPSerializer(
			boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	/**
	 * The superclass is initialised first, then each outer serializer is fetched and its innermost
	 * one taken from it; if this is skipped, every serializer field stays null and both directions
	 * fail.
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

		functionDisabledExceptionSerializer = (CombinedSerializer) registry
				.getSerializer("", FunctionDisabledException.class,
						FUNCTION_DISABLED_EXCEPTION_TYPE_QNAME);
		functionDisabledExceptionInnermostSerializer = functionDisabledExceptionSerializer
				.getInnermostSerializer();

		invalidCommandArgumentExceptionSerializer = (CombinedSerializer) registry
				.getSerializer("", InvalidCommandArgumentException.class,
						INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
		invalidCommandArgumentExceptionInnermostSerializer = invalidCommandArgumentExceptionSerializer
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

		// Moves into the detail element; a detail with no child lands directly on its end tag
		// (state 2) and is handed to the generic handler.
		reader.nextElementContent();
		if (reader.getState() == 2) {
			return deserializeDetail(reader, context);
		}
		// Past this check the reader must sit on a start tag (state 1), which is the one detail
		// entry examined.
		XMLReaderUtil.verifyReaderState(reader, 1);

		QName namei = reader.getName();
		// Type declared on the element itself; null when the element carries none, which each
		// branch below accepts.
		QName typei = getType(reader);
		// An element is accepted when its name matches and it declares no type, the serializer's
		// exact type, or the SOAP array type for an array serializer; a matching name with some
		// other type drops to the fallback at the end.
		if (namei.equals(FUNCTION_DISABLED_EXCEPTION_QNAME)) {
			if ((typei == null)
					|| (typei.equals(functionDisabledExceptionSerializer
							.getXmlType()))
					|| ((functionDisabledExceptionSerializer instanceof ArraySerializerBase) && (typei
							.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
				memberValue = functionDisabledExceptionSerializer.deserialize(
						FUNCTION_DISABLED_EXCEPTION_QNAME, reader, context);

				// Steps past the end of the entry just read and skips any further entries, so the
				// reader must finish on the end tag of the detail.
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, 2);
				return cmp != 0 ? memberValue : returnValue;
			}
		} else if (namei.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
			if ((typei == null)
					|| (typei.equals(invalidCommandArgumentExceptionSerializer
							.getXmlType()))
					|| ((invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase) && (typei
							.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
				memberValue = invalidCommandArgumentExceptionSerializer
						.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
								reader, context);

				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, 2);
				return cmp != 0 ? memberValue : returnValue;
			}
		} else if (namei.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
			if ((typei == null)
					|| (typei.equals(unexpectedCommandExecutionExceptionSerializer
							.getXmlType()))
					|| ((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && (typei
							.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
				memberValue = unexpectedCommandExecutionExceptionSerializer
						.deserialize(
								UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
								reader, context);

				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, 2);
				return cmp != 0 ? memberValue : returnValue;
			}
		}

		// Reached for an unknown element name or a mismatched type; the entry is left for the
		// inherited generic handling.
		return deserializeDetail(reader, context);
	}

	protected void serializeDetail(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// A null detail is rejected before anything is written, so no half-open detail element is
		// left in the output.
		if (obj == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		int __memRef = 0;
		// Records whether the push took effect, so that the style is popped only in that case and
		// the context stack stays balanced.
		if (encodingStyle != null) {
			__memRef = context.pushEncodingStyle(encodingStyle, writer) ? 1 : 0;
		}
		// The first matching instanceof check wins; an object that matches none of the three types
		// produces an empty detail element.
		if ((obj instanceof FunctionDisabledException)) {
			functionDisabledExceptionInnermostSerializer.serialize(obj,
					FUNCTION_DISABLED_EXCEPTION_QNAME, null, writer, context);
		} else if ((obj instanceof InvalidCommandArgumentException)) {
			invalidCommandArgumentExceptionInnermostSerializer.serialize(obj,
					INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer,
					context);
		} else if ((obj instanceof UnexpectedCommandExecutionException)) {
			unexpectedCommandExecutionExceptionInnermostSerializer.serialize(obj,
					UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer,
					context);
		}

		// The detail element is closed while its encoding style is still pushed; the style is
		// popped only after that.
		writer.endElement();
		if (__memRef != 0) {
			context.popEncodingStyle();
		}
	}
}
