/*
 * Converts the reportIncident request struct to and from literal XML as a fixed sequence of ten
 * child elements: String_1 through String_7, long_8, PropertyBeanArray_9 and
 * AttachmentBeanArray_10. initialize looks up one delegate serializer per schema type from the
 * registry. Both doDeserialize and doSerialize depend on those delegate fields, so initialize has
 * to run first. doDeserialize walks the children strictly in that order, hands each element to its
 * delegate, and rejects a missing, misnamed or null member before requiring the closing tag.
 * doSerialize writes the same ten elements in the same order, so what it emits is what
 * doDeserialize accepts.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

import javax.xml.namespace.QName;

/**
 * Supplies the doDeserialize, doSerializeAttributes and doSerialize hooks of
 * LiteralObjectSerializerBase, and through Initializable receives the registry that provides its
 * delegates.
 */
public class Channel1Endpoint_reportIncident_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Element names use the empty namespace, and QName.equals compares both namespace and local
     * part, so a child only matches if it is unqualified and its local name is exactly String_1.
     */
    private static final javax.xml.namespace.QName STRING_1_QNAME = new QName("", "String_1");
    /**
     * Schema type name used only as a lookup key in initialize; it is not written into the output.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One string delegate shared by all seven string members. It stays null until initialize runs,
     * so calling doSerialize or doDeserialize earlier fails with a NullPointerException at the
     * first string member.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    /**
     * The remaining element names follow the same unqualified pattern, and the suffix is part of
     * the literal name, so the fourth child, for example, must be named String_4.
     */
    private static final javax.xml.namespace.QName STRING_2_QNAME = new QName("", "String_2");
    private static final javax.xml.namespace.QName STRING_3_QNAME = new QName("", "String_3");
    private static final javax.xml.namespace.QName STRING_4_QNAME = new QName("", "String_4");
    private static final javax.xml.namespace.QName STRING_5_QNAME = new QName("", "String_5");
    private static final javax.xml.namespace.QName STRING_6_QNAME = new QName("", "String_6");
    private static final javax.xml.namespace.QName STRING_7_QNAME = new QName("", "String_7");
    /**
     * The lowercase long_8 must match the element exactly, since QName comparison is
     * case-sensitive.
     */
    private static final javax.xml.namespace.QName LONG_8_QNAME = new QName("", "long_8");
    private static final javax.xml.namespace.QName LONG_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Delegate for the long member, looked up with the primitive long class.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private static final javax.xml.namespace.QName PROPERTY_BEAN_ARRAY_9_QNAME = new QName("", "PropertyBeanArray_9");
    /**
     * The array types live in the service's types namespace, unlike the unqualified element names.
     */
    private static final javax.xml.namespace.QName PROPERTY_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "PropertyBeanArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer propertyBeanArraySerializer;
    private static final javax.xml.namespace.QName ATTACHMENT_BEAN_ARRAY_10_QNAME = new QName("", "AttachmentBeanArray_10");
    private static final javax.xml.namespace.QName ATTACHMENT_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "AttachmentBeanArray");
    /**
     * Delegates for the two bean array members; like the others, they are set only by initialize.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer attachmentBeanArraySerializer;
    
    /**
     * Convenience constructor that leaves type encoding off by passing false for encodeType.
     */
    public Channel1Endpoint_reportIncident_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    /**
     * Hands the type and encoding style to the base class together with a fixed true flag; the
     * four delegates are not set here but in initialize.
     */
    public Channel1Endpoint_reportIncident_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Fetches each delegate from the registry by encoding style, Java class and schema type, then
     * casts it to CombinedSerializer. That cast throws ClassCastException if the registry hands
     * back a serializer of another kind. Calling it again simply replaces the four fields.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
        longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", long.class, LONG_TYPE_QNAME);
        propertyBeanArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray.class, PROPERTY_BEAN_ARRAY_TYPE_QNAME);
        attachmentBeanArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray.class, ATTACHMENT_BEAN_ARRAY_TYPE_QNAME);
    }
    
    /**
     * Builds a new request struct per call and reads the struct's children in the fixed order. For
     * each member it advances the reader, requires a start tag and the exact expected name, lets
     * the delegate consume the element, then stores the result. If String_2 arrives before
     * String_1, the first block sees String_2 and throws unexpectedElementName carrying both
     * names. If the struct ends right after long_8, the ninth block finds an end tag and throws
     * expectedElementName.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_RequestStruct();
        // Holds each decoded member in turn before it is cast and stored; it is reused across all
        // ten blocks.
        java.lang.Object member = null;
        // Moves from the struct's start tag to the next element event, which must be the first
        // child.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // An end tag here means the struct closed before this member appeared.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(STRING_1_QNAME)) {
                // The delegate consumes the whole String_1 element, so the next nextElementContent
                // starts after it.
                member = stringSerializer.deserialize(STRING_1_QNAME, reader, context);
                // A member that decodes to null is rejected rather than stored, so every member of
                // a returned struct is non-null.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setString_1((java.lang.String)member);
            } else {
                // The error arguments are the expected name followed by the name actually found.
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {STRING_1_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // No member is optional or reorderable: String_2 must be the very next child after
        // String_1.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(STRING_2_QNAME)) {
                member = stringSerializer.deserialize(STRING_2_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setString_2((java.lang.String)member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {STRING_2_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // The blocks for String_3 through String_7 repeat the same checks, each with its own
        // element name and setter.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(STRING_3_QNAME)) {
                member = stringSerializer.deserialize(STRING_3_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setString_3((java.lang.String)member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {STRING_3_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(STRING_4_QNAME)) {
                member = stringSerializer.deserialize(STRING_4_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setString_4((java.lang.String)member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {STRING_4_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(STRING_5_QNAME)) {
                member = stringSerializer.deserialize(STRING_5_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setString_5((java.lang.String)member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {STRING_5_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(STRING_6_QNAME)) {
                member = stringSerializer.deserialize(STRING_6_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setString_6((java.lang.String)member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {STRING_6_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(STRING_7_QNAME)) {
                member = stringSerializer.deserialize(STRING_7_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setString_7((java.lang.String)member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {STRING_7_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // The long member is decoded by the delegate registered for the primitive long type.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(LONG_8_QNAME)) {
                member = longSerializer.deserialize(LONG_8_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                // The delegate yields an object, so it is cast to Long before being handed to the
                // setter.
                instance.setLong_8((java.lang.Long)member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {LONG_8_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // The property array element is handed whole to its array delegate, which reads the nested
        // entries itself.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(PROPERTY_BEAN_ARRAY_9_QNAME)) {
                member = propertyBeanArraySerializer.deserialize(PROPERTY_BEAN_ARRAY_9_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setPropertyBeanArray_9((org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray)member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {PROPERTY_BEAN_ARRAY_9_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // The attachment array is the last member, so its delegate leaves the reader just
            // after the tenth child.
            if (elementName.equals(ATTACHMENT_BEAN_ARRAY_10_QNAME)) {
                member = attachmentBeanArraySerializer.deserialize(ATTACHMENT_BEAN_ARRAY_10_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setAttachmentBeanArray_10((org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray)member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ATTACHMENT_BEAN_ARRAY_10_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // After the tenth child, the next event must be the struct's end tag. An eleventh child
        // element makes verifyReaderState reject the input instead of being ignored.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // Returns the struct with all ten members set.
        return instance;
    }
    
    /**
     * The struct carries no XML attributes, so nothing is written here; all content goes through
     * doSerialize.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_RequestStruct)obj;
        
    }
    
    /**
     * Writes the ten members as child elements, in the order doDeserialize reads them, each
     * through its delegate under its unqualified element name. Each member is checked for null
     * just before it is written. A null in a later member therefore throws after earlier elements
     * have already gone to the writer; a null String_5, for example, leaves String_1 to String_4
     * written.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Endpoint_reportIncident_RequestStruct)obj;
        
        if (instance.getString_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(instance.getString_1(), STRING_1_QNAME, null, writer, context);
        if (instance.getString_2() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(instance.getString_2(), STRING_2_QNAME, null, writer, context);
        if (instance.getString_3() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(instance.getString_3(), STRING_3_QNAME, null, writer, context);
        if (instance.getString_4() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(instance.getString_4(), STRING_4_QNAME, null, writer, context);
        if (instance.getString_5() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(instance.getString_5(), STRING_5_QNAME, null, writer, context);
        if (instance.getString_6() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(instance.getString_6(), STRING_6_QNAME, null, writer, context);
        if (instance.getString_7() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(instance.getString_7(), STRING_7_QNAME, null, writer, context);
        if (new java.lang.Long(instance.getLong_8()) == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // The primitive long is boxed into a Long because the delegate's serialize takes an
        // object.
        longSerializer.serialize(new java.lang.Long(instance.getLong_8()), LONG_8_QNAME, null, writer, context);
        if (instance.getPropertyBeanArray_9() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // The array delegates write the nested entries inside the PropertyBeanArray_9 and
        // AttachmentBeanArray_10 elements.
        propertyBeanArraySerializer.serialize(instance.getPropertyBeanArray_9(), PROPERTY_BEAN_ARRAY_9_QNAME, null, writer, context);
        if (instance.getAttachmentBeanArray_10() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        attachmentBeanArraySerializer.serialize(instance.getAttachmentBeanArray_10(), ATTACHMENT_BEAN_ARRAY_10_QNAME, null, writer, context);
    }
}
