/*
 * Reads and writes the SOAP fault detail for two exception types, InvalidCommandArgumentException
 * and UnexpectedCommandExecutionException, on top of the base fault serializer. initialize must
 * run before any read or write; it looks up a serializer for each type by its schema type name and
 * also keeps that serializer's innermost serializer. deserializeDetail chooses a serializer from
 * the detail entry's element name and optional xsi type, and hands anything it does not recognise
 * to the base class. serializeDetail wraps the matching exception in a detail element through its
 * innermost serializer, under the pushed encoding style when one is set.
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

/**
 * SOAP serializer for the fault details of getPaymentTransactionsForUser
 * (UnexpectedCommandExecutionException and InvalidCommandArgumentException).
 */
public class AccountingWebserviceEndpoint_getPaymentTransactionsForUser_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {

    /**
     * The element name and the schema type share the same namespace and local name. The first is
     * matched against the tag of the detail entry, and the second keys the registry lookup in
     * initialize.
     */
    private final static QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", 
        "UnexpectedCommandExecutionException");
    private final static QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", 
        "UnexpectedCommandExecutionException");
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    private CombinedSerializer unexpectedCommandExecutionExceptionInnerSerializer;
    private final static QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = new QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", 
        "InvalidCommandArgumentException");
    private final static QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = new QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", 
        "InvalidCommandArgumentException");
    private CombinedSerializer invalidCommandArgumentExceptionSerializer;
    private CombinedSerializer invalidCommandArgumentExceptionInnerSerializer;

    public AccountingWebserviceEndpoint_getPaymentTransactionsForUser_Fault_SOAPSerializer(
        boolean encodeType, 
        boolean isNullable 
    ) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Initializes the base fault serializer before this class adds its two detail serializers.
        super.initialize(registry);
        unexpectedCommandExecutionExceptionSerializer =(CombinedSerializer) registry.getSerializer(
            "", UnexpectedCommandExecutionException.class, 
            UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME); 
        // The innermost serializer is used only in serializeDetail. deserializeDetail reads
        // through the outer serializer fetched just above.
        unexpectedCommandExecutionExceptionInnerSerializer =(CombinedSerializer) unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
        invalidCommandArgumentExceptionSerializer =(CombinedSerializer) registry.getSerializer(
            "", InvalidCommandArgumentException.class, 
            INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME); 
        invalidCommandArgumentExceptionInnerSerializer =(CombinedSerializer) invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(
        SOAPDeserializationState state, 
        XMLReader reader, 
        SOAPDeserializationContext context,
        SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        QName type = null;
        QName elementName;
        Object instanceDetail = null;
        // Moves to the first entry inside the detail element. An empty detail is already at its
        // end tag and goes straight to the base class's two-argument deserializeDetail.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // This is the entry's declared xsi type, or null when none is given. A null type counts as
        // a match for either exception below.
        type = getType(reader);
        // Invalid-argument entries are tested before unexpected-execution ones. An entry with a
        // known name but a different declared type fails the type test and reaches the base-class
        // fallback at the end.
        if (elementName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
            if ((type == null) || type.equals(invalidCommandArgumentExceptionSerializer.getXmlType()) ||
                (((invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase)) && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                instanceDetail = 
                    invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
                reader.nextElementContent();
                // Only the first recognised entry becomes the detail. Any further entries are
                // skipped so that the reader ends on the detail's end tag, which verifyReaderState
                // then requires.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // isComplete is never cleared, so this returns the deserialized exception rather
                // than the state object.
                return isComplete ? instanceDetail : state;
            }
        } else if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
            if ((type == null) || type.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) ||
                (((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase)) && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                instanceDetail = 
                    unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? instanceDetail : state;
            }
        }
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(
        Object obj, 
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        // A null detail throws before startElement, so no opened detail element is left in the
        // output.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        boolean pushedEncodingStyle = false;
        // The detail wrapper is always written. If obj is neither exception type, the element is
        // closed again with nothing inside.
        writer.startElement(DETAIL_QNAME);
        // The encoding style is pushed only when this serializer has one. pushedEncodingStyle
        // records whether the context took it, so the pop after endElement matches a real push.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        if (obj instanceof InvalidCommandArgumentException) {
            invalidCommandArgumentExceptionInnerSerializer.serialize(obj, 
                INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
        } else if (obj instanceof UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnerSerializer.serialize(obj, 
                UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

}
