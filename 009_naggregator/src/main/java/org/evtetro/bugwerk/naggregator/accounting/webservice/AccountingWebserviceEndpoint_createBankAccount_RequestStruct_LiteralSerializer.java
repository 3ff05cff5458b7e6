/*
 * Converts the bank-account creation request wrapper to and from literal XML for the JAX-RPC
 * runtime. The runtime must call initialize first, because that is where the bean serializer is
 * fetched from the registry. Both doDeserialize and doSerialize hand their one child element to
 * that serializer. Reading accepts exactly one child named BankAccountBean_1 and rejects a
 * missing, misnamed, nil or extra element. Writing refuses a wrapper whose bean is null.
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

public class AccountingWebserviceEndpoint_createBankAccount_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The child element name has an empty namespace URI, so the element is matched and written
     * unqualified.
     */
    private static final QName ns1_BankAccountBean_1_QNAME = new QName("", "BankAccountBean_1");
    /**
     * This is the schema type under which initialize asks the registry for the bean serializer.
     */
    private static final QName ns3_BankAccountBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "BankAccountBean");
    private CombinedSerializer ns3_myBankAccountBean_LiteralSerializer;

    public AccountingWebserviceEndpoint_createBankAccount_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Through this constructor, nillable defaults to false.
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_createBankAccount_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean nillable) {
        super(type, true, encodingStyle, nillable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The field stays null until this runs, so serializing or deserializing before initialize
        // throws a NullPointerException.
        ns3_myBankAccountBean_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", BankAccountBean.class, ns3_BankAccountBean_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_createBankAccount_RequestStruct instance = new AccountingWebserviceEndpoint_createBankAccount_RequestStruct();
        Object member = null;
        QName elementName;

        // Steps from the wrapper's start tag to its first child, or to its end tag when the
        // wrapper is empty.
        reader.nextElementContent();

        elementName = reader.getName();
        // An empty wrapper leaves the reader at END, which skips this block and reaches the
        // expectedElementName error.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // A child named BankAccountBean_1 in any non-empty namespace fails this test, because
            // QName equality also compares the namespace URI.
            if (elementName.equals(ns1_BankAccountBean_1_QNAME)) {
                member = ns3_myBankAccountBean_LiteralSerializer.deserialize(ns1_BankAccountBean_1_QNAME, reader, context);
                // A nil bean is refused because the request field is required.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setBankAccountBean_1((BankAccountBean)member);
                // Moves past the bean's end tag. The wrapper's END must come next, so a second
                // sibling element fails verification.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_BankAccountBean_1_QNAME, reader.getName() });
        }
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_createBankAccount_RequestStruct instance = (AccountingWebserviceEndpoint_createBankAccount_RequestStruct)obj;
    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_createBankAccount_RequestStruct instance = (AccountingWebserviceEndpoint_createBankAccount_RequestStruct)obj;
        // A null bean is refused before the delegate is called, so nothing is written for it.
        if (instance.getBankAccountBean_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the bean as the unqualified BankAccountBean_1 element, the same name
        // doDeserialize expects.
        ns3_myBankAccountBean_LiteralSerializer.serialize(instance.getBankAccountBean_1(), ns1_BankAccountBean_1_QNAME, null, writer, context);
    }
}
