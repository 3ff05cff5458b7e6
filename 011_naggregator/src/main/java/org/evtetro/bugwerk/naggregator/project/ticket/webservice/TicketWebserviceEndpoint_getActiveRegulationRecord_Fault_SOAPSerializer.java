/*
 * Reads and writes the getActiveRegulationRecord SOAP fault, whose detail holds either an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException element. initialize
 * has to run first: it chains to the base class and fetches both exception serializers along with
 * their innermost serializers. deserializeDetail picks a serializer from the first detail entry's
 * element name and type. It hands any entry it does not recognise to the base class's two-argument
 * deserializeDetail. serializeDetail picks a serializer from the Java class of the detail object
 * instead.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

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

public class TicketWebserviceEndpoint_getActiveRegulationRecord_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * The element name and the type name are equal QNames. This one matches the detail entry's
     * tag, and the _TYPE_ constant is the registry key.
     */
    private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "InvalidCommandArgumentException");

    private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "InvalidCommandArgumentException");

    private CombinedSerializer invalidCommandArgumentExceptionSerializer;

    /**
     * Holds the innermost form of the serializer. Only serializeDetail writes through it; reading
     * uses the outer serializer.
     */
    private CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;

    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");

    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");

    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;

    private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;

    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 0;

    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX + 1;

    public TicketWebserviceEndpoint_getActiveRegulationRecord_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        invalidCommandArgumentExceptionSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
        // Unwraps the registered serializer. serializeDetail writes through this inner serializer,
        // while deserializeDetail reads through the outer one.
        invalidCommandArgumentExceptionInnermostSerializer = invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
        unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
    }

    /**
     * Expects the reader on the detail start tag. Three cases fall back to the base class's
     * two-argument deserializeDetail: an empty detail, an unknown first entry name, and a known
     * name whose type matches neither the serializer's XML type nor SOAP array encoding. A match
     * is deserialized, any further entries are skipped, and the detail's end tag has to follow.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean found = true;
        Object member = null, member1 = null, member2 = null, member3 = null;
        QName elementName = null;
        QName elementType = null;
        reader.nextElementContent();
        // Handles a detail with no child entries.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        elementType = getType(reader);
        if (elementName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
            // Accepts a null type as a match. For example, an InvalidCommandArgumentException
            // entry with no type, or with the serializer's own XML type, is read here. The same
            // entry typed as something else falls through to the generic path at the end.
            if ((elementType == null) ||
                elementType.equals(invalidCommandArgumentExceptionSerializer.getXmlType()) ||
                (invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                member = invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
                reader.nextElementContent();
                // Only the first matching entry is returned. Any later entries are consumed so
                // that the reader ends on the detail's end tag.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return found ? member : state;
            }
        } else if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
            if ((elementType == null) ||
                elementType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) ||
                (unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                member1 = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return found ? member1 : state;
            }
        }
        // Reached for unknown element names and for known names whose type does not match.
        return deserializeDetail(reader, context);
    }

    /**
     * Writes a detail element around the exception. If an encoding style is set, it is pushed for
     * the duration and popped only when the push reported success. A detail object of neither
     * exception class still produces an empty detail element.
     */
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean encodingStylePushed = false;
        if (encodingStyle != null) {
            encodingStylePushed = context.pushEncodingStyle(encodingStyle, writer);
        }
        // The classes are checked in this order, so an object that is an instance of both is
        // written as InvalidCommandArgumentException.
        if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
            invalidCommandArgumentExceptionInnermostSerializer.serialize(obj, INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
        } else if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        // Pops only what was pushed, after the detail element is closed, so the encoding style
        // stack stays balanced.
        if (encodingStylePushed) {
            context.popEncodingStyle();
        }
    }
}
