/*
 * Reads and writes the getRegulationRecords request, whose element must contain exactly one
 * unqualified long_1 child holding an XML Schema long. initialize resolves the primitive long
 * serializer from the registry. doDeserialize checks the child's name, hands the child to that
 * serializer and unboxes the result into the struct; doSerialize boxes the field and writes it
 * back under the same name. A missing, misnamed, null or extra child makes reading throw.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

/**
 * Literal serializer for the getRegulationRecords request wrapper. Its only child is the required element
 * "long_1", of schema type long.
 */
public class TicketWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer
        extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Unqualified element name, compared with equals, so a namespaced long_1 element is rejected.
     */
    private static final javax.xml.namespace.QName ns1_long_1_QNAME =
            new javax.xml.namespace.QName("", "long_1");
    private static final javax.xml.namespace.QName ns2_long_TYPE_QNAME =
            com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Looked up under Long.TYPE (primitive long) and the schema long type. It stays null until
     * initialize runs, so both directions depend on that call.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__long__long_Long_Serializer;

    public TicketWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer(
            javax.xml.namespace.QName type,
            java.lang.String encodingStyle) {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }

    public TicketWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer(
            javax.xml.namespace.QName type,
            java.lang.String encodingStyle,
            boolean encodeType) {
        // True is passed as the base class's nullable flag.
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry typeMapping)
            throws Exception {
        ns2_myns2__long__long_Long_Serializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer) typeMapping.getSerializer(
                        "",
                        java.lang.Long.TYPE,
                        ns2_long_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(
            com.sun.xml.rpc.streaming.XMLReader reader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_RequestStruct instance =
                new org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_RequestStruct();
        java.lang.Object member = null;
        // Moves from the request start tag to its first child.
        reader.nextElementContent();

        // get long_1
        javax.xml.namespace.QName elementName = reader.getName();
        // An empty request leaves the reader at END, which lands in the else branch with
        // literal.expectedElementName.
        if (reader.getState() ==
                com.sun.xml.rpc.streaming.XMLReader.START) {
            if (!elementName.equals(ns1_long_1_QNAME)) {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[]{ org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer.ns1_long_1_QNAME, reader.getName() });
            }
            // The long serializer consumes the whole long_1 element and returns a boxed Long; for
            // example, long_1 with text 42 yields 42L.
            member =
                    (java.lang.Object) ns2_myns2__long__long_Long_Serializer.deserialize(
                            org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer.ns1_long_1_QNAME,
                            reader, context);
            // A null result cannot be unboxed into the primitive field, so it is refused here.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedNull");
            }
            instance.setLong_1(
                    ((java.lang.Long) member).longValue());
            // Only one child is allowed, so the reader must now be at the request's end tag.
            reader.nextElementContent();
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                    com.sun.xml.rpc.streaming.XMLReader.END);
            return instance;
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(
            java.lang.Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_RequestStruct instance =
                (org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_RequestStruct) obj;
    }

    public void doSerialize(java.lang.Object obj,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_RequestStruct instance =
                (org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_RequestStruct) obj;

        // serialize member: long_1
        if (new java.lang.Long(instance.getLong_1()) == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        // The value is boxed because the serializer works on objects. A value of 0, the default
        // after the no-argument constructor, is still written as an element.
        ns2_myns2__long__long_Long_Serializer.serialize(new java.lang.Long(
                        instance.getLong_1()),
                ns1_long_1_QNAME,
                null,
                writer, context);
    }
}
