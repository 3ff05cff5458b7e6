/*
 * Handles the detail element of getAllSalutations SOAP faults, translating its one known entry,
 * UnexpectedCommandExecutionException, to and from a Java object, while SOAPFaultInfoSerializer
 * handles the remaining fault parts. initialize has to run first to obtain the exception
 * serializer and its innermost serializer from the registry. On reading, an entry is accepted by
 * name if its declared type is missing, equals the serializer's XML type, or is the SOAP encoding
 * array type for an array serializer. Any other entry goes to the inherited two-argument
 * deserializeDetail. On writing, the exception is placed inside a detail element.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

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

public class AccountingWebserviceEndpoint_getAllSalutations_Fault_SOAPSerializer
        extends SOAPFaultInfoSerializer {

    /**
     * Name a detail entry must carry to be recognised as the exception.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME =
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
                    "UnexpectedCommandExecutionException");

    /**
     * Schema type passed to the registry lookup; its value is identical to the element name above.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME =
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
                    "UnexpectedCommandExecutionException");

    /**
     * Registry serializer used for reading and for the XML type compared on input.
     */
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;

    /**
     * Obtained from the serializer above and used only when writing.
     */
    private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;


    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

    public AccountingWebserviceEndpoint_getAllSalutations_Fault_SOAPSerializer(
            boolean encodeType,
            boolean isNullable) {
        super(encodeType, isNullable);
    }


    @Override
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {

        // The base class is initialized before the exception serializers are fetched.
        super.initialize(registry);
        unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer)
                registry.getSerializer(
                        "",
                        UnexpectedCommandExecutionException.class,
                        UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        unexpectedCommandExecutionExceptionInnermostSerializer =
                unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
    }


    protected Object deserializeDetail(
            SOAPDeserializationState state,
            XMLReader reader,
            SOAPDeserializationContext context,
            SOAPFaultInfo instance) throws Exception {

        QName qnameDetailEntry = null;
        QName typeDetailEntry = null;
        Object detail = null;

        // Advances from the detail start tag to its first entry; if there is none, the
        // two-argument handling takes over.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        qnameDetailEntry = reader.getName();
        // A missing declared type (null) is accepted below. Example: the entry
        // UnexpectedCommandExecutionException without a type is read as the exception, while the
        // same name with a foreign type is left to the two-argument handling.
        typeDetailEntry = getType(reader);


        // **** UnexpectedCommandExecutionException ****
        if (qnameDetailEntry.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)
                && (typeDetailEntry == null || typeDetailEntry.equals(
                unexpectedCommandExecutionExceptionSerializer
                        .getXmlType())
                || ((unexpectedCommandExecutionExceptionSerializer
                instanceof ArraySerializerBase)
                && typeDetailEntry.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {

            // unmarshall exception
            detail = unexpectedCommandExecutionExceptionSerializer.deserialize(
                    UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
            // Steps past the exception entry, skips any further entries and then requires the
            // detail end tag, so only the first entry becomes the detail.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return detail;
        }

        // unknown detail entry: fall back to the generic handling
        return deserializeDetail(reader, context);
    }

    /**
     * null is rejected before the start tag is written, so output is never left with an unclosed
     * element.
     */
    protected void serializeDetail(Object detail,
                                   XMLWriter writer,
                                   SOAPSerializationContext context)
            throws Exception {

        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);

        // The push result records whether a style was added, so the pop below happens only then
        // and the context's style stack stays balanced.
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        // Objects of any other type result in an empty detail element.
        if (detail instanceof UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer
                    .serialize(detail, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }


        // Closed before the encoding style is popped, undoing the steps in reverse order.
        writer.endElement();

        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

}
