/*
 * Converts the detail of a SOAP fault raised by getPaymentStates to and from an
 * UnexpectedCommandExecutionException, building on the fault-info serializer it extends.
 * initialize must run before anything else, because it fetches from the type mapping registry the
 * exception's serializer and that serializer's innermost serializer, and both deserializeDetail
 * and serializeDetail use those fields. Reading accepts a detail whose first entry has the
 * expected element name and a compatible declared type, and passes anything else to the base
 * class. Writing wraps the exception in a detail element under the current encoding style.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getPaymentStates_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

    /**
     * Element name expected for the detail entry; it has the same namespace and local name as the
     * type QName below, which keys the registry lookup.
     */
    private final static javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME =
            new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private final static javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME =
            new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    /**
     * Registry serializer that reads the detail entry and supplies the XML type it is compared
     * with; it is null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    /**
     * Innermost serializer behind the registry one, used only when writing the detail.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
    private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;


    public AccountingWebserviceEndpoint_getPaymentStates_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);

    }

    @Override
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws Exception {
        // Base initialization runs first so the inherited fault-info handling is ready before the
        // member serializers are fetched.
        super.initialize(registry);

        unexpectedCommandExecutionExceptionSerializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer)
                        registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        unexpectedCommandExecutionExceptionInnermostSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
    }

    @Override
    protected Object deserializeDetail(
            com.sun.xml.rpc.encoding.SOAPDeserializationState state,
            com.sun.xml.rpc.streaming.XMLReader reader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
            com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo)
            throws Exception {
        boolean worked = true;
        Object obj = state;
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder builder = null;
        Object qname = null;
        javax.xml.namespace.QName type = null;

        // Moves into the detail's content; if the next event is END the detail is empty, and the
        // base class's two-argument deserializeDetail decides the result.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) return deserializeDetail(reader, context);

        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);

        javax.xml.namespace.QName elementName = reader.getName();
        // getType gives the type the entry declares, or null when it declares none, which the test
        // below accepts.
        type = getType(reader);

        // The entry matches when its name equals the expected QName and its type is absent, equals
        // the serializer's XML type, or is the SOAP-encoded array type while the serializer is
        // array based.
        if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME) &&
                (type == null ||
                        type.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) ||
                        (unexpectedCommandExecutionExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) &&
                                type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))) {
            obj = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
            // After the exception is read, the reader steps past it and skips any further entries,
            // so only the first entry counts; it must then stand at the detail's END.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

            return worked ? obj : state;
        }

        // A first entry with another name or an incompatible type is handed to the base class.
        return deserializeDetail(reader, context);
    }

    @Override
    protected void serializeDetail(
            Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws Exception {
        // A null detail is refused with the "soap.unexpectedNull" key before any element is
        // written.
        if (obj == null)
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean pushed = false;
        // The encoding style is pushed only when one is set, and popped only if the push returned
        // true, which keeps the context's style stack balanced.
        if (encodingStyle != null) {
            pushed = context.pushEncodingStyle(encodingStyle, writer);
        }

        // An object of any other type leaves the detail element empty.
        if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }

        writer.endElement();
        if (pushed)
            context.popEncodingStyle();
    }
}
