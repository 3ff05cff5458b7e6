/*
 * Reads and writes the detail of the SOAP fault raised by getMoneybookersAccount, whose one known
 * entry is an UnexpectedCommandExecutionException element. initialize must run first. It runs the
 * base setup, fetches the exception's literal serializer from the registry and keeps both that
 * serializer and its innermost one. deserializeDetail decodes a matching first entry and otherwise
 * falls back to the base class's generic detail handling. serializeDetail wraps the exception in a
 * detail element.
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

public class AccountingWebserviceEndpoint_getMoneybookersAccount_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name of the detail entry, used to match and write the element; the identical type
     * name below is the registry key.
     */
    private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
            "UnexpectedCommandExecutionException");
    private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
            "UnexpectedCommandExecutionException");
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    /**
     * Innermost serializer of the field above, used only by serializeDetail.
     */
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

    public AccountingWebserviceEndpoint_getMoneybookersAccount_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",
                UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();

    }

    @Override
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        Object member = null;
        boolean firstChoice = true;
        Object firstChoiceResult = null;
        Object secondChoiceResult = null;
        Object member_ns1_UnexpectedCommandExecutionException = null;
        // Moves into the detail element. If the element closes at once, there is no entry, and the
        // base class's two-argument deserializeDetail takes over.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementQName = reader.getName();
        // An entry without an explicit type is accepted. Otherwise the type must equal the
        // exception serializer's XML type, or be the SOAP-encoded array type when that serializer
        // handles arrays.
        QName itemType = getType(reader);
        if (elementQName.equals(ns1_UnexpectedCommandExecutionException_QNAME) &&
            (itemType == null || itemType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) ||
             ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase) && itemType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            member = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
            reader.nextElementContent();
            // Only the first entry is decoded; any later entries are skipped so the reader ends on
            // the detail's closing tag.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            // firstChoice is always true here, so the decoded exception object is returned.
            return firstChoice?member:state;
        } else {
            // A first entry with a different name or type goes to the base class's generic detail
            // handling.
            return deserializeDetail(reader, context);
        }
    }

    @Override
    protected void serializeDetail(Object part, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (part == null){
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The flag records whether the push actually changed the context, so the pop below undoes
        // only this method's own push, after the detail element is closed.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any other detail object is not written, which leaves an empty detail element.
        if (part instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(part, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
        } 
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
