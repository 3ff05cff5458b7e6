/*
 * Maps the empty modifyBankAccount response to and from literal XML. Reading creates an
 * AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct and only checks that the wrapper
 * has no children, and writing adds no content. With no members there are no serializers to fetch,
 * so initialize does nothing.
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

public class AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct obj = new AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves to the next element event; any child element leaves the reader at START and
        // verifyReaderState throws, so only an empty wrapper is accepted.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return obj;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct objType = (AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct)obj;
    }

    /**
     * Adds no child content, so the response element is written empty.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct objType = (AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct)obj;
    }
}
