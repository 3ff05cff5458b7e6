/*
 * Converts the empty bank-account creation response to and from literal XML. The response has no
 * fields, so initialize resolves nothing and writing adds no child content. Reading only checks
 * that the wrapper element closes straight away.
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

public class AccountingWebserviceEndpoint_createBankAccount_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public AccountingWebserviceEndpoint_createBankAccount_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_createBankAccount_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean nillable) {
        super(type, true, encodingStyle, nillable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_createBankAccount_ResponseStruct instance = new AccountingWebserviceEndpoint_createBankAccount_ResponseStruct();
        Object member = null;

        // Moves from the wrapper's start tag to the next tag. For a valid response, that tag is
        // the wrapper's end tag.
        reader.nextElementContent();

        // Any child element leaves the state at START rather than END, so a response with
        // unexpected content is rejected instead of ignored.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_createBankAccount_ResponseStruct instance = (AccountingWebserviceEndpoint_createBankAccount_ResponseStruct)obj;
    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_createBankAccount_ResponseStruct instance = (AccountingWebserviceEndpoint_createBankAccount_ResponseStruct)obj;
    }
}
