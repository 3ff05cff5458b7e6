/*
 * Converts the modifyBankAccount request between literal XML and
 * AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct, whose one member is a
 * BankAccountBean in an unqualified BankAccountBean_1 element. initialize fetches the
 * BankAccountBean serializer from the registry, and reading and writing both delegate to it, so
 * initialize must be called first. Reading requires exactly one such child followed by the closing
 * tag. Writing refuses a struct whose bean is null.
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

import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;

public class AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName bankAccountBean1QName = new QName("", "BankAccountBean_1");
    /**
     * Schema type of the bean in the accounting types namespace; it is used only for the registry
     * lookup.
     */
    private static final QName bankAccountBeanTypeQName =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "BankAccountBean");
    private CombinedSerializer bankAccountBeanSerializer;

    public AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        bankAccountBeanSerializer = (CombinedSerializer)registry.getSerializer("", BankAccountBean.class, bankAccountBeanTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct obj = new AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct();
        Object member = null;
        QName elementName;
        // An empty request wrapper lands on END and is reported as a missing element.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(bankAccountBean1QName)) {
                // The bean serializer reads the whole child element, nested fields included; a
                // null result is rejected rather than stored.
                member = bankAccountBeanSerializer.deserialize(bankAccountBean1QName, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                obj.setBankAccountBean_1((BankAccountBean)member);
                // A second child would leave the reader at START and fail the END check.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return obj;
            }
            else {
                // The error names both the expected BankAccountBean_1 and the element actually
                // found.
                throw new DeserializationException(
                    "literal.unexpectedElementName", 
                    new Object[] {bankAccountBean1QName, reader.getName()});
            }
        }
        else {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct objType = (AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct objType = (AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct)obj;
        // A missing bean is treated as an error rather than as an omitted element, which matches
        // the read side, where null is also rejected.
        if (objType.getBankAccountBean_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the bean under the BankAccountBean_1 element name.
        bankAccountBeanSerializer.serialize(objType.getBankAccountBean_1(), bankAccountBean1QName, null, writer, context);
    }
}
