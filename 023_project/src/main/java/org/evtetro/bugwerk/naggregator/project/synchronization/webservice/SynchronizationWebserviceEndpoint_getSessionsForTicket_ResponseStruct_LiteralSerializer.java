/*
 * Reads and writes the getSessionsForTicket reply struct as literal XML with exactly one child
 * element, result, whose content the session bean array serializer handles. initialize must run
 * first to fetch that serializer from the type registry by Java class and array type QName.
 * doDeserialize requires the result element, refuses a null value and then requires the struct's
 * end tag. doSerialize refuses a null result before writing it.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("", "result");
    /**
     * Array type QName, used only as the registry key when initialize fetches the array
     * serializer.
     */
    private static final javax.xml.namespace.QName synchronizationSessionBeanArrayTypeQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean", "SynchronizationSessionBeanArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer synchronizationSessionBeanArraySerializer;

    public SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle){
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType){
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        synchronizationSessionBeanArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray.class, synchronizationSessionBeanArrayTypeQName);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        // Begins with an empty reply struct whose result is set only after a non-null array has
        // been read.
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct();
        Object member = null;
        // Steps from the struct's start tag to its child; an empty struct leaves the reader on the
        // end tag, which the outer else turns into expectedElementName.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)) {
            // Only a child named result is accepted; for example, an items element in its place
            // throws unexpectedElementName with result as the expected name and items as the
            // actual one.
            if (elementName.equals(resultQName)) {
                member = synchronizationSessionBeanArraySerializer.deserialize(resultQName, reader, context);
                // A null array from the array serializer is refused, so a decoded reply never has
                // a null result.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                ((org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct)instance).setResult((org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray)member);
                // Moves past the result element; a second child would then fail the end-tag check
                // below.
                reader.nextElementContent();
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.unexpectedElementName", new Object[] { resultQName, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * Emits no attributes, since the reply's only member is written as a child element.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct)obj;
        // A null result is refused before anything is written, matching the null check on the
        // reading side.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        synchronizationSessionBeanArraySerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }
}
