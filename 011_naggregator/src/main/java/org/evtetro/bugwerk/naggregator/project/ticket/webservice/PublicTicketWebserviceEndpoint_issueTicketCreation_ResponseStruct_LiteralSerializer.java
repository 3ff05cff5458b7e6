/*
 * Reads and writes the empty ticket-creation response wrapper as literal XML. It has no child
 * serializers, so initialize does nothing. Deserializing accepts only a wrapper with no child
 * elements, and serializing writes no content and no attributes.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    public PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // encodeType defaults to false.
        this(type, encodingStyle, false);
    }
    
    public PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Nothing needs to be looked up, because the response has no members.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct();
        Object member = null;
        javax.xml.namespace.QName elementName = null;
        // The next element content must be the wrapper's end tag. Any child element makes
        // verifyReaderState throw instead of being ignored.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct)obj;
    }
    
    /**
     * The response has no members, so the element body stays empty.
     */
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct)obj;
    }
}
