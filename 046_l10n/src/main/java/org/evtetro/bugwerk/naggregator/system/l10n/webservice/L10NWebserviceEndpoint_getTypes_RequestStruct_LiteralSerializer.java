/*
 * Converts the parameterless getTypes request to and from literal XML. Reading returns a new empty
 * request bean and requires the wrapper element to close immediately. Writing emits no child
 * content, and initialize needs no nested serializers.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class L10NWebserviceEndpoint_getTypes_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public L10NWebserviceEndpoint_getTypes_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public L10NWebserviceEndpoint_getTypes_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Nothing to look up, since the request has no members that need their own serializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        L10NWebserviceEndpoint_getTypes_RequestStruct instance = new L10NWebserviceEndpoint_getTypes_RequestStruct();
        Object member = null;

        // Any child element inside the wrapper leaves the reader at a start tag, so
        // verifyReaderState throws instead of silently ignoring it.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        L10NWebserviceEndpoint_getTypes_RequestStruct instance = (L10NWebserviceEndpoint_getTypes_RequestStruct) obj;
    }

    /**
     * Writes nothing inside the wrapper element, matching the empty shape doDeserialize expects.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        L10NWebserviceEndpoint_getTypes_RequestStruct instance = (L10NWebserviceEndpoint_getTypes_RequestStruct) obj;

    }
}
