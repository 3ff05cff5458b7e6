/*
 * Converts IncidentPropertyBean objects to and from literal XML elements, with one child element
 * per bean property. initialize must run first, because it looks up the long, string and
 * annotation-bean serializers that both directions hand each child to; until then those fields are
 * null. doSerialize writes incidentId, each annotation, incidentPropertyId, key and value in that
 * order. doDeserialize expects that same order and treats each child as optional.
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

public class IncidentPropertyBean_LiteralSerializer
        extends LiteralObjectSerializerBase
        implements Initializable {
    /**
     * Child element names use the empty namespace, so children are written and matched
     * unqualified; the schema type QNames further down serve only as registry lookup keys.
     */
    private static final QName INCIDENT_ID_QNAME =
            new QName("", "incidentId");
    private static final QName LONG_TYPE_QNAME =
            com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private static final QName INCIDENT_PROPERTY_ANNOTATIONS_QNAME =
            new QName("", "incidentPropertyAnnotations");
    private static final javax.xml.namespace.QName INCIDENT_PROPERTY_ANNOTATION_BEAN_TYPE_QNAME =
            new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
                    "IncidentPropertyAnnotationBean");
    /**
     * One serializer handles every entry of the annotations array. The string serializer is
     * likewise shared by key and value, and the long serializer by both id fields.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer incidentPropertyAnnotationBeanSerializer;
    private static final QName INCIDENT_PROPERTY_ID_QNAME =
            new QName("", "incidentPropertyId");
    private static final QName KEY_QNAME =
            new QName("", "key");
    private static final QName STRING_TYPE_QNAME =
            com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final QName VALUE_QNAME =
            new QName("", "value");

    public IncidentPropertyBean_LiteralSerializer(final QName type, final String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public IncidentPropertyBean_LiteralSerializer(final QName type, final String encodingStyle, final boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Each lookup is keyed by Java class plus schema type QName, with an empty encoding string.
     * The results are cast to CombinedSerializer so the methods below can call deserialize and
     * serialize with an explicit element name.
     */
    public void initialize(final InternalTypeMappingRegistry registry) throws Exception {
        longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("",
                        java.lang.Long.class,
                        LONG_TYPE_QNAME);
        incidentPropertyAnnotationBeanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("",
                        org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyAnnotationBean.class,
                        INCIDENT_PROPERTY_ANNOTATION_BEAN_TYPE_QNAME);
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("",
                        java.lang.String.class,
                        STRING_TYPE_QNAME);
    }

    public Object doDeserialize(final XMLReader reader,
                                final SOAPDeserializationContext context) throws Exception {
        IncidentPropertyBean bean = new IncidentPropertyBean();
        Object value_ = null;
        // Moves from the bean's own start tag to its first child, or to its end tag when it has
        // none. After each matched child, another nextElementContent call lets the next check see
        // the following sibling.
        reader.nextElementContent();
        QName elementQName_ = reader.getName();
        // A child is consumed only when the reader is on a start tag with exactly this name.
        // Otherwise the field keeps whatever the new bean holds, and the same reader position is
        // tested against the next expected name.
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(INCIDENT_ID_QNAME)) {
            java.lang.Long value_1 = (java.lang.Long)
                    longSerializer.deserialize(
                            INCIDENT_ID_QNAME,
                            reader,
                            context);
            bean.setIncidentId(value_1);
            reader.nextElementContent();
        }
        elementQName_ = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(
                        INCIDENT_PROPERTY_ANNOTATIONS_QNAME)) {
            java.util.List tmpList_ = new java.util.ArrayList();
            // Annotations appear as repeated sibling elements with no wrapper, so the loop keeps
            // reading while the current start tag still carries that name. For example, three such
            // siblings give a three-entry array, and the loop stops on the incidentPropertyId tag
            // that follows.
            while (true) {
                elementQName_ = reader.getName();
                if (reader.getState() != XMLReader.START ||
                        !elementQName_.equals(
                                INCIDENT_PROPERTY_ANNOTATIONS_QNAME))
                    break;
                value_ = incidentPropertyAnnotationBeanSerializer.deserialize(
                        INCIDENT_PROPERTY_ANNOTATIONS_QNAME,
                        reader, context);
                tmpList_.add(value_);
                reader.nextElementContent();
            }
            bean.setIncidentPropertyAnnotations((IncidentPropertyAnnotationBean[])
                    tmpList_.toArray(new IncidentPropertyAnnotationBean[tmpList_.size()]));
        } else {
            // With no annotation elements the property becomes an empty array rather than null, so
            // a bean serialized with a null array reads back with a zero-length one.
            bean.setIncidentPropertyAnnotations(new IncidentPropertyAnnotationBean[0]);
        }
        elementQName_ = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(INCIDENT_PROPERTY_ID_QNAME)) {
            java.lang.Long value_2 = (java.lang.Long)
                    longSerializer.deserialize(
                            INCIDENT_PROPERTY_ID_QNAME,
                            reader,
                            context);
            bean.setIncidentPropertyId(value_2);
            reader.nextElementContent();
        }
        elementQName_ = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(KEY_QNAME)) {
            java.lang.String value_3 = (java.lang.String)
                    stringSerializer.deserialize(
                            KEY_QNAME,
                            reader,
                            context);
            bean.setKey(value_3);
            reader.nextElementContent();
        }
        elementQName_ = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementQName_.equals(VALUE_QNAME)) {
            java.lang.String value_4 = (java.lang.String)
                    stringSerializer.deserialize(
                            VALUE_QNAME,
                            reader,
                            context);
            bean.setValue(value_4);
            reader.nextElementContent();
        }
        // An element that is unknown or out of the expected order matches none of the checks
        // above, so the reader is not on the end tag when this state is verified.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return bean;
    }

    /**
     * No XML attributes are written for this type; all of its state goes into the child elements
     * written by doSerialize.
     */
    public void doSerializeAttributes(final Object obj,
                                      final XMLWriter writer,
                                      final SOAPSerializationContext context) throws Exception {
        IncidentPropertyBean bean =
                (IncidentPropertyBean)obj;
    }

    public void doSerialize(final Object obj,
                            final XMLWriter writer,
                            final SOAPSerializationContext context) throws Exception {
        IncidentPropertyBean bean =
                (IncidentPropertyBean)obj;
        // The order of these writes must stay in step with the checks in doDeserialize, which
        // accepts children only in this sequence.
        longSerializer.serialize(bean.getIncidentId(),
                INCIDENT_ID_QNAME,
                null,
                writer, context);
        // A null array writes no elements at all. Otherwise each entry becomes its own
        // incidentPropertyAnnotations element directly under the bean, matching the loop in
        // doDeserialize.
        if (bean.getIncidentPropertyAnnotations() != null) {
            for (int i_ = 0; i_ < bean.getIncidentPropertyAnnotations().length; ++i_) {
                incidentPropertyAnnotationBeanSerializer.serialize(bean.getIncidentPropertyAnnotations()[i_],
                        INCIDENT_PROPERTY_ANNOTATIONS_QNAME,
                        null,
                        writer, context);
            }
        }
        longSerializer.serialize(bean.getIncidentPropertyId(),
                INCIDENT_PROPERTY_ID_QNAME,
                null,
                writer, context);
        stringSerializer.serialize(bean.getKey(),
                KEY_QNAME,
                null,
                writer, context);
        stringSerializer.serialize(bean.getValue(),
                VALUE_QNAME,
                null,
                writer, context);
    }
}
