/*
 * Reads and writes the detail part of the confirmUserRetrieval SOAP fault, whose detail holds
 * either an InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize
 * must run first: it looks up one registry serializer per exception type and keeps both that
 * serializer and its innermost form in fields. deserializeDetail picks a serializer from the name
 * of the first detail element and hands anything it does not recognise to the two-argument
 * deserializeDetail. serializeDetail picks a serializer by the Java type of the detail object and
 * wraps its output in the detail element.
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

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class PublicUserWebserviceEndpoint_confirmUserRetrieval_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	public PublicUserWebserviceEndpoint_confirmUserRetrieval_Fault_SOAPSerializer(boolean encodeType, boolean isNillable) {
		super(encodeType, isNillable);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);

		// Looked up by Java class plus XML type; the outer serializer is used for reading and its
		// innermost serializer for writing.
		ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer) registry.getSerializer(
            "", UnexpectedCommandExecutionException.class,
            ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
		ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer
				.getInnermostSerializer();

		ns1_myInvalidCommandArgumentException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
				InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME);
		ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = ns1_myInvalidCommandArgumentException_LiteralSerializer
				.getInnermostSerializer();

	}

	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
			SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
		boolean isComplete = true;
		Object value = null;
		Object obj0 = null;
		Object obj1 = null;
		Object obj2 = null;

		// Moves to the first child of the detail element; reaching END here means the detail is
		// empty, so reading goes to the two-argument deserializeDetail.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();

        // elementType may be null, and the checks below accept it then. They also accept it when
        // it equals the serializer's XML type, or when it is the SOAP encoding array type for an
        // array serializer. Any other type sends the element to the two-argument
        // deserializeDetail.
        QName elementType = getType(reader);
		if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME)) {
			if (elementType == null
					|| elementType.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType()))
				;
			else if ((ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof ArraySerializerBase)
					&& elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))
				;
			else
				return deserializeDetail(reader, context);

			value = (Object) ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(
					ns1_InvalidCommandArgumentException_QNAME, reader, context);

			// After the one recognised entry, any further detail entries are skipped, and the
			// reader must then stand on the END of the detail element or verifyReaderState fails.
			reader.nextElementContent();
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			return isComplete ? value : state;
		} else if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME)) {
			if (elementType == null
					|| elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()))
				;
			else if ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase)
					&& elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))
				;
			else
				return deserializeDetail(reader, context);

			value = (Object) ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(
					ns1_UnexpectedCommandExecutionException_QNAME, reader, context);

			reader.nextElementContent();
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			return isComplete ? value : state;
		} else
			return deserializeDetail(reader, context);

	}

	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

		// A null detail is refused before any output, so no half-written detail element is left
		// behind.
		if (obj == null)
			throw new SerializationException("soap.unexpectedNull");

		writer.startElement(DETAIL_QNAME);
		// Records whether this call pushed an encoding style, so only a style it pushed is popped
		// after the detail element is closed.
		boolean pushedEncodingStyle = false;
		if (encodingStyle != null) {
			pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
		}
		// Chosen by runtime type; an object of neither exception type yields an empty detail
		// element.
		if (obj instanceof InvalidCommandArgumentException) {
			ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(obj,
					ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
		} else if (obj instanceof UnexpectedCommandExecutionException) {
			ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(obj,
					ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
		}
		writer.endElement();
		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}
	}

	// constants
	private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME = new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"UnexpectedCommandExecutionException");
	/**
	 * Equal in namespace and local name to the element QName above, this type QName is used only
	 * for the registry lookup in initialize.
	 */
	private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"UnexpectedCommandExecutionException");
	/**
	 * Set by initialize; null until then, so reading or writing a detail before initialize throws
	 * NullPointerException.
	 */
	private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
	private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
	private static final javax.xml.namespace.QName ns1_InvalidCommandArgumentException_QNAME = new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"InvalidCommandArgumentException");
	private static final javax.xml.namespace.QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"InvalidCommandArgumentException");
	private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
	private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;

	// constants for faultinfo detail members
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
	/**
	 * Together with the constant above, these match the confirmUserRetrieval fault builder's
	 * indices: 0 for UnexpectedCommandExecutionException, 1 for InvalidCommandArgumentException.
	 */
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
}
