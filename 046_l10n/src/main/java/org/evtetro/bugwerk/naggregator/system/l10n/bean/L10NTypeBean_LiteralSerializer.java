/*
 * Maps an L10NTypeBean to and from literal XML with two string child elements, l10NKey and
 * l10NType, both in the empty namespace. The type mapping registry must call initialize before any
 * serialize or deserialize call, because that is where the shared string serializer is fetched.
 * doDeserialize reads the children in a fixed order and doSerialize writes them in that same
 * order.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.bean;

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

/**
 * Serializer for L10NTypeBean.
 */
public class L10NTypeBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName L10N_KEY_QNAME = new QName("", "l10NKey");
    /**
     * Assigned in the static block at the end of the class, and used by initialize to look up the
     * string serializer.
     */
    private static final QName STRING_TYPE_QNAME;

    /**
     * Stays null until initialize runs. Both doSerialize and doDeserialize use it for every
     * member.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final QName L10N_TYPE_QNAME = new QName("", "l10NType");

    /**
     * Uses false for encodeType.
     */
    public L10NTypeBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public L10NTypeBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
            stringSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer(
                    "",
                    java.lang.String.class,
                    STRING_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        // A child that is absent leaves its property unset on the new bean.
        L10NTypeBean instance = new L10NTypeBean();
        Object member = null;
        QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        // The key is optional. If the current element is not l10NKey, the reader does not move, so
        // the next check tests the same element against l10NType.
        if (reader.getState() == XMLReader.START && elementName.equals(L10N_KEY_QNAME)) {
            member =  (java.lang.String)
            stringSerializer.deserialize(L10N_KEY_QNAME, reader, context);
            instance.setL10NKey((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(L10N_TYPE_QNAME)) {
            member =  (java.lang.String)
            stringSerializer.deserialize(L10N_TYPE_QNAME, reader, context);
            instance.setL10NType((java.lang.String)member);
            reader.nextElementContent();
        }
        // Anything left before the end tag fails this check. For example, l10NKey appearing after
        // l10NType is never consumed.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        final L10NTypeBean instance = (L10NTypeBean)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        final L10NTypeBean instance = (L10NTypeBean)obj;
        // Writes the key first and then the type, the only order doDeserialize accepts for both.
        stringSerializer.serialize(instance.getL10NKey(), L10N_KEY_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getL10NType(), L10N_TYPE_QNAME, null, writer, context);
    }

    static {
        STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    }
}
