/*
 * Converts a Channel2TicketResponse to and from literal XML for the JAX-RPC runtime. It has the
 * same shape as the signature response serializer, except that a single nested ticketBean element
 * takes the place of the string array. Children are written and read in the order message,
 * returnCode, success, ticketBean. The nested bean goes to a serializer looked up for the
 * TicketBean schema type.
 */
package org.evtetro.bugwerk.naggregator.channel2;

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

import org.evtetro.bugwerk.naggregator.channel.bean.TicketBean;

public class Channel2TicketResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element names carry no namespace, so children must be unqualified to be recognised when
     * reading.
     */
    private static final javax.xml.namespace.QName messageQName = new QName("", "message");
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName returnCodeQName = new QName("", "returnCode");
    private static final javax.xml.namespace.QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName successQName = new QName("", "success");
    private static final javax.xml.namespace.QName booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
    private static final javax.xml.namespace.QName ticketBeanQName = new QName("", "ticketBean");
    /**
     * Unlike the built-in schema types, the ticket bean's XML type lives in the channel2 types
     * namespace, so the registry lookup in initialize needs this exact name to find the bean
     * serializer.
     */
    private static final javax.xml.namespace.QName ticketBeanTypeQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "TicketBean");
    private com.sun.xml.rpc.encoding.CombinedSerializer ticketBeanSerializer;

    public Channel2TicketResponse_LiteralSerializer(QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }

    public Channel2TicketResponse_LiteralSerializer(QName name, String encodingStyle, boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }

    /**
     * Must run before any serialize or deserialize call, because the element serializers are null
     * until then.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer) registry.getSerializer("", String.class, stringTypeQName);
        intSerializer = (CombinedSerializer) registry.getSerializer("", int.class, intTypeQName);
        booleanSerializer = (CombinedSerializer) registry.getSerializer("", boolean.class, booleanTypeQName);
        ticketBeanSerializer = (CombinedSerializer) registry.getSerializer("", TicketBean.class, ticketBeanTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        Channel2TicketResponse instance = new Channel2TicketResponse();
        Object member = null;
        javax.xml.namespace.QName elementName = null;
        // Each optional child is tested in turn: the reader must sit on a start tag with the
        // expected name. The reader is advanced past each consumed element, so the next test sees
        // the following sibling, and a missing element leaves its field unset.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(messageQName)) {
            instance.setMessage((String) stringSerializer.deserialize(messageQName, reader, context));
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(returnCodeQName)) {
            // A null result would have to be unboxed into the primitive return code, so it is
            // rejected with a DeserializationException instead.
            member = intSerializer.deserialize(returnCodeQName, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setReturnCode(((Integer) member).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(successQName)) {
            member = booleanSerializer.deserialize(successQName, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setSuccess(((Boolean) member).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        // The nested bean is read whole by ticketBeanSerializer; when the element is absent, the
        // ticket stays null.
        if (reader.getState() == XMLReader.START && elementName.equals(ticketBeanQName)) {
            instance.setTicketBean((TicketBean) ticketBeanSerializer.deserialize(ticketBeanQName, reader, context));
            reader.nextElementContent();
        }

        // Ensures the response element is finished; an unknown child, or one out of order, is
        // still the current start tag here and makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Channel2TicketResponse instance = (Channel2TicketResponse) obj;
    }

    /**
     * Writes the four children in the order doDeserialize expects them; reordering these calls
     * would produce XML that the reading side rejects at its final state check.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Channel2TicketResponse instance = (Channel2TicketResponse) obj;
        stringSerializer.serialize(instance.getMessage(), messageQName, null, writer, context);
        intSerializer.serialize(new Integer(instance.getReturnCode()), returnCodeQName, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isSuccess()), successQName, null, writer, context);
        ticketBeanSerializer.serialize(instance.getTicketBean(), ticketBeanQName, null, writer, context);
    }

}
