/*
 * Maps the createPaymentTransaction response wrapper, which has no child elements, to and from an
 * empty response struct. initialize has nothing to look up, and doSerialize and
 * doSerializeAttributes write nothing of their own. doDeserialize accepts only an empty wrapper.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    public AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Empty because the response has no member serializers to fetch from the registry.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
    }
    
    /**
     * Returns a new struct once the wrapper proves empty. After one advance the reader must be on
     * the wrapper's end tag, so any child element makes verifyReaderState throw.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct();
        java.lang.Object member = null;
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object) instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct) obj;
    }
    
    /**
     * Writes no content; only the cast runs, which throws ClassCastException for an object of
     * another type.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct) obj;
    }
}
