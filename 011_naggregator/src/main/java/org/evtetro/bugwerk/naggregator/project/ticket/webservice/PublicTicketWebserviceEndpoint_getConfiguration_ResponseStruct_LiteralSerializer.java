/*
 * Converts the getConfiguration response holder to and from literal XML that holds exactly one
 * unqualified child element named result. initialize must run first to fetch the
 * TicketConfigurationBean serializer from the registry, and both directions hand the bean's own
 * content to it. Reading requires result as the first child, refuses a null bean, then demands the
 * wrapper's end tag, so any extra child fails. Writing refuses a null result and emits that one
 * element.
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

import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;

public class PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    // members
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * The registry is asked for the bean serializer under this XML type.
     */
    private static final QName ns3_TicketConfigurationBean_TYPE_QNAME =
        new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
            "TicketConfigurationBean");
    /**
     * Null until initialize runs. Both doDeserialize and doSerialize call it without a check.
     */
    private CombinedSerializer ns3_myTicketConfigurationBean_LiteralSerializer;


    public PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer(
        QName type,
        String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean nillable) {
        super(type, true, encodingStyle, nillable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myTicketConfigurationBean_LiteralSerializer = 
            (CombinedSerializer)registry.getSerializer(
                "",
                org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean.class, 
                ns3_TicketConfigurationBean_TYPE_QNAME);
        
    }

    // ---------------- Deserialization methods ------------

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct instance = new PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct();
        Object member = null;
        QName elementName;

        // Moves from the wrapper's start tag to its first child, or to its end tag when the
        // wrapper is empty.
        reader.nextElementContent();
       
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {

                
                member = ns3_myTicketConfigurationBean_LiteralSerializer.deserialize(ns1_result_QNAME,
                    reader, context);
                // A nil or absent bean is an error, since the result member may never be null.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedNull");
                }
                instance.setResult((TicketConfigurationBean)member);
                // Steps past the result element so the end-tag check below sees the wrapper's
                // close. A second child would fail that check.
                reader.nextElementContent();
            } else {
                // The first child has a name other than unqualified result. For example, a result
                // element in any namespace fails here, because ns1_result_QNAME has an empty
                // namespace.
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] {
                        ns1_result_QNAME, reader.getName() });
            }
        } else {
            // Reached when the reader is not on a start tag, as with an empty wrapper where it
            // already stands on the end tag.
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString() );
        }

        // verify that we are at end element.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    // ---------------- Serialization methods ------------

    public void doSerializeAttributes(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct instance = (PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct) obj;
        
    }

    public void doSerialize(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct instance = (PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct) obj;
        

        // Member : result - org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean
        if (instance.getResult() == null) {
            // Thrown before any content is written, for a holder whose result was never set.
            throw new SerializationException("literal.unexpectedNull");
        }

        // Writes the bean under the unqualified element name result, which is what doDeserialize
        // expects.
        ns3_myTicketConfigurationBean_LiteralSerializer.serialize(
            instance.getResult(),
            ns1_result_QNAME, null, writer, context);
                
    }

}
