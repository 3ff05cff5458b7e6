/*
 * Converts OrderRecordStateBean objects to and from literal XML with two unqualified string child
 * elements, l10NKey followed by orderState. initialize fetches the single String serializer that
 * both members share, and it must run before doSerialize or doDeserialize uses that field. Reading
 * treats each element as optional but accepts them only in that order, and the reader must finish
 * on the enclosing end tag.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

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

public class OrderRecordStateBean_LiteralSerializer extends
        LiteralObjectSerializerBase implements Initializable {

    private static final QName ns1_l10NKey_QNAME = new QName("", "l10NKey");

    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Null until initialize runs; both members go through this one delegate.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final QName ns1_orderState_QNAME = new QName("",
            "orderState");

    public OrderRecordStateBean_LiteralSerializer(QName type,
            String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public OrderRecordStateBean_LiteralSerializer(QName type,
            String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry
                .getSerializer("", java.lang.String.class,
                        ns2_string_TYPE_QNAME);
    }

    /**
     * Starting on the enclosing start tag, nextElementContent enters the first child. An empty
     * element leaves both strings at the bean's defaults.
     */
    public Object doDeserialize(XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        OrderRecordStateBean instance = new OrderRecordStateBean();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // If only orderState is present, this check misses and orderState is still read below. If
        // l10NKey comes after orderState, however, l10NKey stays unread and the END check throws.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_l10NKey_QNAME)) {
                instance.setL10NKey((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer
                        .deserialize(ns1_l10NKey_QNAME, reader, context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_orderState_QNAME)) {
                instance
                        .setOrderState((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer
                                .deserialize(ns1_orderState_QNAME, reader,
                                        context));
                reader.nextElementContent();
            }
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        OrderRecordStateBean instanceOT = (OrderRecordStateBean) instance;
    }

    /**
     * Writes l10NKey before orderState, the only order doDeserialize accepts.
     */
    public void doSerialize(Object instance, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        OrderRecordStateBean instanceOT = (OrderRecordStateBean) instance;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
                instanceOT.getL10NKey(), ns1_l10NKey_QNAME, null, writer,
                context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
                instanceOT.getOrderState(), ns1_orderState_QNAME, null, writer,
                context);
    }
}
