/*
 * Reads and writes a getSynchronizationConnectors response struct as literal XML whose only child
 * is a result element holding a SynchronizationConnectorBeanArray. initialize has to run first to
 * fetch the array serializer from the registry by class and type QName, and both doDeserialize and
 * doSerialize delegate the array to it. A missing, misnamed, extra or null result raises an
 * exception rather than yielding a struct with an empty field.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * Name of the only child element, compared with equals on read and written as the element name
     * on write.
     */
    private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("", "result");
    
    /**
     * Type QName used only for the registry lookup of the array serializer.
     */
    private static final javax.xml.namespace.QName synchronizationConnectorBeanArrayTypeQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean", "SynchronizationConnectorBeanArray");
    /**
     * Null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer synchronizationConnectorBeanArraySerializer;
    
    public SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }
    
    public SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
             // Needs to run before any read or write, since both methods call this serializer
             // without checking it.
             synchronizationConnectorBeanArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBeanArray.class, synchronizationConnectorBeanArrayTypeQName);
                
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct();
        java.lang.Object member = null;
                // Advances from the struct's start tag to its first child element.
                reader.nextElementContent();
                javax.xml.namespace.QName elementName = reader.getName();
                // An END state here, as in an empty struct, throws expectedElementName.
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                    // Only a child named result is accepted; any other name throws
                    // unexpectedElementName with both QNames.
                    if (elementName.equals(resultQName)) {
                        member  = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBeanArray)synchronizationConnectorBeanArraySerializer.deserialize(resultQName, reader, context);
                        // A nil array is refused, so a successful read always leaves result
                        // non-null.
                        if(member == null) {
                            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                        }
                        instance.setResult((org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBeanArray)member);
                    } else {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] { resultQName, reader.getName() });
                    }
                } else {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
                // Trace for <s><result>...</result></s>: the first nextElementContent lands on the
                // result START, the array is read, and this call lands on the END of s, so the
                // check passes. A second child would leave the reader on a START and fail the
                // check.
                reader.nextElementContent();
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
    }
    
    /**
     * The struct has no attributes, so this method only casts obj and writes nothing.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct) obj;
                
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct)obj;
        // A null result throws instead of writing nothing, because a read of that output would
        // fail at expectedElementName.
        if (instance.getResult() != null) {
            synchronizationConnectorBeanArraySerializer.serialize(instance.getResult(), resultQName, null, writer, context);
        } else {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
                
    }
}
