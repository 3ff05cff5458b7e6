/*
 * Converts the getProduct response wrapper to and from literal XML with one unqualified result
 * child holding a ProductItemBean. initialize must run first, because it fetches the
 * ProductItemBean serializer from the registry into the field that doDeserialize and doSerialize
 * delegate to. Reading builds a fresh wrapper, requires result as the only child and stores its
 * non-null value; writing rejects a null result and passes it to the same delegate under the
 * result name.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import javax.xml.namespace.QName;

public class AccountingWebserviceEndpoint_getProduct_ResponseStruct_LiteralSerializer
    extends com
    .sun
    .xml
    .rpc
    .encoding
    .literal
    .LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ns1_result_QNAME =
        new QName("", "result");

    /**
     * Schema type of the bean in the accounting types namespace, used with the bean class as the
     * registry lookup key.
     */
    private static final javax.xml.namespace.QName
        ns3_ProductItemBean_TYPE_QNAME =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "ProductItemBean");

    /**
     * Null until initialize assigns it, so both read and write paths depend on initialize having
     * run.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
        ns3_myProductItemBean_LiteralSerializer;

    public AccountingWebserviceEndpoint_getProduct_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getProduct_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The cast requires the registry to return a CombinedSerializer for the bean class and type.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        ns3_myProductItemBean_LiteralSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer(
                    "",
                    org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean.class,
                    ns3_ProductItemBean_TYPE_QNAME);

    }

    /**
     * For <response><result>…</result></response>, the delegate reads the bean from the result
     * element, the next step reaches the wrapper end tag, and the filled wrapper is returned.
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
            .AccountingWebserviceEndpoint_getProduct_ResponseStruct instance =
            new org
                .evtetro
                .bugwerk
                .naggregator
                .accounting
                .webservice
                .AccountingWebserviceEndpoint_getProduct_ResponseStruct();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper gives END instead of START and ends in the expectedElementName
        // exception.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member =
                    ns3_myProductItemBean_LiteralSerializer
                        .deserialize(ns1_result_QNAME, reader, context);
                // A null bean is refused, so a returned wrapper always carries a result.
                if (member == null) {
                    throw new com
                        .sun
                        .xml
                        .rpc
                        .encoding
                        .DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean)member);
                // Anything after result other than the wrapper's end tag fails this END check.
                reader.nextElementContent();
                com.sun
                    .xml
                    .rpc
                    .streaming
                    .XMLReaderUtil
                    .verifyReaderState(
                        reader,
                        com.sun.xml.rpc.streaming.XMLReader.END);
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
     * Casts only and writes no attributes; a wrong object type still throws ClassCastException.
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
            .AccountingWebserviceEndpoint_getProduct_ResponseStruct instance =
            (org
                .evtetro
                .bugwerk
                .naggregator
                .accounting
                .webservice
                .AccountingWebserviceEndpoint_getProduct_ResponseStruct)obj;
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
            .AccountingWebserviceEndpoint_getProduct_ResponseStruct instance =
            (org
                .evtetro
                .bugwerk
                .naggregator
                .accounting
                .webservice
                .AccountingWebserviceEndpoint_getProduct_ResponseStruct)obj;
        // A null result is refused before any child element is written.
        if (instance.getResult() == null) {
            throw new com
                .sun
                .xml
                .rpc
                .encoding
                .SerializationException("literal.unexpectedNull");
        }
        ns3_myProductItemBean_LiteralSerializer
            .serialize(
                instance.getResult(),
                ns1_result_QNAME,
                null,
                writer,
                context);
    }

}
