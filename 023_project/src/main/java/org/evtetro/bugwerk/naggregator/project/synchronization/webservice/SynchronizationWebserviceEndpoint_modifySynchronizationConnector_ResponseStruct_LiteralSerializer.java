/*
 * Reads and writes the XML literal form of a modifySynchronizationConnector response object that
 * has no fields. Reading creates a new empty response and insists that its element has no child
 * content. Writing emits no attributes and no children. The class looks up no other serializers,
 * so initialize has nothing to do.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	/**
	 * Two-argument form for callers that do not choose nullability; it treats the type as
	 * non-nullable.
	 */
	public SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct_LiteralSerializer(QName name, String encodingStyle) {
		this(name, encodingStyle, false);
	}

	public SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct_LiteralSerializer(QName name, String encodingStyle, boolean isNullable) {
		super(name, true, encodingStyle, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	}

	/**
	 * Moves past the start tag and requires the very next event to be the end tag, so any child
	 * element makes verifyReaderState throw; the returned object is always a new empty instance.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct instance = new SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct();
		Object member = null;
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct instance = (SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct) obj;
	}

	/**
	 * Writes nothing, since the response has no members to emit.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct instance = (SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct) obj;
	}
}
