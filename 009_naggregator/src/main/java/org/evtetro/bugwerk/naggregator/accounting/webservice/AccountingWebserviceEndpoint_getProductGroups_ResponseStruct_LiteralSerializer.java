/*
 * Converts the getProductGroups response wrapper to and from literal XML that holds one child
 * element named result. initialize must run first, because it fetches the ProductGroupBeanArray
 * serializer from the type mapping registry into a field that both doDeserialize and doSerialize
 * delegate to. Reading builds a fresh wrapper, hands the result element to that delegate and then
 * requires the wrapper element to close. Writing rejects a null result and passes the value to the
 * same delegate under the result name.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import javax.xml.namespace.QName;

public class AccountingWebserviceEndpoint_getProductGroups_ResponseStruct_LiteralSerializer
    extends com
    .sun
    .xml
    .rpc
    .encoding
    .literal
    .LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Element name with an empty namespace URI, so only an unqualified result child matches when
     * reading, and it is the name written when serializing.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME =
        new QName("", "result");

    /**
     * Schema type name used only as the lookup key, together with the array class, when asking the
     * registry for the element serializer.
     */
    private static final javax.xml.namespace.QName
        ns4_ProductGroupBeanArray_TYPE_QNAME =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean", "ProductGroupBeanArray");

    /**
     * Stays null until initialize assigns it, so calling doDeserialize or doSerialize before
     * initialize fails with a NullPointerException.
     */
    private com.sun
        .xml
        .rpc
        .encoding
        .CombinedSerializer ns4_myProductGroupBeanArray_LiteralSerializer;

    /**
     * Convenience form that sets encodeType to false.
     */
    public AccountingWebserviceEndpoint_getProductGroups_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getProductGroups_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up the serializer under an empty encoding style string, keyed by the
     * ProductGroupBeanArray class and its type QName. The cast means the registry must return a
     * CombinedSerializer, or this method throws ClassCastException.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        ns4_myProductGroupBeanArray_LiteralSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer(
                    "",
                    org.evtetro.bugwerk
                        .naggregator
                        .accounting
                        .webservice
                        ._arrays
                        .org
                        .evtetro
                        .bugwerk
                        .naggregator
                        .accounting
                        .bean
                        .ProductGroupBeanArray.class,
                    ns4_ProductGroupBeanArray_TYPE_QNAME);

    }

    /**
     * Expects exactly one child element. For <wrapper><result>…</result></wrapper>,
     * nextElementContent moves to the result start tag, the delegate consumes it, the next step
     * reaches the wrapper end tag, and the filled wrapper is returned.
     */
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception {
        org
            .evtetro
            .bugwerk
            .naggregator
            .accounting
            .webservice
            .AccountingWebserviceEndpoint_getProductGroups_ResponseStruct instance =
            new org
                .evtetro
                .bugwerk
                .naggregator
                .accounting
                .webservice
                .AccountingWebserviceEndpoint_getProductGroups_ResponseStruct();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper leaves the reader at END rather than START, so that case ends in the
        // expectedElementName exception further down.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member =
                    ns4_myProductGroupBeanArray_LiteralSerializer
                        .deserialize(ns1_result_QNAME, reader, context);
                // A result that reads as null is rejected, so the returned wrapper always carries
                // a non-null array.
                if (member == null) {
                    throw new com
                        .sun
                        .xml
                        .rpc
                        .encoding
                        .DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((org
                    .evtetro
                    .bugwerk
                    .naggregator
                    .accounting
                    .webservice
                    ._arrays
                    .org
                    .evtetro
                    .bugwerk
                    .naggregator
                    .accounting
                    .bean
                    .ProductGroupBeanArray)member);
                // Any second child element after result leaves the reader at START, and the END
                // check then throws.
                reader.nextElementContent();
                com.sun
                    .xml
                    .rpc
                    .streaming
                    .XMLReaderUtil
                    .verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            } else {
                throw new com
                    .sun
                    .xml
                    .rpc
                    .encoding
                    .DeserializationException(
                    "literal.unexpectedElementName",
                    new java.lang.Object[] {
                        ns1_result_QNAME,
                        reader.getName()});
            }
        } else {
            // The message carries the name at the reader's current position, which is the wrapper
            // itself when it is empty.
            throw new com
                .sun
                .xml
                .rpc
                .encoding
                .DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }
    }

    /**
     * Casts the object but writes nothing, so the wrapper element gets no attributes of its own; a
     * non-matching object still throws ClassCastException here.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        org
            .evtetro
            .bugwerk
            .naggregator
            .accounting
            .webservice
            .AccountingWebserviceEndpoint_getProductGroups_ResponseStruct instance =
            (org
                .evtetro
                .bugwerk
                .naggregator
                .accounting
                .webservice
                .AccountingWebserviceEndpoint_getProductGroups_ResponseStruct)obj;
    }

    public void doSerialize(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        org
            .evtetro
            .bugwerk
            .naggregator
            .accounting
            .webservice
            .AccountingWebserviceEndpoint_getProductGroups_ResponseStruct instance =
            (org
                .evtetro
                .bugwerk
                .naggregator
                .accounting
                .webservice
                .AccountingWebserviceEndpoint_getProductGroups_ResponseStruct)obj;
        // Mirrors the read side: a null result is refused before anything is written for the
        // child.
        if (instance.getResult() == null) {
            throw new com
                .sun
                .xml
                .rpc
                .encoding
                .SerializationException("literal.unexpectedNull");
        }
        ns4_myProductGroupBeanArray_LiteralSerializer
            .serialize(
                instance.getResult(),
                ns1_result_QNAME,
                null,
                writer,
                context);
    }

}
