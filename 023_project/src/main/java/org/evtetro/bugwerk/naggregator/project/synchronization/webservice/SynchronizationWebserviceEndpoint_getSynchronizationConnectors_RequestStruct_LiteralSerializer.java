/*
 * Reads and writes a getSynchronizationConnectors request struct as literal XML with exactly one
 * Long_1 child element. initialize has to run first to fetch the xsd long serializer from the
 * registry, and doDeserialize and doSerialize then pass the value to it. Both directions reject a
 * missing or null Long_1 by throwing, rather than producing or writing a struct with a null field.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * The only child element name: matched with equals on read and used as the element name on
     * write.
     */
    private static final javax.xml.namespace.QName long1QName = new javax.xml.namespace.QName("", "Long_1");
    
    private static final javax.xml.namespace.QName longTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    
    public SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }
    
    public SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
             // longSerializer stays null until this runs, so both directions depend on it.
             longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", java.lang.Long.class, longTypeQName);
                
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct();
        java.lang.Object member = null;
                // Advances from the struct's start tag to its first child.
                reader.nextElementContent();
                javax.xml.namespace.QName elementName = reader.getName();
                // Any state other than START, for example END in an empty struct, throws
                // expectedElementName.
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                    // A child with another name throws unexpectedElementName, carrying the
                    // expected and the found QName.
                    if (elementName.equals(long1QName)) {
                        member  = (java.lang.Long)longSerializer.deserialize(long1QName, reader, context);
                        // A nil value is refused, so a struct is never returned with Long_1 unset.
                        if(member == null) {
                            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                        }
                        instance.setLong_1((java.lang.Long)member);
                    } else {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] { long1QName, reader.getName() });
                    }
                } else {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
                // After the one child the reader must sit on the struct's end tag. For input like
                // <s><Long_1>5</Long_1><Long_1>6</Long_1></s> the reader is on the second START,
                // so the check fails.
                reader.nextElementContent();
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
    }
    
    /**
     * The struct has no attributes, so this method only casts obj and writes nothing.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct) obj;
                
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct)obj;
        // Throwing on null keeps the output in the one-child shape that doDeserialize requires.
        if (instance.getLong_1() != null) {
            longSerializer.serialize(instance.getLong_1(), long1QName, null, writer, context);
        } else {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
                
    }
}
