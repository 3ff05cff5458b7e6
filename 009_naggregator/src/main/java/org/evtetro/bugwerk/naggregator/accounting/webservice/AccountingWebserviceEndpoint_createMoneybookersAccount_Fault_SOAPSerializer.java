/*
 * Reads and writes the SOAP fault detail for an account-creation operation whose detail can hold
 * one of two application exceptions. initialize must run before use. After the base setup, it
 * fetches a literal serializer for each exception type and keeps that serializer's innermost
 * serializer for writing. On read, the first detail entry is matched by element name and then by
 * its xsi type, if any, and decoded by the matching serializer. Any entry that is empty, unknown
 * or mismatched goes to the base class's generic detail handling. On write, the runtime type of
 * the value selects both the serializer and the element name.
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

public class AccountingWebserviceEndpoint_createMoneybookersAccount_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    /**
     * This serializer decodes detail entries, and its getXmlType is compared against the entry's
     * xsi type.
     */
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    /**
     * The innermost serializer of the one above. serializeDetail writes through this one rather
     * than through the combined serializer.
     */
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final QName ns1_InvalidCommandArgumentException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    private static final QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    public AccountingWebserviceEndpoint_createMoneybookersAccount_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        // Fetched once here so that each fault written later can reuse it.
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();

        ns1_myInvalidCommandArgumentException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME);
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
    }

    @Override
    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo info) throws Exception {

        boolean first = true;
        Object ns1_UnexpectedCommandExecutionException_myInfo = null;
        Object ns1_InvalidCommandArgumentException_myInfo = null;
        QName elementName;

        // Steps from the detail start tag to its first entry, or to its end tag if the detail is
        // empty.
        reader.nextElementContent();
        // An empty detail element goes to the base class's generic two-argument deserializeDetail.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) { // no detail
            return deserializeDetail(reader, context);
        }
        // Past the END check, the reader must be on an entry's start tag, or verification throws.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        elementName = reader.getName();

        // Reads the entry's xsi type if one is given. A null result counts as a match in both
        // branches below.
        QName myType = this.getType(reader);

        // Dispatch is by element name first and type second. If an element named
        // InvalidCommandArgumentException carries an xsi type that fails its own check, the other
        // branch is not tried, and the entry drops to the generic fallback.
        if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME)) {
            // Accepts an untyped entry, an exact type match, or the SOAP-encoded array type when
            // the serializer is an ArraySerializerBase.
            if ((myType == null) || myType.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType()) ||
                    (ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof ArraySerializerBase && myType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                ns1_InvalidCommandArgumentException_myInfo = ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
                // After moving past the decoded entry, any later siblings are passed to
                // skipRemainingDetailEntries, and the detail's end tag must follow.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                // Returns the decoded exception as the detail object.
                return (first) ? ns1_InvalidCommandArgumentException_myInfo : state;
            }
        }
        else if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME)) {
            // Applies the same acceptance rules as the first branch, using the other exception's
            // serializer.
            if ((myType == null) || myType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) ||
                    (ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase && myType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                ns1_UnexpectedCommandExecutionException_myInfo = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return (first) ? ns1_UnexpectedCommandExecutionException_myInfo : state;
            }
        }

        // unknown or mismatched detail entry: fall back to the generic handling
        return deserializeDetail(reader, context);
    }

    @Override
    protected void serializeDetail(final Object value,
                                   XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception {
        // A null detail is refused before any tag is written, so no open detail element is left in
        // the output.
        if (value == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        // The detail wrapper opened here is closed below on every path that does not throw.
        writer.startElement(DETAIL_QNAME);
        boolean wrotePrefix = false;
        // Pushes the encoding style only when one is set. wrotePrefix records whether the push
        // happened, so the pop below stays balanced.
        if (this.encodingStyle != null) {
            wrotePrefix = context.pushEncodingStyle(this.encodingStyle, writer);
        }
        // The order of these instanceof tests decides the element name. A value of neither type
        // produces an empty detail element.
        if (value instanceof InvalidCommandArgumentException) {
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(value, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
        }
        else if (value instanceof UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(value, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
        }
        // Closes the detail element before popping the encoding style, the reverse of the order in
        // which they were opened.
        writer.endElement();
        if (wrotePrefix) {
            context.popEncodingStyle();
        }
    }
}
