/*
 * Reads and writes the detail section of a modifyBankAccount SOAP fault, which carries either an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException under elements in the
 * accounting types namespace. initialize runs the base initialization and then caches, for each
 * exception type, the registry serializer and its innermost serializer; it must run before either
 * other method. deserializeDetail picks a serializer from the first detail child's name and type
 * and hands anything else to the base class's generic overload. serializeDetail picks a serializer
 * from the Java class of the detail object.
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

public class AccountingWebserviceEndpoint_modifyBankAccount_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Each exception uses the same local name for its element and its type, so a matching child
     * may omit its type or name that same type.
     */
    private static final QName unexpectedCommandExecutionExceptionQName =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private static final QName unexpectedCommandExecutionExceptionTypeQName =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    /**
     * The outer serializers are used when reading detail and the innermost ones when writing it.
     */
    private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
    private static final QName invalidCommandArgumentExceptionQName =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    private static final QName invalidCommandArgumentExceptionTypeQName =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    private CombinedSerializer invalidCommandArgumentExceptionSerializer;
    private CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;

    public AccountingWebserviceEndpoint_modifyBankAccount_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        unexpectedCommandExecutionExceptionSerializer =
            (CombinedSerializer)registry.getSerializer("", UnexpectedCommandExecutionException.class, unexpectedCommandExecutionExceptionTypeQName);
        unexpectedCommandExecutionExceptionInnermostSerializer = 
            unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
        invalidCommandArgumentExceptionSerializer =
            (CombinedSerializer)registry.getSerializer("", InvalidCommandArgumentException.class, invalidCommandArgumentExceptionTypeQName);
        invalidCommandArgumentExceptionInnermostSerializer = 
            invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
    }
    @Override
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context,
        SOAPFaultInfo soapFaultInfo) throws Exception {
        boolean isLeaf = true;
        Object detail = null;
        Object element;
        String uri = null;
        String href = null;
        String id = null;
        // Steps into the detail element; when it has no children the reader is already at END, and
        // the base overload handles the empty detail.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        // Anything other than a start tag here makes verifyReaderState throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        // The null checks below cover a child that declares no type.
        QName elementType = getType(reader);
        if (elementName.equals(invalidCommandArgumentExceptionQName)) {
            // Accepts the child when it declares no type, the serializer's own XML type, or the
            // SOAP-encoded Array type if the serializer is an array serializer; any other type
            // falls through to the base handling at the end.
            if (elementType == null || 
                elementType.equals(invalidCommandArgumentExceptionSerializer.getXmlType()) ||
                (((Object)invalidCommandArgumentExceptionSerializer) instanceof ArraySerializerBase &&
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
            {
                detail = invalidCommandArgumentExceptionSerializer.deserialize(invalidCommandArgumentExceptionQName, 
                    reader, context);
                // Moves past the exception element and discards any further detail children, so
                // only the first is returned; the reader must then sit on the closing detail tag.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // isLeaf is set to true and never changed, so the deserialized exception object is
                // what comes back.
                return isLeaf ? detail : state;
            }
        }
        else if (elementName.equals(unexpectedCommandExecutionExceptionQName)) {
            if (elementType == null || 
                elementType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) ||
                (((Object)unexpectedCommandExecutionExceptionSerializer) instanceof ArraySerializerBase &&
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
            {
                detail = unexpectedCommandExecutionExceptionSerializer.deserialize(unexpectedCommandExecutionExceptionQName, 
                    reader, context);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isLeaf ? detail : state;
            }
        }
        // Reached for unknown element names and for known names with a mismatched type; these are
        // not treated as errors here.
        return deserializeDetail(reader, context);
    }

    @Override
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before anything is written.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        // Opens the detail wrapper, whose name is inherited from the base class.
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and popped only when the push
        // reported a change, which keeps the context's style stack balanced.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // Chooses by runtime class; an object of neither exception type produces an empty detail
        // element.
        if (obj instanceof InvalidCommandArgumentException) {
            invalidCommandArgumentExceptionInnermostSerializer.serialize(obj, invalidCommandArgumentExceptionQName, 
                null, writer, context);
        }
        else if (obj instanceof UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer.serialize(obj, unexpectedCommandExecutionExceptionQName, 
                null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
