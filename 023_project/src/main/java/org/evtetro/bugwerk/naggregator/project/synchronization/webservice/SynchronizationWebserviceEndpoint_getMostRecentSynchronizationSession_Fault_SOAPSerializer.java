/*
 * Reads and writes the detail part of the SOAP fault for getMostRecentSynchronizationSession,
 * which carries an InvalidCommandArgumentException or an UnexpectedCommandExecutionException.
 * initialize must run before either direction is used, because it fetches each exception's
 * serializer from the registry and caches it along with its innermost serializer. On read,
 * deserializeDetail picks a serializer by the first detail entry's element name and declared type,
 * discards any further entries, and otherwise falls back to the base class's generic detail
 * reading. On write, serializeDetail picks a serializer by the runtime class of the detail object.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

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

public class SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_Fault_SOAPSerializer
	extends SOAPFaultInfoSerializer {

	/**
	 * The element name and the XML type name are the same QName. The name selects the branch on
	 * read and is the element written on write, while the type QName is only used for the registry
	 * lookup.
	 */
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");

	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");

	private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;

	private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;

	private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");

	private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");

	private CombinedSerializer invalidCommandArgumentExceptionSerializer;

	private CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;

	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

	public SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_Fault_SOAPSerializer(
		boolean encodeType,
		boolean isNullable) {
		super(encodeType, isNullable);
	}

	/**
	 * Calls the base initialize first, then looks up each exception serializer by Java class and
	 * schema type with an empty encoding style. Writes use the innermost serializer, while reads
	 * go through the outer one.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
		super.initialize(registry);
		unexpectedCommandExecutionExceptionSerializer = (
			(CombinedSerializer)registry.getSerializer(
				"",
				UnexpectedCommandExecutionException.class,
				UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME));
		unexpectedCommandExecutionExceptionInnermostSerializer
			= unexpectedCommandExecutionExceptionSerializer.
				getInnermostSerializer();
		invalidCommandArgumentExceptionSerializer = (
			(CombinedSerializer)registry.getSerializer(
				"",
				InvalidCommandArgumentException.class,
				INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME));
		invalidCommandArgumentExceptionInnermostSerializer
			= invalidCommandArgumentExceptionSerializer.
				getInnermostSerializer();
	}

	/**
	 * Returns the deserialized exception, or whatever the base deserializeDetail(reader, context)
	 * produces when the entry is not recognised.
	 */
	protected Object deserializeDetail(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context,
		SOAPFaultInfo instance) throws Exception {
		boolean isComplete = true;
		Object detailObj = null;
		Object detailParts[] = null;
		Object parts[] = null;
		Object part = null;
		// Steps into the detail element. A detail that closes at once, with no entries, is handed
		// to the base class.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) {

			return deserializeDetail(reader, context);
		}

		// The reader must now be on a start tag. getType gives the entry's declared type, or null
		// when none is declared.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName detailEntryName = reader.getName();
		QName detailEntryType = getType(reader);

		// For each exception the match order is: no declared type, then the serializer's own XML
		// type, then the SOAP-encoded array type, but only if the serializer is an array
		// serializer. Any other declared type falls through to the base class at the end.
		if (detailEntryName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME))
		{
			if (detailEntryType == null) {
				detailObj = invalidCommandArgumentExceptionSerializer.deserialize(
					INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
					reader,
					context);
				// After reading the entry, the code advances and discards any remaining detail
				// entries, so only the first one counts. It then requires the detail end tag.
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				// isComplete is set to true and never changed in this method, so the deserialized
				// object is returned rather than the state.
				return isComplete ? detailObj : state;
			} else if (detailEntryType.equals(invalidCommandArgumentExceptionSerializer.getXmlType())) {
				detailObj = invalidCommandArgumentExceptionSerializer.deserialize(
					INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
					reader,
					context);
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? detailObj : state;
			} else if (invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase) {
				if (detailEntryType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {
					detailObj = invalidCommandArgumentExceptionSerializer.deserialize(
						INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
						reader,
						context);
					reader.nextElementContent();
					skipRemainingDetailEntries(reader);
					XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
					return isComplete ? detailObj : state;
				}
			}
		}
		else if (detailEntryName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME))
		{
			if (detailEntryType == null) {
				detailObj = unexpectedCommandExecutionExceptionSerializer.deserialize(
					UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
					reader,
					context);
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? detailObj : state;
			} else if (detailEntryType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())) {
				detailObj = unexpectedCommandExecutionExceptionSerializer.deserialize(
					UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
					reader,
					context);
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return isComplete ? detailObj : state;
			} else if (unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) {
				if (detailEntryType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {
					detailObj = unexpectedCommandExecutionExceptionSerializer.deserialize(
						UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
						reader,
						context);
					reader.nextElementContent();
					skipRemainingDetailEntries(reader);
					XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
					return isComplete ? detailObj : state;
				}
			}
		}
		// Reached for an unknown element name, or a declared type that matched none of the steps.
		// The base class reads such detail its own way.
		return deserializeDetail(reader, context);
	}

	/**
	 * Wraps the exception in a detail element, pushing this serializer's encoding style for the
	 * duration when one is set.
	 */
	protected void serializeDetail(
		Object detail,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		// A null detail is rejected before anything is written, so no detail element is left open.
		if (detail == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean pushEncodingStyleStack = false;
		// The result of pushEncodingStyle records whether a push actually happened. The pop at the
		// end runs only in that case, which keeps the context's style stack balanced.
		if (encodingStyle != null) {
			pushEncodingStyleStack = context.pushEncodingStyle(encodingStyle, writer);
		}
		// InvalidCommandArgumentException is checked first. A detail of any class other than the
		// two exceptions produces an empty detail element.
		if (detail instanceof InvalidCommandArgumentException)
		{
			invalidCommandArgumentExceptionInnermostSerializer.serialize(
				detail,
				INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
				null,
				writer,
				context);
		}
		else if (detail instanceof UnexpectedCommandExecutionException)
		{
			unexpectedCommandExecutionExceptionInnermostSerializer.serialize(
				detail,
				UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
				null,
				writer,
				context);
		}
		// Closes the detail element before restoring the encoding style.
		writer.endElement();
		if (pushEncodingStyleStack) {
			context.popEncodingStyle();
		}
	}
}
