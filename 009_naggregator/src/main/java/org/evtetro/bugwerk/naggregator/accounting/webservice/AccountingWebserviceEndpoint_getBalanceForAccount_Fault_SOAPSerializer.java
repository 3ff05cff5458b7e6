/*
 * Reads and writes the SOAP fault detail for getBalanceForAccount, which may carry either an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize must run
 * before use: it fetches a literal serializer for each exception type from the registry and keeps
 * its innermost serializer for writing. deserializeDetail picks a serializer by the detail entry's
 * element name and type, and falls back to the base class for anything else. serializeDetail picks
 * one by the object's runtime class and wraps the output in a detail element.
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

public class AccountingWebserviceEndpoint_getBalanceForAccount_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    /**
     * For each exception, the element name and the schema type QName are equal, both in the
     * accounting types namespace.
     */
    private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    /**
     * The innermost serializer of the registry entry is used only by serializeDetail, while
     * deserializeDetail uses the outer one.
     */
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final QName ns1_InvalidCommandArgumentException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    private static final QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    public AccountingWebserviceEndpoint_getBalanceForAccount_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Runs the base class setup first, then resolves both exception serializers; each
        // innermost lookup needs its outer serializer to be set just before it.
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer =
                 (CombinedSerializer)registry.getSerializer
                    ( "",
                      org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
                      ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer =
                (CombinedSerializer)ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
        ns1_myInvalidCommandArgumentException_LiteralSerializer =
                 (CombinedSerializer)registry.getSerializer
                    ( "",
                      org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,
                      ns1_InvalidCommandArgumentException_TYPE_QNAME);
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer =
                (CombinedSerializer)ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
    }

    /**
     * Returns the decoded exception when the first entry matches, and otherwise the base class
     * result for the detail.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean found;
        Object memberValue = null;

        // must be a detail
        reader.nextElementContent();
        // An empty detail element goes straight to the base class reader without touching either
        // exception serializer.
        if(reader.getState() == XMLReader.END) {
          // empty detail
          return deserializeDetail(reader, context);
        }

        // Anything other than a start tag or end tag at this point is an error.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementType;

        QName elementRootName = reader.getName();
        // The checks below accept a null elementType, so an entry with the right name and no type
        // information still matches.
        elementType = getType(reader);

        found = false;
        // An entry matches when its name is the exception's element name and its type is absent,
        // equals the serializer's XML type, or is the SOAP encoding array type while that
        // serializer handles arrays. InvalidCommandArgumentException is tested before
        // UnexpectedCommandExecutionException.
        if (elementRootName.equals(ns1_InvalidCommandArgumentException_QNAME) &&
                (elementType == null ||
                         elementType.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType()) ||
                               ((ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof ArraySerializerBase) &&
                                        elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            found = true;
            memberValue = ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
            // Moves past the decoded entry so any further entries can be skipped.
            reader.nextElementContent();
        } else if (elementRootName.equals(ns1_UnexpectedCommandExecutionException_QNAME) &&
                (elementType == null ||
                         elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) ||
                               ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase) &&
                                        elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            found = true;
            memberValue = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
            reader.nextElementContent();
        }
        // An unrecognised first entry is left to the base class reader.
        if (!found)
            return deserializeDetail(reader, context);
        // Only the first matching entry is decoded; later entries are skipped, and the reader must
        // end on the detail end tag.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // found is true here, so memberValue is returned.
        return found ? memberValue : state;
    }

    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        boolean pushedStyle;
        // A null detail object is refused before the detail element is started.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        // changes for encodingStyle
        pushedStyle = false;
        // The encoding style is pushed only when set, and popped after the detail element closes
        // only if the push reported a change.
        if (encodingStyle != null) {
            pushedStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // InvalidCommandArgumentException is tested first; an object of neither exception class
        // produces an empty detail element.
        if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException)
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(obj, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
        else if(obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException)
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(obj, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
        writer.endElement();
        if (pushedStyle)
            context.popEncodingStyle();
    }
}
