/*
 * Converts a TicketBeanArray to a list of sibling value elements in literal XML and back,
 * delegating each ticket to the serializer registered for the TicketBean schema type. Call
 * initialize before serializing or deserializing, since both use the item serializer it assigns.
 * Deserializing always returns a non-null array, possibly of length zero. Serializing emits
 * nothing for a null array, so after a round trip null becomes an empty array.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean;

public class TicketBeanArray_LiteralSerializer
        extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Name with no namespace carried by every ticket element. Reading stops at the first child
     * with any other name.
     */
    private static final javax.xml.namespace.QName ns1_value_QNAME = new javax.xml.namespace.QName(
            "", "value");
    /**
     * Schema type that, with the TicketBean class, selects the item serializer in initialize.
     */
    private static final javax.xml.namespace.QName ns3_TicketBean_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
            "TicketBean");
    /**
     * Null until initialize runs, then used for each ticket when reading and writing.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myTicketBean_LiteralSerializer;

    public TicketBeanArray_LiteralSerializer(javax.xml.namespace.QName type,
                                             java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TicketBeanArray_LiteralSerializer(javax.xml.namespace.QName type,
                                             java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws java.lang.Exception {
        // Gets the item serializer for empty encoding style, the TicketBean class and the schema
        // type, and casts it to CombinedSerializer, which throws if the registry holds another
        // kind.
        ns3_myTicketBean_LiteralSerializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer)
                        registry.getSerializer(
                                "",
                                org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean.class,
                                ns3_TicketBean_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
            throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBeanArray instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBeanArray();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        java.util.List list = null;
        // Advances to the first child of the wrapper, or to its end tag if the wrapper has no
        // children.
        reader.nextElementContent();
        elementName = reader.getName();
        // A leading start tag named value starts collection. Otherwise, for example with an empty
        // wrapper where the state is END, the else branch runs.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(ns1_value_QNAME)) {
            list = new java.util.ArrayList();
            // Gathers consecutive value elements. For example, four value children produce four
            // deserialize calls and a four-entry array. The loop ends at an end tag or at a
            // differently named element.
            while (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                    && (elementName = reader.getName()).equals(ns1_value_QNAME)) {
                list.add(
                        ns3_myTicketBean_LiteralSerializer.deserialize(ns1_value_QNAME,
                                                                       reader,
                                                                       context));
                // Moves past the ticket just read to the following sibling or to the wrapper's end
                // tag.
                reader.nextElementContent();
            }
            // Copies the collected tickets into a TicketBean array of the list's size, in the
            // order read.
            instance.setValue(
                    (org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean[])
                            list.toArray(
                                    new org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean[list.size()]));
        } else {
            // A wrapper without value children gives a zero-length array, not null.
            instance.setValue(
                    new org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean[0]);
        }
        // Throws if the reader is not on an end tag, so any extra child after the tickets makes
        // the read fail.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object) instance;
    }

    public void doSerializeAttributes(java.lang.Object obj,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        // Does nothing beyond the cast, so no attributes are written. A non-TicketBeanArray object
        // throws ClassCastException here.
        org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBeanArray instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBeanArray) obj;
    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBeanArray instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBeanArray) obj;
        // For a null array no elements are written, and such a wrapper reads back as an empty
        // array.
        if (instance.getValue() != null) {
            for (int i = 0; i < instance.getValue().length; ++i) {
                // Writes each ticket as a separate value element, in array order, with null as the
                // type argument.
                ns3_myTicketBean_LiteralSerializer.serialize(
                        instance.getValue()[i],
                        ns1_value_QNAME,
                        null,
                        writer,
                        context);
            }
        }
    }
}
