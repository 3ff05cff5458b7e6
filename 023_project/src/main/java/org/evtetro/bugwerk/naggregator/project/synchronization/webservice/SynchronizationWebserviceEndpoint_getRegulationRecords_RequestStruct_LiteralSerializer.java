/*
 * Reads and writes the getRegulationRecords request as literal XML with exactly one child element,
 * long_1, in no namespace. initialize must run before either direction, because it fetches the
 * xsd:long serializer from the registry. doDeserialize builds a request struct from that element,
 * and doSerialize writes the struct's value back as the same element.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer
		extends
		com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
		implements com.sun.xml.rpc.encoding.Initializable {

	private static final javax.xml.namespace.QName ns1_long_1_QNAME = new javax.xml.namespace.QName(
			"", "long_1");
	private static final javax.xml.namespace.QName ns2_long_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__long__long_Long_Serializer;

	public SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer(
			javax.xml.namespace.QName type, String encodingStyle) {
		// Defaults encodeType to false.
		this(type, encodingStyle, false);
	}

	public SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer(
			javax.xml.namespace.QName type, String encodingStyle,
			boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(
			com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
			throws Exception {
		ns2_myns2__long__long_Long_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer("", long.class, ns2_long_TYPE_QNAME);
	}

	public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
			throws Exception {
		SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct instance = new SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct();
		Object member = null;
		javax.xml.namespace.QName elementName;

		// Steps from the struct's start tag to its first child, which must be a start tag named
		// long_1; otherwise a DeserializationException reports what was found.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			if (elementName.equals(ns1_long_1_QNAME)) {
				member = ns2_myns2__long__long_Long_Serializer.deserialize(
						ns1_long_1_QNAME, reader, context);
				// A nil or absent value is refused, because the struct field is a primitive long
				// with no null state.
				if (member == null) {
					throw new com.sun.xml.rpc.encoding.DeserializationException(
							"literal.unexpectedNull");
				}
				// For example, <long_1>42</long_1> yields a Long of 42, which is unboxed into the
				// field.
				instance.setLong_1(((Long) member).longValue());
				// After this one member, the next item must be the struct's end tag, so a second
				// child element makes verifyReaderState throw.
				reader.nextElementContent();
				com.sun.xml.rpc.streaming.XMLReaderUtil
						.verifyReaderState(
								reader,
								com.sun.xml.rpc.streaming.XMLReader.END);
				return instance;
			} else {
				throw new com.sun.xml.rpc.encoding.DeserializationException(
						"literal.unexpectedElementName", new Object[] {
								ns1_long_1_QNAME, reader.getName() });
			}
		} else {
			throw new com.sun.xml.rpc.encoding.DeserializationException(
					"literal.expectedElementName", reader.getName().toString());
		}
	}

	/**
	 * The request struct has no XML attributes, so nothing is written here.
	 */
	public void doSerializeAttributes(Object instance,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws Exception {
		SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct
				instanceCast = (SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct) instance;

	}

	public void doSerialize(Object instance,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws Exception {
		SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct
				instanceCast = (SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct) instance;

		if (new Long(instanceCast.getLong_1()) == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException(
					"literal.unexpectedNull");
		}
		// The primitive is boxed to a Long for the long serializer and written as a long_1 element
		// in no namespace.
		ns2_myns2__long__long_Long_Serializer.serialize(new Long(instanceCast
				.getLong_1()), ns1_long_1_QNAME, null, writer, context);
	}
}
