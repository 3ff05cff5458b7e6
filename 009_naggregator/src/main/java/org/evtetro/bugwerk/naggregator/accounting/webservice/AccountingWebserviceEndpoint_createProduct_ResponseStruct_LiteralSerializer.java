/*
 * Converts the empty createProduct response wrapper to and from literal XML. Because the wrapper
 * has no fields, initialize looks nothing up, serialization writes neither attributes nor content,
 * and deserialization only checks that nothing sits inside the element.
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

public class AccountingWebserviceEndpoint_createProduct_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public AccountingWebserviceEndpoint_createProduct_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle) {
        this(xmlType, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_createProduct_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
        super(xmlType, true, encodingStyle, encodeType);
    }

    /**
     * Nothing to resolve here, but the method is required by Initializable.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    /**
     * Advances once and demands state 2 straight away, so any child element makes
     * verifyReaderState throw. On success it returns a new empty wrapper.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_createProduct_ResponseStruct instance = new AccountingWebserviceEndpoint_createProduct_ResponseStruct();
        Object memberValue = null;
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_createProduct_ResponseStruct instance = (AccountingWebserviceEndpoint_createProduct_ResponseStruct) obj;
    }

    /**
     * Writes no content. The cast still fails for an object of any other type.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_createProduct_ResponseStruct instance = (AccountingWebserviceEndpoint_createProduct_ResponseStruct) obj;
    }
}
