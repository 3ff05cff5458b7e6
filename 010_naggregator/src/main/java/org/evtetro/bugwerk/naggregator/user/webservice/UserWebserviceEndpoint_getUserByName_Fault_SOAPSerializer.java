/*
 * Converts the faults that getUserByName can raise, InvalidCommandArgumentException and
 * UnexpectedCommandExecutionException, between Java exception objects and the detail element of a
 * SOAP fault. initialize must run before any read or write: it looks up a serializer for each
 * exception type in the registry and also keeps the innermost serializer of each. Reading goes
 * through the registered serializers and matches only the first detail entry by element name,
 * handing anything it does not recognize to the base class. Writing picks a serializer by the
 * exception's runtime class and wraps its output in a detail element.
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

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * SOAP fault serializer for the exceptions that getUserByName may throw.
 * 
 */
@SuppressWarnings("all")
public class UserWebserviceEndpoint_getUserByName_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    
	/**
	 * Each exception's element name and XML type are the same QName; the name is compared with
	 * incoming detail entries and used as the written element name, while the type is the key for
	 * the registry lookup in initialize.
	 */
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
     * Null until initialize runs; this field reads incoming detail entries, and the matching
     * _Serializer field below holds its innermost serializer, which serializeDetail uses for
     * writing.
     */
    private CombinedSerializer
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    private CombinedSerializer
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final QName
        ns1_InvalidCommandArgumentException_QNAME =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
                "InvalidCommandArgumentException");
    private static final QName
        ns1_InvalidCommandArgumentException_TYPE_QNAME =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
                "InvalidCommandArgumentException");
    private CombinedSerializer
        ns1_myInvalidCommandArgumentException_LiteralSerializer;
    private CombinedSerializer
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
    private static final int
        ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX =
            0;
    private static final int
        ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX =
            1;
    
    public UserWebserviceEndpoint_getUserByName_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class is initialized before the type-specific lookups; each lookup passes an
        // empty encoding style string together with the exception class and its type QName.
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                UnexpectedCommandExecutionException.class,
                ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        // getInnermostSerializer returns the serializer at the core of any chain of wrappers
        // around the registered one, so serializeDetail writes through that core serializer rather
        // than the wrapper.
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer =
            (
            (CombinedSerializer)ns1_myUnexpectedCommandExecutionException_LiteralSerializer).getInnermostSerializer();
        ns1_myInvalidCommandArgumentException_LiteralSerializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                InvalidCommandArgumentException.class,
                ns1_InvalidCommandArgumentException_TYPE_QNAME);
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer =
            (
            (CombinedSerializer)ns1_myInvalidCommandArgumentException_LiteralSerializer).getInnermostSerializer();
    }
    
    /**
     * Returns the exception read from the first detail entry when its name and declared type match
     * one of the two faults; otherwise the work is handed to the base class's two-argument
     * deserializeDetail.
     */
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
        // Moves from the detail start tag to its first child; END here means the detail element is
        // empty, and that case is left to the base class.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // getType reads the type the entry declares, if any; a null result means no type was
        // declared, and the checks below accept that.
        elementType = getType(reader);
        if (elementName
            .equals(ns1_InvalidCommandArgumentException_QNAME)) {
            // The entry is accepted when it declares no type, declares exactly this serializer's
            // XML type, or declares the SOAP-encoded array type while the serializer is
            // array-based; && binds tighter than ||, so the array test needs both parts. Any other
            // declared type falls through to the base-class call at the end.
            if (elementType == null
                || elementType.equals(
                    ns1_myInvalidCommandArgumentException_LiteralSerializer
                        .getXmlType())
                ||
                (ns1_myInvalidCommandArgumentException_LiteralSerializer
                    instanceof ArraySerializerBase)
                && elementType.equals(
                    SOAPConstants.QNAME_ENCODING_ARRAY)) {
                objValue =
                    ns1_myInvalidCommandArgumentException_LiteralSerializer
                        .deserialize(
                            ns1_InvalidCommandArgumentException_QNAME,
                            reader,
                            context);
                // Steps past the exception element, drops any further detail entries, and then
                // requires the reader to sit on the detail end tag, so only the first recognized
                // entry becomes the result.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // ignoreUnexpectedEntries is set to true at the top of this method, so this
                // returns the deserialized exception, not the state object.
                return ignoreUnexpectedEntries
                    ? objValue
                    : state;
            }
        } else if (
            elementName.equals(
                ns1_UnexpectedCommandExecutionException_QNAME)) {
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
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return ignoreUnexpectedEntries
                    ? objValue
                    : state;
            }
        }
        // Reached when the first entry's name matches neither exception or when its declared type
        // is rejected.
        return deserializeDetail(reader, context);
    }
    
    /**
     * Writes obj inside a detail element; a null obj throws before anything is written.
     */
    protected void serializeDetail(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        boolean pushedEncodingStyle = false;
        if (obj == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        if (encodingStyle != null) {
            // The encoding style is pushed only when one is configured, and the flag records
            // whether a push happened so that the pop below is paired with it.
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // An object of neither exception class gets no error and leaves the detail element empty.
        if (obj
            instanceof InvalidCommandArgumentException) {
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer
                .serialize(
                    obj,
                    ns1_InvalidCommandArgumentException_QNAME,
                    null,
                    writer,
                    context);
        } else if (
            obj instanceof UnexpectedCommandExecutionException) {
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
