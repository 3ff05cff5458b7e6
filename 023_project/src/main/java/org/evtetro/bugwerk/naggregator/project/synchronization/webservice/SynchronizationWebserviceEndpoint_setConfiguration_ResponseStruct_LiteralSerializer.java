/*
 * Reads and writes the empty setConfiguration response. Deserializing creates a fresh
 * ResponseStruct and only checks that the reader is in state 2 once it has moved into the element.
 * Serializing writes nothing inside the element, since the holder has no fields.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer
        extends LiteralObjectSerializerBase implements Initializable {

    public SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer(QName type,
            String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer(QName type,
            String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * No nested serializers are needed, so nothing is looked up in the registry.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {}

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct instance = new SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct();
        Object member = null;
        // Moves to the element's first content and requires state 2 there. Content that leaves the
        // reader in another state fails verification rather than being skipped.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);

        return instance;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct instance = (SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct) obj;
    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // The cast still rejects an object of another type with a ClassCastException; no content
        // is written.
        SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct instance = (SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct) obj;

    }
}
