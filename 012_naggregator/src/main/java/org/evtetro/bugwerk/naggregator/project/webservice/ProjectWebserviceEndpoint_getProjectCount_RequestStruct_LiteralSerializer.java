/*
 * Converts the getProjectCount request wrapper element into a new RequestStruct and back again.
 * The base class reads and writes the wrapper element itself and calls the hooks in this class.
 * The struct has no fields, so reading only checks that the element is empty and writing adds
 * nothing inside it.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Literal serializer for the argument-less getProjectCount request; the wrapper element must have
 * no children.
 */
public class ProjectWebserviceEndpoint_getProjectCount_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	public ProjectWebserviceEndpoint_getProjectCount_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		// Delegates with encodeType set to false.
		this(type, encodingStyle, false);
	}

	public ProjectWebserviceEndpoint_getProjectCount_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Left empty because the request has no members, so there is no member serializer to fetch
	 * from the registry.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	}

	/**
	 * Any child element inside the wrapper makes the END check fail, so extra arguments are
	 * rejected.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		ProjectWebserviceEndpoint_getProjectCount_RequestStruct instance = new ProjectWebserviceEndpoint_getProjectCount_RequestStruct();
		Object member = null;
		// Steps past the wrapper's start tag; for an empty wrapper, the next event is its own end
		// tag.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	/**
	 * Writes no attributes; the cast still throws ClassCastException when obj is not this request
	 * type.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ProjectWebserviceEndpoint_getProjectCount_RequestStruct instance = (ProjectWebserviceEndpoint_getProjectCount_RequestStruct)obj;

	}

	/**
	 * No member content is written, because the request carries no fields.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		// The cast throws ClassCastException for any other object, even though nothing is written.
		ProjectWebserviceEndpoint_getProjectCount_RequestStruct instance = (ProjectWebserviceEndpoint_getProjectCount_RequestStruct)obj;

	}

}
