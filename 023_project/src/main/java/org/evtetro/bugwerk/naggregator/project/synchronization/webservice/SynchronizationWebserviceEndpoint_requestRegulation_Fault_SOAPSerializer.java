/*
 * Converts the detail of a requestRegulation SOAP fault between XML and the two exception types
 * InvalidCommandArgumentException and UnexpectedCommandExecutionException. initialize must run
 * first: it fetches a literal serializer for each type from the registry, used for reading, and
 * that serializer's innermost serializer, used for writing. Reading picks the exception by the
 * name and xsi:type of the detail's first child element; writing picks it by the Java type of the
 * instance. Anything unrecognised on the read side is handed back to the base fault serializer.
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

public class SynchronizationWebserviceEndpoint_requestRegulation_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	/**
	 * Element name and XML type share the same namespace and local name, so the detail child and
	 * its xsi:type carry the same QName.
	 */
	private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
	private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
																																														"UnexpectedCommandExecutionException");
	private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
	private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;

	private static final QName ns1_InvalidCommandArgumentException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
	private static final QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
	private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
	private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;

	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

	public SynchronizationWebserviceEndpoint_requestRegulation_Fault_SOAPSerializer(boolean encodeType, boolean encodeThroughLiteral) {
		super(encodeType, encodeThroughLiteral);
	}

	/**
	 * Runs the base initialize first, then resolves both exception serializers, each looked up by
	 * class and type QName with an empty encoding style.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
		ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
		ns1_myInvalidCommandArgumentException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME);
		ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
	}

	/**
	 * Expects the reader on the detail element. An empty detail, where the next event is END,
	 * falls back to the base handling; otherwise the first child must be a start tag. A child
	 * counts as one of the two exceptions when its name matches and its xsi:type is absent, equals
	 * that serializer's XML type, or is the SOAP-encoded array type for an array serializer.
	 */
	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
		boolean encodeExceptionType = true;
		QName currentMemberName = null;
		Object currentMember = null;
		Object currentChildMember = null;
		Object object;
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		} else {
			XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		}
		currentMemberName = reader.getName();
		QName xsiType = getType(reader);

		// InvalidCommandArgumentException is tried before UnexpectedCommandExecutionException; the
		// two element names differ, so at most one branch can match.
		if (currentMemberName.equals(ns1_InvalidCommandArgumentException_QNAME) && (xsiType == null ||
				xsiType.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType()) ||
				((ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof ArraySerializerBase) &&
						xsiType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
				) {
			currentMember = ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
			reader.nextElementContent();
			// Any further detail entries after the matched child are skipped, so the reader lands
			// on the detail end tag that verifyReaderState demands.
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

			// encodeExceptionType is set true above, so the deserialized exception itself is
			// returned rather than the state.
			return encodeExceptionType ? currentMember : state;
		}
		if (currentMemberName.equals(ns1_UnexpectedCommandExecutionException_QNAME) && (xsiType == null ||
				xsiType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) ||
				((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase) &&
						xsiType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
				) {
			currentMember = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
			reader.nextElementContent();
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

			return encodeExceptionType ? currentMember : state;
		}
		// Unknown element name or mismatched xsi:type: the base class reads the detail in its own
		// way.
		return deserializeDetail(reader, context);
	}

	/**
	 * A null instance is refused before anything is written. The encoding style is pushed only
	 * when one is set, and popped only if the push returned true, which keeps the context's style
	 * stack balanced. An instance of neither exception type yields an empty detail element.
	 */
	protected void serializeDetail(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {

		if (instance == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);

		boolean pushedEncodingStyle = false;
		if (encodingStyle != null) {
			pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
		}

		Object member = null;
		// Each exception is written as a child named by its element QName, with no type QName
		// passed to the serializer.
		if (instance instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
			member = instance;

			ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(member, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
		} else if (instance instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
			member = instance;

			ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(member, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
		}
		writer.endElement();

		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}
	}
}
