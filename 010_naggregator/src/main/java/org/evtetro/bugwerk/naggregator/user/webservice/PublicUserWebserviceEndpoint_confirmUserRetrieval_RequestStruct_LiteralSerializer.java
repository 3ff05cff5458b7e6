/*
 * Converts a confirmUserRetrieval request struct to and from literal XML holding exactly two child
 * elements, String_1 then String_2. initialize must run first, since it fetches the XML Schema
 * string serializer that both members use. Reading fills a new struct in element order, and
 * writing emits the members in that same order. Null is refused in both directions.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	public PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {

		// Without this lookup the serializer field stays null and every later read or write fails.
		ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct instance = new PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct();
		Object member = null;
		QName elementName;

		// Each member is read by advancing to the next element and checking both its state and its
		// name, so the order of the two members is fixed.
		reader.nextElementContent();
		elementName = reader.getName();
		// Example: String_2 before String_1 fails with unexpectedElementName, carrying String_1 as
		// expected and String_2 as found; a struct with no children fails with
		// expectedElementName.
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_String_1_QNAME)) {
				member = (Object) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
				// A null result from the string serializer is refused, so after a successful read
				// the struct never holds a null member.
				if (member == null)
					throw new DeserializationException("literal.unexpectedNull");
				instance.setString_1((java.lang.String) member);
			} else
				throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_String_1_QNAME, reader.getName() });
		} else
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_String_2_QNAME)) {
				member = (Object) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
				if (member == null)
					throw new DeserializationException("literal.unexpectedNull");
				instance.setString_2((java.lang.String) member);
			} else
				throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_String_2_QNAME, reader.getName() });
		} else
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

		// Any third child element leaves the reader on a START, so verifyReaderState rejects it.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (Object) instance;
	}

	/**
	 * The struct has no XML attributes, so nothing is written here.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

		PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct instance = (PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct) obj;
	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

		PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct instance = (PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct) obj;
		// String_1 is checked and written before String_2 is checked, so a null String_2 throws
		// after String_1 has already gone to the writer.
		if (instance.getString_1() == null)
			throw new SerializationException("literal.unexpectedNull");

		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
		if (instance.getString_2() == null)
			throw new SerializationException("literal.unexpectedNull");

		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
	}

	// constants
	private static final javax.xml.namespace.QName ns1_String_1_QNAME = new QName("", "String_1");
	/**
	 * Both members use the XML Schema string type; the element names above and below are
	 * unqualified, with an empty namespace.
	 */
	private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
	private static final javax.xml.namespace.QName ns1_String_2_QNAME = new QName("", "String_2");
}
