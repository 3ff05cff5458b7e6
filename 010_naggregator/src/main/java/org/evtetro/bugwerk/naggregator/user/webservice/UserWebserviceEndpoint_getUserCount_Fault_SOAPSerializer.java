/*
 * Converts the one fault getUserCount can raise, UnexpectedCommandExecutionException, between a
 * Java exception and the detail element of a SOAP fault. initialize must run before any read or
 * write, because it looks up the exception's serializer in the registry and also keeps that
 * serializer's innermost serializer. Reading goes through the registered serializer and accepts
 * only a first detail entry with the right name and an acceptable type, handing everything else to
 * the base class. Writing goes through the innermost serializer inside a detail element.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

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

import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

@SuppressWarnings("all")
public class UserWebserviceEndpoint_getUserCount_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    
	private static final QName
        ns1_UnexpectedCommandExecutionException_QNAME =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
                "UnexpectedCommandExecutionException");
    private static final QName
        ns1_UnexpectedCommandExecutionException_TYPE_QNAME =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
                "UnexpectedCommandExecutionException");
    /**
     * Null until initialize runs; this field reads detail entries, and the _Serializer field below
     * holds its innermost serializer, which serializeDetail uses for writing.
     */
    private CombinedSerializer
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    private CombinedSerializer
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final int
        ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX =
            0;
    
    public UserWebserviceEndpoint_getUserCount_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class is initialized first; the lookup then passes an empty encoding style
        // string, the exception class and its type QName, and getInnermostSerializer returns the
        // serializer at the core of any wrappers around the result.
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                UnexpectedCommandExecutionException.class,
                ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer =
            (
            (CombinedSerializer)ns1_myUnexpectedCommandExecutionException_LiteralSerializer).getInnermostSerializer();
    }
    
    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo fault)
        throws Exception {
        boolean ignoreUnexpectedEntries = true;
        Object objValue = null;
        Object obj = null;
        QName elementName = null;
        QName elementType = null;
        // Moves from the detail start tag to its first child; END here means the detail is empty,
        // and the base class handles that case.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // A null type means the entry declared none, and the check below accepts that.
        elementType = getType(reader);
        if (elementName
            .equals(
                ns1_UnexpectedCommandExecutionException_QNAME)) {
            // The entry is accepted when it declares no type, exactly the serializer's XML type,
            // or the SOAP-encoded array type while the serializer is array-based; since && binds
            // tighter than ||, the array case needs both conditions.
            if (elementType == null
                || elementType.equals(
                    ns1_myUnexpectedCommandExecutionException_LiteralSerializer
                        .getXmlType())
                ||
                (ns1_myUnexpectedCommandExecutionException_LiteralSerializer
                    instanceof ArraySerializerBase)
                && elementType.equals(
                    SOAPConstants.QNAME_ENCODING_ARRAY)) {
                objValue =
                    ns1_myUnexpectedCommandExecutionException_LiteralSerializer
                        .deserialize(
                            ns1_UnexpectedCommandExecutionException_QNAME,
                            reader,
                            context);
                // After the exception element, any further detail entries are skipped and the
                // reader must be on the detail end tag, so only the first entry counts.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // ignoreUnexpectedEntries is set to true at the top of this method, so the
                // deserialized exception is returned rather than the state.
                return ignoreUnexpectedEntries
                    ? objValue
                    : state;
            }
        }
        // Reached when the first entry has another name or a rejected type.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        boolean pushedEncodingStyle = false;
        // A null detail object throws before the detail element is started, so no partial output
        // is written.
        if (obj == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        if (encodingStyle != null) {
            // The flag records whether the push happened, so the pop at the end runs only when it
            // is paired with a push.
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // An object that is not an UnexpectedCommandExecutionException produces an empty detail
        // element and no error.
        if (obj
            instanceof UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer
                .serialize(
                    obj,
                    ns1_UnexpectedCommandExecutionException_QNAME,
                    null,
                    writer,
                    context);
        }
        // The detail element is closed before the encoding style is popped, the reverse of the
        // start-then-push order above.
        writer.endElement();
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }
    
}
