/*
 * Reads and writes the payment-transactions request, which has no members, as literal XML.
 * initialize looks up nothing because no member serializer is needed.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    public AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    /**
     * The two-argument constructor passes false for encodeType.
     */
    public AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    }
    
    /**
     * Returns a fresh empty request. After one advance the reader must already be on the element's
     * end tag, so an element with any child content fails verifyReaderState. For example,
     * <request/> succeeds while <request><x/></request> throws.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct instance = new org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct();
        java.lang.Object member = null;
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
        return instance;
    }
    
    /**
     * No attributes are written for the request element.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct)obj;
        }
    
    /**
     * Writes no child content, so the request element is serialized empty.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct)obj;
    }
}
