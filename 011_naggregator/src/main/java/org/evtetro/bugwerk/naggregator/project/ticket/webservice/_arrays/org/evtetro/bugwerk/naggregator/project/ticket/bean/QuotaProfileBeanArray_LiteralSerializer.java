/*
 * Converts a QuotaProfileBeanArray to a run of sibling value elements in literal XML and back,
 * handing each item to the serializer registered for the QuotaProfileBean schema type. initialize
 * must run before either direction is used, because doSerialize and doDeserialize both call the
 * item serializer it fetches, and that field is null until then. Reading always yields a non-null
 * array, empty when no value child is present. Writing skips a null array entirely, so a null
 * array and an empty one both read back as length zero.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean;

public class QuotaProfileBeanArray_LiteralSerializer
        extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Element name with no namespace, used for every item when reading and when writing. A child
     * with any other name ends the read loop.
     */
    private static final javax.xml.namespace.QName ns1_value_QNAME = new javax.xml.namespace.QName(
            "", "value");
    /**
     * Schema type key that initialize uses, together with the bean class, to look up the item
     * serializer.
     */
    private static final javax.xml.namespace.QName ns3_QuotaProfileBean_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
            "QuotaProfileBean");
    /**
     * Set only by initialize and used for every item in both directions.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myQuotaProfileBean_LiteralSerializer;

    public QuotaProfileBeanArray_LiteralSerializer(javax.xml.namespace.QName type,
                                                   java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public QuotaProfileBeanArray_LiteralSerializer(javax.xml.namespace.QName type,
                                                   java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws java.lang.Exception {
        // Looks up the item serializer by empty encoding style, bean class and schema type. A
        // registry entry that is not a CombinedSerializer makes this cast throw
        // ClassCastException.
        ns3_myQuotaProfileBean_LiteralSerializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer)
                        registry.getSerializer(
                                "",
                                org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean.class,
                                ns3_QuotaProfileBean_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
            throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        java.util.List list = null;
        // Moves from the wrapper's start tag to its first child, or to its end tag when the
        // wrapper is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // Only a start tag named value begins the list. For an empty wrapper the reader is on END
        // here, so the else branch runs.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(ns1_value_QNAME)) {
            list = new java.util.ArrayList();
            // Collects consecutive value elements. For example, three value children give three
            // deserialize calls and an array of length 3. The loop stops at the first end tag or
            // at a differently named element.
            while (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                    && (elementName = reader.getName()).equals(ns1_value_QNAME)) {
                list.add(
                        ns3_myQuotaProfileBean_LiteralSerializer.deserialize(ns1_value_QNAME,
                                                                             reader,
                                                                             context));
                // Steps past the item just read to the next sibling or to the wrapper's end tag.
                reader.nextElementContent();
            }
            // Copies the list into a typed array sized to the list, so the array holds exactly the
            // items read, in document order.
            instance.setValue(
                    (org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean[])
                            list.toArray(
                                    new org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean[list.size()]));
        } else {
            // An empty wrapper gives a zero-length array rather than null.
            instance.setValue(
                    new org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean[0]);
        }
        // Throws unless the reader now stands on an end tag. A child left over after the value
        // items therefore fails the whole read instead of being skipped.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object) instance;
    }

    public void doSerializeAttributes(java.lang.Object obj,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        // Only casts the object. No attributes are written on the wrapper element, and an object
        // of the wrong type fails here with ClassCastException.
        org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray) obj;
    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray) obj;
        // A null array writes no items at all, which reads back as an empty array.
        if (instance.getValue() != null) {
            for (int i = 0; i < instance.getValue().length; ++i) {
                // Writes each item as its own value element, in array order, passing null for the
                // type argument.
                ns3_myQuotaProfileBean_LiteralSerializer.serialize(
                        instance.getValue()[i],
                        ns1_value_QNAME,
                        null,
                        writer,
                        context);
            }
        }
    }
}
