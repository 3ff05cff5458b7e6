/*
 * Converts a reportIncident request struct to and from literal SOAP XML, with one child element
 * per struct member. The registry must call initialize first. It looks up the string, long and two
 * bean-array serializers that both directions hand each member to, and until then those fields are
 * null. doDeserialize reads the ten children strictly in the order String_1 to String_7, long_8,
 * PropertyBeanArray_9, AttachmentBeanArray_10, and fills a new struct through its setters.
 * doSerialize walks the getters in that same order and writes the same elements. A missing,
 * misplaced or null String or array member ends either call with an exception instead of a partial
 * result.
 */
package org.evtetro.bugwerk.naggregator.channel1;

public class Channel1Endpoint_reportIncident_RequestStruct_LiteralSerializer
        extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Every member element name has an empty namespace. QName equality compares both namespace and
     * local part, so in doDeserialize a String_1 element carrying any namespace fails the name
     * check.
     */
    private static final javax.xml.namespace.QName string1QName = new javax.xml.namespace.QName(
            "", "String_1");
    /**
     * XML Schema string type. Together with String.class it selects the one serializer that all
     * seven String_n members share.
     */
    private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set by initialize and reused for String_1 through String_7. It is null until initialize has
     * run, and doSerialize and doDeserialize use it without a null check.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName string2QName = new javax.xml.namespace.QName(
            "", "String_2");
    private static final javax.xml.namespace.QName string3QName = new javax.xml.namespace.QName(
            "", "String_3");
    private static final javax.xml.namespace.QName string4QName = new javax.xml.namespace.QName(
            "", "String_4");
    private static final javax.xml.namespace.QName string5QName = new javax.xml.namespace.QName(
            "", "String_5");
    private static final javax.xml.namespace.QName string6QName = new javax.xml.namespace.QName(
            "", "String_6");
    private static final javax.xml.namespace.QName string7QName = new javax.xml.namespace.QName(
            "", "String_7");
    /**
     * The local name is lower-case "long_8", unlike the String_n names. The match is
     * case-sensitive, so an element named Long_8 is rejected as an unexpected name.
     */
    private static final javax.xml.namespace.QName long8QName = new javax.xml.namespace.QName(
            "", "long_8");
    /**
     * Schema long type. The registry lookup pairs it with the primitive long.class, and
     * doDeserialize casts whatever that serializer returns to Long before unboxing it.
     */
    private static final javax.xml.namespace.QName longTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private static final javax.xml.namespace.QName propertyBeanArray9QName = new javax.xml.namespace.QName(
            "", "PropertyBeanArray_9");
    /**
     * The array types sit in the channel1 types namespace, while the member element names do not.
     * This QName only picks the registry entry; it is never compared with an element name.
     */
    private static final javax.xml.namespace.QName propertyBeanArrayTypeQName = new javax.xml.namespace.QName(
            "http://www.namespace.example/bugwerk/naggregator/ws/channel1/types",
            "PropertyBeanArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer propertyBeanArraySerializer;
    /**
     * Element name for the tenth and last child, the one doDeserialize reads just before it
     * expects the struct's end tag.
     */
    private static final javax.xml.namespace.QName attachmentBeanArray10QName = new javax.xml.namespace.QName(
            "", "AttachmentBeanArray_10");
    private static final javax.xml.namespace.QName attachmentBeanArrayTypeQName = new javax.xml.namespace.QName(
            "http://www.namespace.example/bugwerk/naggregator/ws/channel1/types",
            "AttachmentBeanArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer attachmentBeanArraySerializer;

    public Channel1Endpoint_reportIncident_RequestStruct_LiteralSerializer(
            javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Two-argument form that passes encodeType as false.
        this(type, encodingStyle, false);
    }

    public Channel1Endpoint_reportIncident_RequestStruct_LiteralSerializer(
            javax.xml.namespace.QName type, java.lang.String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Resolves each member serializer from the registry by its Java class plus its schema type,
     * with an empty encoding style. This must finish before doSerialize or doDeserialize, which
     * dereference these four fields directly. Each result is cast to CombinedSerializer, so a
     * registry entry of another kind makes this method throw ClassCastException.
     */
    public void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws java.lang.Exception {
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "",
                        java.lang.String.class,
                        stringTypeQName);
        longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "",
                        long.class,
                        longTypeQName);
        propertyBeanArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "",
                        org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray.class,
                        propertyBeanArrayTypeQName);
        attachmentBeanArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "",
                        org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBeanArray.class,
                        attachmentBeanArrayTypeQName);
    }

    /**
     * Runs with the reader on the struct's own start tag. Each of the ten steps does the same
     * things: advance with nextElementContent, require a start tag whose name equals the expected
     * QName, hand the element to the member serializer, reject a null result, and store the value
     * through the matching setter. Children must arrive in exact order, with none skipped,
     * repeated or added. For example, if String_2 comes where String_1 is expected, the first step
     * throws unexpectedElementName with the pair {String_1, String_2}.
     */
    public java.lang.Object doDeserialize(
            com.sun.xml.rpc.streaming.XMLReader reader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
            throws java.lang.Exception {
        // A fresh struct is built per call and is only returned once all ten members and the
        // closing tag have been checked, so a failure never hands out a half-filled struct.
        Channel1Endpoint_reportIncident_RequestStruct instance = new Channel1Endpoint_reportIncident_RequestStruct();
        java.lang.Object member = null;
        // Moves off the struct's start tag to its first child content.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // If the state here is END, the struct closed before String_1 (an empty request element).
        // That takes the expectedElementName branch, which reports the name the reader is on.
        if (reader
                .getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(string1QName)) {
                member = stringSerializer.deserialize(
                        string1QName,
                        reader,
                        context);
                // Every member is required, so a null value from the member serializer is rejected
                // rather than stored.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedNull");
                }
                instance.setString_1((java.lang.String) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[] { string1QName, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
        // Each later step repeats the same advance-check-read-set pattern. It depends on the
        // previous member's element having been fully consumed by its serializer, so that this
        // advance reaches the next sibling.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader
                .getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(string2QName)) {
                member = stringSerializer.deserialize(
                        string2QName,
                        reader,
                        context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedNull");
                }
                instance.setString_2((java.lang.String) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[] { string2QName, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
        // If the request ends after String_2, the reader is at END here and the
        // expectedElementName branch fires for String_3. Each later step behaves the same way for
        // its own member.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader
                .getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(string3QName)) {
                member = stringSerializer.deserialize(
                        string3QName,
                        reader,
                        context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedNull");
                }
                instance.setString_3((java.lang.String) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[] { string3QName, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader
                .getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(string4QName)) {
                member = stringSerializer.deserialize(
                        string4QName,
                        reader,
                        context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedNull");
                }
                instance.setString_4((java.lang.String) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[] { string4QName, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader
                .getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(string5QName)) {
                member = stringSerializer.deserialize(
                        string5QName,
                        reader,
                        context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedNull");
                }
                instance.setString_5((java.lang.String) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[] { string5QName, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader
                .getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(string6QName)) {
                member = stringSerializer.deserialize(
                        string6QName,
                        reader,
                        context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedNull");
                }
                instance.setString_6((java.lang.String) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[] { string6QName, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader
                .getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(string7QName)) {
                member = stringSerializer.deserialize(
                        string7QName,
                        reader,
                        context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedNull");
                }
                instance.setString_7((java.lang.String) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[] { string7QName, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
        // long_8 goes through the long serializer. Its result is cast to Long and unboxed for
        // setLong_8, so a null result throws below instead of turning into 0.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader
                .getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(long8QName)) {
                member = longSerializer.deserialize(
                        long8QName,
                        reader,
                        context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedNull");
                }
                instance.setLong_8(((java.lang.Long) member).longValue());
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[] { long8QName, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
        // The whole PropertyBeanArray_9 element is handed to the array serializer, which reads its
        // nested content. This method only checks the outer element's name and state.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader
                .getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(propertyBeanArray9QName)) {
                member = propertyBeanArraySerializer.deserialize(
                        propertyBeanArray9QName,
                        reader,
                        context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedNull");
                }
                instance
                        .setPropertyBeanArray_9((org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[] { propertyBeanArray9QName, reader
                                        .getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
        // AttachmentBeanArray_10 is the final required child. Nothing after it is read as a
        // member.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader
                .getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(attachmentBeanArray10QName)) {
                member = attachmentBeanArraySerializer
                        .deserialize(
                                attachmentBeanArray10QName,
                                reader,
                                context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException(
                            "literal.unexpectedNull");
                }
                instance
                        .setAttachmentBeanArray_10((org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBeanArray) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[] { attachmentBeanArray10QName,
                                reader
                                        .getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
        // After the tenth member, the next event must be the struct's end tag. verifyReaderState
        // fails on anything else, so an eleventh child element is rejected instead of being
        // ignored.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil
                .verifyReaderState(
                        reader,
                        com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes. Every member is written as a child element in doSerialize.
     */
    public void doSerializeAttributes(java.lang.Object obj,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        Channel1Endpoint_reportIncident_RequestStruct instance = (Channel1Endpoint_reportIncident_RequestStruct) obj;
    }

    /**
     * Writes the ten members as child elements with empty namespaces, in the exact order
     * doDeserialize requires, so this output can be read back by doDeserialize. Each String and
     * array member is checked for null just before it is written. Output is written member by
     * member, so a failure can leave earlier elements already on the writer.
     */
    public void doSerialize(java.lang.Object obj,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        Channel1Endpoint_reportIncident_RequestStruct instance = (Channel1Endpoint_reportIncident_RequestStruct) obj;
        // For example, a struct whose String_1 is null fails here before anything is written. One
        // where only String_5 is null fails after String_1 to String_4 have already been written.
        if (instance
                .getString_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        // The same shared string serializer writes String_1 through String_7, each under its own
        // element name.
        stringSerializer
                .serialize(
                        instance
                                .getString_1(),
                        string1QName,
                        null,
                        writer,
                        context);
        if (instance
                .getString_2() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        stringSerializer
                .serialize(
                        instance
                                .getString_2(),
                        string2QName,
                        null,
                        writer,
                        context);
        if (instance
                .getString_3() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        stringSerializer
                .serialize(
                        instance
                                .getString_3(),
                        string3QName,
                        null,
                        writer,
                        context);
        if (instance
                .getString_4() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        stringSerializer
                .serialize(
                        instance
                                .getString_4(),
                        string4QName,
                        null,
                        writer,
                        context);
        if (instance
                .getString_5() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        stringSerializer
                .serialize(
                        instance
                                .getString_5(),
                        string5QName,
                        null,
                        writer,
                        context);
        if (instance
                .getString_6() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        stringSerializer
                .serialize(
                        instance
                                .getString_6(),
                        string6QName,
                        null,
                        writer,
                        context);
        if (instance
                .getString_7() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        stringSerializer
                .serialize(
                        instance
                                .getString_7(),
                        string7QName,
                        null,
                        writer,
                        context);
        if (new java.lang.Long(
                instance
                        .getLong_8()) == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        // The primitive long is boxed because serialize takes an Object. Any value, including 0 or
        // a negative number, is written as it is.
        longSerializer
                .serialize(
                        new java.lang.Long(
                                instance
                                        .getLong_8()),
                        long8QName,
                        null,
                        writer,
                        context);
        // The two array members are required as well. Any non-null PropertyBeanArray passes this
        // check, whatever it holds.
        if (instance
                .getPropertyBeanArray_9() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        propertyBeanArraySerializer
                .serialize(
                        instance
                                .getPropertyBeanArray_9(),
                        propertyBeanArray9QName,
                        null,
                        writer,
                        context);
        if (instance
                .getAttachmentBeanArray_10() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        // Last child written, matching the last member doDeserialize reads before it requires the
        // end tag.
        attachmentBeanArraySerializer
                .serialize(
                        instance
                                .getAttachmentBeanArray_10(),
                        attachmentBeanArray10QName,
                        null,
                        writer,
                        context);
    }
}
