/*
 * Reads and writes the getSessionsForTicket request struct as literal XML with exactly two child
 * elements, Long_1 followed by Long_2, both required and non-null. initialize must be called
 * before use, since it fetches the one long serializer that both members share. doDeserialize
 * walks the expected sequence step by step and throws a DeserializationException for a missing,
 * misnamed, null or extra element. doSerialize writes the two values in the same order, so its
 * output matches what doDeserialize expects.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName long1QName = new javax.xml.namespace.QName("", "Long_1");
    /**
     * XML Schema long type, used only as the key for the registry lookup in initialize.
     */
    private static final javax.xml.namespace.QName longTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Serializer for both Long_1 and Long_2; null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private static final javax.xml.namespace.QName long2QName = new javax.xml.namespace.QName("", "Long_2");

    public SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle){
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType){
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", java.lang.Long.class, longTypeQName);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        // Starts from an empty struct and fills each member through its setter as the matching
        // element is read.
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct();
        Object member = null;
        // Moves from the struct's start tag to its first child; for an empty struct the reader
        // lands on the end tag, and the else branch at the bottom throws expectedElementName.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)) {
            // Names must come in this exact order: a struct that starts with Long_2 fails here
            // with unexpectedElementName, carrying Long_1 as the expected name and Long_2 as the
            // actual one.
            if (elementName.equals(long1QName)) {
                member = longSerializer.deserialize(long1QName, reader, context);
                // A null result from the long serializer is refused, because the struct requires
                // both arguments.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                ((org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct)instance).setLong_1((java.lang.Long)member);
                // Advances past Long_1 so the next check sees the second child.
                reader.nextElementContent();
                javax.xml.namespace.QName elementName2 = reader.getName();
                if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)) {
                    // A second child with any name other than Long_2 throws unexpectedElementName,
                    // reporting Long_2 as expected.
                    if (elementName2.equals(long2QName)) {
                        member = longSerializer.deserialize(long2QName, reader, context);
                        if (member == null) {
                            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                        }
                        ((org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct)instance).setLong_2((java.lang.Long)member);
                        reader.nextElementContent();
                    } else {
                        throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedElementName", new Object[] { long2QName, reader.getName()});
                    }
                } else {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.expectedElementName", reader.getName().toString());
                }
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.unexpectedElementName", new Object[] { long1QName, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
        // Any third child fails here, because the reader must be at the struct's end tag. For
        // Long_1 holding 5 and Long_2 holding 7 it is, and the returned struct carries 5 and 7.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes; both members are carried as child elements by doSerialize.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct)obj;
    }

    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct)obj;
        // Each member is checked just before it is written, so a null Long_2 throws after Long_1
        // has already gone to the writer.
        if (instance.getLong_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        longSerializer.serialize(instance.getLong_1(), long1QName, null, writer, context);
        if (instance.getLong_2() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        longSerializer.serialize(instance.getLong_2(), long2QName, null, writer, context);
    }
}
