/*
 * Converts the getActiveRegulationRecord request wrapper to and from literal XML as one
 * unqualified long_1 element of XML Schema long type. initialize fetches the long serializer from
 * the registry and has to run before either direction. Reading builds a new request and unboxes
 * the parsed value into it. Writing boxes the stored value and hands it to the same serializer.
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

public class TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Uses the empty namespace, so the child has to be unqualified to match when reading.
     */
    private static final QName LONG_1_QNAME = new QName("", "long_1");

    /**
     * Is the standard xsd:long type, used together with long.class as the registry key.
     */
    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;

    private CombinedSerializer longSerializer;

    public TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        longSerializer = (CombinedSerializer)registry.getSerializer("", long.class, LONG_TYPE_QNAME);
    }

    /**
     * Needs exactly one long_1 child followed by the wrapper's end tag. For example, a long_1
     * child containing 42 yields a request whose getLong_1 returns 42. A differently named first
     * child throws unexpectedElementName, and a wrapper with no children throws
     * expectedElementName.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(LONG_1_QNAME)) {
                member = longSerializer.deserialize(LONG_1_QNAME, reader, context);
                // A null result would throw a NullPointerException when unboxed below, so it is
                // rejected here with a deserialization error instead.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // The cast means the long serializer has to return a java.lang.Long.
                instance.setLong_1(((java.lang.Long)member).longValue());
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object [] {LONG_1_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct)obj;
        if (new Long(instance.getLong_1()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes some value on every call because the field is primitive. A request that was never
        // given a value sends 0.
        longSerializer.serialize(new Long(instance.getLong_1()), LONG_1_QNAME, null, writer, context);
    }
}
