/*
 * Converts a ticket bean to and from literal XML for the JAX-RPC runtime. Its element children
 * always come in one fixed order: component, incidents, projectId, signature, ticketAnnotations,
 * ticketId, ticketType. initialize must run first, because it fetches from the registry the five
 * child serializers that the other methods call. Deserialization fills a new bean from the
 * elements found in that order. Serialization writes the bean's values back in the same order, so
 * output from one side can be read by the other.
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

public class TicketBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * Element names have an empty namespace, so the children are unqualified. The bean type names
     * below use the project's types namespace.
     */
    private static final QName COMPONENT_QNAME = new QName("", "component");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set only by initialize and shared by component and signature. If initialize has not run, it
     * is null and every serializer call fails with a NullPointerException.
     */
    private CombinedSerializer stringSerializer;
    private static final QName INCIDENTS_QNAME = new QName("", "incidents");
    private static final QName INCIDENT_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "IncidentBean");
    private CombinedSerializer incidentBeanSerializer;
    private static final QName PROJECT_ID_QNAME = new QName("", "projectId");
    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer longSerializer;
    private static final QName SIGNATURE_QNAME = new QName("", "signature");
    private static final QName TICKET_ANNOTATIONS_QNAME = new QName("", "ticketAnnotations");
    private static final QName TICKET_ANNOTATION_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "TicketAnnotationBean");
    private CombinedSerializer ticketAnnotationBeanSerializer;
    private static final QName TICKET_ID_QNAME = new QName("", "ticketId");
    private static final QName TICKET_TYPE_QNAME = new QName("", "ticketType");
    private static final QName TYPE_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "TypeBean");
    private CombinedSerializer typeBeanSerializer;

    public TicketBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    /**
     * The two-argument constructor passes false for encodeType.
     */
    public TicketBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Each lookup uses an empty encoding plus the Java class and schema type of one child. The
     * longSerializer is shared by projectId and ticketId.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
        incidentBeanSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean.class, INCIDENT_BEAN_TYPE_QNAME);
        longSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.Long.class, LONG_TYPE_QNAME);
        ticketAnnotationBeanSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketAnnotationBean.class, TICKET_ANNOTATION_BEAN_TYPE_QNAME);
        typeBeanSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean.class, TYPE_BEAN_TYPE_QNAME);
    }

    /**
     * Each child is optional but must appear in sequence. A step whose name does not match the
     * current element is skipped and its field keeps the bean's default. An element that is out of
     * order is never consumed, so the END check at the close fails.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean instance = new org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean();
        Object member = null;
        javax.xml.namespace.QName elementName = null;
        java.util.List values = null;
                // Moves from the bean's own start tag to its first child, or to its end tag when
                // it is empty.
                reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(COMPONENT_QNAME)) {
            member = stringSerializer.deserialize(COMPONENT_QNAME, reader, context);
            instance.setComponent((java.lang.String)member);
            // Advances past the child just read so the next check sees the following sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // A repeated field is a run of sibling elements that all carry the same name. For example,
        // three consecutive incidents elements give an array of length 3.
        if(reader.getState() == XMLReader.START && elementName.equals(INCIDENTS_QNAME)) {
            values = new java.util.ArrayList();
            while(true) {
                elementName = reader.getName();
                // The run stops at the first element with a different name, or at the end tag.
                // That element is left for the following checks.
                if(reader.getState() != XMLReader.START || !elementName.equals(INCIDENTS_QNAME)) {
                    break;
                }
                member = incidentBeanSerializer.deserialize(INCIDENTS_QNAME, reader, context);
                values.add(member);
                reader.nextElementContent();
            }
            // An empty list is not possible here, since the entry check guarantees at least one
            // match.
            instance.setIncidents((org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean[])values.toArray(new org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean[values.size()]));
        } else
                {
            // When the field is absent it becomes an empty array, not null, so callers can iterate
            // it without a null check.
            instance.setIncidents(new org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean[0]);
        }
                elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(PROJECT_ID_QNAME)) {
            member = longSerializer.deserialize(PROJECT_ID_QNAME, reader, context);
            instance.setProjectId((java.lang.Long)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(SIGNATURE_QNAME)) {
            member = stringSerializer.deserialize(SIGNATURE_QNAME, reader, context);
            instance.setSignature((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(TICKET_ANNOTATIONS_QNAME)) {
            values = new java.util.ArrayList();
            while(true) {
                elementName = reader.getName();
                if(reader.getState() != XMLReader.START || !elementName.equals(TICKET_ANNOTATIONS_QNAME)) {
                    break;
                }
                member = ticketAnnotationBeanSerializer.deserialize(TICKET_ANNOTATIONS_QNAME, reader, context);
                values.add(member);
                reader.nextElementContent();
            }
            instance.setTicketAnnotations((org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketAnnotationBean[])values.toArray(new org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketAnnotationBean[values.size()]));
        } else
                {
            // Same rule as incidents: when no annotations are present, the result is an empty
            // array.
            instance.setTicketAnnotations(new org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketAnnotationBean[0]);
        }
                elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(TICKET_ID_QNAME)) {
            member = longSerializer.deserialize(TICKET_ID_QNAME, reader, context);
            instance.setTicketId((java.lang.Long)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START && elementName.equals(TICKET_TYPE_QNAME)) {
            member = typeBeanSerializer.deserialize(TICKET_TYPE_QNAME, reader, context);
            instance.setTicketType((org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean)member);
            reader.nextElementContent();
        }
            // Once all seven optional steps have run, the reader must be on the bean's end tag.
            // Anything else means the input held extra or misordered children.
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * The cast is the only step, so no attributes are written. A non-TicketBean argument throws
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean instance = (org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean)obj;
    }

    /**
     * Writes the children in the same order that doDeserialize expects. Scalar values are always
     * passed to their serializer.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean instance = (org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean)obj;
        stringSerializer.serialize(instance.getComponent(), COMPONENT_QNAME, null, writer, context);
        // A null array writes no elements. When read back, it becomes an empty array, so null and
        // empty look the same after a round trip.
        if(instance.getIncidents() != null){for(int i=0;i<instance.getIncidents().length;i++){
            incidentBeanSerializer.serialize(instance.getIncidents()[i], INCIDENTS_QNAME, null, writer, context);
        }}
        longSerializer.serialize(instance.getProjectId(), PROJECT_ID_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getSignature(), SIGNATURE_QNAME, null, writer, context);
        if(instance.getTicketAnnotations() != null){for(int i=0;i<instance.getTicketAnnotations().length;i++){
            ticketAnnotationBeanSerializer.serialize(instance.getTicketAnnotations()[i], TICKET_ANNOTATIONS_QNAME, null, writer, context);
        }}
        longSerializer.serialize(instance.getTicketId(), TICKET_ID_QNAME, null, writer, context);
        typeBeanSerializer.serialize(instance.getTicketType(), TICKET_TYPE_QNAME, null, writer, context);
    }
}
