/*
 * Converts the fault detail of the revalidateGlobalRegulationRecords operation between SOAP XML
 * and an UnexpectedCommandExecutionException object, on top of the JAX-RPC
 * SOAPFaultInfoSerializer. initialize must run before either direction is used, because it looks
 * up the registered serializer for the exception type and keeps that serializer and its innermost
 * serializer in fields. On reading, deserializeDetail accepts one detail entry whose element name
 * matches and whose type is absent or compatible, and passes anything else to the inherited
 * two-argument deserializeDetail. On writing, serializeDetail wraps the exception in a detail
 * element, inside the encoding style when one is set.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

    /**
     * Element name the detail entry must carry: compared with reader.getName() when reading and
     * used as the element name when writing.
     */
    private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new javax.xml.namespace.QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
        "UnexpectedCommandExecutionException");
    /**
     * Schema type used only for the registry lookup in initialize; its namespace and local name
     * are the same as the element name's.
     */
    private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
        "UnexpectedCommandExecutionException");
    /**
     * Outer serializer from the registry, used to read the entry and to supply the XML type for
     * the type check; it stays null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    /**
     * Unwrapped serializer obtained from the one above; serializeDetail writes through it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

    public SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        // The cast to CombinedSerializer is needed because getXmlType and getInnermostSerializer
        // are called on this serializer later.
        unexpectedCommandExecutionExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "",
            org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
            UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
        com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo) throws Exception {
        boolean isComplete = true;
        Object member = null;
        Object member_1 = null;
        java.lang.StringBuffer err = null;
        Object member_2 = null;
        // Moves from the detail start tag to its first child. If the detail is empty, the reader
        // is already at END and the generic inherited handling takes over.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END)
            return deserializeDetail(reader, context);
        // Otherwise the reader must be on a child's start tag.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
            com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elName = reader.getName();
        // The element's declared type, or null when the element declares none.
        javax.xml.namespace.QName elType = getType(reader);
        // The entry is accepted only if its name matches and its type is absent, equals the
        // registered XML type, or is the SOAP-encoded array type for an array serializer. For
        // example, an element with the right name but a different declared type falls back to the
        // generic handling.
        if (!elName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)
                || !(elType == null
                        || elType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())
                || ((unexpectedCommandExecutionExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) && elType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))

        )
            return deserializeDetail(reader, context);
        member = unexpectedCommandExecutionExceptionSerializer.deserialize(
                UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);

        // After the entry is read, any further detail entries are skipped and the detail end tag
        // is required, so extra entries are ignored rather than rejected.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
        // isComplete is never set to false here, so the deserialized exception is returned.
        return isComplete ? member : state;

    }

    protected void serializeDetail(Object instance, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // A null instance is rejected before anything is written, so no partial detail element
        // appears in the output.
        if (instance == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean popEncodingState = false;
        // An encoding style is pushed only when one is configured. The returned flag records
        // whether a matching pop is needed.
        if (encodingStyle != null) {
            popEncodingState = context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any object of another type produces an empty detail element.
        if (instance instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer.serialize(
                instance, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        // The pop comes after endElement, so the pushed style covers the whole detail element.
        if (popEncodingState) {
            context.popEncodingStyle();
        }
    }

}
