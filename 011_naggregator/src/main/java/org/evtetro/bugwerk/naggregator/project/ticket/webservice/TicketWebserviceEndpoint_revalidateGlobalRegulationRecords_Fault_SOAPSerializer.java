/*
 * Reads and writes the SOAP fault detail of revalidateGlobalRegulationRecords, whose only known
 * entry is an UnexpectedCommandExecutionException element. initialize first readies the inherited
 * fault serializer, then fetches the exception's literal serializer and its innermost serializer.
 * deserializeDetail decodes a matching first detail entry with the outer serializer and hands
 * anything else to the inherited logic. serializeDetail writes the exception inside a detail
 * element with the innermost serializer.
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

public class TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
    /**
     * The element name and the schema type share the same namespace and local name.
     */
    private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");
    private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

    public TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        // Serializing uses this unwrapped serializer, while deserializing uses the outer one from
        // the registry.
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();

    }//initialize()

    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo fault) throws Exception
    {
        boolean isComplete = true;
        QName elementName = null;
        Object detailVal = null;
        Object nullVal = null;
        Object instance = null;


        // Moves to the first detail entry; an empty detail is at END and goes straight to the
        // inherited two-argument deserializeDetail.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        } else {
            XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        }

        // A null type counts as a match in the test below.
        QName typeName = getType(reader);
        elementName = reader.getName();
// Matches when the name is UnexpectedCommandExecutionException and the type is absent, equals the
// serializer's XML type, or is the SOAP-encoding array type with an array serializer; any other
// declared type falls back to the inherited deserializeDetail.
if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME) && (typeName == null || (typeName.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) || (ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase && typeName.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))) {

            instance = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
            // Steps past the decoded entry and drops any further detail entries, so only the first
            // one is kept, before requiring the detail end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            // isComplete is never cleared, so the decoded exception is returned rather than the
            // state.
            return isComplete ? instance : state;
        } //if

        return deserializeDetail(reader, context);
    } //deserializeDetail



    protected void serializeDetail(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {

        // A null detail is refused before any element is written.
        if (instance == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        // Whether an encoding style was pushed and has to be popped again.
        boolean isEncoded = false;

        writer.startElement(DETAIL_QNAME);
        // An encoding style is pushed only when one is set; isEncoded records whether a pop is
        // owed after the element closes.
        if (encodingStyle != null) {
            isEncoded = context.pushEncodingStyle(encodingStyle, writer);
        }
 // Any other object type leaves the detail element empty instead of failing.
 if (instance instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
    ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(instance,
                                                                                      ns1_UnexpectedCommandExecutionException_QNAME,
                                                                                      null, writer, context);
 }
        writer.endElement();
        // Popped after the detail end tag, matching the push made after its start tag.
        if (isEncoded) {
            context.popEncodingStyle();
        }
    }//serializeDetail

}
