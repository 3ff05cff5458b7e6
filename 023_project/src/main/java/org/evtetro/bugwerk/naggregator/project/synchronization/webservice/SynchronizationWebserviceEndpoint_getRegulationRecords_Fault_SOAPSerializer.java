/*
 * Converts the detail of a SOAP fault for the getRegulationRecords operation into one of two
 * exception objects, and back. initialize must run first, because it fills the serializer fields
 * that both methods use. deserializeDetail matches the single detail entry by element name and
 * declared type, and otherwise falls back to the base class's generic handling. serializeDetail
 * picks a serializer from the detail object's class and wraps its output in a Detail element.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getRegulationRecords_Fault_SOAPSerializer
		extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

	/**
	 * Constants for member QNames
	 */
	private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME = new javax.xml.namespace.QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
			"UnexpectedCommandExecutionException");
	private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
			"UnexpectedCommandExecutionException");
	/**
	 * Set by initialize and used to read an UnexpectedCommandExecutionException entry; its
	 * getXmlType value is what an entry's declared type is compared against.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
	/**
	 * Innermost serializer behind the field above; it is used only when writing a detail.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
	private static final javax.xml.namespace.QName ns1_InvalidCommandArgumentException_QNAME = new javax.xml.namespace.QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
			"InvalidCommandArgumentException");
	private static final javax.xml.namespace.QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
			"InvalidCommandArgumentException");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

	public SynchronizationWebserviceEndpoint_getRegulationRecords_Fault_SOAPSerializer(
			boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(
			com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
			throws Exception {

		super.initialize(registry);
		// Each exception class is looked up together with its schema type QName, and its innermost
		// serializer is taken at once so that serializeDetail can use it directly.
		ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer(
						"",
						org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
						ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
		ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) ns1_myUnexpectedCommandExecutionException_LiteralSerializer
				.getInnermostSerializer();
		ns1_myInvalidCommandArgumentException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer(
						"",
						org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,
						ns1_InvalidCommandArgumentException_TYPE_QNAME);
		ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) ns1_myInvalidCommandArgumentException_LiteralSerializer
				.getInnermostSerializer();
	}

	protected Object deserializeDetail(
			com.sun.xml.rpc.encoding.SOAPDeserializationState state,
			com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
			com.sun.xml.rpc.soap.message.SOAPFaultInfo instance)
			throws Exception {
		boolean isComplete = true;
		Object detail = null;
		Object val1 = null;
		Object val2 = null;
		Object val3 = null;

		// No detail entry present: fall back to the generic detail handling.
		reader.nextElementContent();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
			return deserializeDetail(reader, context);
		}

		// Anything other than an element start at this point, such as text content, makes
		// verifyReaderState throw.
		com.sun.xml.rpc.streaming.XMLReaderUtil
				.verifyReaderState(
						reader,
						com.sun.xml.rpc.streaming.XMLReader.START);
		// The only child element of a Detail element should be the detail entry
		javax.xml.namespace.QName elementName = reader.getName();
		// getType gives the entry's declared type attribute, if any; null means the entry is
		// accepted on its name alone.
		javax.xml.namespace.QName elementType = getType(reader);

		if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME)) {

			// An entry is accepted when its type is absent, equals the serializer's XML type, or
			// is the SOAP encoding Array type while the serializer handles arrays; an
			// InvalidCommandArgumentException element with no type attribute passes the first
			// test.
			if (elementType == null
					|| elementType
							.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer
									.getXmlType())
					|| (ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && elementType
							.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {

				Object exception = ns1_myInvalidCommandArgumentException_LiteralSerializer
						.deserialize(
								ns1_InvalidCommandArgumentException_QNAME,
								reader, context);

				reader.nextElementContent(); // Move processing to next
				// element
				skipRemainingDetailEntries(reader);
				// Only the first entry becomes an exception; any later entries are skipped, and
				// the reader must then stand on the Detail end tag or verifyReaderState throws.
				com.sun.xml.rpc.streaming.XMLReaderUtil
						.verifyReaderState(
								reader,
								com.sun.xml.rpc.streaming.XMLReader.END);
				return isComplete ? exception : state;
			}
		} else if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME)) {

			// Same acceptance test and reading steps as the branch above, applied to
			// UnexpectedCommandExecutionException.
			if (elementType == null
					|| elementType
							.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer
									.getXmlType())
					|| (ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && elementType
							.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {

				Object exception = ns1_myUnexpectedCommandExecutionException_LiteralSerializer
						.deserialize(
								ns1_UnexpectedCommandExecutionException_QNAME,
								reader, context);

				reader.nextElementContent(); // Move processing to next
				// element
				skipRemainingDetailEntries(reader);
				com.sun.xml.rpc.streaming.XMLReaderUtil
						.verifyReaderState(
								reader,
								com.sun.xml.rpc.streaming.XMLReader.END);
				return isComplete ? exception : state;
			}
		}

		// Reached when the entry name matches neither exception, or matches but fails the type
		// test; the base method then reads the detail from the current position.
		return deserializeDetail(reader, context);
	}

	/**
	 * Serialize the soap fault detail with the serializer matching the type
	 * of the detail exception.
	 */
	protected void serializeDetail(Object detail,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws Exception {

		// A null detail is refused before anything is written, so no unclosed Detail element is
		// left in the output.
		if (detail == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException(
					"soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean pushed = false;
		// A style is pushed only if one is set, and pushed records whether the context changed, so
		// the pop below stays balanced.
		if (encodingStyle != null) {
			pushed = context.pushEncodingStyle(encodingStyle, writer);
		}

		// The tests run in this order, so an object that is an instance of both classes is written
		// as InvalidCommandArgumentException; a detail of neither class leaves an empty Detail
		// element.
		if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
			ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer
					.serialize(detail,
							ns1_InvalidCommandArgumentException_QNAME, null,
							writer, context);

		} else if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
			ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer
					.serialize(detail,
							ns1_UnexpectedCommandExecutionException_QNAME,
							null, writer, context);

		}

		// The Detail element is closed before the encoding style is popped, the reverse of the
		// order in which they were opened.
		writer.endElement();
		if (pushed)
			context.popEncodingStyle();
	}

}
