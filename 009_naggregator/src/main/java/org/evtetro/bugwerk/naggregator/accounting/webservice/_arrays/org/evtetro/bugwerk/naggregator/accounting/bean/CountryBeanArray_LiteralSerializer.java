/*
 * Reads and writes a CountryBeanArray as literal XML, with one unqualified value element per
 * CountryBean. The serializer for each element comes from the type-mapping registry in initialize,
 * so initialize must run before doSerialize or doDeserialize. Deserializing gathers the value
 * children into a list and stores them as an array, which is never null on that path.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean;

public class CountryBeanArray_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * The empty namespace means item elements are written and matched as a bare value name, with
     * no prefix.
     */
    private static final javax.xml.namespace.QName valueQName = new javax.xml.namespace.QName("", "value");
    private static final javax.xml.namespace.QName org_evtetro_bugwerk_naggregator_accounting_bean_CountryBean_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "CountryBean");

    /**
     * Null until initialize runs; both directions call through it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer org_evtetro_bugwerk_naggregator_accounting_bean_CountryBean_Serializer;

    public CountryBeanArray_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public CountryBeanArray_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        org_evtetro_bugwerk_naggregator_accounting_bean_CountryBean_Serializer
            = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", CountryBean.class, org_evtetro_bugwerk_naggregator_accounting_bean_CountryBean_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws java.lang.Exception {
        CountryBeanArray instance = new CountryBeanArray();
        java.lang.Object member = null;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // If the wrapper's first child is not a value start tag, for example when the wrapper is
        // empty, the else branch stores a zero-length array instead of null.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(valueQName)) {
            java.util.List tmpList = new java.util.ArrayList();
            do {
                javax.xml.namespace.QName aggIdx = reader.getName();
                // Stops at the first node that is not a value start tag, normally the wrapper's
                // end tag; with two value children the loop adds two beans and then exits.
                if (!(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
                    aggIdx.equals(valueQName)))
                    break;
                member = org_evtetro_bugwerk_naggregator_accounting_bean_CountryBean_Serializer.deserialize(valueQName, reader, context);
                tmpList.add(member);
                // Once the element serializer has consumed one item, this step moves the reader to
                // the next sibling or to the wrapper end.
                reader.nextElementContent();
            } while(true);

            org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean[] listArr = (org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean[])tmpList.toArray(new org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean[tmpList.size()]);
            instance.setValue(listArr);
        } else
            instance.setValue(new org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean[0]);
        // Any unexpected child left after the loop makes this check throw, so stray elements are
        // rejected rather than skipped.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }

    /**
     * Writes no attributes for the wrapper.
     */
    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        CountryBeanArray instance = (CountryBeanArray)obj;
    }

    public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        CountryBeanArray instance = (CountryBeanArray)obj;
        // A null array writes no children, so it reads back as a zero-length array, not as null.
        if (instance.getValue() != null) {
            for (int i = 0; i < instance.getValue().length; ++i) {
                org_evtetro_bugwerk_naggregator_accounting_bean_CountryBean_Serializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
            }
        }
    }

}
