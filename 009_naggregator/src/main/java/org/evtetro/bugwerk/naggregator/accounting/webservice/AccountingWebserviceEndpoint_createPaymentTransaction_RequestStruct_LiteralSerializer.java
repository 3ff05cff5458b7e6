/*
 * Maps the createPaymentTransaction request wrapper to and from literal XML whose only child is an
 * unqualified PaymentTransactionBean_1 element. initialize fetches the bean serializer from the
 * registry and must run before either direction is used. doDeserialize builds an empty request
 * struct, reads the one child into it and requires the wrapper to end right after. doSerialize
 * writes that one child, and doSerializeAttributes adds no attributes.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Empty namespace, so the child element is unqualified, while the bean type lives in the
     * accounting types namespace.
     */
    private static final javax.xml.namespace.QName PAYMENT_TRANSACTION_BEAN_1_QNAME = new javax.xml.namespace.QName("", "PaymentTransactionBean_1");
    private static final javax.xml.namespace.QName PAYMENT_TRANSACTION_BEAN_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "PaymentTransactionBean");
    private com.sun.xml.rpc.encoding.CombinedSerializer paymentTransactionBeanSerializer;
    
    /**
     * Delegates with encodeType false.
     */
    public AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        paymentTransactionBeanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean.class, PAYMENT_TRANSACTION_BEAN_TYPE_QNAME);
    }
    
    /**
     * Reading a PaymentTransactionBean_1 child inside the wrapper gives a struct holding the bean.
     * Three inputs throw DeserializationException: a first child with another name, reported with
     * the expected and actual names; no child start tag at all; and a child that the bean
     * serializer reads as null. A second child after the first also fails, because
     * verifyReaderState then finds a start tag instead of the wrapper's end.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct instance = new org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(PAYMENT_TRANSACTION_BEAN_1_QNAME)) {
                member = paymentTransactionBeanSerializer.deserialize(PAYMENT_TRANSACTION_BEAN_1_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setPaymentTransactionBean_1((org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean) member);
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {PAYMENT_TRANSACTION_BEAN_1_QNAME, reader.getName()});
            }
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Moves off the child's end tag so the check sees what follows it.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object) instance;
    }
    
    /**
     * Writes no attributes; the cast still throws ClassCastException for an object of another
     * type.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct) obj;
    }
    
    /**
     * A struct with a null bean throws SerializationException before anything is written, so
     * reading and writing reject the same case.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct) obj;
        if (instance.getPaymentTransactionBean_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        paymentTransactionBeanSerializer.serialize(instance.getPaymentTransactionBean_1(), PAYMENT_TRANSACTION_BEAN_1_QNAME, null, writer, context);
    }
}
