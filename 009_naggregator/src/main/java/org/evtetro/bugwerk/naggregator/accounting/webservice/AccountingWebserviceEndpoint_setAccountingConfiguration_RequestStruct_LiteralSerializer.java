/*
 * Reads and writes the literal XML form of the setAccountingConfiguration request wrapper, whose
 * only content is one AccountingConfigurationBean_1 element holding an
 * AccountingConfigurationBean. initialize must run before either direction, because it supplies
 * the nested bean serializer that doDeserialize and doSerialize both delegate to. Deserializing
 * builds an empty RequestStruct and fills it through its setter; serializing reads the bean back
 * through the getter.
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

import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean;

public class AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable

{
    /**
     * Child element name for the bean. It carries no namespace, while the bean's type name below
     * does.
     */
    private static final QName ACCOUNTING_CONFIGURATION_BEAN_1_QNAME = new QName("", "AccountingConfigurationBean_1");

    private static final QName ACCOUNTING_CONFIGURATION_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "AccountingConfigurationBean");

    /**
     * Stays null until initialize runs, so both doDeserialize and doSerialize depend on initialize
     * having been called.
     */
    private CombinedSerializer accountingConfigurationBeanSerializer;

    /**
     * Defaults encodeType to false.
     */
    public AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {

        accountingConfigurationBeanSerializer = (CombinedSerializer) registry.getSerializer("", AccountingConfigurationBean.class, ACCOUNTING_CONFIGURATION_BEAN_TYPE_QNAME);

    }

    /**
     * Requires exactly one child named AccountingConfigurationBean_1. If there is no child, the
     * reader lands on END and expectedElementName is thrown. A child with another name throws
     * unexpectedElementName, reporting the expected and found names. A nil bean throws
     * unexpectedNull, and a second child makes the final END check fail.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct instance = new AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct();

        Object member = null;
        QName elementName = null;

        reader.nextElementContent();
        elementName = reader.getName();

        if(reader.getState() == XMLReader.START) {
            if(elementName.equals(ACCOUNTING_CONFIGURATION_BEAN_1_QNAME)) {

                member = accountingConfigurationBeanSerializer.deserialize(ACCOUNTING_CONFIGURATION_BEAN_1_QNAME, reader, context);

                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                AccountingConfigurationBean typedMember = (AccountingConfigurationBean) member;

                instance.setAccountingConfigurationBean_1(typedMember);

                // Steps past the bean's end tag so that the reader should be sitting on the
                // wrapper's closing tag for the check below.
                reader.nextElementContent();
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ACCOUNTING_CONFIGURATION_BEAN_1_QNAME, reader.getName()});
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes. The cast only checks the type and throws ClassCastException for any
     * other object.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct instance = (AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct)obj;

    }

    /**
     * Refuses a struct whose bean is null, which mirrors the null check when reading. As a result,
     * every request this writes carries the one child element that doDeserialize requires.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct instance = (AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct)obj;

        if(instance.getAccountingConfigurationBean_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        accountingConfigurationBeanSerializer.serialize(instance.getAccountingConfigurationBean_1(), ACCOUNTING_CONFIGURATION_BEAN_1_QNAME, null, writer, context);
    }
}
