/*
 * Reads and writes the literal XML form of the requestRegulation response, which carries no
 * fields. Reading yields a new empty response only if its element has no children, and writing
 * emits no content. The class has no member types, so initialize looks nothing up.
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

public class SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	public SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct_LiteralSerializer(QName name, String encodingStyle) {
		this(name, encodingStyle, false);
	}

	public SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct_LiteralSerializer(QName name, String encodingStyle, boolean isNullable) {
		super(name, true, encodingStyle, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	}

	/**
	 * nextElementContent moves from the start tag to the next event, and verifyReaderState then
	 * throws unless that event is the end tag. A response holding any child element is therefore
	 * rejected rather than ignored.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct instance = new SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct();
		Object member = null;
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct instance = (SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct) obj;
	}

	/**
	 * Nothing to write: the response object has no members, so the element stays empty.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct instance = (SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct) obj;
	}
}
