/*
 * Converts the isProjectDeletable request struct to and from literal XML with one unqualified
 * long_1 child element. initialize must run first, because it fetches the long serializer that
 * both directions hand the value to. Reading accepts exactly one long_1 element with a non-null
 * value, unboxes it into a new struct and requires the end tag next. Writing boxes the struct's
 * long and emits it under the same name.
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

public class TicketWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Empty namespace URI: a namespace-qualified long_1 fails the name check when reading.
     */
    private static final QName LONG_1_QNAME = new QName("", "long_1");

    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;

    private CombinedSerializer longSerializer;

    public TicketWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer(QName encodingStyle, String elementQName) {
        // nillable defaults to false.
        this(encodingStyle, elementQName, false);
    }

    public TicketWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer(QName encodingStyle, String elementQName, boolean nillable) {
        super(encodingStyle, true, elementQName, nillable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looked up with the empty encoding style and the XML Schema long type; the field stays
        // null until this runs.
        longSerializer = (CombinedSerializer) registry.getSerializer("", long.class, LONG_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        TicketWebserviceEndpoint_isProjectDeletable_RequestStruct instance = new TicketWebserviceEndpoint_isProjectDeletable_RequestStruct();

        Object member = null;
        QName elementName;

        // If long_1 is missing, the struct's end tag comes first and fails the START check with
        // literal.expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

        if (!elementName.equals(LONG_1_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { LONG_1_QNAME, reader.getName() });
        }

        // Returns a boxed Long; a null is refused because the primitive field cannot hold it.
        member = longSerializer.deserialize(LONG_1_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }

        instance.setLong_1(( (java.lang.Long) member).longValue());

        // Example: <long_1>42</long_1> followed directly by the end tag yields a struct with
        // long_1 set to 42, while a second child element makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written; the value travels as a child element.
        TicketWebserviceEndpoint_isProjectDeletable_RequestStruct objValue = (TicketWebserviceEndpoint_isProjectDeletable_RequestStruct) instance;

    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_isProjectDeletable_RequestStruct objValue = (TicketWebserviceEndpoint_isProjectDeletable_RequestStruct) instance;



        if (new Long(objValue.getLong_1()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        // Written under LONG_1_QNAME so that doDeserialize reads it back by the same name.
        longSerializer.serialize(new Long(objValue.getLong_1()), LONG_1_QNAME, null, writer, context);

    }

}
