/*
 * Maps the isProjectDeletable request struct to and from a literal element with a single long_1
 * child of XML Schema long type. initialize fetches the long serializer from the registry and must
 * run before reading or writing. Reading takes the decoded value as a Long and unboxes it into the
 * struct; writing boxes the field again and hands it to the same serializer.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer
	extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
	implements com.sun.xml.rpc.encoding.Initializable {
	private static final javax.xml.namespace.QName LONG_1_QNAME = new javax.xml.namespace.QName("", "long_1");
	/**
	 * The schema long type, used with the primitive long class as the registry key.
	 */
	private static final javax.xml.namespace.QName LONG_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
	private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;

	public AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer(
		javax.xml.namespace.QName type,
		java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer(
		javax.xml.namespace.QName type,
		java.lang.String encodingStyle,
		boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
			registry.getSerializer(
				"",
				long.class,
				LONG_TYPE_QNAME);
	}

	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct instance = new org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;

		// Moves from the wrapper's start tag to its first child; for a body holding long_1 with
		// the value 42, the reader lands on the long_1 start tag.
		reader.nextElementContent();
		elementName = reader.getName();
		// A wrapper that is empty, or any state other than a start tag, throws
		// literal.expectedElementName; a start tag with another name throws
		// literal.unexpectedElementName.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			if (elementName.equals(LONG_1_QNAME)) {
				member = longSerializer.deserialize(LONG_1_QNAME, reader, context);
				// A null from the long serializer is rejected here, before the cast below.
				if (member == null) {
					throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
				}
				// In the example, the decoded Long 42 becomes long_1 = 42 through longValue.
				instance.setLong_1(((java.lang.Long) member).longValue());
				// The next item must close the wrapper, so exactly one long_1 child is accepted.
				reader.nextElementContent();
				com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
					reader,
					com.sun.xml.rpc.streaming.XMLReader.END);
				return instance;
			} else {
				throw new com.sun.xml.rpc.encoding.DeserializationException(
					"literal.unexpectedElementName",
					new java.lang.Object[]{LONG_1_QNAME,
				reader.getName()});
			}
		} else {
			throw new com.sun.xml.rpc.encoding.DeserializationException(
				"literal.expectedElementName",
				reader.getName().toString());
		}
	}

	public void doSerializeAttributes(
		java.lang.Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct) obj;
	}

	public void doSerialize(java.lang.Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct) obj;
		javax.xml.namespace.QName elementName = null;

		if (new java.lang.Long(instance.getLong_1()) == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		}

		elementName = LONG_1_QNAME;
		// The field is primitive, so a struct that was never set still writes 0, boxed as a Long
		// for the serializer.
		java.lang.Object m = new java.lang.Long(
		instance.getLong_1());
		longSerializer.serialize(
			m,
				elementName,
				null,
				writer,
			context);
	}

}
