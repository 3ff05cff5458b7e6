/*
 * Reads and writes an L10NTypeBeanArray as a sequence of unqualified value elements, one per bean,
 * and hands each bean to the L10NTypeBean serializer. initialize must run before either direction,
 * because it fills in the element serializer field that doDeserialize and doSerialize call; until
 * then that field is null. Reading and writing use the same element name, so a written array reads
 * back with the same length and order.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice._arrays.org.evtetro.bugwerk.naggregator.system.l10n.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;

import javax.xml.namespace.QName;

public class L10NTypeBeanArray_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    // Constants for field name QNames
    private static final QName ns1_value_QNAME = new QName("", "value");

    // Constants for XML schema qnames
    private static final QName ns3_L10NTypeBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "L10NTypeBean");

    // Fields for member serializers 
    private CombinedSerializer ns3_myL10NTypeBean_LiteralSerializer;

    /**
     * Constructor
     */
    public L10NTypeBeanArray_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    /**
     * Constructor
     */
    public L10NTypeBeanArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * initialize the serializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

        // Looks up the element serializer by the bean class and the L10NTypeBean type QName. Both
        // must match a registration in the registry passed in.
        ns3_myL10NTypeBean_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean.class, ns3_L10NTypeBean_TYPE_QNAME);
    }

    /**
     * Deserializes instances.
     */
    public Object doDeserialize(XMLReader xmlReader, SOAPDeserializationContext context) throws Exception {

        L10NTypeBeanArray instance = new L10NTypeBeanArray();
        Object member = null;
        QName elementQName = null;

        // Moves from the array's own start tag to its first child, or to its end tag when the
        // array has no children.
        xmlReader.nextElementContent();

        elementQName = xmlReader.getName();
        // If the first child is not a value start tag, the else branch stores an empty array,
        // never null. For example, an empty wrapper element gives length 0.
        if (xmlReader.getState() == XMLReader.START && elementQName.equals(ns1_value_QNAME)) {

            java.util.List values = new ArrayList();
            while (true) {
                elementQName = xmlReader.getName();
                if (!(xmlReader.getState() == XMLReader.START && elementQName.equals(ns1_value_QNAME))) {
                    break;
                }
                member = ns3_myL10NTypeBean_LiteralSerializer.deserialize(ns1_value_QNAME, xmlReader, context);
                values.add(member);

                // Advances past the bean just read. The loop stops at the first node that is not a
                // value start tag.
                xmlReader.nextElementContent();
            }
            // Example: three value children put three beans in the list, which become an array of
            // length 3 in document order.
            instance.setValue(
                (org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean[])
                    values.toArray(
                        new org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean[values.size()]));

        }
        else {
            instance.setValue(new org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean[0]);
        }
        // If an element other than value follows the beans, the reader is not on the wrapper's end
        // tag, and this check fails.
        XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);

        return (Object)instance;
    }

    /**
     * Serializes attributes (if any) of instance.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {

        // Writes no attributes; the cast only checks the instance's type.
        L10NTypeBeanArray instance_ = (L10NTypeBeanArray)instance;
    }

    /**
     * Serializes instance.
     */
    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {

        L10NTypeBeanArray instance_ = (L10NTypeBeanArray)instance;
        // A null array writes no children, just like an empty one, so a serialized null reads back
        // as a zero-length array.
        if (instance_.getValue() != null) {

            for (int i = 0; i < instance_.getValue().length; i++) {
                // Writes each bean as an unqualified value element, the name that doDeserialize
                // matches on.
                ns3_myL10NTypeBean_LiteralSerializer.serialize((org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean)instance_.getValue()[i], ns1_value_QNAME, null, writer, context);
            }
        }
    }

}
