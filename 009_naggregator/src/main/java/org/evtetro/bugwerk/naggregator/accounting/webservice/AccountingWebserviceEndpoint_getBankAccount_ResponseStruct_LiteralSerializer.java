/*
 * Converts the getBankAccount response between its Java struct and literal XML with exactly one
 * required child, an unqualified result element. initialize must run first, because it fetches the
 * BankAccountBean serializer into a field that both directions delegate to. Reading checks the
 * child's name, decodes the bean, rejects a null bean and then requires the closing tag. Writing
 * rejects a null result and hands the bean to the same serializer.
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

public class AccountingWebserviceEndpoint_getBankAccount_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Empty namespace, so only a result element without a namespace matches when reading.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * XML type used only as the registry key for finding the bean's serializer.
     */
    private static final QName ns3_BankAccountBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
            "BankAccountBean");
    /**
     * Null until initialize runs, and both doDeserialize and doSerialize depend on it.
     */
    private CombinedSerializer ns3_myBankAccountBean_LiteralSerializer;

    public AccountingWebserviceEndpoint_getBankAccount_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getBankAccount_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looked up by Java class plus XML type with an empty encoding style.
        ns3_myBankAccountBean_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", BankAccountBean.class, ns3_BankAccountBean_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(XMLReader ensr,SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getBankAccount_ResponseStruct instance = new AccountingWebserviceEndpoint_getBankAccount_ResponseStruct();
        Object member = null;
        // Advances to the first child. If the response closes at once, the state is not START, and
        // the read fails with expectedElementName.
        ensr.nextElementContent();
        QName elementQName = ensr.getName();
        if (ensr.getState() != XMLReader.START) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", ensr.getName().toString());
        }
        if (elementQName.equals(ns1_result_QNAME)) {
            member = ns3_myBankAccountBean_LiteralSerializer.deserialize(ns1_result_QNAME, ensr, context);
            // The result member is required, so a null bean from the nested serializer is an error
            // rather than an empty response.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setResult((org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean)member);
            // Moves past the result element so the check below sees the response's end tag; a
            // second child element would make that check throw.
            ensr.nextElementContent();
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {
                ns1_result_QNAME, ensr.getName() });
        }
        XMLReaderUtil.verifyReaderState(ensr, XMLReader.END);
        return instance;
    }

    @Override
    public void doSerializeAttributes(Object instance,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getBankAccount_ResponseStruct instance2 = (AccountingWebserviceEndpoint_getBankAccount_ResponseStruct)instance;
    }

    @Override
    public void doSerialize(Object instance,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getBankAccount_ResponseStruct instance2 = (AccountingWebserviceEndpoint_getBankAccount_ResponseStruct)instance;
        // Mirrors the reading rule: a response without a bean cannot be written.
        if (instance2.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the bean as an unqualified result element through the nested serializer.
        ns3_myBankAccountBean_LiteralSerializer.serialize(instance2.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
