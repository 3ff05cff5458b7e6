/*
 * Converts the getProjectGroupsForUser request between its literal XML form and a
 * ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct whose only member is String_1.
 * initialize must run before the other methods, because it fetches the xsd:string serializer from
 * the type mapping registry, and both doDeserialize and doSerialize use that serializer for the
 * member. Reading expects exactly one String_1 child inside the wrapper element. Neither reading
 * nor writing accepts a null String_1.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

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

public class ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	/**
	 * Name of the single member element; the namespace URI is empty, so the child element is
	 * unqualified.
	 */
	private static final QName ns1_String_1_QNAME = new QName("", "String_1");
	private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	/**
	 * Null until initialize sets it from the registry entry for java.lang.String with the XML
	 * Schema string type.
	 */
	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

	public ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct instance = new ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct();
		Object member = null;
		QName elementName;
		// Moves from the wrapper's start tag to its first child. The checks below require that
		// child to be a start tag named String_1, so an empty wrapper or a child with another name
		// fails here.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != XMLReader.START) {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		if (!elementName.equals(ns1_String_1_QNAME)) {
			throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_String_1_QNAME, reader.getName() });
		}
		member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
		// A null from the member serializer is rejected, so a parsed request never holds a null
		// String_1.
		if (member == null) { throw new DeserializationException("literal.unexpectedNull"); }

		instance.setString_1((java.lang.String)member);
		// After String_1 the reader must be on the wrapper's end tag. A second child, such as a
		// repeated String_1, fails verifyReaderState.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct instance = (ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct)obj;

	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct instance = (ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct)obj;

		// Mirrors the read side, which requires String_1, so a request without it is refused
		// before anything is written.
		if (instance.getString_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);

	}

}
