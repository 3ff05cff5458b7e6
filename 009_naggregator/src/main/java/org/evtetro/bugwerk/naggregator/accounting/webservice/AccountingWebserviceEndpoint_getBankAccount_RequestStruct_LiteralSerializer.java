/*
 * Reads and writes the literal XML body of the getBankAccount request, a struct with no member
 * elements. The JAX-RPC runtime constructs it with an XML type and encoding style and calls
 * initialize with the type-mapping registry. It then uses doDeserialize on incoming XML and
 * doSerialize on outgoing objects, and neither method handles any child element.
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

public class AccountingWebserviceEndpoint_getBankAccount_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
 

    /**
     * Delegates to the full constructor with encodeType set to false.
     */
    public AccountingWebserviceEndpoint_getBankAccount_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getBankAccount_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Left empty because the request has no members, so there are no nested serializers to fetch
     * from the registry.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    @Override
    public Object doDeserialize(XMLReader ensr,SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getBankAccount_RequestStruct instance = new AccountingWebserviceEndpoint_getBankAccount_RequestStruct();
        Object member = null;
        // Steps past the request's start tag. With no children allowed, the next event must be the
        // closing tag, and verifyReaderState throws if a child element appears instead.
        ensr.nextElementContent();
        XMLReaderUtil.verifyReaderState(ensr, XMLReader.END);
        return instance;
    }

    @Override
    public void doSerializeAttributes(Object instance,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getBankAccount_RequestStruct instance2 = (AccountingWebserviceEndpoint_getBankAccount_RequestStruct)instance;
    }

    @Override
    public void doSerialize(Object instance,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        // Only the cast runs, so an object of the wrong class fails with ClassCastException and no
        // content is written.
        AccountingWebserviceEndpoint_getBankAccount_RequestStruct instance2 = (AccountingWebserviceEndpoint_getBankAccount_RequestStruct)instance;
    }
}
