/*
 * Reads and writes the detail part of faults raised by triggerSynchronization, for two exception
 * types: InvalidCommandArgumentException and UnexpectedCommandExecutionException. initialize must
 * run first: after the base class setup, it fetches one registry serializer per exception type and
 * also keeps that serializer's innermost serializer. deserializeDetail uses the outer serializers
 * and picks one by the first detail element's name and type, handing anything else to the
 * inherited two-argument deserializeDetail. serializeDetail wraps the exception in a detail
 * element using the innermost serializers.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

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

public class SynchronizationWebserviceEndpoint_triggerSynchronization_Fault_SOAPSerializer extends
        SOAPFaultInfoSerializer {

    /**
     * Element name and type name are identical QNames. The element name picks the branch in
     * deserializeDetail, while the type QName serves only as the registry lookup key.
     */
    private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
            "UnexpectedCommandExecutionException");
    private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
            "UnexpectedCommandExecutionException");
    /**
     * Outer serializer, used when reading the detail; null until initialize runs.
     */
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    /**
     * Innermost serializer unwrapped from the field above, used only when writing.
     */
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final QName ns1_InvalidCommandArgumentException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
            "InvalidCommandArgumentException");
    private static final QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
            "InvalidCommandArgumentException");
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    public SynchronizationWebserviceEndpoint_triggerSynchronization_Fault_SOAPSerializer(boolean encodeType,
            boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Base class initialization runs before the lookups below.
        super.initialize(registry);

        ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                UnexpectedCommandExecutionException.class,
                ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        // Writing goes through this innermost serializer, while reading keeps the outer one.
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();

        ns1_myInvalidCommandArgumentException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                InvalidCommandArgumentException.class,
                ns1_InvalidCommandArgumentException_TYPE_QNAME);
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
    }

    @Override
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
            SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {
        boolean isFirst = true;
        Object ignored = null;
        Object obj = null;
        Object member = null;

        // Moves to the first child of the detail element. An empty detail, where the reader
        // already stands at END, is left to the inherited two-argument deserializeDetail.
        reader.nextElementContent();

        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        } else
            XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementName = reader.getName();
        // The element's declared type, or null when none is given; both branches below accept
        // null.
        QName elementType = getType(reader);

        // InvalidCommandArgumentException is tested before UnexpectedCommandExecutionException.
        // Some elements have a matching name but a type that neither equals the serializer's XML
        // type nor is the SOAP array type for an array serializer. Those elements fall through to
        // the inherited call at the end.
        if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME)) {
            if (elementType == null
                    || elementType.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType()) || ((ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                member = ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME,
                        reader,
                        context);

                // Steps past the deserialized entry so the remaining siblings can be skipped.
                // After that, the reader must stand at END of the detail element.
                reader.nextElementContent();

                // Skip detail entries that are not understood.
                skipRemainingDetailEntries(reader);

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                // isFirst is never changed from true, so the deserialized exception itself is
                // returned rather than the state.
                return isFirst ? member : state;
            }
        } else if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME)) {
            if (elementType == null
                    || elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) || ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                member = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME,
                        reader,
                        context);

                reader.nextElementContent();

                // Skip detail entries that are not understood.
                skipRemainingDetailEntries(reader);

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return isFirst ? member : state;
            }
        }
        // Any other element name, or a rejected type, is handed to the inherited two-argument
        // deserializeDetail.
        return deserializeDetail(reader, context);
    }

    @Override
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A fault must carry a detail object; null stops serialization before the detail element
        // is started.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        // Records whether an encoding style was actually pushed, so the pop at the end stays
        // balanced with it.
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        // Type checks run in this order; an object of neither type produces an empty detail
        // element.
        if (obj instanceof InvalidCommandArgumentException) {
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(obj,
                    ns1_InvalidCommandArgumentException_QNAME,
                    null,
                    writer,
                    context);
        } else if (obj instanceof UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(obj,
                    ns1_UnexpectedCommandExecutionException_QNAME,
                    null,
                    writer,
                    context);
        }

        // The detail element is closed before the encoding style is popped, the reverse of the
        // order in which they were opened.
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
