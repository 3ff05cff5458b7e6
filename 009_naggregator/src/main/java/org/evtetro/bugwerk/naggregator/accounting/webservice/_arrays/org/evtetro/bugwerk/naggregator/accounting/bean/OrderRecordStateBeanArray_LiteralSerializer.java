/*
 * Maps an OrderRecordStateBeanArray to a sequence of unqualified value elements and back, for
 * literal-style XML. The OrderRecordStateBean serializer comes from the registry in initialize and
 * is reused for every element, so an instance is usable only after that call. Deserialization
 * always yields a non-null array, empty when no value child is present, while serialization writes
 * nothing for a null array.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;

public class OrderRecordStateBeanArray_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName valueQName = new javax.xml.namespace.QName("", "value");
    /**
     * A namespace-qualified type name used only to find the item serializer in the registry; the
     * items themselves are written under valueQName.
     */
    private static final javax.xml.namespace.QName org_evtetro_bugwerk_naggregator_accounting_bean_OrderRecordStateBean_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "OrderRecordStateBean");

    private com.sun.xml.rpc.encoding.CombinedSerializer org_evtetro_bugwerk_naggregator_accounting_bean_OrderRecordStateBean_Serializer;

    /**
     * The two-argument form defaults encodeType to false.
     */
    public OrderRecordStateBeanArray_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public OrderRecordStateBeanArray_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        org_evtetro_bugwerk_naggregator_accounting_bean_OrderRecordStateBean_Serializer
            = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", OrderRecordStateBean.class, org_evtetro_bugwerk_naggregator_accounting_bean_OrderRecordStateBean_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws java.lang.Exception {
        OrderRecordStateBeanArray instance = new OrderRecordStateBeanArray();
        java.lang.Object member = null;
        // Steps past the wrapper's start tag so the first getName sees either the first child or
        // the wrapper's end tag.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(valueQName)) {
            java.util.List tmpList = new java.util.ArrayList();
            do {
                javax.xml.namespace.QName aggIdx = reader.getName();
                // On each pass only a value start tag is consumed, and any other node ends the
                // loop with the reader left where it is.
                if (!(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
                    aggIdx.equals(valueQName)))
                    break;
                // Every item is read under the same valueQName, so array order follows document
                // order; children A then B give index 0 = A and index 1 = B.
                member = org_evtetro_bugwerk_naggregator_accounting_bean_OrderRecordStateBean_Serializer.deserialize(valueQName, reader, context);
                tmpList.add(member);
                reader.nextElementContent();
            } while(true);

            org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean[] listArr = (org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean[])tmpList.toArray(new org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean[tmpList.size()]);
            instance.setValue(listArr);
        } else
            instance.setValue(new org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean[0]);
        // Confirms the reader ended on the wrapper's end tag, and throws out of doDeserialize
        // otherwise.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }

    /**
     * The cast is the only action, because the wrapper carries no attributes.
     */
    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        OrderRecordStateBeanArray instance = (OrderRecordStateBeanArray)obj;
    }

    public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        OrderRecordStateBeanArray instance = (OrderRecordStateBeanArray)obj;
        if (instance.getValue() != null) {
            // Null slots inside a non-null array are still passed to the item serializer, with one
            // call per index.
            for (int i = 0; i < instance.getValue().length; ++i) {
                org_evtetro_bugwerk_naggregator_accounting_bean_OrderRecordStateBean_Serializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
            }
        }
    }

}
