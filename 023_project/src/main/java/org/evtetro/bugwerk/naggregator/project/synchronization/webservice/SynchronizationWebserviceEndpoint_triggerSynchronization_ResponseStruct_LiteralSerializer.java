/*
 * Reads and writes the empty triggerSynchronization response. doDeserialize moves the reader to
 * the element's first content, verifies it is in state 2, and then returns a new empty
 * ResponseStruct. doSerialize writes no child content, so the response element stays empty.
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

public class SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct_LiteralSerializer
        extends LiteralObjectSerializerBase implements Initializable {

    public SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct_LiteralSerializer(QName type,
            String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct_LiteralSerializer(QName type,
            String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The holder has no members, so no serializer is looked up.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {}

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct instance = new SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct();
        Object member = null;
        // Content that leaves the reader in any state other than 2 fails verification instead of
        // being skipped.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct instance = (SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct) obj;
    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Only the cast is done; an object of another type fails with a ClassCastException before
        // anything is written.
        SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct instance = (SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct) obj;

    }
}
