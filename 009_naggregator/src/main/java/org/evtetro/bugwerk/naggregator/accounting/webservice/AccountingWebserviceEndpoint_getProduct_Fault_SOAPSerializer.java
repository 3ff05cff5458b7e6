/*
 * Reads and writes the detail element of getProduct SOAP faults, which carries either an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize calls the
 * superclass first, then fetches a literal serializer for each exception type and keeps its
 * innermost serializer as well. deserializeDetail picks the reader by element name and xsi type
 * and hands unknown or empty details to the inherited two-argument form. serializeDetail picks the
 * writer by the detail object's runtime class.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class AccountingWebserviceEndpoint_getProduct_Fault_SOAPSerializer
    extends com
    .sun
    .xml
    .rpc
    .encoding
    .SOAPFaultInfoSerializer {
    public AccountingWebserviceEndpoint_getProduct_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        // The superclass is set up before this class's own serializers are fetched.
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer(
                    "",
                    org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
                    ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        // The unwrapped innermost serializer is kept in a separate field, and serializeDetail
        // writes through it while deserializeDetail reads through the outer one.
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer =
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer
                .getInnermostSerializer();
        ns1_myInvalidCommandArgumentException_LiteralSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer(
                    "",
                    org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,
                    ns1_InvalidCommandArgumentException_TYPE_QNAME);
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer =
            ns1_myInvalidCommandArgumentException_LiteralSerializer
                .getInnermostSerializer();
    }

    /**
     * Consumes one detail entry of a known kind, skips any later entries and then requires the
     * detail element to close.
     */
    protected java.lang.Object deserializeDetail(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
        com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo)
        throws java.lang.Exception {
        // Nothing in this method sets isComplete to false, so both returns give back the
        // deserialized instance, not the state.
        boolean isComplete = true;
        javax.xml.namespace.QName elementName;
        javax.xml.namespace.QName effectiveType;
        java.lang.Object obj = null;
        java.lang.Object instance = null;
        java.lang.Object item = null;
        java.lang.Object unmarshalled = null;
        reader.nextElementContent();
        // An empty detail element goes straight to END, and the inherited handling takes over.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader,
            com.sun.xml.rpc.streaming.XMLReader.START);
        elementName = reader.getName();
        // The xsi type on the element, or null when there is none; a missing type is accepted in
        // both branches below.
        effectiveType = getType(reader);
        if (elementName
            .equals(ns1_InvalidCommandArgumentException_QNAME)) {
            // The type test sits inside the name test here. An element named
            // InvalidCommandArgumentException whose type matches none of the options skips the
            // else-if and falls through to the inherited handling at the end.
            if (effectiveType == null
                || effectiveType
                    .equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType())
                || (((ns1_myInvalidCommandArgumentException_LiteralSerializer
                    instanceof com.sun.xml.rpc.encoding.ArraySerializerBase))
                    && (effectiveType
                        .equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                instance =
                    ns1_myInvalidCommandArgumentException_LiteralSerializer
                        .deserialize(
                            ns1_InvalidCommandArgumentException_QNAME,
                            reader,
                            context);
                // Moves past the entry just read; skipRemainingDetailEntries then discards any
                // further entries, so END can be checked.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
                    reader,
                    com.sun.xml.rpc.streaming.XMLReader.END);
                return (isComplete ? (java.lang.Object)instance : (java.lang.Object)state);
            }
        } else if (
            elementName
                .equals(ns1_UnexpectedCommandExecutionException_QNAME)
                && (effectiveType == null
                    || effectiveType
                        .equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer
                            .getXmlType())
                    || (((ns1_myUnexpectedCommandExecutionException_LiteralSerializer
                        instanceof com.sun.xml.rpc.encoding.ArraySerializerBase))
                        && (effectiveType
                            .equals(com
                                .sun
                                .xml
                                .rpc
                                .encoding
                                .soap
                                .SOAPConstants
                                .QNAME_ENCODING_ARRAY))))) {
            instance =
                ns1_myUnexpectedCommandExecutionException_LiteralSerializer
                    .deserialize(
                        ns1_UnexpectedCommandExecutionException_QNAME,
                        reader,
                        context);
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
                reader,
                com.sun.xml.rpc.streaming.XMLReader.END);
            return (isComplete ? (java.lang.Object)instance : (java.lang.Object)state);
        }
        // Any other element name, or a known name with a type that does not match, is read by the
        // inherited two-argument deserializeDetail.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(
        java.lang.Object detail,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        // A null detail is refused before the detail element is opened, so no half-written element
        // is produced.
        if (detail == null) {
            throw new com
                .sun
                .xml
                .rpc
                .encoding
                .SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // pushedEncodingStyle records whether a style was actually pushed, so the pop below
        // happens only when this call pushed one.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // The order of the instanceof checks matters only if one class derives from the other. A
        // detail that is neither type produces an empty detail element.
        if (detail instanceof InvalidCommandArgumentException) {
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer
                .serialize(
                    detail,
                    ns1_InvalidCommandArgumentException_QNAME,
                    null,
                    writer,
                    context);
        } else if (detail instanceof UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer
                .serialize(
                    detail,
                    ns1_UnexpectedCommandExecutionException_QNAME,
                    null,
                    writer,
                    context);
        }
        writer.endElement();
        // Popping after endElement leaves the context's style stack as it was before the call.
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    /**
     * The element name and the type name below share a namespace and local part, so each serves
     * both as the expected element and as the registry key.
     */
    private static final QName ns1_UnexpectedCommandExecutionException_QNAME =
        new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
            "UnexpectedCommandExecutionException");
    private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME =
        new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
            "UnexpectedCommandExecutionException");
    /**
     * Outer serializer returned by the registry; it stays null until initialize runs.
     */
    private com.sun
        .xml
        .rpc
        .encoding
        .CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    private com.sun
        .xml
        .rpc
        .encoding
        .CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final QName ns1_InvalidCommandArgumentException_QNAME =
        new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
            "InvalidCommandArgumentException");
    private static final QName ns1_InvalidCommandArgumentException_TYPE_QNAME =
        new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
            "InvalidCommandArgumentException");
    private com.sun
        .xml
        .rpc
        .encoding
        .CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
    private com.sun
        .xml
        .rpc
        .encoding
        .CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
    /**
     * Same member indexes as the getProduct fault builder: 0 for the unexpected-execution detail,
     * 1 for the invalid-argument detail.
     */
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
}
