/*
 * Converts the getModifiedTicketCountByDate request wrapper to and from its literal XML form.
 * initialize must run before either direction, because it fetches the long and dateTime
 * serializers that both doDeserialize and doSerialize use. Reading is strict: each element must
 * appear in its fixed place, neither may be nil, and nothing may follow. Writing emits long_1 and
 * then Date_2, and refuses a missing date.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Literal XML form of the request wrapper: element long_1, then Date_2, both unqualified and in
 * that fixed order.
 */
public class TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {


private final static QName LONG_1_QNAME = new QName("", "long_1");
private final static QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
/**
 * Looked up in initialize for Java long and the schema long type; null until then.
 */
private CombinedSerializer longSerializer;
private final static QName DATE_2_QNAME = new QName("", "Date_2");
private final static QName DATE_TIME_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DATE_TIME;
private CombinedSerializer dateSerializer;

public TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct_LiteralSerializer(QName encodingStyle, String elementPrefix) {
// The two-argument form defaults encodeType to false; the parameter named encodingStyle goes to
// the base as its first, QName, argument.
this(encodingStyle, elementPrefix, false);

}

public TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct_LiteralSerializer(QName encodingStyle, String elementPrefix, boolean encodeType) {
super(encodingStyle, true, elementPrefix, encodeType);

}

public void initialize(InternalTypeMappingRegistry registry) throws Exception {
longSerializer = (CombinedSerializer)registry.getSerializer("",long.class,LONG_TYPE_QNAME);
dateSerializer = (CombinedSerializer)registry.getSerializer("",java.util.Date.class,DATE_TIME_TYPE_QNAME);
}

public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
Object obj = new TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct();
Object member = null;
QName elementName = null;
// Advances from the wrapper start tag to its first child; for an empty wrapper the reader lands on
// the end tag instead.
reader.nextElementContent();
elementName = reader.getName();
if(reader.getState() == XMLReader.START) {
// Order is enforced: a wrapper starting with Date_2 fails here, with long_1 as the expected name
// and Date_2 as the one found.
if (!elementName.equals(LONG_1_QNAME)) throw new DeserializationException("literal.unexpectedElementName", new Object[] {LONG_1_QNAME, reader.getName()});
member = longSerializer.deserialize(LONG_1_QNAME, reader, context);
// A nil long_1 yields null, which is refused because the value is unboxed into a primitive long.
if (member == null) throw new DeserializationException("literal.unexpectedNull");
((TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct)obj).setLong_1(((Long)member).longValue());
// Moves past long_1 so the reader sits on the next sibling or on the wrapper end tag.
reader.nextElementContent();
}
else {
// Reached for an empty wrapper, where the reader already sits on the end tag and reports the
// wrapper's own name.
throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
}
elementName = reader.getName();
if(reader.getState() == XMLReader.START) {
if (!elementName.equals(DATE_2_QNAME)) throw new DeserializationException("literal.unexpectedElementName", new Object[] {DATE_2_QNAME, reader.getName()});
member = dateSerializer.deserialize(DATE_2_QNAME, reader, context);
// A nil Date_2 is refused the same way as a nil long_1.
if (member == null) throw new DeserializationException("literal.unexpectedNull");
((TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct)obj).setDate_2(((java.util.Date)member));
reader.nextElementContent();
}
else {
// With long_1 present but Date_2 absent, the reader is on the wrapper end tag, so this exception
// names the wrapper.
throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
}
// Any extra element after Date_2 fails here, since the reader must be on the wrapper end tag.
XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
return obj;
}

public void doSerializeAttributes(Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct instance = (TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct)obj;

}

public void doSerialize(Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
// Example: a struct with long_1 = 42 and a date writes a long_1 element holding 42, then a Date_2
// element holding that date.
TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct instance = (TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct)obj;
if (new Long(((TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct)instance).getLong_1()) == null) throw new SerializationException("literal.unexpectedNull");
// long_1 is boxed for the serializer and is always written, since a primitive has no absent case.
longSerializer.serialize(new Long(((TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct)instance).getLong_1()), LONG_1_QNAME, null, writer, context);
// A null Date_2 is rejected on write, which matches the read side where it can never be null.
if (((TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct)instance).getDate_2() == null) throw new SerializationException("literal.unexpectedNull");
dateSerializer.serialize(((TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct)instance).getDate_2(), DATE_2_QNAME, null, writer, context);
}
}
