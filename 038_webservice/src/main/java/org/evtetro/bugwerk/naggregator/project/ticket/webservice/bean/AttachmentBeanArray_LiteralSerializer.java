/*
 * Converts an AttachmentBeanArray to and from literal XML. Each AttachmentBean becomes one
 * unqualified attachments element directly inside the array's own element. The runtime must call
 * initialize with its type mapping registry first. That stores the element serializer, and
 * doSerialize and doDeserialize hand every item to it, so the fields of each attachment are read
 * and written there. The two directions match, except that a null array is written as no children
 * and read back as a zero-length array.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

public class AttachmentBeanArray_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * Element name used for every array item. The namespace is empty, so three attachments produce
     * three sibling attachments elements with no namespace prefix.
     */
    private static final javax.xml.namespace.QName ns1_attachments_QNAME = new javax.xml.namespace.QName(
        "", "attachments");
    private static final javax.xml.namespace.QName ns3_AttachmentBean_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types",
        "AttachmentBean");
    /**
     * Set only by initialize and used for every item in both directions.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myAttachmentBean_LiteralSerializer;

    public AttachmentBeanArray_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AttachmentBeanArray_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(
        InternalTypeMappingRegistry registry)
        throws Exception {
        // Must run before any serialize or deserialize call, because until then the element
        // serializer is null.
        // Looked up by class alone: this serializer serves the Channel1 and Channel2 registries,
        // which name the bean types in their own types namespaces.
        ns3_myAttachmentBean_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "", org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean.class);
    }

    /**
     * The caller leaves the reader on the array's start tag. The first nextElementContent moves it
     * to the first child or, if there is none, to the array's end tag.
     */
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        java.util.List values = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // If the first child has another name, or there is no child, the else branch runs, so the
        // result is a zero-length array and never null.
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_attachments_QNAME)) {
            values = new java.util.ArrayList();
            // After each item the reader is moved past that item and the name is read again before
            // the loop test. Three attachments children therefore give a list of three, and the
            // loop stops on the array's end tag.
            while ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
                && elementName.equals(ns1_attachments_QNAME)) {
                member = ns3_myAttachmentBean_LiteralSerializer.deserialize(
                    ns1_attachments_QNAME, reader, context);
                values.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            }
            instance.setAttachments((org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean[]) values.toArray(new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean[values.size()]));
        } else {
            instance.setAttachments(new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean[0]);
        }
        // If anything is left unread, such as a child with another name after the items, the
        // reader is not at END and this check fails.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes. The cast throws ClassCastException if obj is not an
     * AttachmentBeanArray.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray) obj;
    }

    public void doSerialize(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray) obj;
        // A null attachments array writes no children, and doDeserialize reads that back as an
        // empty array rather than null.
        if (instance.getAttachments() != null) {
            for (int i = 0;
                i < instance.getAttachments().length;
                i++) {
                // Items are written in array order, each under the same attachments name, so
                // doDeserialize rebuilds them in the same order.
                ns3_myAttachmentBean_LiteralSerializer.serialize(
                    instance.getAttachments()[i],
                    ns1_attachments_QNAME,
                    null,
                    writer,
                    context);
            }
        }
    }

}
