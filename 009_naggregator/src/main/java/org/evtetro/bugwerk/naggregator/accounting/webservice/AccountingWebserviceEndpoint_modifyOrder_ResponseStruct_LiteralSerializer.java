/*
 * Converts the modifyOrder response wrapper, which has no members, to and from literal XML.
 * Reading accepts only an empty element. It steps once past the start tag, requires the closing
 * tag straight away and returns a fresh empty wrapper. Writing emits neither attributes nor child
 * content, and initialize has nothing to look up.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class AccountingWebserviceEndpoint_modifyOrder_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase 
    implements Initializable
{
    
    public AccountingWebserviceEndpoint_modifyOrder_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName type, 
            String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public AccountingWebserviceEndpoint_modifyOrder_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, 
            String encodingStyle, 
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * No member serializers are needed, so neither direction depends on this having run.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_modifyOrder_ResponseStruct instance = new AccountingWebserviceEndpoint_modifyOrder_ResponseStruct();
        Object member = null;
        
        // Any child element leaves the reader at START instead of END, and the check below then
        // throws.
        reader.nextElementContent();
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                
        return instance;
        
    }
    
    public void doSerializeAttributes(Object obj, 
                                      XMLWriter writer, 
                                      SOAPSerializationContext context)
        throws Exception {
        AccountingWebserviceEndpoint_modifyOrder_ResponseStruct instance = (AccountingWebserviceEndpoint_modifyOrder_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, 
                            XMLWriter writer, 
                            SOAPSerializationContext context) 
        throws Exception {
        // Nothing is written inside the element. The cast still rejects an object of another type
        // with ClassCastException.
        AccountingWebserviceEndpoint_modifyOrder_ResponseStruct instance = (AccountingWebserviceEndpoint_modifyOrder_ResponseStruct)obj;
        
    }
}
