/*
 * Converts a QuotaRegulationRecordBeanArray to a sequence of sibling value elements in literal XML
 * and back, passing each item to the serializer registered for the QuotaRegulationRecordBean
 * schema type. initialize has to be called first, because both directions use the item serializer
 * it stores, which is null before then. Deserializing never returns a null array: no value
 * children give length zero. Serializing writes nothing for a null array, so null and empty arrays
 * both come back as empty after a round trip.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean;

public class QuotaRegulationRecordBeanArray_LiteralSerializer
        extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Unqualified element name given to every item on output and required of every item on input.
     * A child with a different name ends reading.
     */
    private static final javax.xml.namespace.QName ns1_value_QNAME = new javax.xml.namespace.QName(
            "", "value");
    /**
     * Schema type used with the bean class as the registry key in initialize.
     */
    private static final javax.xml.namespace.QName ns3_QuotaRegulationRecordBean_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
            "QuotaRegulationRecordBean");
    /**
     * Assigned in initialize and used for each item in both directions.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myQuotaRegulationRecordBean_LiteralSerializer;

    public QuotaRegulationRecordBeanArray_LiteralSerializer(javax.xml.namespace.QName type,
                                                            java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public QuotaRegulationRecordBeanArray_LiteralSerializer(javax.xml.namespace.QName type,
                                                            java.lang.String encodingStyle,
                                                            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws java.lang.Exception {
        // Fetches the item serializer for empty encoding style, bean class and schema type. The
        // cast throws ClassCastException if the registry returns any other kind of serializer.
        ns3_myQuotaRegulationRecordBean_LiteralSerializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer)
                        registry.getSerializer(
                                "",
                                org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean.class,
                                ns3_QuotaRegulationRecordBean_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
            throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBeanArray instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBeanArray();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        java.util.List list = null;
        // Advances from the wrapper's start tag to its first child, or to its end tag if there are
        // no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // The list is built only when the first child is a start tag named value. An empty wrapper
        // leaves the reader on END, which takes the else branch.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(ns1_value_QNAME)) {
            list = new java.util.ArrayList();
            // Reads value elements one after another. For example, two value children give a list
            // and array of size 2. Reading stops at an end tag or at a start tag with another
            // name.
            while (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                    && (elementName = reader.getName()).equals(ns1_value_QNAME)) {
                list.add(
                        ns3_myQuotaRegulationRecordBean_LiteralSerializer.deserialize(ns1_value_QNAME,
                                                                                      reader,
                                                                                      context));
                // Moves past the item just deserialized to the next sibling or to the wrapper's
                // end tag.
                reader.nextElementContent();
            }
            // Turns the list into a typed array of exactly list.size() entries, keeping document
            // order.
            instance.setValue(
                    (org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean[])
                            list.toArray(
                                    new org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean[list.size()]));
        } else {
            // No value children gives a zero-length array, so callers never see null from a read.
            instance.setValue(
                    new org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean[0]);
        }
        // Fails with an exception unless the reader is on an end tag. A trailing child with
        // another name therefore aborts the read instead of being ignored.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object) instance;
    }

    public void doSerializeAttributes(java.lang.Object obj,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        // Performs only the cast, so the wrapper element gets no attributes. A wrong object type
        // throws ClassCastException here.
        org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBeanArray instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBeanArray) obj;
    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBeanArray instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBeanArray) obj;
        // Nothing is written for a null array, and such a wrapper deserializes to a zero-length
        // array.
        if (instance.getValue() != null) {
            for (int i = 0; i < instance.getValue().length; ++i) {
                // Emits one value element per item, in index order, with a null type argument.
                ns3_myQuotaRegulationRecordBean_LiteralSerializer.serialize(
                        instance.getValue()[i],
                        ns1_value_QNAME,
                        null,
                        writer,
                        context);
            }
        }
    }
}
