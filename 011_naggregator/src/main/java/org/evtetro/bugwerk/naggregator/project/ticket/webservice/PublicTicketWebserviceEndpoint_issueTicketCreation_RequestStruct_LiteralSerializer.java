/*
 * Reads and writes the ticket-creation request wrapper as literal XML with exactly one child
 * element, TicketBean_1, in the empty namespace. initialize fetches the TicketBean serializer from
 * the registry. doDeserialize and doSerialize both use it, so initialize must be called first. A
 * request with a missing, misnamed or null ticket bean fails with a DeserializationException or
 * SerializationException.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import javax.xml.namespace.QName;

public class PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myTicketBean_LiteralSerializer;
    
    private final static javax.xml.namespace.QName ns1_TicketBean_1_QNAME = new QName("", "TicketBean_1");
    private final static javax.xml.namespace.QName ns3_TicketBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "TicketBean");
    
    public PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // encodeType defaults to false.
        this(type, encodingStyle, false);
    }
    
    public PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The TicketBean serializer is looked up by class and the TicketBean type QName. Until
        // this runs the field is null and both directions would fail.
        ns3_myTicketBean_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean.class, ns3_TicketBean_TYPE_QNAME);
    }
    
    /**
     * Expects the wrapper to contain exactly one child element named TicketBean_1 and nothing
     * after it. The steps are: advance to the first child, check that it is a start tag with that
     * name, deserialize it, then require the wrapper's end tag.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct();
        Object member = null;
        javax.xml.namespace.QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // Any state other than START, such as an empty wrapper that goes straight to its end tag,
        // falls through to the expectedElementName exception.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_TicketBean_1_QNAME)) {
                member = (Object)ns3_myTicketBean_LiteralSerializer.deserialize(ns1_TicketBean_1_QNAME, reader, context);
                // A null bean, for example from an element marked as nil, is rejected rather than
                // stored.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                
                ((org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct)instance).setTicketBean_1((org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean)member);
                reader.nextElementContent();
                // After the single child there must be an end tag. A second child element makes
                // verifyReaderState throw.
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
            
            // A start tag with any other name is reported with the expected QName and the actual
            // QName.
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { ns1_TicketBean_1_QNAME, reader.getName() });
        }
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    
    /**
     * The request wrapper has no XML attributes, so this writes nothing.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct)obj;
    }
    
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct)obj;
        
        // A null bean is rejected before any output is written for the child element.
        if (instance.getTicketBean_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns3_myTicketBean_LiteralSerializer.serialize(instance.getTicketBean_1(), ns1_TicketBean_1_QNAME, null, writer, context);
    }
}
