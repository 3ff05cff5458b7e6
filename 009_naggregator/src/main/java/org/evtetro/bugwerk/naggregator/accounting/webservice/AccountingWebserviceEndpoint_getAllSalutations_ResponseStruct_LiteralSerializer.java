/*
 * Maps the getAllSalutations response to and from a literal XML element with exactly one child
 * named result. The array serializer is looked up from the type mapping registry in initialize, so
 * initialize must run before any read or write. doDeserialize and doSerialize both delegate the
 * child to that serializer. A missing, misnamed or null result is rejected in both directions with
 * a deserialization or serialization exception.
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

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBeanArray;

public class AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Child element name with an empty namespace, so the result element is unqualified.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns4_SalutationBeanArray_TYPE_QNAME =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean",
                  "SalutationBeanArray");
    /**
     * Set only by initialize; calling doDeserialize or doSerialize before that would dereference
     * null.
     */
    private CombinedSerializer ns4_mySalutationBeanArray_LiteralSerializer;

    public AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Resolves the serializer registered for the SalutationBeanArray class and its array type
     * QName, with an empty string as the first lookup argument.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_mySalutationBeanArray_LiteralSerializer =
                 (CombinedSerializer)registry.getSerializer
                    ( "",
                      org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBeanArray.class,
                      ns4_SalutationBeanArray_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct instance = new AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct();
        Object member = null;
        QName elementName;

        // Steps from the wrapper start tag to its first child event. elementName is read before
        // the state check, so when the wrapper is empty it holds the end tag's name.
        reader.nextElementContent();
        elementName = reader.getName();
        // reader is on the START_ELEMENT tag for the result
        if (reader.getState() == XMLReader.START) {
            // Only the unqualified result element is accepted; any other child start tag fails and
            // reports both the expected and actual names.
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns4_mySalutationBeanArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A null from the array serializer is rejected, so a successful read always sets
                // result.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setResult((org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBeanArray) member);
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object [] { ns1_result_QNAME, reader.getName() });
            }
        } else {
            // Reached when the wrapper has no child start tag, for example an empty response
            // element.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // After the array serializer consumes the result element, advancing must land on the
        // wrapper's end tag, so a second child fails the check.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

            AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct instance =
                (AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

            AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct instance =
                (AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct)obj;
        // This is a Java Object
        // it is serialized as an element. The name is result
        // it has a type of SalutationBeanArray
        if (instance.getResult() == null) {
            // A null result is refused before anything is written for it, mirroring the null check
            // on the read side.
            throw new SerializationException("literal.unexpectedNull");
        }
        // Delegates the array to its registered serializer under the element name result, which
        // doDeserialize expects back.
        ns4_mySalutationBeanArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
