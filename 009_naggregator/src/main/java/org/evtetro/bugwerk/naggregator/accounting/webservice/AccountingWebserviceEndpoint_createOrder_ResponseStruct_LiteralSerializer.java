/*
 * Reads and writes the literal XML form of a createOrder response, which has no members. Reading
 * returns a fresh empty response and requires the enclosing element to have no children. Writing
 * adds no attributes and no content.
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

public class AccountingWebserviceEndpoint_createOrder_ResponseStruct_LiteralSerializer
				extends LiteralObjectSerializerBase
				implements
				Initializable

{

    /**
     * Callers that make no encodeType choice get false.
     */
    public AccountingWebserviceEndpoint_createOrder_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }
    public AccountingWebserviceEndpoint_createOrder_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * No member serializers are needed, so the registry is not consulted.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
    }
    
    public Object doDeserialize(final XMLReader reader,
                                   final SOAPDeserializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_createOrder_ResponseStruct instance = new AccountingWebserviceEndpoint_createOrder_ResponseStruct();
        Object member=null;


        // After the start tag the next event must be the end tag. Any child element makes the
        // state check fail instead of being skipped.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    public void doSerializeAttributes(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception 
    {
        AccountingWebserviceEndpoint_createOrder_ResponseStruct instance = (AccountingWebserviceEndpoint_createOrder_ResponseStruct)obj;
    }
    /**
     * Writes nothing; the cast throws ClassCastException when obj is not a createOrder response.
     */
    public void doSerialize(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception 
    {
        AccountingWebserviceEndpoint_createOrder_ResponseStruct instance = (AccountingWebserviceEndpoint_createOrder_ResponseStruct)obj;
    }
}
