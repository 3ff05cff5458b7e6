/*
 * Extends the SOAP fault serializer for getRegulationRecordStates so that a fault's detail can
 * carry an UnexpectedCommandExecutionException. initialize resolves an outer serializer for that
 * type, which is used for reading, and that serializer's innermost one, which is used for writing.
 * deserializeDetail decodes the first detail entry as the exception when its name and declared
 * type match; otherwise it falls back to the base class's generic detail handling. serializeDetail
 * wraps the exception in a detail element. initialize must run before either method, since both
 * serializer fields start null.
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

import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class ProjectWebserviceEndpoint_getRegulationRecordStates_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {
    /**
     * The element name and the XML type name are equal QNames. The first is matched against detail
     * entries, and the type name keys the registry lookup.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types","UnexpectedCommandExecutionException");
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types","UnexpectedCommandExecutionException");

    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;

    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

    public ProjectWebserviceEndpoint_getRegulationRecordStates_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class is initialized first, so its own setup is in place before the detail
        // serializers are added.
        super.initialize(registry);
        unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer)registry.getSerializer("", UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        // The innermost serializer is the one beneath any layers wrapped around the outer
        // serializer, and serializeDetail writes through it.
        unexpectedCommandExecutionExceptionInnermostSerializer = ((CombinedSerializer)unexpectedCommandExecutionExceptionSerializer).getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        QName elementName;
        QName actualType;
        boolean soapDeserState = false;
        Object memObject = null;
        Object memObject_unexpectedCommandExecutionException = null;
        // Steps into the detail element. An empty detail leaves the reader on END and is handed to
        // the base class's two-argument deserializeDetail.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        elementName = reader.getName();
        actualType = getType(reader);
        // The entry counts as the exception only if its name matches and its declared type is
        // absent, equals the serializer's own XML type, or is the SOAP encoding array type with an
        // array serializer. An entry with the right name but some other xsi:type takes the generic
        // path instead.
        if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME) && (actualType == null || actualType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) || ((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && actualType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            memObject = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
            memObject_unexpectedCommandExecutionException = memObject;
            reader.nextElementContent();
        } else {
            return deserializeDetail(reader, context);
        }
        // Only the first entry is decoded. Any further entries are skipped before the closing
        // detail tag is checked.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // soapDeserState stays false on this path, so the decoded exception is the value returned.
        return ((soapDeserState) ? (Object) state : (Object) memObject_unexpectedCommandExecutionException);
    }

    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is refused before any element is written.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and popped later only if the push
        // reported that it took effect. This keeps the context's style stack balanced.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // An object of any other type produces an empty detail element.
        if (obj instanceof UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
