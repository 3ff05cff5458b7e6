/*
 * Reads and writes the response of a payment-transaction lookup as literal XML. The XML holds
 * exactly one child element named result, whose content is handed to a serializer for
 * PaymentTransactionBeanArray. initialize fetches that array serializer from the type mapping
 * registry and must run before any serialize or deserialize call, since both use the field it
 * sets. Deserializing builds an empty response struct, fills its result and returns it;
 * serializing reads the result back and writes it. A null result is refused in both directions.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName paymentTransactionBeanArrayTypeQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean", "PaymentTransactionBeanArray");
    /**
     * Set only by initialize; stays null until then.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer paymentTransactionBeanArraySerializer;
    
    public AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    /**
     * The two-argument constructor passes false for encodeType.
     */
    public AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        paymentTransactionBeanArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray.class, paymentTransactionBeanArrayTypeQName);
    }
    
    /**
     * Expects the reader on the struct's start tag. Example: for
     * <response><result>…</result></response> the first advance lands on result and the array is
     * read. The next advance must then reach the struct's end tag, so a second child element fails
     * the END check. An empty <response/> leaves the reader at END and throws expectedElementName.
     * A first child with another name throws unexpectedElementName with the expected and actual
     * names.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct();
        java.lang.Object member = null;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
                if (reader.getState() == reader.START) {
                            if (elementName.equals(resultQName)) {
                                member = paymentTransactionBeanArraySerializer.deserialize(resultQName, reader, context);
                                // An absent array value is rejected rather than stored.
                                if (member == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");;
                                instance.setResult((org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray)member);
                                reader.nextElementContent();
                                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
                                return instance;
                            } else {
                                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] { resultQName, reader.getName() });
                            }}
                        else throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct)obj;
        }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct)obj;
        // A missing result cannot be written, so serialization fails before any output for this
        // member.
        if (instance.getResult() == null) throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");;
        paymentTransactionBeanArraySerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }
}
