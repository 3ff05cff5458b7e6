/*
 * Reads and writes the detail of getTypes SOAP faults, whose only recognised entry is an
 * UnexpectedCommandExecutionException element. initialize must run first: it lets the base class
 * set up, then looks up the literal serializer for that exception and keeps both the combined
 * serializer and its innermost serializer. Reading uses the combined one and falls back to the
 * base class's generic detail handling for anything unrecognised. Writing uses the innermost one
 * inside a detail element.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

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

public class L10NWebserviceEndpoint_getTypes_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "UnexpectedCommandExecutionException");
    private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "UnexpectedCommandExecutionException");
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

    public L10NWebserviceEndpoint_getTypes_Fault_SOAPSerializer(boolean encodeTypes, boolean isNullable) {
        super(encodeTypes, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        // serializeDetail calls this innermost serializer, while deserializeDetail uses the outer
        // combined one.
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context,
                                       SOAPFaultInfo instance) throws Exception {
        QName elementName;
        QName elementType;
        Object member = null;
        boolean nil = false;
        Object value;
        Object simpleValue;
        SOAPDeserializationState thisState, memberState;

        reader.nextElementContent();

        // An empty detail element goes straight to the base class's generic handling.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // elementType may be null, which the match below accepts as untyped.
        elementType = getType(reader);

        // Matches on the exception's element name plus a compatible type: no type given, the
        // serializer's own XML type, or a SOAP-encoded array when that serializer is an array
        // serializer.
        if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME) &&
            (elementType == null || 
             elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) ||
             ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase) &&
              elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            member = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);

            // After the exception, further detail entries are skipped so that the reader ends at
            // the detail end tag, which verifyReaderState then requires.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return (nil ? state : member);
        }
        // For an unknown first entry, the base class deserializes the detail generically instead.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        boolean pushed = false;
        // A null detail is refused before any markup is written, so no half-open detail element is
        // left behind.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);

        // push this serializer's encoding style if it has one
        if (encodingStyle != null) {
            // pushed records whether the context actually changed, so only a style that was really
            // pushed gets popped after the element closes.
            pushed = context.pushEncodingStyle(encodingStyle, writer);
        }

        // Any other detail type leaves an empty detail element.
        if (obj instanceof UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(obj, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
        }

        writer.endElement();

        if (pushed) {
            context.popEncodingStyle();
        }
    }
}
