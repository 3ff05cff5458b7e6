/*
 * Converts the setConfiguration fault detail between SOAP XML and either an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException, building on the
 * JAX-RPC SOAPFaultInfoSerializer. initialize must run first, since it fetches a registered
 * serializer and its innermost serializer for each exception type into the fields.
 * deserializeDetail chooses a serializer by the first detail entry's element name and then checks
 * the declared type. Unknown or mismatched entries go to the inherited generic handling.
 * serializeDetail chooses a serializer by the object's runtime class and writes the exception
 * inside a detail element.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_setConfiguration_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

    /**
     * Element name that marks an unexpected-execution detail entry, both when reading and when
     * writing.
     */
    private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new javax.xml.namespace.QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
        "UnexpectedCommandExecutionException");
    /**
     * Type name passed to the registry lookup for the unexpected-execution exception.
     */
    private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
        "UnexpectedCommandExecutionException");
    /**
     * Used to read the entry and to supply the XML type for the type check; null until initialize.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    /**
     * Unwrapped serializer obtained from the field above; serializeDetail writes through it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
    /**
     * Element name that marks an invalid-argument detail entry.
     */
    private static final javax.xml.namespace.QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = new javax.xml.namespace.QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
        "InvalidCommandArgumentException");
    /**
     * Type name passed to the registry lookup for the invalid-argument exception.
     */
    private static final javax.xml.namespace.QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
        "InvalidCommandArgumentException");
    /**
     * Reads invalid-argument entries and supplies their expected XML type.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionSerializer;
    /**
     * Unwrapped serializer used when writing an invalid-argument exception.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;

    public SynchronizationWebserviceEndpoint_setConfiguration_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        // Both lookups cast to CombinedSerializer, because getXmlType and getInnermostSerializer
        // are called on the results later.
        unexpectedCommandExecutionExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "",
            org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
            UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
        invalidCommandArgumentExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "",
            org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,
            INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
        invalidCommandArgumentExceptionInnermostSerializer = invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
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
        // Moves to the first child of the detail element. An empty detail leaves the reader at
        // END, which is handed to the generic handling.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END)
            return deserializeDetail(reader, context);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
            com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elName = reader.getName();
        // Declared type of the entry, or null when none is given; a null type passes either type
        // check.
        javax.xml.namespace.QName elType = getType(reader);
        // The invalid-argument name is tested first. Because the names differ, at most one branch
        // can match.
        if (elName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
            // The type must be absent, equal to the serializer's XML type, or the SOAP-encoded
            // array type for an array serializer. A matching name with any other type falls
            // through to the generic handling at the end.
            if (elType == null
                    || elType.equals(invalidCommandArgumentExceptionSerializer.getXmlType())
                    || ((invalidCommandArgumentExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) && elType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))

            {
                member = invalidCommandArgumentExceptionSerializer.deserialize(
                    INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);

                // Extra detail entries after the first are skipped, then the detail end tag is
                // required.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                    com.sun.xml.rpc.streaming.XMLReader.END);
                // isComplete stays true, so the deserialized exception is returned.
                return isComplete ? member : state;
            }
        } else {
            // Same accept, skip and verify steps as the branch above, applied to the
            // unexpected-execution exception.
            if (elName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
                if (elType == null
                        || elType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())
                        || ((unexpectedCommandExecutionExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) && elType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))

                {
                    member = unexpectedCommandExecutionExceptionSerializer.deserialize(
                        UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);

                    reader.nextElementContent();
                    skipRemainingDetailEntries(reader);
                    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                        com.sun.xml.rpc.streaming.XMLReader.END);
                    return isComplete ? member : state;
                }

            }

        }
        // Reached when the name matches neither exception or the declared type does not fit the
        // named serializer.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object instance, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // Null is rejected before the detail element is started, so nothing partial is written.
        if (instance == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean popEncodingState = false;
        // The encoding style is pushed only if one is set; the returned flag decides the pop at
        // the end.
        if (encodingStyle != null) {
            popEncodingState = context.pushEncodingStyle(encodingStyle, writer);
        }
        // InvalidCommandArgumentException is checked first, so an object that is an instance of
        // both types is written as an invalid-argument entry.
        if (instance instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
            invalidCommandArgumentExceptionInnermostSerializer.serialize(instance,
                INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
        } else {
            // An object of neither type leaves the detail element empty.
            if (instance instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
                unexpectedCommandExecutionExceptionInnermostSerializer.serialize(instance,
                    UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
            }
        }
        writer.endElement();
        // Popping after endElement keeps the pushed style in effect for the whole detail.
        if (popEncodingState) {
            context.popEncodingStyle();
        }
    }

}
