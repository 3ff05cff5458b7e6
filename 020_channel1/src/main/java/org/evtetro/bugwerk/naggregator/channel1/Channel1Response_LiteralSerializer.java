/*
 * Turns a Channel1Response into a literal XML element and back for the JAX-RPC runtime. initialize
 * must run first: it fetches the string, int and boolean serializers from the registry into
 * instance fields, and doSerialize and doDeserialize then hand each value to one of them. Writing
 * emits seven child elements in a fixed order: message, returnCode, success, attachmentQuota,
 * incidentSlotCount, propertySlotCount, ticketSlotCount. Reading expects that same order, so the
 * two methods must be changed together.
 */
package org.evtetro.bugwerk.naggregator.channel1;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class Channel1Response_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * The element names below all use the empty namespace, so child elements are written and
     * matched unqualified; a namespace-qualified element will not equal these names in
     * doDeserialize.
     */
    private static final javax.xml.namespace.QName MESSAGE_QNAME =
        new QName("", "message");
    /**
     * The XSD type names serve only as lookup keys in initialize, each paired with the Java type
     * the looked-up serializer handles.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set by initialize; like the int and boolean serializers below it stays null until then, so a
     * serialize or deserialize call made earlier fails on the null field.
     */
    private CombinedSerializer stringSerializer;

    private static final javax.xml.namespace.QName RETURN_CODE_QNAME =
        new QName("", "returnCode");
    private static final javax.xml.namespace.QName INT_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer intSerializer;

    private static final javax.xml.namespace.QName SUCCESS_QNAME =
        new QName("", "success");
    private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer booleanSerializer;

    private static final javax.xml.namespace.QName ATTACHMENT_QUOTA_QNAME =
        new QName("", "attachmentQuota");

    private static final javax.xml.namespace.QName INCIDENT_SLOT_COUNT_QNAME =
        new QName("", "incidentSlotCount");

    private static final javax.xml.namespace.QName PROPERTY_SLOT_COUNT_QNAME =
        new QName("", "propertySlotCount");

    private static final javax.xml.namespace.QName TICKET_SLOT_COUNT_QNAME =
        new QName("", "ticketSlotCount");

    public Channel1Response_LiteralSerializer(
        javax.xml.namespace.QName type,
        String encodingStyle) {
        // Defaults encodeType to false; the service registry uses the other constructor for
        // Channel1Response and passes true.
        this(type, encodingStyle, false);
    }

    public Channel1Response_LiteralSerializer(
        javax.xml.namespace.QName type,
        String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up serializers by Java type and XSD type name; the int and boolean lookups use
     * Integer.TYPE and Boolean.TYPE, the primitive classes, matching the primitive values that
     * Channel1Response stores.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            String.class,
            STRING_TYPE_QNAME);

        intSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            java.lang.Integer.TYPE,
            INT_TYPE_QNAME);

        booleanSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            java.lang.Boolean.TYPE,
            BOOLEAN_TYPE_QNAME);

    }

    /**
     * Builds the response from its child elements. Each element is optional but must come in the
     * order doSerialize writes it; an absent element leaves that field as the no-argument
     * constructor set it. For example, input holding only returnCode 3 and success true yields a
     * response with those two values and every other field untouched.
     */
    public java.lang.Object doDeserialize(
        XMLReader reader, SOAPDeserializationContext context)
        throws Exception {

        Channel1Response instance = new Channel1Response();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;

        // Moves to the first child; after each consumed element the reader is advanced again, so
        // the next check sees the following sibling.
        reader.nextElementContent();
        elementName = reader.getName();

        if (reader.getState() == XMLReader.START &&
            elementName.equals(MESSAGE_QNAME)) {

            instance.setMessage(
                (java.lang.String)
                stringSerializer.deserialize(
                    MESSAGE_QNAME,
                    reader,
                    context)
            );
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(RETURN_CODE_QNAME)) {
            member =
                intSerializer.deserialize(RETURN_CODE_QNAME, reader, context);
            // The setter takes a primitive, so a null result cannot be stored and aborts with
            // literal.unexpectedNull; the same guard repeats for every int and boolean member,
            // while message may stay null.
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setReturnCode(((Integer)member).intValue());

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(SUCCESS_QNAME)) {
            member =
                booleanSerializer.deserialize(SUCCESS_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setSuccess(((Boolean)member).booleanValue());

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ATTACHMENT_QUOTA_QNAME)) {
            member =
                intSerializer.deserialize(
                    ATTACHMENT_QUOTA_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setAttachmentQuota(((Integer)member).intValue());

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(INCIDENT_SLOT_COUNT_QNAME)) {
            member =
                intSerializer.deserialize(
                    INCIDENT_SLOT_COUNT_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setIncidentSlotCount(((Integer)member).intValue());

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(PROPERTY_SLOT_COUNT_QNAME)) {
            member =
                intSerializer.deserialize(
                    PROPERTY_SLOT_COUNT_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setPropertySlotCount(((Integer)member).intValue());

            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(TICKET_SLOT_COUNT_QNAME)) {
            member =
                intSerializer.deserialize(
                    TICKET_SLOT_COUNT_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setTicketSlotCount(((Integer)member).intValue());

            reader.nextElementContent();
        }

        // After the last optional element the reader must sit on the response's closing tag; an
        // unknown or out-of-order child leaves it on a start tag, so this check fails instead of
        // silently dropping data.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    /**
     * Channel1Response has no XML attributes; every value goes out as a child element in
     * doSerialize.
     */
    public void doSerializeAttributes(
        java.lang.Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        Channel1Response instance = (Channel1Response)obj;

    }

    public void doSerialize(
        java.lang.Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // Writes all seven elements on every call, including quota values of zero, in the order
        // doDeserialize reads them; the int and boolean values are boxed because the delegate
        // serializers take objects.
        Channel1Response instance = (Channel1Response)obj;

        stringSerializer.serialize(
            instance.getMessage(), MESSAGE_QNAME, null,
            writer, context);

        intSerializer.serialize(
            Integer.valueOf(instance.getReturnCode()), RETURN_CODE_QNAME, null,
            writer, context);

        booleanSerializer.serialize(
            Boolean.valueOf(instance.isSuccess()), SUCCESS_QNAME, null,
            writer, context);

        intSerializer.serialize(
            Integer.valueOf(instance.getAttachmentQuota()), ATTACHMENT_QUOTA_QNAME, null,
            writer, context);

        intSerializer.serialize(
            Integer.valueOf(instance.getIncidentSlotCount()),
            INCIDENT_SLOT_COUNT_QNAME, null,
            writer, context);

        intSerializer.serialize(
            Integer.valueOf(instance.getPropertySlotCount()),
            PROPERTY_SLOT_COUNT_QNAME, null,
            writer, context);

        intSerializer.serialize(
            Integer.valueOf(instance.getTicketSlotCount()),
            TICKET_SLOT_COUNT_QNAME, null,
            writer, context);

    }

}
