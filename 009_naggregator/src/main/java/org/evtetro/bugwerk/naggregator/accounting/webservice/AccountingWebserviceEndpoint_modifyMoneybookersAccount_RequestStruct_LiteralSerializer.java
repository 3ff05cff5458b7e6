/*
 * Converts the modifyMoneybookersAccount request wrapper to and from literal XML that contains
 * exactly one child element, MoneybookersAccountBean_1. initialize must run before either
 * direction, because it fetches the bean serializer that both doDeserialize and doSerialize
 * delegate to. Reading creates an empty request struct, decodes the bean and sets it. Writing
 * takes the bean out and hands it to the same serializer. A missing, misnamed, extra or null bean
 * raises an exception rather than leaving the field empty.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;

public class AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable
{

    public AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean isNullable)
    {
        // The base class's second argument is fixed to true. The two-argument constructor sets
        // isNullable to false.
        super(type, true, encodingStyle, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        moneybookersAccountBeanSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean.class, MONEYBOOKERS_ACCOUNT_BEAN_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct instance = new AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct();
        Object memberValue = null;
        // This steps into the wrapper's content. The first item must be an element start (state
        // 1), so an empty wrapper throws here.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if(reader.getState() != 1)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Only MoneybookersAccountBean_1 in the empty namespace is accepted. Any other first
        // element is reported with both the expected name and the name found.
        if(elementName.equals(MONEYBOOKERS_ACCOUNT_BEAN_QNAME))
        {
            memberValue = moneybookersAccountBeanSerializer.deserialize(MONEYBOOKERS_ACCOUNT_BEAN_QNAME, reader, context);
            // A bean that decodes to null is rejected, so every struct returned from here carries
            // a bean.
            if(memberValue == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setMoneybookersAccountBean_1((MoneybookersAccountBean)memberValue);
            reader.nextElementContent();
            // After the bean, the next item must be the wrapper's end tag (state 2). A second
            // child element makes this check throw.
            XMLReaderUtil.verifyReaderState(reader, 2);
            return instance;
        } else
        {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                MONEYBOOKERS_ACCOUNT_BEAN_QNAME, reader.getName()
            });
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // The wrapper has no XML attributes, so nothing is written here.
        AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct instance = (AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct instance = (AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct)obj;
        // A null bean throws before any content is written.
        if(instance.getMoneybookersAccountBean_1() == null)
        {
            throw new SerializationException("literal.unexpectedNull");
        } else
        {
            moneybookersAccountBeanSerializer.serialize(instance.getMoneybookersAccountBean_1(), MONEYBOOKERS_ACCOUNT_BEAN_QNAME, null, writer, context);
            return;
        }
    }

    private CombinedSerializer moneybookersAccountBeanSerializer;
    private static final QName MONEYBOOKERS_ACCOUNT_BEAN_QNAME;
    private static final QName MONEYBOOKERS_ACCOUNT_BEAN_TYPE_QNAME;

    static 
    {
        // The element name has no namespace, while the bean's type is in the accounting types
        // namespace.
        MONEYBOOKERS_ACCOUNT_BEAN_QNAME = new QName("", "MoneybookersAccountBean_1");
        MONEYBOOKERS_ACCOUNT_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "MoneybookersAccountBean");
    }
}
