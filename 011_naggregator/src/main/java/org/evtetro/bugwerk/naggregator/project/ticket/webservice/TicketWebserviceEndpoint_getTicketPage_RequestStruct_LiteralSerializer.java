/*
 * Converts the getTicketPage request struct to and from literal XML. The XML holds three
 * unqualified child elements, long_1, int_2 and int_3, in that fixed order. initialize must run
 * first, because it fetches from the type mapping registry the long and int serializers that
 * doDeserialize and doSerialize hand each member to. Reading takes the children strictly in
 * sequence and fills a new struct; it rejects a wrong name, a non-start state, a null value or
 * trailing content. Writing emits the same three elements, in the same order, from the struct's
 * getters.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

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

public class TicketWebserviceEndpoint_getTicketPage_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element names use the empty namespace, so a child qualified with any namespace URI fails the
     * equals checks in doDeserialize.
     */
    private static final QName LONG_1_QNAME = new QName("", "long_1");

    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;

    /**
     * Null until initialize runs, and both directions dereference it, so using this serializer
     * before initialize throws NullPointerException.
     */
    private CombinedSerializer longSerializer;

    private static final QName INT_2_QNAME = new QName("", "int_2");

    private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;

    /**
     * A single int serializer handles both int_2 and int_3.
     */
    private CombinedSerializer intSerializer;

    private static final QName INT_3_QNAME = new QName("", "int_3");

    public TicketWebserviceEndpoint_getTicketPage_RequestStruct_LiteralSerializer(QName encodingStyle, String elementQName) {
        // Same as the three-argument constructor with nillable set to false.
        this(encodingStyle, elementQName, false);
    }

    public TicketWebserviceEndpoint_getTicketPage_RequestStruct_LiteralSerializer(QName encodingStyle, String elementQName, boolean nillable) {
        super(encodingStyle, true, elementQName, nillable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Both lookups use the empty encoding style and the XML Schema long and int type names;
        // the casts throw ClassCastException unless the registry returns CombinedSerializer
        // instances.
        longSerializer = (CombinedSerializer) registry.getSerializer("", long.class, LONG_TYPE_QNAME);
        intSerializer = (CombinedSerializer) registry.getSerializer("", int.class, INT_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        TicketWebserviceEndpoint_getTicketPage_RequestStruct instance = new TicketWebserviceEndpoint_getTicketPage_RequestStruct();

        Object member = null;
        QName elementName;

        // Advances to the next element; anything other than a start tag here is rejected,
        // including the struct's end tag when long_1 is missing.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

        // Matching is by position: if <int_2> comes first, this check throws unexpectedElementName
        // with long_1 as the expected name.
        if (!elementName.equals(LONG_1_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { LONG_1_QNAME, reader.getName() });
        }

        // The long serializer consumes the whole long_1 element and returns a boxed Long, which is
        // unboxed below.
        member = longSerializer.deserialize(LONG_1_QNAME, reader, context);
        // A null cannot be stored in the primitive field, so it is reported as
        // literal.unexpectedNull instead of failing during unboxing.
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }

        instance.setLong_1(( (java.lang.Long) member).longValue());

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

        if (!elementName.equals(INT_2_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { INT_2_QNAME, reader.getName() });
        }

        // int_2 and then int_3 go through the same read, check and unbox steps as long_1, using
        // the shared int serializer.
        member = intSerializer.deserialize(INT_2_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }

        instance.setInt_2(( (java.lang.Integer) member).intValue());

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

        if (!elementName.equals(INT_3_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { INT_3_QNAME, reader.getName() });
        }

        member = intSerializer.deserialize(INT_3_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }

        instance.setInt_3(( (java.lang.Integer) member).intValue());

        // After int_3 the reader must be at the struct's end tag, so any fourth child fails
        // verifyReaderState. Example: <long_1>7</long_1><int_2>0</int_2><int_3>20</int_3> yields a
        // struct holding 7, 0 and 20.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes; all three members go out as child elements in doSerialize.
        TicketWebserviceEndpoint_getTicketPage_RequestStruct objValue = (TicketWebserviceEndpoint_getTicketPage_RequestStruct) instance;

    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_getTicketPage_RequestStruct objValue = (TicketWebserviceEndpoint_getTicketPage_RequestStruct) instance;



        if (new Long(objValue.getLong_1()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        // Members are boxed and written under the same unqualified names, in the order
        // doDeserialize expects, so this output reads back unchanged.
        longSerializer.serialize(new Long(objValue.getLong_1()), LONG_1_QNAME, null, writer, context);


        if (new Integer(objValue.getInt_2()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        intSerializer.serialize(new Integer(objValue.getInt_2()), INT_2_QNAME, null, writer, context);


        if (new Integer(objValue.getInt_3()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        intSerializer.serialize(new Integer(objValue.getInt_3()), INT_3_QNAME, null, writer, context);

    }

}
