/*
 * Converts the response of the getRegulationRecords operation between its Java holder and literal
 * XML. On reading it expects exactly one child element named result, hands its content to a
 * serializer looked up for the QuotaRegulationRecordBeanArray type, and stores the array on a
 * fresh response object; on writing it does the reverse through the same serializer. initialize
 * must run before either direction, because it fills the delegate field that both doDeserialize
 * and doSerialize call. A missing or null result is rejected in both directions with an exception
 * rather than passed through.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer
        extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Element name of the single child, with no namespace, so only an unqualified result element
     * matches; reading and writing both use it.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME =
            new javax.xml.namespace.QName("", "result");
    /**
     * XML schema type used only as the registry key when looking up the array serializer; this
     * class does not write it to the output.
     */
    private static final javax.xml.namespace.QName ns4_QuotaRegulationRecordBeanArray_TYPE_QNAME =
            new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types/arrays/org/evtetro/bugwerk/naggregator/project/ticket/bean",
                    "QuotaRegulationRecordBeanArray");
    /**
     * Delegate for the result array; it is null until initialize runs, so calling either direction
     * before that ends in a NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
            ns4_myQuotaRegulationRecordBeanArray_LiteralSerializer;

    /**
     * Defaults encodeType to false.
     */
    public TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName type,
            java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName type,
            java.lang.String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry typeMapping)
            throws java.lang.Exception {
        // Looks up the serializer by Java class and XML type; the cast requires the registry to
        // return a CombinedSerializer and throws ClassCastException otherwise.
        ns4_myQuotaRegulationRecordBeanArray_LiteralSerializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer) typeMapping.getSerializer(
                        "",
                        org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBeanArray.class,
                        ns4_QuotaRegulationRecordBeanArray_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(
            com.sun.xml.rpc.streaming.XMLReader reader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
            throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct instance =
                new org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct();
        java.lang.Object member = null;
        // Moves the reader from the wrapper start tag to its first child, so the next check sees
        // either the result start tag or, for an empty wrapper, the end tag.
        reader.nextElementContent();

        // get result
        javax.xml.namespace.QName elementName = reader.getName();
        // Only a start tag is accepted here; an empty wrapper reaches the else branch and fails,
        // so result is required.
        if (reader.getState() ==
                com.sun.xml.rpc.streaming.XMLReader.START) {
            // QName equality compares namespace and local part, so a result element in any
            // namespace other than the empty one is rejected; the error carries the expected name,
            // then the name found.
            if (!elementName.equals(ns1_result_QNAME)) {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[]{ TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer.ns1_result_QNAME, reader.getName() });
            }
            // The reader is handed over positioned on the result start tag, and the following
            // nextElementContent must land on the wrapper end tag.
            member =
                    ns4_myQuotaRegulationRecordBeanArray_LiteralSerializer.deserialize(
                            TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer.ns1_result_QNAME,
                            reader, context);
            // An explicit nil result is refused as well as a missing one.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedNull");
            }
            instance.setResult(
                    ((org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBeanArray) member));
            // Advances past result; any second child element makes the END check fail, so exactly
            // one child is allowed.
            reader.nextElementContent();
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                    com.sun.xml.rpc.streaming.XMLReader.END);
            return instance;
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
    }

    /**
     * Writes no attributes; the cast throws ClassCastException for an object of any other class.
     */
    public void doSerializeAttributes(
            java.lang.Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct instance =
                (org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct) obj;
    }

    public void doSerialize(java.lang.Object obj,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct instance =
                (org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct) obj;

        // serialize member: result
        if (instance.getResult() == null) {
            // A null result is refused on output just as on input, so a response must carry an
            // array before it is written.
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        // Delegates to the array serializer under the unqualified result name, mirroring the name
        // checked when reading.
        ns4_myQuotaRegulationRecordBeanArray_LiteralSerializer.serialize(
                instance.getResult(),
                ns1_result_QNAME,
                null,
                writer, context);
    }
}
