/*
 * Converts a reportIncident response struct to and from literal SOAP XML that holds one required
 * result element. initialize must run first to fetch the Channel1Response serializer from the
 * registry, because doDeserialize and doSerialize both hand the result element to it. Reading
 * requires exactly one result child, with an empty namespace, followed by the struct's end tag.
 * Writing refuses a struct whose result is null.
 */
package org.evtetro.bugwerk.naggregator.channel1;

public class Channel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer
        extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * The namespace is empty. Since QName equality also compares namespaces, a result element in
     * any namespace fails the name check.
     */
    private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName(
            "", "result");
    /**
     * Type QName in the channel1 types namespace. It is used only for the registry lookup, never
     * compared with an element name.
     */
    private static final javax.xml.namespace.QName channel1ResponseTypeQName = new javax.xml.namespace.QName(
            "http://www.namespace.example/bugwerk/naggregator/ws/channel1/types",
            "Channel1Response");
    private com.sun.xml.rpc.encoding.CombinedSerializer channel1ResponseSerializer;

    public Channel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public Channel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName type, java.lang.String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Must complete before any read or write. Until it does, channel1ResponseSerializer is null
     * and both methods would fail on it with a NullPointerException.
     */
    public void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws java.lang.Exception {
        channel1ResponseSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "",
                        org.evtetro.bugwerk.naggregator.channel1.Channel1Response.class,
                        channel1ResponseTypeQName);
    }

    /**
     * Runs with the reader on the struct's start tag and advances to the first child, which must
     * be a start tag named result. An empty struct reaches END instead and throws
     * expectedElementName. A different child, such as String_1, throws unexpectedElementName
     * listing result and the name that was found.
     */
    public java.lang.Object doDeserialize(
            com.sun.xml.rpc.streaming.XMLReader reader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
            throws java.lang.Exception {
        Channel1Endpoint_reportIncident_ResponseStruct instance = new Channel1Endpoint_reportIncident_ResponseStruct();
        java.lang.Object member = null;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader
                .getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(resultQName)) {
                member = channel1ResponseSerializer
                        .deserialize(
                                resultQName,
                                reader,
                                context);
                // The struct requires a result, so a null value from the Channel1Response
                // serializer is rejected.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedNull");
                }
                instance
                        .setResult((org.evtetro.bugwerk.naggregator.channel1.Channel1Response) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[] { resultQName, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
        // Only one child is allowed. Anything after result other than the closing tag makes
        // verifyReaderState fail.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil
                .verifyReaderState(
                        reader,
                        com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes. The result member goes out as a child element in doSerialize.
     */
    public void doSerializeAttributes(java.lang.Object obj,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        Channel1Endpoint_reportIncident_ResponseStruct instance = (Channel1Endpoint_reportIncident_ResponseStruct) obj;
    }

    public void doSerialize(java.lang.Object obj,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        Channel1Endpoint_reportIncident_ResponseStruct instance = (Channel1Endpoint_reportIncident_ResponseStruct) obj;
        // The null check comes before any write, so a struct with no result fails before any XML
        // is emitted.
        if (instance
                .getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        channel1ResponseSerializer
                .serialize(
                        instance
                                .getResult(),
                        resultQName,
                        null,
                        writer,
                        context);
    }
}
