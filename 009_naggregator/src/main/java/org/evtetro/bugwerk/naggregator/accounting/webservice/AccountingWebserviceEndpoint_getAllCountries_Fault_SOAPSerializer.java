/*
 * Reads and writes the detail element of getAllCountries SOAP faults, mapping one known entry,
 * UnexpectedCommandExecutionException, to and from a Java object, while SOAPFaultInfoSerializer
 * handles the rest of the fault. initialize must run before use so that the exception serializer
 * and its innermost serializer are present. When reading, the entry's name must match, and its
 * declared type must be absent, equal to the serializer's XML type, or the SOAP encoding array
 * type for an array serializer. Anything else goes to the base class's two-argument
 * deserializeDetail. When writing, the exception is emitted inside a detail element.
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

public class AccountingWebserviceEndpoint_getAllCountries_Fault_SOAPSerializer
        extends SOAPFaultInfoSerializer {

    /**
     * Element name a detail entry must have to be read as the exception.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME =
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
                    "UnexpectedCommandExecutionException");

    /**
     * Schema type used only for the registry lookup; its value is the same as the element name
     * above.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME =
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
                    "UnexpectedCommandExecutionException");

    /**
     * Full registry serializer, used for reading and as the source of the XML type compared
     * against the entry's declared type.
     */
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;

    /**
     * Derived from the serializer above in initialize and used only by serializeDetail.
     */
    private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;


    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

    public AccountingWebserviceEndpoint_getAllCountries_Fault_SOAPSerializer(
            boolean encodeType,
            boolean isNullable) {
        super(encodeType, isNullable);
    }


    @Override
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {

        // The base initialization runs before the exception serializers are looked up.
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

        // Moves from the detail start tag to its first entry; a detail with no entries goes
        // straight to the two-argument handling.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        qnameDetailEntry = reader.getName();
        // getType gives the entry's declared type, and a null type counts as a match. Example: an
        // entry named UnexpectedCommandExecutionException with no declared type is deserialized as
        // the exception. The same name with an unrelated type falls through to the two-argument
        // handling.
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
            // Moves past the exception's end tag, skips any further entries and then requires the
            // detail end tag, so only the first entry becomes the fault detail.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return detail;
        }

        // unknown detail entry: fall back to the generic handling
        return deserializeDetail(reader, context);
    }

    /**
     * Throws on null before anything is written, so no detail element is left open.
     */
    protected void serializeDetail(Object detail,
                                   XMLWriter writer,
                                   SOAPSerializationContext context)
            throws Exception {

        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);

        // pushEncodingStyle reports whether a style was actually pushed; only in that case is it
        // popped later, which keeps the context's style stack balanced.
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        // A detail of any other type produces an empty detail element.
        if (detail instanceof UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer
                    .serialize(detail, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }


        // The element is closed before the style is popped, reversing the order in which they were
        // opened.
        writer.endElement();

        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

}
