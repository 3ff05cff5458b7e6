/*
 * Reads and writes the literal XML form of the createMoneybookersAccount response, which has no
 * members. Deserializing builds an empty response object and requires the wrapping element to have
 * no child elements. Serializing writes no attributes and no child content, so only the element
 * the base class writes around it appears.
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

public class AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct_LiteralSerializer
				extends LiteralObjectSerializerBase
				implements
				Initializable

{

    /**
     * Used when the caller makes no encodeType choice; the value is passed to the base class as
     * false.
     */
    public AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }
    public AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * The registry is not consulted, because the response has no member types that need their own
     * serializers.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
    }
    
    public Object doDeserialize(final XMLReader reader,
                                   final SOAPDeserializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct instance = new AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct();
        Object member=null;


        // Steps past the start tag, after which the next event must be the end tag. A response
        // holding any child element therefore fails the state check instead of being skipped.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    public void doSerializeAttributes(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception 
    {
        AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct instance = (AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct)obj;
    }
    /**
     * Writes nothing; the cast only checks that the argument is the response type and throws
     * ClassCastException otherwise.
     */
    public void doSerialize(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception 
    {
        AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct instance = (AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct)obj;
    }
}
