/*
 * Reads and writes the detail of a deleteProduct SOAP fault, which carries an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize must run
 * before either direction, since it fetches each exception's serializer from the registry. On
 * reading, the first detail entry is matched by element name and declared type. A match yields the
 * decoded exception, and anything else goes to the base class's generic detail handling. On
 * writing, the detail object's class picks the serializer that emits it inside a detail element.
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

public class AccountingWebserviceEndpoint_deleteProduct_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    /**
     * The outer serializers decode incoming entries and supply the XML type to match against. The
     * innermost ones, taken from them in initialize, write outgoing details.
     */
    private CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;
    private CombinedSerializer invalidCommandArgumentExceptionSerializer;
    private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;

    public AccountingWebserviceEndpoint_deleteProduct_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Keeps the base class's own initialization ahead of resolving the detail serializers.
        super.initialize(registry);
        this.unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer) registry.getSerializer("", UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        this.unexpectedCommandExecutionExceptionInnermostSerializer = this.unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
        this.invalidCommandArgumentExceptionSerializer = (CombinedSerializer) registry.getSerializer("", InvalidCommandArgumentException.class, INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
        this.invalidCommandArgumentExceptionInnermostSerializer = this.invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
    }

    /**
     * Returns the decoded exception for a recognised first entry. For an empty or unrecognised
     * detail, it returns whatever the base deserializeDetail(reader, context) yields. The state
     * argument is only the starting value, which a match overwrites.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo soapFaultInfo) throws Exception {
        Object deserializedObject = state;
        Object memberState = null;
        Object memberValue = null;
        Object memberState2 = null;
        Object memberValue2 = null;
        reader.nextElementContent();
        // An empty detail, where the next event is already state 2, goes straight to the base
        // handling.
        if (reader.getState() == 2) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, 1);
        QName qName = reader.getName();
        // A null type means the entry declares none, which either branch accepts.
        QName type = getType(reader);
        if (qName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
            // The type must be absent, equal to the serializer's XML type, or the SOAP encoding
            // array type when that serializer is array-based. A matching name with any other type
            // skips the else-if and falls to the base handling at the end.
            if (type == null || type.equals(this.invalidCommandArgumentExceptionSerializer.getXmlType()) || ((this.invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase) && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                memberValue2 = this.invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
                reader.nextElementContent();
                // Only the first entry is decoded. Later entries are skipped, and then the reader
                // must reach state 2.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, 2);
                if (true) {
                    deserializedObject = memberValue2;
                }
                return deserializedObject;
            }
        } else if (qName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME) && (type == null || type.equals(this.unexpectedCommandExecutionExceptionSerializer.getXmlType()) || ((this.unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            memberValue = this.unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 2);
            if (true) {
                deserializedObject = memberValue;
            }
            return deserializedObject;
        }
        // Reached for an unknown element name, or for a type mismatch on either branch.
        return deserializeDetail(reader, context);
    }

    /**
     * Wraps the detail in a DETAIL_QNAME element. If an encoding style is set, it is pushed for
     * the duration and popped only when the push reported true.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (detail != null) {
            writer.startElement(DETAIL_QNAME);
            boolean pushedEncodingStyle = false;
            if (this.encodingStyle != null) {
                pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer);
            }
            // The class checks run in this order. A detail of neither class still produces an
            // empty detail element.
            if (detail instanceof InvalidCommandArgumentException) {
                this.invalidCommandArgumentExceptionInnermostSerializer.serialize(detail, INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
            } else if (detail instanceof UnexpectedCommandExecutionException) {
                this.unexpectedCommandExecutionExceptionInnermostSerializer.serialize(detail, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
            }
            writer.endElement();
            if (pushedEncodingStyle) {
                context.popEncodingStyle();
                return;
            }
            return;
        }
        // A null detail is refused rather than written as an empty element.
        throw new SerializationException("soap.unexpectedNull");
    }
}
