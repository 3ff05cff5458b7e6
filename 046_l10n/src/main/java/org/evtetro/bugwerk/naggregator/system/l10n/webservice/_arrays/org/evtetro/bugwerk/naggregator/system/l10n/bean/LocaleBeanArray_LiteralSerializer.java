/*
 * Converts an LocaleBeanArray to and from XML as a run of unqualified value elements, one per
 * locale bean, with each bean passed to the LocaleBean serializer. initialize has to be called
 * first, because it sets the element serializer field that both doDeserialize and doSerialize use;
 * before that the field is null. Writing and reading match on the same element name, so a written
 * array reads back with the same order and length.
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

public class LocaleBeanArray_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    // Constants for field name QNames
    private static final QName ns1_value_QNAME = new QName("", "value");

    // Constants for XML schema qnames
    private static final QName ns3_LocaleBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "LocaleBean");

    // Fields for member serializers 
    private CombinedSerializer ns3_myLocaleBean_LiteralSerializer;

    /**
     * Constructor
     */
    public LocaleBeanArray_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    /**
     * Constructor
     */
    public LocaleBeanArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * initialize the serializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

        // Finds the element serializer by the LocaleBean class and the LocaleBean type QName. The
        // registry passed in must hold a registration under both.
        ns3_myLocaleBean_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean.class, ns3_LocaleBean_TYPE_QNAME);
    }

    /**
     * Deserializes instances.
     */
    public Object doDeserialize(XMLReader xmlReader, SOAPDeserializationContext context) throws Exception {

        LocaleBeanArray instance = new LocaleBeanArray();
        Object member = null;
        QName elementQName = null;

        // Steps from the array's start tag to its first child, or to its end tag if it is empty.
        xmlReader.nextElementContent();

        elementQName = xmlReader.getName();
        // A missing first value child leads to the else branch, which stores a zero-length array
        // rather than null.
        if (xmlReader.getState() == XMLReader.START && elementQName.equals(ns1_value_QNAME)) {

            java.util.List values = new ArrayList();
            while (true) {
                elementQName = xmlReader.getName();
                if (!(xmlReader.getState() == XMLReader.START && elementQName.equals(ns1_value_QNAME))) {
                    break;
                }
                member = ns3_myLocaleBean_LiteralSerializer.deserialize(ns1_value_QNAME, xmlReader, context);
                values.add(member);

                // Advances past the bean just read. The loop ends at the first node that is not a
                // value start tag.
                xmlReader.nextElementContent();
            }
            // Example: two value children give a list of two beans, then an array of length 2 in
            // the order they appeared.
            instance.setValue(
                (org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean[])
                    values.toArray(
                        new org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean[values.size()]));

        }
        else {
            instance.setValue(new org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean[0]);
        }
        // Any element other than value after the beans leaves the reader off the wrapper's end
        // tag, so this check fails.
        XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);

        return (Object)instance;
    }

    /**
     * Serializes attributes (if any) of instance.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {

        // Writes no attributes; the cast only checks the type.
        LocaleBeanArray instance_ = (LocaleBeanArray)instance;
    }

    /**
     * Serializes instance.
     */
    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {

        LocaleBeanArray instance_ = (LocaleBeanArray)instance;
        // A null array writes nothing, the same as an empty one, so null comes back as a
        // zero-length array after a round trip.
        if (instance_.getValue() != null) {

            for (int i = 0; i < instance_.getValue().length; i++) {
                // Writes every bean under the unqualified value name that doDeserialize expects.
                ns3_myLocaleBean_LiteralSerializer.serialize((org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean)instance_.getValue()[i], ns1_value_QNAME, null, writer, context);
            }
        }
    }

}
