/*
 * Converts fault detail for the payment-transactions operation to and from XML, recognising one
 * detail entry type, UnexpectedCommandExecutionException. initialize must run before use: it calls
 * the base initialize, then looks up the serializer for that exception and its innermost
 * serializer. Reading uses the outer serializer and falls back to the base class's generic detail
 * reading for empty or unrecognised detail. Writing uses the innermost serializer inside a detail
 * element.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getPaymentTransactions_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    private static final javax.xml.namespace.QName unexpectedCommandExecutionExceptionQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private static final javax.xml.namespace.QName unexpectedCommandExecutionExceptionTypeQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    
    
    public AccountingWebserviceEndpoint_getPaymentTransactions_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        {
            unexpectedCommandExecutionExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, unexpectedCommandExecutionExceptionTypeQName);
            unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
        }
    }
    /**
     * Starts with the reader on the detail element and returns the deserialized exception when the
     * first entry matches.
     */
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo) throws Exception {
        boolean isComplete = true;
        java.lang.Object member = null;
        java.lang.Object dSState = null;
        java.lang.Object dState = null;
        java.lang.Object eState = null;
        reader.nextElementContent();
        // an empty detail is left to the generic detail handling
        if (reader.getState() == reader.END) {
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        javax.xml.namespace.QName elementType = getType(reader);
        // An entry matches when its name is the exception's QName and its type is one of three:
        // absent, equal to the serializer's XML type, or the SOAP-encoded array type where the
        // serializer is an array serializer. Example: a correctly named entry with no type takes
        // this branch, while the same name with an unrelated type goes to the generic handling
        // below.
        if (elementName.equals(unexpectedCommandExecutionExceptionQName) && (elementType == null
                || elementType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())
                || (unexpectedCommandExecutionExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase
                && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            member = unexpectedCommandExecutionExceptionSerializer.deserialize(unexpectedCommandExecutionExceptionQName, reader, context);
            reader.nextElementContent();
            // Entries after the first are skipped, so only the first one is kept, and the reader
            // must then stand on the detail's end tag.
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
            return (isComplete ? member : state);
        }
        // unknown detail entries are left to the generic detail handling
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(java.lang.Object detailInstance, com.sun.xml.rpc.streaming.XMLWriter detailWriter, com.sun.xml.rpc.encoding.SOAPSerializationContext detailContext) throws Exception {
        // A null detail throws before anything is written.
        if (detailInstance == null) throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");;
        detailWriter.startElement(DETAIL_QNAME);
        
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and popped below only if the push
        // reported success, keeping the context's style stack balanced.
        if (encodingStyle != null) {
            pushedEncodingStyle = detailContext.pushEncodingStyle(encodingStyle, detailWriter);
        }
        // Any other detail type produces an empty detail element rather than an error.
        if (detailInstance instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer.serialize(detailInstance, unexpectedCommandExecutionExceptionQName, null, detailWriter, detailContext);
            
        }
        detailWriter.endElement();
        if (pushedEncodingStyle) {
            detailContext.popEncodingStyle();
        }
    }
    
}
