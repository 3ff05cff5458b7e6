/*
 * Reads and writes the detail section of requestUserRetrieval SOAP faults for
 * InvalidCommandArgumentException and UnexpectedCommandExecutionException. initialize fills the
 * per-type serializer fields and must run before deserializeDetail or serializeDetail. Reading
 * chooses the serializer by the first detail entry's element name and its declared type, and
 * anything that matches neither falls back to the base SOAPFaultInfoSerializer. Writing chooses by
 * the Java class of the detail object.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class PublicUserWebserviceEndpoint_requestUserRetrieval_Fault_SOAPSerializer
		extends
			com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
	/**
	 * For each fault type the element name and the schema type are equal QNames. The element name
	 * is matched when reading and used as the tag when writing; the type is used for the registry
	 * lookup.
	 */
	private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"UnexpectedCommandExecutionException");
	private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"UnexpectedCommandExecutionException");
	/**
	 * Reading uses this outer serializer, while writing uses the innermost serializer kept in the
	 * _Serializer field.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
	private static final javax.xml.namespace.QName ns1_InvalidCommandArgumentException_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"InvalidCommandArgumentException");
	private static final javax.xml.namespace.QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"InvalidCommandArgumentException");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

	public PublicUserWebserviceEndpoint_requestUserRetrieval_Fault_SOAPSerializer(
			boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	@Override
	public void initialize(
			com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
			throws java.lang.Exception {
		// Base initialization runs first, before the fault-specific serializers are looked up.
		super.initialize(registry);
		// Each pair of fields is filled together, because deserializeDetail reads only the outer
		// serializer and serializeDetail only the innermost one.
		ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer("", UnexpectedCommandExecutionException.class,
						ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
		ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer
				.getInnermostSerializer();
		ns1_myInvalidCommandArgumentException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer("", InvalidCommandArgumentException.class,
						ns1_InvalidCommandArgumentException_TYPE_QNAME);
		ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = ns1_myInvalidCommandArgumentException_LiteralSerializer
				.getInnermostSerializer();
	}

	protected java.lang.Object deserializeDetail(
			com.sun.xml.rpc.encoding.SOAPDeserializationState state,
			com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
			com.sun.xml.rpc.soap.message.SOAPFaultInfo instance)
			throws java.lang.Exception {
		boolean isComplete = true;
		java.lang.Object member = null;
		com.sun.xml.rpc.encoding.SOAPDeserializationState anyState = null,
				memberState = null;
		// Steps into the detail element. If it has no children the reader is at END, and the base
		// class's two-argument deserializeDetail handles it.
		reader.nextElementContent();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
			return deserializeDetail(reader, context);
		}

		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
				com.sun.xml.rpc.streaming.XMLReader.START);
		javax.xml.namespace.QName elementQName = reader.getName();
		javax.xml.namespace.QName typeQName = getType(reader);

		if (elementQName.equals(ns1_InvalidCommandArgumentException_QNAME)) {
			// The type check passes when no type is declared, when the type equals the
			// serializer's XML type, or when it is the SOAP encoding array type and the serializer
			// is an array serializer. For example, an InvalidCommandArgumentException element with
			// any other declared type falls through to the base handling at the end.
			if ((typeQName == null)
					|| typeQName
							.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer
									.getXmlType())
					|| ((ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) && typeQName
							.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {
				member = ns1_myInvalidCommandArgumentException_LiteralSerializer
						.deserialize(ns1_InvalidCommandArgumentException_QNAME,
								reader, context);
				// After the fault entry, further detail entries are skipped, and then the reader
				// must be at the closing detail tag.
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
						com.sun.xml.rpc.streaming.XMLReader.END);
				return isComplete ? member : state;
			}
		} else if (elementQName
				.equals(ns1_UnexpectedCommandExecutionException_QNAME)) {
			if ((typeQName == null)
					|| typeQName
							.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer
									.getXmlType())
					|| ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) && typeQName
							.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {
				member = ns1_myUnexpectedCommandExecutionException_LiteralSerializer
						.deserialize(
								ns1_UnexpectedCommandExecutionException_QNAME,
								reader, context);
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
						com.sun.xml.rpc.streaming.XMLReader.END);
				return isComplete ? member : state;
			}
		}

		// Reached for an unknown element name or a rejected type; the base class then reads the
		// detail from the current position.
		return deserializeDetail(reader, context);
	}

	protected void serializeDetail(java.lang.Object obj, 
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		// A null detail is refused before the detail tag is started, so no partial element is
		// written.
		if (obj == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException(
					"soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean pushed = false;
		// The encoding style is pushed only when it is set, and popped only if the push reported a
		// change, which keeps the context's style stack balanced.
		if (encodingStyle != null) {
			pushed = context.pushEncodingStyle(encodingStyle, writer);
		}
		// InvalidCommandArgumentException is tested first, so an object that is an instance of
		// both classes is written as that type.
		if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
			ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer
					.serialize(obj,
							ns1_InvalidCommandArgumentException_QNAME, null,
							writer, context);
		} else if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
			ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer
					.serialize(obj,
							ns1_UnexpectedCommandExecutionException_QNAME,
							null, writer, context);
		}
		// Also reached when obj is neither fault type, in which case the detail element is closed
		// with no children.
		writer.endElement();
		if (pushed) {
			context.popEncodingStyle();
		}
	}
}
