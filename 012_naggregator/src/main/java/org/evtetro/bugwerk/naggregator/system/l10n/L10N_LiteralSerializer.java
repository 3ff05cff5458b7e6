/*
 * Converts an L10N bean to and from literal XML made of three string child elements, description,
 * label and language, in that order. initialize fetches the XML Schema string serializer from the
 * registry, and every field in both directions goes through it, so initialize has to run first.
 * Reading treats each of the three elements as optional but order-sensitive, and writing calls the
 * string serializer for the three fields in the same order.
 */
package org.evtetro.bugwerk.naggregator.system.l10n;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class L10N_LiteralSerializer
        extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {

    private static final javax.xml.namespace.QName _descriptionQName =
            new javax.xml.namespace.QName("", "description");
    /**
     * The XML Schema string type, used only as the registry key in initialize.
     */
    private static final javax.xml.namespace.QName _string_TYPE_QNAME =
            SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One serializer shared by all three fields; it stays null until initialize sets it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer _string_SOAPEncodingSerializer;
    private static final javax.xml.namespace.QName _labelQName =
            new javax.xml.namespace.QName("", "label");
    private static final javax.xml.namespace.QName _languageQName =
            new javax.xml.namespace.QName("", "language");

    public L10N_LiteralSerializer(
            javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public L10N_LiteralSerializer(
            javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The cast assumes a CombinedSerializer comes back from the registry.
        _string_SOAPEncodingSerializer = (CombinedSerializer) registry
                .getSerializer(
                        "",
                        java.lang.String.class,
                        _string_TYPE_QNAME);
    }

    public Object doDeserialize(
            com.sun.xml.rpc.streaming.XMLReader reader,
            SOAPDeserializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.system.l10n.L10N instance = new org.evtetro.bugwerk.naggregator.system.l10n.L10N();
        Object member = null;
        QName elementName;
        // Moves from the L10N start tag to its first child, or to its end tag when it has none.
        reader.nextElementContent();
        elementName = reader.getName();

        // When the expected element is absent, the setter is skipped and the field keeps what the
        // no-argument constructor gave it, and the next check looks at the same reader position.
        if (reader.getState() == XMLReader.START &&
                elementName.equals(_descriptionQName)) {
            instance.setDescription((java.lang.String)
                    _string_SOAPEncodingSerializer
                            .deserialize(
                                    _descriptionQName,
                                    reader,
                                    context));
            // Advances past the consumed element so the label check sees the following sibling.
            reader.nextElementContent();
        }

        elementName = reader.getName();
        // Order matters. If language comes first, the description and label checks fail and the
        // language check consumes it. A label after it is then never read, and the final state
        // check fails.
        if (reader.getState() == XMLReader.START &&
                elementName.equals(_labelQName)) {
            instance.setLabel((java.lang.String)
                    _string_SOAPEncodingSerializer
                            .deserialize(
                                    _labelQName,
                                    reader,
                                    context));
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(_languageQName)) {
            instance.setLanguage((java.lang.String)
                    _string_SOAPEncodingSerializer
                            .deserialize(
                                    _languageQName,
                                    reader,
                                    context));
            reader.nextElementContent();
        }

        // Any unrecognized or out-of-order child leaves the reader on a start tag instead of the
        // end tag, so this check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.system.l10n.L10N instance = (org.evtetro.bugwerk.naggregator.system.l10n.L10N) obj;
    }

    public void doSerialize(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.system.l10n.L10N instance = (org.evtetro.bugwerk.naggregator.system.l10n.L10N) obj;
        // The write order matches the order that doDeserialize expects; reordering these calls
        // would produce output that doDeserialize cannot fully read, as in the
        // label-after-language example.
        _string_SOAPEncodingSerializer
                .serialize(
                        instance.getDescription(),
                        _descriptionQName,
                        null,
                        writer,
                        context);
        _string_SOAPEncodingSerializer
                .serialize(
                        instance.getLabel(),
                        _labelQName,
                        null,
                        writer,
                        context);
        _string_SOAPEncodingSerializer
                .serialize(
                        instance.getLanguage(),
                        _languageQName,
                        null,
                        writer,
                        context);
    }
}
