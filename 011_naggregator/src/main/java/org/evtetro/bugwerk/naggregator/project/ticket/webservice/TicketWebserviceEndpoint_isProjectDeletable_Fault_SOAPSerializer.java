/*
 * Reads and writes the detail of the isProjectDeletable SOAP fault, whose only typed entry is an
 * UnexpectedCommandExecutionException. initialize must run first: it lets the superclass set up,
 * then fetches the exception serializer and its innermost serializer from the registry. When
 * reading, a first detail entry with the expected element name and an accepted type is decoded by
 * the exception serializer. An empty detail, or any other first entry, goes to the inherited
 * two-argument deserializeDetail instead. When writing, the exception is wrapped in a detail
 * element, with the encoding style pushed and popped around it.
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

import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class TicketWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * The element name and the schema type are equal QNames, kept as separate constants for name
     * matching and type lookup.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");

    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");

    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;

    /**
     * Used only for writing; reading goes through the outer exception serializer.
     */
    private CombinedSerializer innermostSerializer;

    private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

    public TicketWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);

    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The superclass initialization runs first, so the inherited setup is in place before this
        // subclass adds its own lookup.
        super.initialize(registry);
        unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer)
            registry.getSerializer("", UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        innermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean useDetail = true;
        Object detail = null;
        Object elem = null;
        QName elementName;


        reader.nextElementContent();
        // An end tag right after the detail start means there are no entries, so the inherited
        // reader handles it.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementType = null;
        elementName = reader.getName();
        elementType = getType(reader);

        // A missing type attribute is accepted. A declared type must equal the serializer's XML
        // type, or be the SOAP-encoded array type when the serializer is array-based.
        if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME) && (elementType == null || elementType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())
            || (unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY) ))) {

                detail = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);

        } else {
            return deserializeDetail(reader, context);
        }

        reader.nextElementContent();
        // Only the first entry is decoded; any further entries are skipped before the detail end
        // tag is required.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // useDetail is never cleared, so the decoded exception is what gets returned.
        return useDetail ? detail : state;
    }


    protected void serializeDetail(Object detail, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);

        boolean pushedEncodingStyle = false;
        // The style is pushed only when an encoding style is set, and popped below only if the
        // push reported a change, which keeps the context's style stack balanced.
        if(encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // A detail of any other type produces an empty detail element.
        if (detail instanceof UnexpectedCommandExecutionException) {
            innermostSerializer.serialize(detail, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }

        writer.endElement();
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }


}
