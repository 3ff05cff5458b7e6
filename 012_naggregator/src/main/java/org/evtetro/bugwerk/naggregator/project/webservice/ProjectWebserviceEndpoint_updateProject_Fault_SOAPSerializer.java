/*
 * Reads and writes the detail of an updateProject SOAP fault, which holds either an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize must run
 * first: after the base class setup it fetches each exception's literal serializer from the
 * registry and unwraps its innermost serializer. Reading chooses the literal serializer by the
 * first entry's element name and declared type, keeps that one entry and skips the rest. Anything
 * unrecognised goes to the base class's generic detail reading. Writing wraps the object in a
 * detail element and picks the innermost serializer by the object's runtime class.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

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

public class ProjectWebserviceEndpoint_updateProject_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    private static final QName UNEXPECTED_EXCEPTION_QNAME;
    private static final QName UNEXPECTED_EXCEPTION_TYPE_QNAME;
    /**
     * Used when reading; its innermost serializer, kept in the next field, is the one used when
     * writing, and the same split holds for the invalid-argument pair below.
     */
    private CombinedSerializer unexpectedLiteralSerializer;
    private CombinedSerializer unexpectedSerializer;
    private static final QName INVALID_ARGUMENT_QNAME;
    private static final QName INVALID_ARGUMENT_TYPE_QNAME;
    private CombinedSerializer invalidArgumentLiteralSerializer;
    private CombinedSerializer invalidArgumentSerializer;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    public ProjectWebserviceEndpoint_updateProject_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        super.initialize(registry);
        unexpectedLiteralSerializer = (CombinedSerializer) registry.getSerializer("", UnexpectedCommandExecutionException.class, UNEXPECTED_EXCEPTION_TYPE_QNAME);
        // serializeDetail writes through this inner serializer, while deserializeDetail reads
        // through the literal one it came from.
        unexpectedSerializer = unexpectedLiteralSerializer.getInnermostSerializer();
        invalidArgumentLiteralSerializer = (CombinedSerializer) registry.getSerializer("", InvalidCommandArgumentException.class, INVALID_ARGUMENT_TYPE_QNAME);
        invalidArgumentSerializer = invalidArgumentLiteralSerializer.getInnermostSerializer();
    }

    @Override
    protected java.lang.Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
            throws Exception {
        java.lang.Object detail = null;
        java.lang.Object instance1 = null;
        java.lang.Object soapDetailInstance = null;
        java.lang.Object entity = null;
        // Moves from the detail start tag to its first entry, or to the detail end tag when the
        // detail is empty.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            // An empty detail is left to the base class's two-argument deserializeDetail.
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        javax.xml.namespace.QName name = reader.getName();
        // The entry's declared xsi type, null when none is given.
        javax.xml.namespace.QName type = getType(reader);
        if (name.equals(INVALID_ARGUMENT_QNAME)) {
            // The entry is taken when it has no declared type, when the type equals the
            // serializer's XML type, or when the serializer is an array serializer and the type is
            // the SOAP-encoding Array; failing all three drops through to the generic reading at
            // the end.
            if (type == null || type.equals(invalidArgumentLiteralSerializer.getXmlType()) || (invalidArgumentLiteralSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                detail = invalidArgumentLiteralSerializer.deserialize(INVALID_ARGUMENT_QNAME, reader, context);
                reader.nextElementContent();
                // Only the first recognised entry becomes the detail; later entries are skipped,
                // and the reader must then sit on the detail end tag.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return null == null ? detail : state;
            }
        } else if (name.equals(UNEXPECTED_EXCEPTION_QNAME)) {
            if (type == null || type.equals(unexpectedLiteralSerializer.getXmlType()) || (unexpectedLiteralSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                detail = unexpectedLiteralSerializer.deserialize(UNEXPECTED_EXCEPTION_QNAME, reader, context);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return null == null ? detail : state;
            }
        }
        // An unknown entry name, or a known name with a mismatched type, is handed to the base
        // class's generic detail reading with the reader still on that entry's start tag.
        return deserializeDetail(reader, context);
    }

    @Override
    protected void serializeDetail(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        if (obj == null) {
            // A null detail is rejected before any element is written.
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean isComplexType = false;
        if (encodingStyle != null) {
            // popEncodingStyle below runs only when this returned true, pairing the pop with this
            // push and keeping the context's style stack balanced.
            isComplexType = context.pushEncodingStyle(encodingStyle, writer);
        }
        {
            // The runtime class picks the serializer; a detail of any other class is written as an
            // empty detail element.
            if (obj instanceof InvalidCommandArgumentException) {
                invalidArgumentSerializer.serialize(obj, INVALID_ARGUMENT_QNAME, null, writer, context);
            } else if (obj instanceof UnexpectedCommandExecutionException) {
                unexpectedSerializer.serialize(obj, UNEXPECTED_EXCEPTION_QNAME, null, writer, context);
            }
        }
        writer.endElement();
        if (isComplexType) {
            context.popEncodingStyle();
        }
    }

    static {
        // Each exception's element name and type name are the same QName in the project types
        // namespace.
        UNEXPECTED_EXCEPTION_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException");
        UNEXPECTED_EXCEPTION_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException");
        INVALID_ARGUMENT_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "InvalidCommandArgumentException");
        INVALID_ARGUMENT_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "InvalidCommandArgumentException");
    }
}
