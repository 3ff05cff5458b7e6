/*
 * Converts the getTicketBySignature response struct to and from literal XML holding exactly one
 * unqualified child element, result, of schema type TicketBean. initialize must run first to get
 * the TicketBean serializer from the registry. doDeserialize builds a new struct, decodes the
 * single child into its result and demands that the struct element then ends. doSerialize writes
 * that child and refuses a null result.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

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

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;

public class TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {


/**
 * The empty namespace makes the child element name unqualified, while the TicketBean type below is
 * in the ticket types namespace.
 */
private final static QName RESULT_QNAME = new QName("", "result");
private final static QName TICKET_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "TicketBean");
private CombinedSerializer ticketBeanSerializer;

public TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct_LiteralSerializer(QName encodingStyle, String elementPrefix) {
this(encodingStyle, elementPrefix, false);

}

public TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct_LiteralSerializer(QName encodingStyle, String elementPrefix, boolean encodeType) {
super(encodingStyle, true, elementPrefix, encodeType);

}

public void initialize(InternalTypeMappingRegistry registry) throws Exception {
// The serializer stays null until this runs, so both directions depend on initialize being called
// first.
ticketBeanSerializer = (CombinedSerializer)registry.getSerializer("",org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean.class,TICKET_BEAN_TYPE_QNAME);
}

public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
Object obj = new TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct();
Object member = null;
QName elementName = null;
// Steps from the response start tag to its first child, or to its end tag if it is empty.
reader.nextElementContent();
elementName = reader.getName();
if(reader.getState() == XMLReader.START) {
// Any other first child, such as one named ticket, fails here with result as the expected name.
if (!elementName.equals(RESULT_QNAME)) throw new DeserializationException("literal.unexpectedElementName", new Object[] {RESULT_QNAME, reader.getName()});
member = ticketBeanSerializer.deserialize(RESULT_QNAME, reader, context);
// A nil result is rejected, so a decoded struct never holds a null TicketBean.
if (member == null) throw new DeserializationException("literal.unexpectedNull");
((TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct)obj).setResult(((org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean)member));
// Moves past the result element, which must leave the reader on the response's end tag.
reader.nextElementContent();
}
else {
// An empty response element has no result and fails here.
throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
}
// A second child element after result fails this end-of-struct check.
XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
return obj;
}

public void doSerializeAttributes(Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct instance = (TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct)obj;

}

public void doSerialize(Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct instance = (TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct)obj;
// The result element cannot be left out, so a null bean raises an exception before anything is
// written.
if (((TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct)instance).getResult() == null) throw new SerializationException("literal.unexpectedNull");
ticketBeanSerializer.serialize(((TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct)instance).getResult(), RESULT_QNAME, null, writer, context);
}
}
