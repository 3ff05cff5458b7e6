/*
 * Maps the empty modifyMoneybookersAccount response to and from a literal XML element with no
 * child content. Reading checks only that the element closes immediately and returns a new empty
 * struct, and writing emits no content. There are no member serializers, so initialize does
 * nothing.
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

public class AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable
{

    public AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean isNullable)
    {
        super(type, true, encodingStyle, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct instance = new AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct();
        Object memberValue = null;
        reader.nextElementContent();
        // Right after entering the element, the reader must be at its end tag (state 2). Any child
        // element makes this check throw.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct instance = (AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct)obj;
    }

    /**
     * The struct has no fields, so no content is written.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct instance = (AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct)obj;
    }
}
