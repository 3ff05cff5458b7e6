/*
 * Converts the SOAP fault detail of the setAccountingConfiguration operation to and from the two
 * exceptions that operation declares: InvalidCommandArgumentException and
 * UnexpectedCommandExecutionException. initialize must run first, because it fetches a serializer
 * for each exception type from the registry and also unwraps each one to its innermost serializer.
 * When reading, deserializeDetail picks a serializer from the element name and type of the first
 * detail entry. When writing, serializeDetail picks one from the exception's runtime class and
 * wraps the output in a detail element.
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

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class AccountingWebserviceEndpoint_setAccountingConfiguration_Fault_SOAPSerializer extends SOAPFaultInfoSerializer

{
    /**
     * The element name and the type name hold the same QName, but they serve different lookups.
     * The element name is matched when reading entries and is written as the entry's tag; the type
     * name keys the registry lookup in initialize.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");

    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");

    /**
     * The full serializer reads detail entries, and the innermost serializer unwrapped from it
     * writes them. Both stay null until initialize runs, so either detail method fails before
     * then.
     */
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;

    private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");

    private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");

    private CombinedSerializer invalidCommandArgumentExceptionSerializer;
    private CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    public AccountingWebserviceEndpoint_setAccountingConfiguration_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)

    {
        super(encodeType, isNullable);
    }

    /**
     * super.initialize runs first so the inherited fault handling is ready before the
     * per-exception serializers are fetched and unwrapped.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        super.initialize(registry);

        unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer) registry.getSerializer("", UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        unexpectedCommandExecutionExceptionInnermostSerializer = (CombinedSerializer) unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();

        invalidCommandArgumentExceptionSerializer = (CombinedSerializer) registry.getSerializer("", InvalidCommandArgumentException.class, INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
        invalidCommandArgumentExceptionInnermostSerializer = (CombinedSerializer) invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
    }

    /**
     * The reader moves to the first child of the detail element. An empty detail, where the reader
     * is already at END, goes to the inherited two-argument deserializeDetail. So does any entry
     * that matches neither exception by name and type.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault)
        throws Exception
    {
        boolean attached = true;
        Object detailObject = null;

        reader.nextElementContent();

        if(reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementName = reader.getName();
        QName actualTypeName = getType(reader);

        // An entry matches when its element name is one of the two QNames and its type is absent,
        // equals the serializer's XML type, or is the SOAP-encoded array type when the serializer
        // is an array serializer. For example, an InvalidCommandArgumentException element whose
        // type names some other QName fails this test and falls through to the generic path at the
        // end.
        if (elementName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME))


        {

            if (actualTypeName == null || actualTypeName.equals(invalidCommandArgumentExceptionSerializer.getXmlType()) || invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase && actualTypeName.equals(SOAPConstants.QNAME_ENCODING_ARRAY))

            {
                detailObject = invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);

                // After the exception is read, later detail entries are skipped so the reader ends
                // on the closing detail tag, which verifyReaderState then requires. Only the first
                // entry becomes the returned detail object.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return attached ? detailObject : state;
            }
        }
        else
        if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME))


        {

            if (actualTypeName == null || actualTypeName.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) || unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase && actualTypeName.equals(SOAPConstants.QNAME_ENCODING_ARRAY))

            {
                detailObject = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);

                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return attached ? detailObject : state;
            }
        }

        return deserializeDetail(reader, context);
    }

    /**
     * Null is rejected before anything is written. The InvalidCommandArgumentException test runs
     * first, so an object that is an instance of both types is written as that type. An object of
     * neither type produces an empty detail element.
     */
    protected void serializeDetail(Object object, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        if(object == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);

        boolean attached = false;
        if (encodingStyle != null)
        {
            // pushEncodingStyle reports whether it added a style, and the style is popped after
            // the detail element closes only in that case. This keeps the context's style stack
            // balanced.
            attached = context.pushEncodingStyle(encodingStyle, writer);

        }

        if (object instanceof InvalidCommandArgumentException) {


            invalidCommandArgumentExceptionInnermostSerializer.serialize(object, INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);

        }
        else
        if (object instanceof UnexpectedCommandExecutionException) {


            unexpectedCommandExecutionExceptionInnermostSerializer.serialize(object, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);

        }

        writer.endElement();

        if (attached)
            context.popEncodingStyle();
    }
}
