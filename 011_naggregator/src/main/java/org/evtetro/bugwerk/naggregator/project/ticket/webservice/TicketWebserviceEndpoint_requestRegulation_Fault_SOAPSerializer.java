/*
 * Converts between the two checked exceptions of requestRegulation and the SOAP fault detail
 * element. Both directions depend on initialize, which looks up a literal serializer for each
 * exception type and unwraps its innermost serializer. When reading, deserializeDetail examines
 * the first child of detail and decodes it only if the name matches and any type attribute fits.
 * It then discards later entries, and in every other case defers to the base class's two-argument
 * deserializeDetail. When writing, serializeDetail selects the serializer by the exception's
 * runtime class and emits one entry in a detail element.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

/**
 * Maps the two checked faults of requestRegulation to and from the SOAP fault detail element. The
 * detail holds one entry, written under the exception's own element name.
 */
public class TicketWebserviceEndpoint_requestRegulation_Fault_SOAPSerializer
        extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * Element name of the detail entry, used for recognition on read and naming on write; the type
     * QName below shares namespace and local name but only serves the registry lookup.
     */
    private static final javax.xml.namespace.QName ns1_InvalidCommandArgumentException_QNAME =
            new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
                    "InvalidCommandArgumentException");
    private static final javax.xml.namespace.QName ns1_InvalidCommandArgumentException_TYPE_QNAME =
            new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
                    "InvalidCommandArgumentException");
    /**
     * Set in initialize; deserializeDetail uses it both for the type check and for decoding, so
     * reading before initialize fails on a null reference.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
    /**
     * Innermost serializer taken from the one above; only serializeDetail writes through it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
    private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME =
            new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
                    "UnexpectedCommandExecutionException");
    private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME =
            new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
                    "UnexpectedCommandExecutionException");
    private com.sun.xml.rpc.encoding.CombinedSerializer
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;

    //  state type const
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 1;

    /**
     * Both flags go directly to SOAPFaultInfoSerializer without being stored here.
     */
    public TicketWebserviceEndpoint_requestRegulation_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws Exception {
        // The base class setup runs before the lookups that fill the four serializer fields.
        super.initialize(registry);

        // Fetches the serializer registered for this exception class under its schema type; the
        // cast assumes the registry returns a CombinedSerializer.
        ns1_myInvalidCommandArgumentException_LiteralSerializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                        org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,
                        ns1_InvalidCommandArgumentException_TYPE_QNAME);
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                        org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
                        ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
    }


    /**
     * Entered on the detail element; yields the decoded exception, or the result of the base
     * class's generic reading when the entry is missing or not recognised.
     */
    protected Object deserializeDetail(
            com.sun.xml.rpc.encoding.SOAPDeserializationState state,
            com.sun.xml.rpc.streaming.XMLReader reader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo)
            throws Exception {
        boolean isDetailEntry = false;
        javax.xml.namespace.QName elementName;
        javax.xml.namespace.QName elementType;
        java.lang.Object instance = null;
        Object state_org_evtetro_bugwerk_naggregator_system_util_InvalidCommandArgumentException = null;
        Object state_org_evtetro_bugwerk_naggregator_system_util_UnexpectedCommandExecutionException = null;
        // Advances to the first child of detail; an END state means the detail carries no entries.
        reader.nextElementContent();
        if (reader.getState() ==
                com.sun.xml.rpc.streaming.XMLReader.END) {
            // An empty detail is handed to the generic reading of the base class.
            return (java.lang.Object) deserializeDetail(reader,
                    context);
        } else {
            // Unless the reader now stands on a start tag, verifyReaderState throws.
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                    com.sun.xml.rpc.streaming.XMLReader.START);
        }
        elementName = reader.getName();
        // The entry's explicit type attribute, or null when it has none.
        elementType = getType(reader);
        // Both name and type must fit. For example, an UnexpectedCommandExecutionException element
        // without a type attribute is accepted, while the same element typed as an unrelated
        // schema type leaves isDetailEntry false and is read generically.
        if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME)) {
            if (elementType == null) {
                isDetailEntry = true;
            } else {
                // A typed entry passes if the type equals the serializer's XML type, or if it is
                // the SOAP-encoded array type and the serializer is an array serializer.
                if (elementType.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType()) ||
                        (ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) &&
                                elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) {
                    isDetailEntry = true;
                }
            }
            if (isDetailEntry) {
                // The serializer consumes the entire entry element and returns the exception.
                state_org_evtetro_bugwerk_naggregator_system_util_InvalidCommandArgumentException =
                        (java.lang.Object) ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(
                                ns1_InvalidCommandArgumentException_QNAME,
                                reader,
                                context);
                // Moves past the decoded entry and drops any sibling entries, so only the first
                // entry matters. The reader must then be on the end tag of detail.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                        com.sun.xml.rpc.streaming.XMLReader.END);
                // Inside this branch isDetailEntry is true, so the result is the decoded
                // exception.
                instance = isDetailEntry ? state_org_evtetro_bugwerk_naggregator_system_util_InvalidCommandArgumentException : state;
            } else {
                // Name matched but type did not, so the base class reads the entry generically.
                instance = deserializeDetail(reader, context);
            }
        } else if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME)) {
            // Applies the same name-then-type test to the second exception type.
            if (elementType == null) {
                isDetailEntry = true;
            } else {
                if (elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) ||
                        (ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) &&
                                elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) {
                    isDetailEntry = true;
                }
            }
            if (isDetailEntry) {
                // Decodes the entry as UnexpectedCommandExecutionException.
                state_org_evtetro_bugwerk_naggregator_system_util_UnexpectedCommandExecutionException =
                        (java.lang.Object) ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(
                                ns1_UnexpectedCommandExecutionException_QNAME,
                                reader,
                                context);
                // Advances past the entry, skips any further siblings and requires the end of
                // detail, just as in the first branch.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                        com.sun.xml.rpc.streaming.XMLReader.END);
                instance = isDetailEntry ? state_org_evtetro_bugwerk_naggregator_system_util_UnexpectedCommandExecutionException : state;
            } else {
                instance = deserializeDetail(reader, context);
            }
        } else {
            // An entry named after neither exception goes to the generic reading.
            instance = deserializeDetail(reader, context);
        }


        return instance;
    }

    protected void serializeDetail(
            java.lang.Object state,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws Exception {
        // A null fault state is refused before any output is produced.
        if (state == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "soap.unexpectedNull");
        }
        // Detail is opened before the style push and closed before the pop, so the two stay
        // nested.
        writer.startElement(DETAIL_QNAME);
        boolean memberIsElement = false;
        // The pop below happens only when this push returned true, which keeps push and pop
        // balanced.
        if (encodingStyle != null) {
            memberIsElement = context.pushEncodingStyle(encodingStyle, writer);
        }
        // serialize detail entries
        if (state instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
            // Emits the entry under the exception's element name and passes null as the type
            // argument.
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(
                    state,
                    ns1_InvalidCommandArgumentException_QNAME,
                    null,
                    writer, context);
        } else if (state instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            // A state that is neither exception type matches no branch, leaving the detail element
            // without entries.
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(
                    state,
                    ns1_UnexpectedCommandExecutionException_QNAME,
                    null,
                    writer, context);
        }
        // Ends the detail element started above.
        writer.endElement();
        if (memberIsElement) {
            context.popEncodingStyle();
        }
    }
}
