/*
 * Converts Channel2Endpoint_getTicketForSignature_RequestStruct to and from literal XML with three
 * child elements, String_1, String_2 and String_3, in that fixed order and with no namespace.
 * initialize fetches a String serializer from the registry, and doSerialize and doDeserialize hand
 * each member's text to it. Reading is strict: each member must appear exactly once, in order, and
 * not null, or a DeserializationException reports what was expected. Writing likewise refuses a
 * null member with a SerializationException.
 */
package org.evtetro.bugwerk.naggregator.channel2;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class Channel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element names use the empty namespace, so a child qualified with any namespace fails the
     * equals checks in doDeserialize.
     */
    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer string_1_Serializer;
    private static final QName STRING_2_QNAME = new QName("", "String_2");
    private static final QName STRING_3_QNAME = new QName("", "String_3");

    public Channel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type,encodingStyle,false);    }
    public Channel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type,true,encodingStyle, encodeType);    }
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // One String serializer is looked up here and reused for all three members. initialize
        // must run before any serialize or deserialize call, otherwise the field is still null.
        string_1_Serializer = (CombinedSerializer)registry.getSerializer("", String.class,STRING_TYPE_QNAME);    }
    /**
     * On entry the reader sits on the wrapper's start tag, and the first nextElementContent moves
     * it to the first child. The nested ifs check the three children in order, and each else
     * branch reports the expected name and the one actually found. Example: children String_1 then
     * String_3 pass the first check, then fail the STRING_2_QNAME test and throw
     * unexpectedElementName with String_2 and String_3.
     */
    public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct instance = new org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct();
        Object member=null;
        QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(STRING_1_QNAME)) {
                member = string_1_Serializer.deserialize(STRING_1_QNAME, reader, context);
                // If the String serializer yields null for this element, the read fails here
                // instead of leaving String_1 unset.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setString_1((java.lang.String)member);
                // Moves past the element the member serializer just consumed, to the next child's
                // start tag or to the wrapper's end tag.
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START) {
                    if (elementName.equals(STRING_2_QNAME)) {
                        member = string_1_Serializer.deserialize(STRING_2_QNAME, reader, context);
                        if (member == null) {
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        instance.setString_2((java.lang.String)member);
                        reader.nextElementContent();
                        elementName = reader.getName();
                        if (reader.getState() == XMLReader.START) {
                            if (elementName.equals(STRING_3_QNAME)) {
                                member = string_1_Serializer.deserialize(STRING_3_QNAME, reader, context);
                                if (member == null) {
                                    throw new DeserializationException("literal.unexpectedNull");
                                }
                                instance.setString_3((java.lang.String)member);
                                reader.nextElementContent();
                            } else {
                                throw new DeserializationException("literal.unexpectedElementName", new Object[] { STRING_3_QNAME, reader.getName() });
                            }
                        } else {
                            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                        }
                    } else {
                        throw new DeserializationException("literal.unexpectedElementName", new Object[] { STRING_2_QNAME, reader.getName() });
                    }
                } else {
                    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { STRING_1_QNAME, reader.getName() });
            }
        } else {
            // Reached when the wrapper is empty: the reader is already on the wrapper's end tag,
            // so the wrapper's own name is reported.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // After String_3 the reader must be on the wrapper's end tag; a fourth child element
        // leaves it on a start tag, and this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    /**
     * Writes no attributes; only the cast runs, so an object of the wrong type fails here with a
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct instance = (org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct)obj;
            }
    /**
     * Writes the three children in the same order doDeserialize expects them. Each null check
     * happens just before its member is written, so a null String_2 throws after String_1 is
     * already on the writer.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct instance = (org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct)obj;
        if (instance.getString_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        string_1_Serializer.serialize(instance.getString_1(), STRING_1_QNAME, null, writer, context);
        if (instance.getString_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        string_1_Serializer.serialize(instance.getString_2(), STRING_2_QNAME, null, writer, context);
        if (instance.getString_3() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        string_1_Serializer.serialize(instance.getString_3(), STRING_3_QNAME, null, writer, context);    }
}
