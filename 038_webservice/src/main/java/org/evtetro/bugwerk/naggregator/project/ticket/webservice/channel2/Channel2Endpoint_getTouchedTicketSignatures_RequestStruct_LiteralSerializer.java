/*
 * Converts the getTouchedTicketSignatures request wrapper to and from literal XML for the JAX-RPC
 * runtime. initialize must run first to fetch the built-in string and long serializers from the
 * registry. doDeserialize then expects exactly three unqualified children in fixed order,
 * String_1, String_2 and long_3, and fills the struct field by field; doSerialize writes the same
 * three elements in the same order. Any missing, reordered, extra or null-valued element makes
 * reading fail, and null strings make writing fail.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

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

public class Channel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    /**
     * XML Schema string type, used only as the lookup key for the string serializer in initialize.
     */
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by String_1 and String_2; null until initialize runs.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final QName ns1_long_3_QNAME = new QName("", "long_3");
    private static final QName ns2_long_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Looked up for the primitive long.class; it reads and writes boxed Long values, as the
     * unboxing and boxing below show.
     */
    private CombinedSerializer ns2_myns2__long__long_Long_Serializer;

    public Channel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public Channel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Must run before either direction is used; if a lookup returns something that is not a
     * CombinedSerializer, the cast throws ClassCastException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("", String.class, ns2_string_TYPE_QNAME);
        ns2_myns2__long__long_Long_Serializer = (CombinedSerializer) registry.getSerializer("", long.class, ns2_long_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        Channel2Endpoint_getTouchedTicketSignatures_RequestStruct instance = new Channel2Endpoint_getTouchedTicketSignatures_RequestStruct();
        Object member = null;
        QName elementName;
        QName valueType;
        // Steps into the wrapper; each of the three blocks below then starts with the reader on
        // the next child's start tag, because every successful block ends by advancing past its
        // element.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Element order is enforced: if String_2 arrives first, this test fails and
            // unexpectedElementName is thrown with the expected and the actual names.
            if (elementName.equals(ns1_String_1_QNAME)) {
                valueType = ns1_String_1_QNAME;
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(valueType
                        , reader, context);
                // An element whose content deserializes to null is rejected, so a decoded struct
                // never carries null strings.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setString_1((java.lang.String)member);
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_String_1_QNAME, reader.getName()});
            }
        } else {
            // Reached when the reader is not on a start tag, for example on the wrapper's end tag
            // because fewer than three children were sent.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_String_2_QNAME)) {
                valueType = ns1_String_2_QNAME;
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(valueType
                        , reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setString_2((java.lang.String)member);
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_String_2_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_long_3_QNAME)) {
                valueType = ns1_long_3_QNAME;
                member = ns2_myns2__long__long_Long_Serializer.deserialize(valueType
                        , reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // Unboxes the Long returned by the nested serializer; the null check just above
                // keeps this from throwing NullPointerException.
                instance.setLong_3(((java.lang.Long)member).longValue());
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_long_3_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // After the third child the reader must be on the wrapper's end tag; a fourth child fails
        // here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context) throws Exception {
        Channel2Endpoint_getTouchedTicketSignatures_RequestStruct instance = (Channel2Endpoint_getTouchedTicketSignatures_RequestStruct)obj;

    }

    public void doSerialize(Object obj,
                            XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        Channel2Endpoint_getTouchedTicketSignatures_RequestStruct instance = (Channel2Endpoint_getTouchedTicketSignatures_RequestStruct)obj;

        // The check runs per field, so String_1 may already have been written when a null String_2
        // is found.
        if (instance.getString_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        if (instance.getString_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        if (new java.lang.Long(instance.getLong_3()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Boxes the primitive long for the long serializer and writes it last, after the two
        // strings, matching the read order.
        ns2_myns2__long__long_Long_Serializer.serialize(new java.lang.Long(instance.getLong_3()), ns1_long_3_QNAME, null, writer, context);
    }
}
