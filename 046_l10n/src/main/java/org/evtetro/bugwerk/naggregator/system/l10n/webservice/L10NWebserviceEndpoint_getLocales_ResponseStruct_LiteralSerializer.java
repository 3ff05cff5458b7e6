/*
 * Converts a getLocales response to and from literal XML whose wrapper holds exactly one result
 * element. initialize must run before either direction, because it fetches the LocaleBeanArray
 * serializer that both doDeserialize and doSerialize delegate to. Reading creates an empty
 * response bean, requires the first child to be named result, lets the array serializer parse it,
 * then insists the wrapper closes. Writing refuses a missing result and emits it under the same
 * name.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.l10n.webservice._arrays.org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBeanArray;

public class L10NWebserviceEndpoint_getLocales_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Unqualified name (empty namespace, local part result) shared by reading and writing, so both
     * sides agree on the child element.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns4_LocaleBeanArray_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types/arrays/org/evtetro/bugwerk/naggregator/system/l10n/bean", "LocaleBeanArray");
    private CombinedSerializer ns4_myLocaleBeanArray_LiteralSerializer;

    public L10NWebserviceEndpoint_getLocales_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public L10NWebserviceEndpoint_getLocales_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup is keyed by the empty encoding style, the LocaleBeanArray class and its
        // schema type. Until this runs the field is null, and both directions would throw.
        ns4_myLocaleBeanArray_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", LocaleBeanArray.class, ns4_LocaleBeanArray_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        L10NWebserviceEndpoint_getLocales_ResponseStruct instance = new L10NWebserviceEndpoint_getLocales_ResponseStruct();
        Object member = null;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper arrives here at an end tag and fails, because result is mandatory.
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        if (elementName.equals(ns1_result_QNAME)) {
            member = ns4_myLocaleBeanArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
            // A nil array is refused rather than stored, so a deserialized response never carries
            // a null result.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setResult((LocaleBeanArray) member);

            // Moves past result; a second child would leave the reader at a start tag and make
            // verifyReaderState throw.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance;
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[]{ns1_result_QNAME, reader.getName()});
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        L10NWebserviceEndpoint_getLocales_ResponseStruct instance = (L10NWebserviceEndpoint_getLocales_ResponseStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        L10NWebserviceEndpoint_getLocales_ResponseStruct instance = (L10NWebserviceEndpoint_getLocales_ResponseStruct) obj;

        // get result
        if (instance.getResult() == null) {
            // Same rule as on reading: a response without a result cannot be written.
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myLocaleBeanArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
