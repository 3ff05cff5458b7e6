/*
 * Converts a getTicketForSignature request struct to and from its literal XML form: three string
 * child elements, String_1, String_2 and String_3, in that fixed order. One string serializer,
 * looked up in initialize, handles every child, so initialize has to run before doDeserialize or
 * doSerialize. Reading fails on a missing, misnamed, reordered or null-valued child, or on content
 * after the third one. Writing fails on any null field.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

public class Channel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private final static javax.xml.namespace.QName ns1_String_1_QNAME = new javax.xml.namespace.QName("", "String_1");
    private final static javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private final static javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");

    private final static javax.xml.namespace.QName ns1_String_3_QNAME = new javax.xml.namespace.QName("", "String_3");

    /**
     * The two-argument form leaves encodeType false.
     */
    public Channel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public Channel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The shared string serializer is set only here, so it stays null until this has run.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    /**
     * Walks the children with nested checks, one level per field: move to the next element,
     * require a start tag, require the exact expected name, read it with the string serializer,
     * and reject a null result. For input String_1 then String_3, the second level compares
     * String_3 with String_2 and throws unexpectedElementName with both names.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        // Moves from the wrapper's start tag onto its first child; if the wrapper has no children,
        // the state is not START and the outermost else throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_String_1_QNAME)) {

            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // A null from the string serializer is an error, so every field of a returned instance
            // is non-null.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setString_1((java.lang.String)member);

            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                if (elementName.equals(ns1_String_2_QNAME)) {

                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setString_2((java.lang.String)member);

                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                    if (elementName.equals(ns1_String_3_QNAME)) {

                    member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME, reader, context);
                    if (member == null) {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                    }
                    instance.setString_3((java.lang.String)member);

                    reader.nextElementContent();
                    // After String_3 the reader must be at the wrapper's end tag, so a fourth
                    // child fails here instead of being ignored.
                    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                    return (java.lang.Object)instance;
                    }
                    else {
                        // Each unexpectedElementName error carries the expected name first and the
                        // actual name second. Each expectedElementName error, raised when the
                        // reader is not on a start tag, carries only the current name.
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_String_3_QNAME, reader.getName()});
                    }
                }
                else {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
                }
                else {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_String_2_QNAME, reader.getName()});
                }
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_String_1_QNAME, reader.getName()});
            }
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    /**
     * The struct has no XML attributes, so nothing is written, though the cast still rejects an
     * object of another type with ClassCastException.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct)obj;
    }

    /**
     * Writes the three children in the order doDeserialize expects. Each null check comes just
     * before its own element, so a null String_3 throws only after String_1 and String_2 have
     * already been written.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct)obj;
        if (instance.getString_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }

        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        if (instance.getString_2() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }

        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        if (instance.getString_3() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }

        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);

    }
}
