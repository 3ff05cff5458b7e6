/*
 * Converts the empty reply of createSynchronizationConnector between the SOAP body and a
 * ResponseStruct. Reading expects the wrapper element to have no children, and writing puts
 * nothing inside it. No member serializers are needed, so initialize does nothing and there is no
 * required call order.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct_LiteralSerializer extends
        com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    public SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct_LiteralSerializer(QName name, String encodingStyle) {
        // Defaults encodeType to false.
        this(name, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct_LiteralSerializer(QName name, String encodingStyle, boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        // A fresh empty struct is the whole result; nothing from the body is stored.
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct();
        java.lang.Object member = null;
        reader.nextElementContent();
        // Any child element inside the response wrapper leaves the reader at START, and
        // verifyReaderState then throws.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws Exception {
        // No attributes to write; the cast only checks that a ResponseStruct was passed.
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct) obj;
    }

    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // Writes no content; as in doSerializeAttributes, the cast throws ClassCastException for
        // any other object.
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct) obj;
    }
}
