/*
 * Converts the empty setConfiguration response struct to and from literal XML with no child
 * elements. Reading creates a fresh struct and requires the element to close immediately; writing
 * emits nothing inside the element, and initialize has nothing to look up.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class TicketWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer
	extends LiteralObjectSerializerBase implements Initializable {

	public TicketWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer(
		QName type, String encodingStyle) {

		// Defaults encodeType to false, matching the request serializer.
		this(type, encodingStyle, false);
	}

	public TicketWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer(
		QName type, String encodingStyle, boolean encodeType) {

		// The base class receives the type name, the encoding style and the encodeType flag.
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {

	}

	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {

		TicketWebserviceEndpoint_setConfiguration_ResponseStruct instance = new TicketWebserviceEndpoint_setConfiguration_ResponseStruct();

		Object obj = null;
		QName elementName = null;

		// Steps from the start tag. verifyReaderState then throws if a child element appears where
		// the end tag should be.
		reader.nextElementContent();

		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {

		// The cast is the only step, since the struct has no attributes to write.
		TicketWebserviceEndpoint_setConfiguration_ResponseStruct instance = (TicketWebserviceEndpoint_setConfiguration_ResponseStruct) obj;
	}

	public void doSerialize(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {

		TicketWebserviceEndpoint_setConfiguration_ResponseStruct instance = (TicketWebserviceEndpoint_setConfiguration_ResponseStruct) obj;
	}
}
