/*
 * Converts Channel2Endpoint_getTouchedTicketSignatures_RequestStruct to and from literal XML with
 * children String_1, String_2 and long_3, in that fixed order and with no namespace. initialize
 * fetches a String serializer, which serves both strings, and a long serializer; doSerialize and
 * doDeserialize depend on both, so initialize must run first. Reading rejects any missing,
 * reordered, extra or null child with a DeserializationException, and writing rejects a null
 * string with a SerializationException. The long member crosses the serializer boundary boxed as a
 * Long.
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

public class Channel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer string_1_Serializer;
    private static final QName STRING_2_QNAME = new QName("", "String_2");
    /**
     * Lower-case local name, unlike the two string elements, so an incoming Long_3 element would
     * fail the equals check.
     */
    private static final QName LONG_3_QNAME = new QName("", "long_3");
    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer long_3_Serializer;

    public Channel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type,encodingStyle,false);    }
    public Channel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type,true,encodingStyle, encodeType);    }
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        string_1_Serializer = (CombinedSerializer)registry.getSerializer("", String.class,STRING_TYPE_QNAME);
        // Requested for long.class, and doDeserialize casts what it returns to Long, so this
        // serializer has to hand back boxed values.
        long_3_Serializer = (CombinedSerializer)registry.getSerializer("", long.class,LONG_TYPE_QNAME);
    }
    /**
     * Starts on the wrapper's start tag and walks the children with nested checks, in the order
     * String_1, String_2, long_3. Example: for a wrapper holding only String_1 and String_2, the
     * first two levels pass. The third nextElementContent then lands on the wrapper's end tag, the
     * START test fails, and expectedElementName reports the wrapper's own name.
     */
    public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTouchedTicketSignatures_RequestStruct instance = new org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTouchedTicketSignatures_RequestStruct();
        Object member=null;
        QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(STRING_1_QNAME)) {
                member = string_1_Serializer.deserialize(STRING_1_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setString_1((java.lang.String)member);
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START) {
                    if (elementName.equals(STRING_2_QNAME)) {
                        // String_2 reuses the String serializer fetched for String_1.
                        member = string_1_Serializer.deserialize(STRING_2_QNAME, reader, context);
                        if (member == null) {
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        instance.setString_2((java.lang.String)member);
                        reader.nextElementContent();
                        elementName = reader.getName();
                        if (reader.getState() == XMLReader.START) {
                            if (elementName.equals(LONG_3_QNAME)) {
                                member = long_3_Serializer.deserialize(LONG_3_QNAME, reader, context);
                                if (member == null) {
                                    throw new DeserializationException("literal.unexpectedNull");
                                }
                                // A result that is not a Long would fail this cast with a
                                // ClassCastException rather than a DeserializationException.
                                instance.setLong_3(((Long)member).longValue());
                                reader.nextElementContent();
                            } else {
                                throw new DeserializationException("literal.unexpectedElementName", new Object[] { LONG_3_QNAME, reader.getName() });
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
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Only the wrapper's end tag may follow long_3; any further child makes this check throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    /**
     * No attributes are written; only the cast runs, and it fails on an object of the wrong type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTouchedTicketSignatures_RequestStruct instance = (org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTouchedTicketSignatures_RequestStruct)obj;
            }
    /**
     * Writes String_1, String_2 and long_3 in the order doDeserialize reads them. A null string
     * throws only after the members before it are already on the writer; for example, a null
     * String_2 leaves String_1 written.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTouchedTicketSignatures_RequestStruct instance = (org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTouchedTicketSignatures_RequestStruct)obj;
        if (instance.getString_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        string_1_Serializer.serialize(instance.getString_1(), STRING_1_QNAME, null, writer, context);
        if (instance.getString_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        string_1_Serializer.serialize(instance.getString_2(), STRING_2_QNAME, null, writer, context);
        if (new Long(instance.getLong_3()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Boxes the primitive because the nested serializer takes an Object; long_3 is always
        // written, as 0 when it was never set.
        long_3_Serializer.serialize(new Long(instance.getLong_3()), LONG_3_QNAME, null, writer, context);    }
}
