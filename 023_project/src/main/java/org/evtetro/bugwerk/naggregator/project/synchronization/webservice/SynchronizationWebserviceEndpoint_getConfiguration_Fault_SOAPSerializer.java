/*
 * Extends the JAX-RPC SOAP fault serializer so getConfiguration faults carry an
 * UnexpectedCommandExecutionException in their detail element. initialize must run first: it sets
 * up the base class, then fetches the exception's serializer and that serializer's innermost
 * serializer, using the former for reading and the latter for writing. On reading,
 * deserializeDetail claims the exception entry by name and type and otherwise hands the detail
 * back to the base implementation. On writing, serializeDetail wraps the exception in a detail
 * element under the configured encoding style.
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

import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class SynchronizationWebserviceEndpoint_getConfiguration_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Element name used both to recognise the detail entry when reading and to name it when
     * writing.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    /**
     * XML type used for the registry lookup; it has the same namespace and local name as the
     * element.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    private CombinedSerializer innermostSerializer;

    public SynchronizationWebserviceEndpoint_getConfiguration_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class is initialised first so its own fault serializers are ready before the
        // exception-specific ones are added.
        super.initialize(registry);
        unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer) registry.getSerializer("", UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        // Kept apart from the outer serializer because serializeDetail writes through this one,
        // while deserializeDetail reads through the outer one.
        innermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {
        boolean handled = false;
        Object member = null;
        QName memberQName;
        QName elementName;
        QName actualType;

        reader.nextElementContent();
        // An empty detail element is left to the base class's generic handling.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        elementName = reader.getName();
        // Null when the element declares no type, which the check below accepts.
        actualType = getType(reader);


        // The entry is claimed only when its name matches and its type is absent, equals the
        // exception serializer's type, or is a SOAP-encoded array while that serializer is an
        // array serializer; an UnexpectedCommandExecutionException element with no type attribute,
        // for example, is claimed.
        if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME) &&
            (actualType == null ||
            actualType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) ||
            ((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) &&
            actualType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            member = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
                reader, context);
            handled = true;

            // Moves past the claimed entry and skips any further detail entries so the reader ends
            // on the detail end tag, which the next line requires.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        } else {
            // Unrecognised entries fall back to the base class's generic detail handling.
            return deserializeDetail(reader, context);
        }

        // handled is set on the only path that reaches here, so the deserialized exception is
        // returned.
        return handled ? member : state;
    }

    protected void serializeDetail(Object obj, XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception {
        // A null detail object is rejected before any output is written.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);

        boolean pushedEncodingStyle = false;
        // The style is pushed only when one is configured and popped only when the push took
        // effect, which keeps the context's style stack balanced.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        // Detail objects of any other type produce an empty detail element.
        if (obj instanceof UnexpectedCommandExecutionException) {
            innermostSerializer.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
                null, writer, context);
        }

        // Closes the detail element before popping the encoding style that was pushed for it.
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

}
