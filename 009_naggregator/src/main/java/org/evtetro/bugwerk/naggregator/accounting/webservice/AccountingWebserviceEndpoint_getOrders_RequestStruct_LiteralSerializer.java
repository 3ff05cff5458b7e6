/*
 * Converts the parameterless getOrders request to and from a literal XML element that must be
 * empty. Reading produces a new holder only when the wrapper closes straight away, and writing
 * emits no content. No member serializers are needed, so initialize has nothing to resolve.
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

import javax.xml.namespace.QName;

public class AccountingWebserviceEndpoint_getOrders_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    
    public AccountingWebserviceEndpoint_getOrders_RequestStruct_LiteralSerializer(javax.xml.namespace.QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }
    
    public AccountingWebserviceEndpoint_getOrders_RequestStruct_LiteralSerializer(javax.xml.namespace.QName name, String encodingStyle, boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }
    
    /**
     * There are no fields, so there are no member serializers to fetch from the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        }
    
    public Object doDeserialize(XMLReader reader,
         SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrders_RequestStruct instance = new AccountingWebserviceEndpoint_getOrders_RequestStruct();
        Object member = null;
        QName elementName;
        Object value = null;
        // Moves past the wrapper's start tag. Anything other than its end tag, such as an
        // unexpected child, fails verifyReaderState instead of being ignored.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
        return instance;
    }
    
    /**
     * Writes no attributes, because the request has neither attributes nor fields.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrders_RequestStruct instance = (AccountingWebserviceEndpoint_getOrders_RequestStruct)obj;
        
    }
    
    /**
     * Writes no child content, because the request holder has no fields to emit.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrders_RequestStruct instance = (AccountingWebserviceEndpoint_getOrders_RequestStruct)obj;
        
    }
}
