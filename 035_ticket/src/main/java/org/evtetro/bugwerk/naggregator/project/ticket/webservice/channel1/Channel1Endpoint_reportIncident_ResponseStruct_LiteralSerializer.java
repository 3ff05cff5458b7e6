/*
 * Converts the reportIncident response struct to and from literal XML with a single child element
 * named result. A Channel1Response delegate obtained from the registry handles that element's
 * content. initialize must run before doDeserialize or doSerialize, since both use the delegate
 * field. doDeserialize requires exactly one result element and then the closing tag. doSerialize
 * writes that one element and refuses a null result.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

import javax.xml.namespace.QName;

public class Channel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Unqualified element name: only a child with the empty namespace and local name result
     * matches.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName CHANNEL1_RESPONSE_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "Channel1Response");
    /**
     * Null until initialize sets it, so either conversion called earlier fails with a
     * NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer channel1ResponseSerializer;
    
    public Channel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public Channel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Looks up the delegate by encoding style, the Channel1Response class and its schema type,
     * casting it to CombinedSerializer.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        channel1ResponseSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Response.class, CHANNEL1_RESPONSE_TYPE_QNAME);
    }
    
    /**
     * Builds a new response struct per call. The first child must be a start tag named result: any
     * other name throws unexpectedElementName, and an immediate end tag throws
     * expectedElementName. A null decoded result is rejected, so a returned struct always has a
     * result.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_ResponseStruct();
        java.lang.Object member = null;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member = channel1ResponseSerializer.deserialize(RESULT_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Response)member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {RESULT_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // After result the struct must close; a second child makes verifyReaderState reject the
        // input.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    /**
     * The response struct has no attributes, so nothing is written here.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_ResponseStruct)obj;
        
    }
    
    /**
     * Writes only the result element. A null result throws before anything reaches the writer, so
     * in that case no partial output is left.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_ResponseStruct)obj;
        
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        channel1ResponseSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }
}
