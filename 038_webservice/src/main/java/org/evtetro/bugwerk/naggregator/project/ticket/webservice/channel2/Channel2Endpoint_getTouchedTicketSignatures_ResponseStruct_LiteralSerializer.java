/*
 * Reads and writes the getTouchedTicketSignatures response wrapper as literal XML around one
 * Channel2SignatureResponse. initialize has to be called first: it fetches the nested serializer
 * for that type from the registry, and both doDeserialize and doSerialize delegate the result
 * element to it. The wrapper must contain exactly one unqualified result child with a non-null
 * value, otherwise a DeserializationException or SerializationException is thrown.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;

import javax.xml.namespace.QName;

public class Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    /**
     * Type name in the channel2 types namespace, used only to look up the nested serializer; the
     * element itself is matched by the unqualified result name.
     */
    private static final javax.xml.namespace.QName ns3_Channel2SignatureResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "Channel2SignatureResponse");
    /**
     * Null until initialize; doDeserialize and doSerialize both dereference it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myChannel2SignatureResponse_LiteralSerializer;

    public Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myChannel2SignatureResponse_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2SignatureResponse.class, ns3_Channel2SignatureResponse_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct();
        java.lang.Object member = null;
        QName elementName;
        QName valueType;
        // Moves to the first child of the wrapper; an empty wrapper leaves the reader on an end
        // tag, which the START test turns into expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // Any other element name, including result in a non-empty namespace, is reported with
            // both the expected and the found name.
            if (elementName.equals(ns1_result_QNAME)) {
                valueType = ns1_result_QNAME;
                member = ns3_myChannel2SignatureResponse_LiteralSerializer.deserialize(valueType
                        , reader, context);
                // A null from the nested serializer counts as invalid input instead of an absent
                // result.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2SignatureResponse)member);
                // Steps past the result element; verifyReaderState then demands the wrapper's end
                // tag, so a second child is rejected.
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
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct)obj;

    }

    public void doSerialize(java.lang.Object obj,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct)obj;

        // Same rule as on reading: the struct must carry a result before it can be written.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // Emits the result as an unqualified result element through the nested serializer.
        ns3_myChannel2SignatureResponse_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
