/*
 * Maps the requestUserRetrieval request body to and from XML as two required string child
 * elements, String_1 then String_2, in that fixed order. A single string serializer, fetched by
 * initialize, serves both elements, so initialize must run before doDeserialize or doSerialize.
 * Reading checks each step in nested branches, and each failure raises a DeserializationException
 * whose key says what was expected. Writing refuses any null member.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct_LiteralSerializer
		extends LiteralObjectSerializerBase implements
		com.sun.xml.rpc.encoding.Initializable {
	/**
	 * Both element names are unqualified, and both elements use the XML Schema string type.
	 */
	private static final javax.xml.namespace.QName ns1_String_1_QNAME = new QName(
			"", "String_1");
	private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
	private static final javax.xml.namespace.QName ns1_String_2_QNAME = new QName(
			"", "String_2");

	public PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct_LiteralSerializer(
			javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct_LiteralSerializer(
			javax.xml.namespace.QName type, java.lang.String encodingStyle,
			boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(
			com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
			throws java.lang.Exception {
		// Looked up once, with an empty encoding style, and shared by both members.
		ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer("", String.class, ns2_string_TYPE_QNAME);
	}

	/**
	 * The order is fixed: String_1 must be the first child and String_2 the second, with nothing
	 * after them. A body that starts with String_2 raises literal.unexpectedElementName, expecting
	 * String_1. A body with only String_1 leaves the reader at END and raises
	 * literal.expectedElementName. A third element fails verifyReaderState.
	 */
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct instance = new org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct();
		java.lang.Object member = null;
		QName elementName = null;
		reader.nextElementContent();
		elementName = reader.getName();

		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			if (elementName.equals(ns1_String_1_QNAME)) {
				member = ns2_myns2_string__java_lang_String_String_Serializer
						.deserialize(ns1_String_1_QNAME, reader, context);
				// An element that the string serializer returns as null is refused, so both fields
				// of a returned instance are non-null.
				if (member == null) {
					throw new DeserializationException(
							"literal.unexpectedNull");
				}
				instance.setString_1((java.lang.String) member);
				// Moves past String_1 before testing for String_2; without this step the name
				// check would still see the first element.
				reader.nextElementContent();
				elementName = reader.getName();
				if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
					if (elementName.equals(ns1_String_2_QNAME)) {
						member = ns2_myns2_string__java_lang_String_String_Serializer
								.deserialize(ns1_String_2_QNAME, reader,
										context);
						if (member == null) {
							throw new DeserializationException(
									"literal.unexpectedNull");
						}
						instance.setString_2((java.lang.String) member);
						reader.nextElementContent();
						XMLReaderUtil.verifyReaderState(reader,
								com.sun.xml.rpc.streaming.XMLReader.END);
						return instance;
					} else {
						throw new DeserializationException(
								"literal.unexpectedElementName", new Object[] {
										ns1_String_2_QNAME, reader.getName() });
					}
				} else {
					throw new DeserializationException(
							"literal.expectedElementName", reader.getName()
									.toString());
				}
			} else {
				throw new DeserializationException(
						"literal.unexpectedElementName", new Object[] {
								ns1_String_1_QNAME, reader.getName() });
			}
		} else {
			throw new DeserializationException("literal.expectedElementName",
					reader.getName().toString());
		}
	}

	/**
	 * Writes no attributes for the request element.
	 */
	public void doSerializeAttributes(java.lang.Object obj, 
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct instance = (org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct) obj;

	}

	public void doSerialize(java.lang.Object obj, 
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct instance = (org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct) obj;

		// Each member is checked just before it is written, so a null String_2 throws after
		// String_1 has already reached the writer.
		if (instance.getString_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance
				.getString_1(), ns1_String_1_QNAME, null, writer, context);
		if (instance.getString_2() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance
				.getString_2(), ns1_String_2_QNAME, null, writer, context);
	}
}
