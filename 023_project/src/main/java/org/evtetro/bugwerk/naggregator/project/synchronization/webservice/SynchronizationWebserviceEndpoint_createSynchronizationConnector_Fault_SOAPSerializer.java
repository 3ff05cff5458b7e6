/*
 * Reads and writes the fault detail of createSynchronizationConnector, mapping it to or from an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize must run
 * first; it fetches from the type registry the literal serializer for each exception, and both
 * directions use those serializers. On reading, the first detail element's name and optional type
 * choose the exception serializer, and anything unmatched goes to the base class. On writing, the
 * runtime class of the detail object chooses the element name and serializer.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_createSynchronizationConnector_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * The element name and the XML type below share the same namespace and local name; one is
     * matched against the element, the other against its declared type.
     */
    private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    /**
     * Outer serializer from the registry, used for reading; the _Serializer field beside it holds
     * its innermost serializer, used for writing.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final QName ns1_InvalidCommandArgumentException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
    private static final QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    /**
     * Both flags go straight to SOAPFaultInfoSerializer.
     */
    public SynchronizationWebserviceEndpoint_createSynchronizationConnector_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Until this runs, all four serializer fields are null and either direction would throw
     * NullPointerException. Each lookup is keyed by the exception's Java class and its XML type
     * QName.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        // getInnermostSerializer unwraps the registry serializer. serializeDetail writes through
        // this innermost one, while deserializeDetail reads through the outer one.
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
        ns1_myInvalidCommandArgumentException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME);
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
    }

    /**
     * Steps to the first child of the detail and tries the InvalidCommandArgumentException branch,
     * then the UnexpectedCommandExecutionException branch. On a match it decodes that one entry,
     * skips the rest and returns the exception. Otherwise it hands the whole detail to the base
     * class.
     */
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo) throws Exception {
        // Fixed to true, so a match returns the decoded exception itself and never the state
        // argument.
        boolean ignoreUndefined = true;
        java.lang.Object detail = null;
        java.lang.Object item = null;
        QName itemName = null;
        QName itemType = null;
        reader.nextElementContent();
        // An empty detail element, reaching END at once, goes straight to the base class.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        itemName = reader.getName();
        itemType = getType(reader);
        if (itemName.equals(ns1_InvalidCommandArgumentException_QNAME)) {
            if (itemType == null
                    || itemType.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType())
                    || (ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && itemType
                            .equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {
                detail = ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
                // Only the first detail entry is decoded. Later entries are skipped, and the
                // reader must then sit on the detail's END tag or verifyReaderState throws.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return ignoreUndefined?detail:state;
            }
        } else if (itemName.equals(ns1_UnexpectedCommandExecutionException_QNAME)
                && (itemType == null
                        || itemType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) || (ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && itemType
                        .equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            detail = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return ignoreUndefined?detail:state;
        }
        // Reached for an unknown element name or an incompatible type; the base class decides what
        // the detail becomes.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(java.lang.Object detail, com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            // A null detail raises SerializationException instead of writing an empty detail
            // element.
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        // Counts whether pushEncodingStyle actually pushed, so popEncodingStyle is called only
        // when a push happened and the context stays balanced.
        int namespaceAttributesPushed = 0;
        if (encodingStyle != null) {
            namespaceAttributesPushed = context.pushEncodingStyle(encodingStyle, writer) ? 1 : 0;
        }
        // InvalidCommandArgumentException is tested first. A detail of any other class produces a
        // detail element with no content.
        if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(detail, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
        } else if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(detail, ns1_UnexpectedCommandExecutionException_QNAME, null,
                    writer, context);
        }
        writer.endElement();
        if (namespaceAttributesPushed != 0) {
            context.popEncodingStyle();
        }
    }
}
