/*
 * Maps a LocaleBean to and from literal XML with two string child elements, l10NKey and
 * languageCode, both in the empty namespace. The registry must call initialize first, because it
 * supplies the string serializer that every read and write relies on. Deserializing walks the
 * children in a fixed order and serializing emits them in that same order, so output from
 * doSerialize reads back in full.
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
 * Serializer for LocaleBean.
 */
public class LocaleBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName L10N_KEY_QNAME = new QName("", "l10NKey");
    /**
     * Filled in by the static block at the end of the class, then passed to the registry lookup in
     * initialize.
     */
    private static final QName STRING_TYPE_QNAME;

    /**
     * Null until initialize is called. Every member is read and written through it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final QName LANGUAGE_CODE_QNAME = new QName("", "languageCode");

    /**
     * Delegates with encodeType set to false.
     */
    public LocaleBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public LocaleBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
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
        // Any child missing from the input leaves the matching property unset.
        LocaleBean instance = new LocaleBean();
        Object member = null;
        QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        // l10NKey may be absent. In that case the reader stays on the same element, which is then
        // tested against languageCode.
        if (reader.getState() == XMLReader.START && elementName.equals(L10N_KEY_QNAME)) {
            member =  (java.lang.String)
            stringSerializer.deserialize(L10N_KEY_QNAME, reader, context);
            instance.setL10NKey((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(LANGUAGE_CODE_QNAME)) {
            member =  (java.lang.String)
            stringSerializer.deserialize(LANGUAGE_CODE_QNAME, reader, context);
            instance.setLanguageCode((java.lang.String)member);
            reader.nextElementContent();
        }
        // Fails if any content remains before the closing tag. For example, languageCode followed
        // by l10NKey leaves the key unread.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        final LocaleBean instance = (LocaleBean)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        final LocaleBean instance = (LocaleBean)obj;
        // The order here, key and then language code, must match the order doDeserialize expects.
        stringSerializer.serialize(instance.getL10NKey(), L10N_KEY_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getLanguageCode(), LANGUAGE_CODE_QNAME, null, writer, context);
    }

    static {
        STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    }
}
