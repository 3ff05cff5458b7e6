/*
 * Reads and writes the detail part of SOAP faults for the getSynchronizationTargets call, on top
 * of the library's SOAPFaultInfoSerializer. The only detail it recognizes is
 * UnexpectedCommandExecutionException, named and typed in the synchronization types namespace.
 * initialize runs the base setup and then looks up that exception's literal serializer and its
 * innermost serializer; reading uses the first and writing the second. Details that do not match
 * go to the inherited two-argument deserializeDetail.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_getSynchronizationTargets_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    /**
     * Looked-up serializer, used when reading and for its XML type in the match test; null until
     * initialize.
     */
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    /**
     * Innermost serializer of the one above, used only by serializeDetail.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTargets_Fault_SOAPSerializer(boolean encodeType, boolean simpleFaultCapable) {
        super(encodeType, simpleFaultCapable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base setup runs first, so the inherited fault handling is ready before the detail
        // serializers are looked up.
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo inst) throws Exception {
        Object detail = null;
        boolean gotDetail = false;
        QName detailType;
        Object member;
        
        member = null;
        reader.nextElementContent();
        // An empty detail element leaves the reader at its end, and that case goes to the
        // inherited handling.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        detailType = reader.getName();
        QName xmlType = getType(reader);
        // Falls back unless the element name matches and the xsi type, when present, is either the
        // literal serializer's own XML type or SOAP-ENC Array for an array serializer. For
        // example, the right name with no type attribute is accepted, while the right name with
        // some other type goes to the base.
        if (!detailType.equals(ns1_UnexpectedCommandExecutionException_QNAME) || (xmlType != null && !xmlType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) && !(ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase && xmlType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            return deserializeDetail(reader, context);
        }
        
        member = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
        detail = member;
        gotDetail = true;
        
        // Moves past the exception element, so that any further detail entries can be skipped and
        // the end of the detail checked.
        reader.nextElementContent();
        // skip any remaining detail entries
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return gotDetail ? detail : state;
    }
    
    protected void serializeDetail(final Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        } else {
            boolean isCurrentEncodingStylePushed = false;
            
            writer.startElement(DETAIL_QNAME);
            // An encoding style is pushed only when one is set. The flag records the push so that
            // the pop after endElement is paired with it.
            if(encodingStyle != null) {
                isCurrentEncodingStylePushed = context.pushEncodingStyle(encodingStyle, writer);
            }
            
        // Any other detail object is not written, which leaves the detail element empty.
        if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(detail, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
        }
        
            writer.endElement();
            // Popped after the detail element is closed, undoing the push made after it was
            // opened.
            if(isCurrentEncodingStylePushed) {
                context.popEncodingStyle();
            }
        }
    }
}
