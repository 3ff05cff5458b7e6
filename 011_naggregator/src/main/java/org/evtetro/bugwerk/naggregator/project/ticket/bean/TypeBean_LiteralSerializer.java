/*
 * Converts a ticket type bean to and from literal XML through three children in fixed order: l10N,
 * l10NKey and ticketType. initialize must be called before either direction, because it sets the
 * localisation and string serializers. Deserialization fills a new bean from whichever children
 * appear in that order. Serialization writes all three back in the same sequence.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class TypeBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * The element name is unqualified, while its type L10N lives in the project's types namespace.
     */
    private static final QName L10N_QNAME = new QName("", "l10N");
    private static final QName L10N_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "L10N");
    private CombinedSerializer l10NSerializer;
    private static final QName L10N_KEY_QNAME = new QName("", "l10NKey");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by the l10NKey and ticketType children, and null until initialize runs.
     */
    private CombinedSerializer stringSerializer;
    private static final QName TICKET_TYPE_QNAME = new QName("", "ticketType");

    public TypeBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TypeBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Both lookups use an empty encoding plus the Java class and schema type.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        l10NSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.l10n.L10N.class, L10N_TYPE_QNAME);
        stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
    }

    /**
     * Each child is optional. A non-matching name skips that step and leaves the field at its
     * default. A child that is out of order stays unconsumed, and the final END check then fails.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean instance = new org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean();
        Object member = null;
        javax.xml.namespace.QName elementName = null;
                // Steps from the bean's start tag onto its first child, or onto its end tag when
                // it has none.
                reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(L10N_QNAME)) {
            // The localisation is assigned through the Locatable view of the bean, so TypeBean
            // must be usable as Locatable or the cast throws.
            member = l10NSerializer.deserialize(L10N_QNAME, reader, context);
            ((org.evtetro.bugwerk.naggregator.system.l10n.Locatable)instance).setL10N((org.evtetro.bugwerk.naggregator.system.l10n.L10N)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(L10N_KEY_QNAME)) {
            member = stringSerializer.deserialize(L10N_KEY_QNAME, reader, context);
            instance.setL10NKey((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(TICKET_TYPE_QNAME)) {
            member = stringSerializer.deserialize(TICKET_TYPE_QNAME, reader, context);
            instance.setTicketType((java.lang.String)member);
            reader.nextElementContent();
        }
            // After the three steps the reader must be on the bean's closing tag.
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Only casts the object, so no attributes are written. A wrong type throws ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean instance = (org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean)obj;
    }

    /**
     * Writes the fields in the order that doDeserialize reads them. Null values are still handed
     * to the child serializers.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean instance = (org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean)obj;
        l10NSerializer.serialize(instance.getL10N(), L10N_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getL10NKey(), L10N_KEY_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getTicketType(), TICKET_TYPE_QNAME, null, writer, context);
    }
}
