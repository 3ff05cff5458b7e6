/*
 * Converts an OrderRecordBeanArray to and from literal XML in which each OrderRecordBean is a
 * child element named value. initialize fetches the OrderRecordBean serializer from the registry
 * into a field that doDeserialize and doSerialize use for every item, so the registry call has to
 * come first. Reading walks consecutive value children into a list that becomes the array, and
 * writing emits one child per array slot.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;

public class OrderRecordBeanArray_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName valueQName = new javax.xml.namespace.QName("", "value");
    /**
     * The schema type under which the item serializer is registered; initialize pairs it with
     * OrderRecordBean.class as the lookup key.
     */
    private static final javax.xml.namespace.QName org_evtetro_bugwerk_naggregator_accounting_bean_OrderRecordBean_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "OrderRecordBean");

    private com.sun.xml.rpc.encoding.CombinedSerializer org_evtetro_bugwerk_naggregator_accounting_bean_OrderRecordBean_Serializer;

    public OrderRecordBeanArray_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public OrderRecordBeanArray_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The registry result is cast to CombinedSerializer, so any other serializer type fails
        // here with a ClassCastException during initialization, not at first use.
        org_evtetro_bugwerk_naggregator_accounting_bean_OrderRecordBean_Serializer
            = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", OrderRecordBean.class, org_evtetro_bugwerk_naggregator_accounting_bean_OrderRecordBean_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws java.lang.Exception {
        OrderRecordBeanArray instance = new OrderRecordBeanArray();
        java.lang.Object member = null;
        // Moves off the wrapper's start tag onto its first child, or onto its end tag when there
        // are no children.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // For example, a wrapper with three value children yields a three-element array, and a
        // wrapper with none yields an empty array.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(valueQName)) {
            java.util.List tmpList = new java.util.ArrayList();
            do {
                javax.xml.namespace.QName aggIdx = reader.getName();
                if (!(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
                    aggIdx.equals(valueQName)))
                    break;
                member = org_evtetro_bugwerk_naggregator_accounting_bean_OrderRecordBean_Serializer.deserialize(valueQName, reader, context);
                tmpList.add(member);
                reader.nextElementContent();
            } while(true);

            // Passing a presized typed array to toArray gives an OrderRecordBean[] rather than an
            // Object[], which the cast and setValue need.
            org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean[] listArr = (org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean[])tmpList.toArray(new org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean[tmpList.size()]);
            instance.setValue(listArr);
        } else
            instance.setValue(new org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean[0]);
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }

    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        OrderRecordBeanArray instance = (OrderRecordBeanArray)obj;
    }

    public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        OrderRecordBeanArray instance = (OrderRecordBeanArray)obj;
        // Empty and null arrays both write nothing inside the wrapper.
        if (instance.getValue() != null) {
            for (int i = 0; i < instance.getValue().length; ++i) {
                org_evtetro_bugwerk_naggregator_accounting_bean_OrderRecordBean_Serializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
            }
        }
    }

}
