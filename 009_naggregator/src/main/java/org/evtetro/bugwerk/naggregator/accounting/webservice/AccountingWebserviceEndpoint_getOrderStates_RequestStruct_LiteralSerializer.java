/*
 * Maps the field-less getOrderStates request struct to and from literal XML. Reading creates a
 * fresh struct and requires the element to be empty. Writing emits no attributes and no child
 * elements, and initialize has no serializers to look up.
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

/**
 * type org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getOrderStates_RequestStruct
 */
public class AccountingWebserviceEndpoint_getOrderStates_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    public AccountingWebserviceEndpoint_getOrderStates_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getOrderStates_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Mapping initialization
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {

        AccountingWebserviceEndpoint_getOrderStates_RequestStruct instance = 
            new AccountingWebserviceEndpoint_getOrderStates_RequestStruct();
        Object member = null;

        // The next element content must be the struct's end tag; any child element makes
        // verifyReaderState throw, so a request with content is refused rather than ignored.
        reader.nextElementContent();
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (AccountingWebserviceEndpoint_getOrderStates_RequestStruct)instance;
    }

    /**
     * Serialize the attributes
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // The cast still rejects an object of the wrong class with a ClassCastException, even
        // though no attributes are written.
        AccountingWebserviceEndpoint_getOrderStates_RequestStruct instance =
            (AccountingWebserviceEndpoint_getOrderStates_RequestStruct)obj;
    }

    /**
     * Serialize the elements
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // As with the attributes, nothing is written; only the cast checks the object's class.
        AccountingWebserviceEndpoint_getOrderStates_RequestStruct instance =
            (AccountingWebserviceEndpoint_getOrderStates_RequestStruct)obj;
    }
}
