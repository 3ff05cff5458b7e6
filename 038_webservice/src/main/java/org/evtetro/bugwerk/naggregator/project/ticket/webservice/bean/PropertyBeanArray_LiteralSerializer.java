/*
 * Converts a PropertyBeanArray to and from literal XML. Each item is a PrimitivePropertyBean from
 * the ticket pojo package, written as one unqualified properties element inside the array's own
 * element. initialize must run first and stores the item serializer, and doSerialize and
 * doDeserialize hand every item to it. A null array is written as no children and read back as a
 * zero-length array.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

public class PropertyBeanArray_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * Element name for every item. The namespace is empty, so each property appears as a sibling
     * properties element.
     */
    private static final javax.xml.namespace.QName ns1_properties_QNAME = new javax.xml.namespace.QName(
        "", "properties");
    private static final javax.xml.namespace.QName ns3_PrimitivePropertyBean_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types",
        "PrimitivePropertyBean");
    /**
     * Null until initialize runs; used for every item in both directions.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myPrimitivePropertyBean_LiteralSerializer;

    public PropertyBeanArray_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public PropertyBeanArray_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(
        InternalTypeMappingRegistry registry)
        throws Exception {
        // The registry must have a serializer for pojo.PrimitivePropertyBean; it is looked up by
        // class alone, as this serializer serves the Channel1 and Channel2 registries, which name
        // the type in their own types namespaces. This must run before any serialize or
        // deserialize call.
        ns3_myPrimitivePropertyBean_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "", org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean.class);
    }

    /**
     * Called with the reader on the array's start tag. The first nextElementContent moves to the
     * first child or to the end tag.
     */
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        java.util.List values = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // If the first child is not named properties, or there is no child, the else branch stores
        // a zero-length array, never null.
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_properties_QNAME)) {
            values = new java.util.ArrayList();
            // After each item the reader advances and the name is read again. Four properties
            // children yield a list of four, and the loop ends at the first element with another
            // name or at the end tag.
            while ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
                && elementName.equals(ns1_properties_QNAME)) {
                member = ns3_myPrimitivePropertyBean_LiteralSerializer.deserialize(
                    ns1_properties_QNAME, reader, context);
                values.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            }
            // The list holds whatever the item serializer returned. toArray into a
            // PrimitivePropertyBean array throws ArrayStoreException if an item has another type.
            instance.setProperties((org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean[]) values.toArray(new org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean[values.size()]));
        } else {
            instance.setProperties(new org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean[0]);
        }
        // Fails if anything is left after the items, for example a child with another name.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes. The cast throws ClassCastException if obj is not a PropertyBeanArray.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray) obj;
    }

    public void doSerialize(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray) obj;
        // A null properties array writes no children, and doDeserialize reads that back as an
        // empty array.
        if (instance.getProperties() != null) {
            for (int i = 0;
                i < instance.getProperties().length;
                i++) {
                // Items are written in array order under the properties name, so reading them back
                // keeps their order.
                ns3_myPrimitivePropertyBean_LiteralSerializer.serialize(
                    instance.getProperties()[i],
                    ns1_properties_QNAME,
                    null,
                    writer,
                    context);
            }
        }
    }

}
