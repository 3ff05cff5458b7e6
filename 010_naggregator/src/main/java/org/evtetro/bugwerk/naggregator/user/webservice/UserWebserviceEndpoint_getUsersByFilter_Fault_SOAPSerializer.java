/*
 * Converts the getUsersByFilter fault detail to and from one of two exceptions,
 * InvalidCommandArgumentException and UnexpectedCommandExecutionException, on top of the JAX-RPC
 * fault serializer base class. initialize must run first because it fills the four serializer
 * fields. For each exception it keeps the registry's serializer, used for reading and type checks,
 * and that serializer's innermost one, used for writing. deserializeDetail picks the exception by
 * the detail entry's element name, and serializeDetail picks it by the object's runtime class. In
 * both methods InvalidCommandArgumentException is tried first.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class UserWebserviceEndpoint_getUsersByFilter_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Both detail entry names share one namespace, so deserializeDetail tells the two exceptions
     * apart only by their local names.
     */
    private final static javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
    private final static javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
    /**
     * This field and the three like it stay null until initialize runs, so neither detail method
     * may be called before then.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private final static javax.xml.namespace.QName ns1_InvalidCommandArgumentException_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
    private final static javax.xml.namespace.QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
    /**
     * Same numbering as the index constants in
     * UserWebserviceEndpoint_getUsersByFilter_Fault_SOAPBuilder.
     */
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
    
    public UserWebserviceEndpoint_getUsersByFilter_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The base class is initialized first; then each innermost serializer is unwrapped from
        // the serializer fetched just before it, so each fetch must precede its unwrap.
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, 
            ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
        ns1_myInvalidCommandArgumentException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, 
            ns1_InvalidCommandArgumentException_TYPE_QNAME);
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo fi) throws Exception {
        boolean isComplete = true;
        Object tmp = null;
        Object ns1_InvalidCommandArgumentException_tmp = null;
        Object ns1_UnexpectedCommandExecutionException_tmp = null;
        Object deserializedObject = null;
        Object member = null;
        // Moves onto the first child of detail; an empty detail leaves the reader on the end tag,
        // and the base class handles it.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        javax.xml.namespace.QName elementType = getType(reader);
        // Names are compared with their namespace. An entry is read only when its type is absent,
        // equals the serializer's XML type, or is a SOAP-encoded array for an array serializer.
        if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME)) {
            if (elementType == null || elementType.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType()) ||
                    (ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase &&
                     elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {deserializedObject = ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
                reader.nextElementContent();
                // After the one recognised entry the rest are skipped, and the reader must then be
                // on the detail end tag.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return isComplete ? deserializedObject : state;
            }
        }
        else if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME)) {
            if (elementType == null || elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) ||
                    (ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase &&
                     elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {deserializedObject = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return isComplete ? deserializedObject : state;
            }
        }
        // Entries with an unknown name, or a known name whose type fails the check, go to the base
        // class's generic handling.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object detailObject, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail throws before the detail element is started.
        if (detailObject == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // Pushed only when an encoding style is set; the flag keeps the pop after the end tag
        // paired with this push.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // The first matching class wins, so an object that is an instance of both types is written
        // as InvalidCommandArgumentException. An object of neither type yields an empty detail
        // element.
        if (detailObject instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(detailObject, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
        }
        else if (detailObject instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(detailObject, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
