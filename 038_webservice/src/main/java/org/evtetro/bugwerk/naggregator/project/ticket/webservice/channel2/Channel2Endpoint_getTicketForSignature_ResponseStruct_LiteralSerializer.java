/*
 * Converts the response wrapper of getTicketForSignature to and from literal XML for the JAX-RPC
 * runtime. The runtime must call initialize first, which looks up the serializer for
 * Channel2TicketResponse in the type mapping registry. doDeserialize and doSerialize then hand the
 * single result child element to that serializer. Reading expects exactly one unqualified result
 * element inside the wrapper and fails on any other element or on a null value, and writing
 * refuses a struct whose result is null.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;

import javax.xml.namespace.QName;

public class Channel2Endpoint_getTicketForSignature_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * The child element is unqualified (empty namespace), so a namespace-qualified result element
     * does not match in doDeserialize.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns3_Channel2TicketResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "Channel2TicketResponse");
    /**
     * Stays null until initialize runs; both directions dereference it, so using either one before
     * initialize ends in a NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myChannel2TicketResponse_LiteralSerializer;

    public Channel2Endpoint_getTicketForSignature_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public Channel2Endpoint_getTicketForSignature_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myChannel2TicketResponse_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse.class, ns3_Channel2TicketResponse_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_ResponseStruct();
        java.lang.Object member = null;
        QName elementName;
        QName valueType;
        // Moves from the wrapper's start tag to its first child; if the wrapper is empty the
        // reader sits on its end tag, the START check below fails and expectedElementName is
        // thrown.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                valueType = ns1_result_QNAME;
                // Delegates the whole result subtree to the nested serializer; a null return is
                // rejected rather than stored, so a returned struct never has a null result.
                member = ns3_myChannel2TicketResponse_LiteralSerializer.deserialize(valueType
                                , reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse)member);
                // Advances past the result element so the reader should now be on the wrapper's
                // end tag; any second child makes verifyReaderState below throw.
                reader.nextElementContent();
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[]{ns1_result_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(java.lang.Object obj,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_ResponseStruct)obj;

    }

    public void doSerialize(java.lang.Object obj,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_ResponseStruct)obj;

        // Mirrors the non-null rule of doDeserialize: a missing result is an error, not an omitted
        // element.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // Writes the result under the unqualified result element name, using the serializer looked
        // up in initialize.
        ns3_myChannel2TicketResponse_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
