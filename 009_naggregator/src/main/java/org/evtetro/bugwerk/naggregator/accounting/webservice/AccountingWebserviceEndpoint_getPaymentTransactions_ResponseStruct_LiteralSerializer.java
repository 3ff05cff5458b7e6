/*
 * Maps the payment-transactions response to and from literal XML made of a single element named
 * result in no namespace. The element's content is delegated to the serializer registered for
 * PaymentTransactionBeanArray. initialize fetches that serializer from the registry by the class
 * and its type QName. Both doSerialize and doDeserialize depend on it, so initialize must be
 * called first. A null result is rejected both when reading and when writing.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName paymentTransactionBeanArrayTypeQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean", "PaymentTransactionBeanArray");
    /**
     * Null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer paymentTransactionBeanArraySerializer;
    
    public AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    /**
     * Forwards encodeType; the shorter constructor fixes it at false.
     */
    public AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        paymentTransactionBeanArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray.class, paymentTransactionBeanArrayTypeQName);
    }
    
    /**
     * Trace: with the reader on the response start tag, one advance reaches the first child. If
     * that child is result, the array serializer reads it and a null value throws unexpectedNull.
     * The next advance must then land on the response end tag, otherwise verifyReaderState throws.
     * If the first child has another name, unexpectedElementName is thrown naming result and the
     * found name. If there is no child at all, expectedElementName is thrown.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct();
        java.lang.Object member = null;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
                if (reader.getState() == reader.START) {
                            if (elementName.equals(resultQName)) {
                                member = paymentTransactionBeanArraySerializer.deserialize(resultQName, reader, context);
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
    
    /**
     * Writes no attributes for the response element.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct)obj;
        }
    
    /**
     * Writes the result element through the array serializer; a null result throws unexpectedNull
     * and nothing is written for it.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct)obj;
        if (instance.getResult() == null) throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");;
        paymentTransactionBeanArraySerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }
}
