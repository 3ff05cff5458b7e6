/*
 * Reads and writes the detail part of SOAP faults for createBankAccount, which can carry an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize lets the
 * superclass initialize, then fetches a serializer for each exception type plus its innermost
 * serializer. deserializeDetail decodes the first detail entry when its element name and type
 * match one of the two; otherwise it hands the detail to the inherited two-argument
 * deserializeDetail. serializeDetail writes the exception inside a detail element.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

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

public class AccountingWebserviceEndpoint_createBankAccount_Fault_SOAPSerializer
	extends SOAPFaultInfoSerializer {

	//  UnexpectedCommandExecutionException
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME =
		new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"UnexpectedCommandExecutionException");
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME =
		new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"UnexpectedCommandExecutionException");
	/**
	 * The full serializer is used for reading; the innermost one below is what serializeDetail
	 * writes with.
	 */
	private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
	private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
	//  InvalidCommandArgumentException
	private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME =
		new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"InvalidCommandArgumentException");
	private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME =
		new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"InvalidCommandArgumentException");
	private CombinedSerializer invalidCommandArgumentExceptionSerializer;
	private CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;

	private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
	private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;

	public AccountingWebserviceEndpoint_createBankAccount_Fault_SOAPSerializer(
		boolean encodeType,
		boolean isNullable) {
		super(encodeType, isNullable);
	}

	/**
	 * Both serializer pairs are null until this runs, so it must precede any serialize or
	 * deserialize call.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
		super.initialize(registry);
		unexpectedCommandExecutionExceptionSerializer =
			(CombinedSerializer) registry.getSerializer(
				"",
				UnexpectedCommandExecutionException.class,
				UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
			unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();

		invalidCommandArgumentExceptionSerializer =
			(CombinedSerializer) registry.getSerializer(
				"",
				InvalidCommandArgumentException.class,
				INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
			invalidCommandArgumentExceptionInnermostSerializer = invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
	}

	/**
	 * Works on the first child of the detail element only, and the element name picks the
	 * exception type. A type attribute is accepted when it is absent, equal to that serializer's
	 * XML type, or the SOAP-encoded array type for an array serializer. Any other value sends the
	 * detail to the inherited handler. After a match, the remaining detail entries are skipped and
	 * the reader must end on the detail end tag; the decoded exception is returned.
	 */
	protected Object deserializeDetail(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context,
		SOAPFaultInfo faultInfo)
		throws Exception {
		boolean returnAsIs = true;
		Object member = null;
		java.lang.Object returnObj = null;
		QName name = null;
		QName type = null;

		reader.nextElementContent();
		// An empty detail has no entry to decode, so the inherited handler deals with it.
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}

		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		name = reader.getName();
		type = getType(reader);

		if (name.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
			if (!(type == null
				|| type.equals(invalidCommandArgumentExceptionSerializer.getXmlType())
				|| ((invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase) && type.equals(
					SOAPConstants.QNAME_ENCODING_ARRAY)))) {
				return deserializeDetail(reader, context);
			}
			member = invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
			returnObj = member;
			reader.nextElementContent();
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			return returnAsIs ? returnObj : (Object) state;
		} else {
			if (name.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
				if (!(type == null
					|| type.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())
					|| ((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && type.equals(
						SOAPConstants.QNAME_ENCODING_ARRAY)))) {
					return deserializeDetail(reader, context);
				}
				member = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
				returnObj = member;
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return returnAsIs ? returnObj : (Object) state;
			} else {
				// An unknown first entry name is not searched past; the inherited handler takes
				// the whole detail.
				return deserializeDetail(reader, context);
			}
		}
	}

	/**
	 * A null object is refused before any output, so no half-written detail element is left
	 * behind.
	 */
	protected void serializeDetail(
		java.lang.Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		if (obj == null) {
			throw new SerializationException(
				"soap.unexpectedNull");
		}

		writer.startElement(DETAIL_QNAME);
		boolean shouldPopEncodingState = false;
		// The encoding style is pushed inside the detail element and popped only after the element
		// is closed. The pop happens only when the push reported that the state was changed.
		if (encodingStyle != null) {
			shouldPopEncodingState = context.pushEncodingStyle(encodingStyle, writer);
		}

		// InvalidCommandArgumentException is tested first; an object of neither type produces an
		// empty detail element.
		if (obj instanceof InvalidCommandArgumentException) {
			invalidCommandArgumentExceptionInnermostSerializer.serialize(obj, INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
		} else {
			if (obj instanceof UnexpectedCommandExecutionException) {
				unexpectedCommandExecutionExceptionInnermostSerializer.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
			}
		}

		writer.endElement();
		if (shouldPopEncodingState) {
			context.popEncodingStyle();
		}
	}

}
