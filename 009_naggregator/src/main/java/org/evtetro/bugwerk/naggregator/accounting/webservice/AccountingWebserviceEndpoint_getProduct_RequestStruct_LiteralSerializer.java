/*
 * Converts the getProduct request wrapper to and from literal XML that holds one unqualified
 * String_1 element. initialize must run first, because it fetches the registry's serializer for
 * String with the XML Schema string type into a field that both the read and write paths delegate
 * to. Reading builds a fresh wrapper, requires String_1 as the only child and stores its non-null
 * value; writing refuses a null String_1 and hands it to the same delegate.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import javax.xml.namespace.QName;

public class AccountingWebserviceEndpoint_getProduct_RequestStruct_LiteralSerializer
    extends com
    .sun
    .xml
    .rpc
    .encoding
    .literal
    .LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Empty namespace URI: only an unqualified String_1 child matches on read, and that is the
     * name written out.
     */
    private static final javax.xml.namespace.QName ns1_String_1_QNAME =
        new QName("", "String_1");

    /**
     * XML Schema string type, used together with String.class as the registry lookup key.
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME =
        com
            .sun
            .xml
            .rpc
            .wsdl
            .document
            .schema
            .SchemaConstants
            .QNAME_TYPE_STRING;

    /**
     * Null until initialize assigns it; calling doDeserialize or doSerialize before that throws
     * NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
        ns2_myns2_string__java_lang_String_String_Serializer;

    public AccountingWebserviceEndpoint_getProduct_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getProduct_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The registry result is cast to CombinedSerializer, so a serializer of another kind makes
     * initialize throw.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        ns2_myns2_string__java_lang_String_String_Serializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer(
                    "",
                    java.lang.String.class,
                    ns2_string_TYPE_QNAME);

    }

    /**
     * For <request><String_1>abc</String_1></request>, the reader moves to the String_1 start tag,
     * the string delegate returns "abc", the next step reaches the wrapper end tag, and a wrapper
     * holding "abc" is returned.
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
            .AccountingWebserviceEndpoint_getProduct_RequestStruct instance =
            new org
                .evtetro
                .bugwerk
                .naggregator
                .accounting
                .webservice
                .AccountingWebserviceEndpoint_getProduct_RequestStruct();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty request wrapper leaves the reader at END and ends in the expectedElementName
        // exception.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_String_1_QNAME)) {
                member =
                    ns2_myns2_string__java_lang_String_String_Serializer
                        .deserialize(ns1_String_1_QNAME, reader, context);
                // Null is refused, so a returned request always carries a non-null String_1.
                if (member == null) {
                    throw new com
                        .sun
                        .xml
                        .rpc
                        .encoding
                        .DeserializationException("literal.unexpectedNull");
                }
                instance.setString_1((java.lang.String)member);
                // A second child after String_1 leaves the reader at START and fails the END
                // check.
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
                // The message carries both the expected String_1 name and the name actually found.
                throw new com
                    .sun
                    .xml
                    .rpc
                    .encoding
                    .DeserializationException(
                    "literal.unexpectedElementName",
                    new java.lang.Object[] {
                        ns1_String_1_QNAME,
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
     * Casts only; no attributes are written for the wrapper, though a wrong object type still
     * throws ClassCastException.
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
            .AccountingWebserviceEndpoint_getProduct_RequestStruct instance =
            (org
                .evtetro
                .bugwerk
                .naggregator
                .accounting
                .webservice
                .AccountingWebserviceEndpoint_getProduct_RequestStruct)obj;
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
            .AccountingWebserviceEndpoint_getProduct_RequestStruct instance =
            (org
                .evtetro
                .bugwerk
                .naggregator
                .accounting
                .webservice
                .AccountingWebserviceEndpoint_getProduct_RequestStruct)obj;
        // A null argument is refused before any output is written for the element.
        if (instance.getString_1() == null) {
            throw new com
                .sun
                .xml
                .rpc
                .encoding
                .SerializationException("literal.unexpectedNull");
        }
        ns2_myns2_string__java_lang_String_String_Serializer
            .serialize(
                instance.getString_1(),
                ns1_String_1_QNAME,
                null,
                writer,
                context);
    }

}
