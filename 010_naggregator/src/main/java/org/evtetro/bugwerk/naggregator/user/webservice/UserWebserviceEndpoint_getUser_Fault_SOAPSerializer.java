/*
 * Converts the getUser fault detail to and from an UnexpectedCommandExecutionException, on top of
 * the JAX-RPC fault serializer base class. initialize must run first. It fetches the exception's
 * literal serializer from the registry and keeps both that serializer and its innermost one, and
 * both detail methods rely on these fields. deserializeDetail reads the one recognised detail
 * entry through the registry's serializer. serializeDetail writes the exception through the
 * innermost serializer inside a detail element.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class UserWebserviceEndpoint_getUser_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name of the detail entry: deserializeDetail matches the reader's current element
     * against it, and serializeDetail writes under it.
     */
    private final static javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
    private final static javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
    /**
     * Null until initialize sets it, so neither detail method may be called before then; it is
     * used for reading and for the type check.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    /**
     * The innermost serializer unwrapped from the registry's one above; serializeDetail writes
     * through this one rather than the outer one.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    
    public UserWebserviceEndpoint_getUser_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, 
            ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo fi) throws Exception {
        boolean isComplete = true;
        Object tmp = null;
        Object ns1_UnexpectedCommandExecutionException_tmp = null;
        Object deserializedObject = null;
        Object member = null;
        // Moves from the detail start tag to its first child; when the detail is empty the reader
        // stands on its end tag and the base class handles it.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        // Null when the entry carries no explicit type, which the check below accepts.
        javax.xml.namespace.QName elementType = getType(reader);
        if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME)) {
            // The entry is read as the exception only when its type is absent, equals the
            // serializer's XML type, or is a SOAP-encoded array for an array serializer; any other
            // type drops to the base class fallback at the end.
            if (elementType == null || elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) ||
                    (ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase &&
                     elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {deserializedObject = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
                reader.nextElementContent();
                // Any entries after the recognised one are skipped, so the reader must then be on
                // the detail end tag or the state check throws.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return isComplete ? deserializedObject : state;
            }
        }
        // Unrecognised element names, and known names with a failing type, are left to the base
        // class's generic detail handling.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object detailObject, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before anything is written, so no half-open detail element is
        // left in the output.
        if (detailObject == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and the flag ensures the later pop
        // happens only if this call pushed.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // A detail of any other class yields an empty detail element.
        if (detailObject instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(detailObject, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
