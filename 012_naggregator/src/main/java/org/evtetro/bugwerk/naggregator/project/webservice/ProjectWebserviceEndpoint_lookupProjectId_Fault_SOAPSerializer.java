/*
 * Reads and writes the detail part of the SOAP fault for the lookupProjectId operation. That
 * detail carries either an InvalidCommandArgumentException or an
 * UnexpectedCommandExecutionException as a literal element in the project types namespace.
 * initialize must run first: it pulls each exception's literal serializer from the registry and
 * also keeps that serializer's innermost serializer, which serializeDetail uses for writing.
 * deserializeDetail picks the exception serializer from the first detail entry's element name and
 * declared type, and hands any entry it does not match back to the base class.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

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

public class ProjectWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer extends SOAPFaultInfoSerializer  {

    /**
     * Element name and schema type are the same QName. The name selects the branch in
     * deserializeDetail and names the element serializeDetail writes, while the type is the
     * registry key and the accepted declared type.
     */
    private static final QName ns1_UnexpectedCommandExecutionException_QNAME
        = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types",
                        "UnexpectedCommandExecutionException");
    private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME
        = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types",
                        "UnexpectedCommandExecutionException");

    /**
     * Registry serializer for this exception, used when reading.
     */
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    /**
     * Its innermost serializer, used when writing.
     */
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final QName ns1_InvalidCommandArgumentException_QNAME
        = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types",
                        "InvalidCommandArgumentException");
    private static final QName ns1_InvalidCommandArgumentException_TYPE_QNAME
        = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types",
                        "InvalidCommandArgumentException");

    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
    /**
     * Slot numbers matching the constants checked by the fault builder's initialize.
     */
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;


    public ProjectWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer(
            boolean enc,
            boolean force) { 
        super(enc, force);
    }

    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer
            = (CombinedSerializer) 
            registry.getSerializer("", UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        // Each lookup must return a serializer. A null result fails right here on
        // getInnermostSerializer, during setup rather than at the first fault.
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer
            = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
        ns1_myInvalidCommandArgumentException_LiteralSerializer
            = (CombinedSerializer) 
            registry.getSerializer("", InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME);
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer
            = ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
    }

    /**
     * Expects the reader on the detail element. It returns the exception object for a recognized
     * first entry and otherwise the base class result.
     */
    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader xmlReader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance)
        throws Exception {
        boolean processed = true;
        Object obj_org_evtetro_bugwerk_naggregator_system_util_UnexpectedCommandExecutionException = null;
        Object obj_org_evtetro_bugwerk_naggregator_system_util_InvalidCommandArgumentException = null;
        Object obj_DetailValue = null;
        Object value_oid = null;
        // Moves onto the first detail entry, or onto END if detail is empty.
        xmlReader.nextElementContent();
        // An empty detail has no entry to match, so the base class handles it.
        if (xmlReader.getState() == XMLReader.END) {
            return deserializeDetail(xmlReader, context);
        }
        XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.START);
        QName name = xmlReader.getName();
        // The declared type may be absent. A null type is accepted, and then the element name
        // alone decides.
        QName type = getType(xmlReader);
        if (name.equals(ns1_InvalidCommandArgumentException_QNAME)) {
            // Accepts no declared type, the serializer's own XML type, or the SOAP encoding array
            // type when the serializer is an array serializer. Any other type falls through to the
            // base class at the end.
            if (type == null
                || type.equals(
                    ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType())
                || (
                    ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof ArraySerializerBase
                    && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                // The exception serializer consumes the whole entry element.
                obj_org_evtetro_bugwerk_naggregator_system_util_InvalidCommandArgumentException = ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(
                    ns1_InvalidCommandArgumentException_QNAME, xmlReader, context);
                obj_DetailValue = obj_org_evtetro_bugwerk_naggregator_system_util_InvalidCommandArgumentException;
                // Only the first entry is decoded. The reader steps past it,
                // skipRemainingDetailEntries drops any sibling entries, and the END check confirms
                // that the detail element closes.
                xmlReader.nextElementContent();
                skipRemainingDetailEntries(xmlReader);
                XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
                return (processed ? obj_DetailValue : 
                    state);
            } 
        } 
        else if (name.equals(ns1_UnexpectedCommandExecutionException_QNAME)) {
            // Same acceptance rule as the branch above, applied with the
            // UnexpectedCommandExecutionException serializer.
            if (type == null
                || type.equals(
                    ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType())
                || (
                    ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase
                    && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj_org_evtetro_bugwerk_naggregator_system_util_UnexpectedCommandExecutionException = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(
                    ns1_UnexpectedCommandExecutionException_QNAME, xmlReader, context);
                obj_DetailValue = obj_org_evtetro_bugwerk_naggregator_system_util_UnexpectedCommandExecutionException;
                xmlReader.nextElementContent();
                skipRemainingDetailEntries(xmlReader);
                XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
                return (processed ? obj_DetailValue : 
                    state);
            } 
        } 
        // Reached for an unknown element name or a type that does not match. The base class then
        // reads from the current reader position, which is already on the entry.
        return deserializeDetail(xmlReader, context);
    }

    protected void serializeDetail(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // A fault without a detail object cannot be written by this method.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        // The exception element goes inside the detail element, and the endElement call below
        // closes it.
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // pushEncodingStyle reports whether it actually pushed. The style is popped only in that
        // case, after detail closes, which keeps the context stack balanced.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // The InvalidCommandArgumentException test comes first, so an object that is an instance
        // of both types is written as that kind.
        if (obj instanceof InvalidCommandArgumentException) {
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(
                obj, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
        } 
        else if (obj instanceof UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(
                obj, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
        } 
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
