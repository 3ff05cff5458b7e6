/*
 * Converts an IncidentBeanArray to and from literal XML. Each IncidentBean becomes one unqualified
 * incidents element directly inside the array's own element. initialize must run first. It fetches
 * the IncidentBean serializer, and both doSerialize and doDeserialize hand every item to it. A
 * null array is written as no children and read back as a zero-length array.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

public class IncidentBeanArray_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * Element name for every item. The namespace is empty, so two incidents produce two sibling
     * incidents elements.
     */
    private static final javax.xml.namespace.QName ns1_incidents_QNAME = new javax.xml.namespace.QName(
        "", "incidents");
    /**
     * XML type of the items in the channel2 types namespace; it forms part of the registry key in
     * initialize.
     */
    private static final javax.xml.namespace.QName ns3_IncidentBean_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types",
        "IncidentBean");
    /**
     * Null until initialize runs; used for every item in both directions.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myIncidentBean_LiteralSerializer;

    public IncidentBeanArray_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public IncidentBeanArray_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The lookup is keyed by class and by the channel2 IncidentBean type name, so the registry
     * must hold a mapping for exactly that pair. It must run before any serialize or deserialize
     * call.
     */
    public void initialize(
        InternalTypeMappingRegistry registry)
        throws Exception {
        ns3_myIncidentBean_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "", org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBean.class,
            ns3_IncidentBean_TYPE_QNAME);
    }

    /**
     * Called with the reader on the array's start tag. The first nextElementContent moves to the
     * first child or to the end tag.
     */
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBeanArray instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBeanArray();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        java.util.List values = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // With no leading incidents child, the else branch gives a zero-length array, never null.
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_incidents_QNAME)) {
            values = new java.util.ArrayList();
            // After each item the reader advances and the name is read again. Two incidents
            // children give a two-element array, and the loop stops at the first element with
            // another name or at the end tag.
            while ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
                && elementName.equals(ns1_incidents_QNAME)) {
                member = ns3_myIncidentBean_LiteralSerializer.deserialize(
                    ns1_incidents_QNAME, reader, context);
                values.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            }
            instance.setIncidents((org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBean[]) values.toArray(new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBean[values.size()]));
        } else {
            instance.setIncidents(new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBean[0]);
        }
        // Fails if an unread element remains, for example an unknown child after the incidents.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes. The cast throws ClassCastException if obj is not an IncidentBeanArray.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBeanArray instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBeanArray) obj;
    }

    public void doSerialize(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBeanArray instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBeanArray) obj;
        // A null incidents array writes no children, and it comes back as an empty array.
        if (instance.getIncidents() != null) {
            for (int i = 0;
                i < instance.getIncidents().length;
                i++) {
                // Items are written in array order under the incidents name, so reading restores
                // the same order.
                ns3_myIncidentBean_LiteralSerializer.serialize(
                    instance.getIncidents()[i],
                    ns1_incidents_QNAME,
                    null,
                    writer,
                    context);
            }
        }
    }

}
