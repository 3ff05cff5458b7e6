/*
 * Reads and writes the literal XML form of the aboutTicket request struct, whose three string
 * members travel as the child elements String_1, String_2 and String_3, in that fixed order and
 * with no namespace. initialize takes the string serializer from the type mapping registry, and
 * both directions hand each member to it. Reading walks the children one by one, demanding each
 * expected name in turn and a non-null value, and must finish on the end of the struct element.
 * Writing emits the same three elements in the same order and refuses null members.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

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

public class Channel1Endpoint_aboutTicket_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final QName ns1_String_3_QNAME = new QName("", "String_3");

    /**
     * Not nullable by default; the three-argument form sets it.
     */
    public Channel1Endpoint_aboutTicket_RequestStruct_LiteralSerializer(QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }

    public Channel1Endpoint_aboutTicket_RequestStruct_LiteralSerializer(QName name, String encodingStyle, boolean isNullable) {
        super(name, true, encodingStyle, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // initialize must run before any read or write, or stringSerializer is still null.
        stringSerializer = (CombinedSerializer)registry.getSerializer("", String.class, ns2_string_TYPE_QNAME);
    }

    /**
     * Each member step expects the reader on a start element (state 1) named exactly as required;
     * any other name fails with unexpectedElementName, which carries the expected and the found
     * name. For <String_1>a</String_1><String_3>c</String_3> the first member is set to a, then
     * the second check finds String_3 instead of String_2 and throws, so missing or reordered
     * elements are rejected.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        Channel1Endpoint_aboutTicket_RequestStruct instance = new Channel1Endpoint_aboutTicket_RequestStruct();
        Object member = null;
        QName elementName;
        // Moves from the struct's start tag to its first child.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_String_1_QNAME)) {
            member = stringSerializer.deserialize(ns1_String_1_QNAME, reader, context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setString_1((java.lang.String)member);
            // Advances past the member just read so the next check sees the following element.
            reader.nextElementContent();
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_String_1_QNAME, reader.getName() });
        }
        elementName = reader.getName();
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_String_2_QNAME)) {
            member = stringSerializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setString_2((java.lang.String)member);
            reader.nextElementContent();
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_String_2_QNAME, reader.getName() });
        }
        elementName = reader.getName();
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_String_3_QNAME)) {
            member = stringSerializer.deserialize(ns1_String_3_QNAME, reader, context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setString_3((java.lang.String)member);
            reader.nextElementContent();
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_String_3_QNAME, reader.getName() });
        }
        // After the third member the reader must stand on the struct's end element (state 2), so
        // an extra child after String_3 fails here.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    /**
     * The struct has no attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Channel1Endpoint_aboutTicket_RequestStruct instance = (Channel1Endpoint_aboutTicket_RequestStruct)obj;
    }

    /**
     * Each member is checked for null just before it is written, so a null String_2 throws after
     * String_1 has already been written.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Channel1Endpoint_aboutTicket_RequestStruct instance = (Channel1Endpoint_aboutTicket_RequestStruct)obj;
        if (instance.getString_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        if (instance.getString_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        if (instance.getString_3() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);
    }
}
