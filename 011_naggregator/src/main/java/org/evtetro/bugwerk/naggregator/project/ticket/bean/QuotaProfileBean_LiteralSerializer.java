/*
 * Converts QuotaProfileBean objects to and from literal XML, mapping eight bean properties to
 * child elements: a localization object, a localization key bean, a profile name, four integer
 * counts and a short weight. initialize has to run before either direction, since it fills the
 * serializer fields that each child is handed to. doSerialize writes l10N, attachmentQuota,
 * incidentSlots, l10NKey, profileName, propertySlots, ticketSlots and weight in that order.
 * doDeserialize reads each of them as optional, but only in that same order, and finishes with a
 * check that the enclosing element has ended.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;

public class QuotaProfileBean_LiteralSerializer
        extends LiteralObjectSerializerBase
        implements Initializable {
    /**
     * l10N is the element name inside the bean, while L10N_TYPE_QNAME is the schema type in the
     * project types namespace, used only for the registry lookup. The same split holds for l10NKey
     * and L10N_KEY_BEAN_TYPE_QNAME.
     */
    private static final QName L10N_QNAME =
            new QName("", "l10N");
    private static final QName L10N_TYPE_QNAME =
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
                    "L10N");
    private com.sun.xml.rpc.encoding.CombinedSerializer l10NSerializer;
    private static final QName ATTACHMENT_QUOTA_QNAME =
            new QName("", "attachmentQuota");
    private static final QName INT_TYPE_QNAME =
            com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    /**
     * One integer serializer covers attachmentQuota, incidentSlots, propertySlots and ticketSlots;
     * only the element name passed on each call differs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final QName INCIDENT_SLOTS_QNAME =
            new QName("", "incidentSlots");
    private static final QName L10N_KEY_QNAME =
            new QName("", "l10NKey");
    private static final javax.xml.namespace.QName L10N_KEY_BEAN_TYPE_QNAME =
            new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
                    "L10NKeyBean");
    private com.sun.xml.rpc.encoding.CombinedSerializer l10NKeyBeanSerializer;
    private static final QName PROFILE_NAME_QNAME =
            new QName("", "profileName");
    private static final QName STRING_TYPE_QNAME =
            com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final QName PROPERTY_SLOTS_QNAME =
            new QName("", "propertySlots");
    private static final QName TICKET_SLOTS_QNAME =
            new QName("", "ticketSlots");
    private static final QName WEIGHT_QNAME =
            new QName("", "weight");
    private static final QName SHORT_TYPE_QNAME =
            com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_SHORT;
    /**
     * weight is read and written as xsd:short, so its values lie in the range -32768 to 32767,
     * unlike the four int counts.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer shortSerializer;


    public QuotaProfileBean_LiteralSerializer(final QName type, final String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public QuotaProfileBean_LiteralSerializer(final QName type, final String encodingStyle, final boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Must complete before doSerialize or doDeserialize is called, or those methods dereference
     * null serializer fields. Each lookup pairs an empty encoding string with the Java class and
     * schema type of one property kind.
     */
    public void initialize(final InternalTypeMappingRegistry registry) throws Exception {
        l10NSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("",
                        L10N.class,
                        L10N_TYPE_QNAME);
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("",
                        java.lang.Integer.class,
                        INT_TYPE_QNAME);
        l10NKeyBeanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("",
                        L10NKeyBean.class,
                        L10N_KEY_BEAN_TYPE_QNAME);
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("",
                        java.lang.String.class,
                        STRING_TYPE_QNAME);
        shortSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("",
                        java.lang.Short.class,
                        SHORT_TYPE_QNAME);
    }

    public Object doDeserialize(final XMLReader reader,
                                final SOAPDeserializationContext context) throws Exception {
        QuotaProfileBean bean = new QuotaProfileBean();
        Object value_ = null;
        // Steps from the bean's start tag onto its first child, or onto its end tag when it is
        // empty. After each child is consumed, another nextElementContent call moves to the next
        // sibling.
        reader.nextElementContent();
        QName elementQName_ = reader.getName();
        // Each block consumes its child only when the reader sits on a start tag with that exact
        // name; a missing child leaves the property as the new bean holds it. The L10N value is
        // set through the Locatable interface, so QuotaProfileBean has to be a Locatable or that
        // cast fails at runtime.
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(L10N_QNAME)) {
            L10N value_1 = (L10N)
                    l10NSerializer.deserialize(
                            L10N_QNAME,
                            reader,
                            context);
            ((Locatable) bean).setL10N(value_1);
            reader.nextElementContent();
        }
        elementQName_ = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(ATTACHMENT_QUOTA_QNAME)) {
            java.lang.Integer value_2 = (java.lang.Integer)
                    intSerializer.deserialize(
                            ATTACHMENT_QUOTA_QNAME,
                            reader,
                            context);
            bean.setAttachmentQuota(value_2);
            reader.nextElementContent();
        }
        elementQName_ = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(INCIDENT_SLOTS_QNAME)) {
            java.lang.Integer value_3 = (java.lang.Integer)
                    intSerializer.deserialize(
                            INCIDENT_SLOTS_QNAME,
                            reader,
                            context);
            bean.setIncidentSlots(value_3);
            reader.nextElementContent();
        }
        elementQName_ = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(L10N_KEY_QNAME)) {
            L10NKeyBean value_4 = (L10NKeyBean)
                    l10NKeyBeanSerializer.deserialize(
                            L10N_KEY_QNAME,
                            reader,
                            context);
            bean.setL10NKey(value_4);
            reader.nextElementContent();
        }
        // Take a payload holding only profileName and weight. The l10N, attachmentQuota,
        // incidentSlots and l10NKey checks all fail on the profileName tag without moving the
        // reader, and this block consumes it. propertySlots and ticketSlots then fail on the
        // weight tag, and the weight block reads it before the end check.
        elementQName_ = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(PROFILE_NAME_QNAME)) {
            java.lang.String value_5 = (java.lang.String)
                    stringSerializer.deserialize(
                            PROFILE_NAME_QNAME,
                            reader,
                            context);
            bean.setProfileName(value_5);
            reader.nextElementContent();
        }
        elementQName_ = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(PROPERTY_SLOTS_QNAME)) {
            java.lang.Integer value_6 = (java.lang.Integer)
                    intSerializer.deserialize(
                            PROPERTY_SLOTS_QNAME,
                            reader,
                            context);
            bean.setPropertySlots(value_6);
            reader.nextElementContent();
        }
        elementQName_ = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(TICKET_SLOTS_QNAME)) {
            java.lang.Integer value_7 = (java.lang.Integer)
                    intSerializer.deserialize(
                            TICKET_SLOTS_QNAME,
                            reader,
                            context);
            bean.setTicketSlots(value_7);
            reader.nextElementContent();
        }
        elementQName_ = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(WEIGHT_QNAME)) {
            java.lang.Short value_8 = (java.lang.Short)
                    shortSerializer.deserialize(
                            WEIGHT_QNAME,
                            reader,
                            context);
            bean.setWeight(value_8);
            reader.nextElementContent();
        }
        // A child that is unknown, repeated or out of order is left unconsumed by every block
        // above, so the reader is not on the end tag when this state is checked.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return bean;
    }

    /**
     * No attributes are written for this type; everything goes into child elements.
     */
    public void doSerializeAttributes(final Object obj,
                                      final XMLWriter writer,
                                      final SOAPSerializationContext context) throws Exception {
        QuotaProfileBean bean =
                (QuotaProfileBean)obj;
    }

    /**
     * Each of the eight properties is passed to its serializer on every call. The write order must
     * match the read order in doDeserialize, which accepts children only in this sequence.
     */
    public void doSerialize(final Object obj,
                            final XMLWriter writer,
                            final SOAPSerializationContext context) throws Exception {
        QuotaProfileBean bean =
                (QuotaProfileBean)obj;
        l10NSerializer.serialize(bean.getL10N(),
                L10N_QNAME,
                null,
                writer, context);
        intSerializer.serialize(bean.getAttachmentQuota(),
                ATTACHMENT_QUOTA_QNAME,
                null,
                writer, context);
        intSerializer.serialize(bean.getIncidentSlots(),
                INCIDENT_SLOTS_QNAME,
                null,
                writer, context);
        // The key bean goes out as one nested l10NKey element whose content comes from the
        // registered L10NKeyBean serializer, just as the L10N object above is delegated whole to
        // its own serializer.
        l10NKeyBeanSerializer.serialize(bean.getL10NKey(),
                L10N_KEY_QNAME,
                null,
                writer, context);
        stringSerializer.serialize(bean.getProfileName(),
                PROFILE_NAME_QNAME,
                null,
                writer, context);
        intSerializer.serialize(bean.getPropertySlots(),
                PROPERTY_SLOTS_QNAME,
                null,
                writer, context);
        intSerializer.serialize(bean.getTicketSlots(),
                TICKET_SLOTS_QNAME,
                null,
                writer, context);
        shortSerializer.serialize(bean.getWeight(),
                WEIGHT_QNAME,
                null,
                writer, context);
    }
}
