/*
 * Reads and writes the empty revalidateGlobalRegulationRecords request as a literal XML element
 * with no content. Deserializing creates a fresh struct and only checks that the element closes at
 * once. Serializing writes no attributes and no children, so the element stays empty. initialize
 * does nothing because the struct has no members that need serializers.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {

    public SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Defaults encodeType to false. Only the three-argument constructor can ask for the type
        // to be encoded.
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        // The true passed to the base constructor is its nullable flag.
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception {
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        // A new empty struct is built every time; there are no members to fill.
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct();
        Object member = null;
        // Advances past the start tag. If the element has a child, the reader is left at START and
        // the check below fails.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
        return (Object)instance;
    }

    public void doSerializeAttributes(Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // The cast only confirms the type, and a wrong type throws ClassCastException; there are
        // no attributes to write.
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct)obj;
    }

    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // No child elements are written because the struct has no fields.
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct)obj;
    }
}
