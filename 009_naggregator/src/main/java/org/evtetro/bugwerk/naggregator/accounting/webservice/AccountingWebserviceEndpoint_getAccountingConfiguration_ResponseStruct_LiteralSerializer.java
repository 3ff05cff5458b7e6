/*
 * Converts the getAccountingConfiguration response wrapper to and from literal XML whose only
 * child is an unqualified result element carrying an AccountingConfigurationBean. initialize has
 * to run first, because it fetches the bean serializer from the type mapping registry, and both
 * reading and writing hand the result element to that serializer. Reading expects exactly one
 * result element followed by the wrapper's end tag. Writing refuses a null result, so the result
 * element is always present when serializing succeeds.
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

public class AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct_LiteralSerializer
        extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Uses the empty namespace, so the child is written and matched as a plain unqualified result
     * element.
     */
    private static final QName RESULT_QNAME = new QName("", "result");

    /**
     * Schema type used with the Java class as the key for the registry lookup in initialize.
     */
    private static final QName ACCOUNTING_CONFIGURATION_BEAN_TYPE_QNAME =
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
                    "AccountingConfigurationBean");

    /**
     * Remains null until initialize runs, which makes initialize a precondition for both
     * doDeserialize and doSerialize.
     */
    private CombinedSerializer accountingConfigurationBeanSerializer;

    public AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName name,
            java.lang.String encodingStyle) {
        // Delegates with encodeType set to false.
        this(name, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName name,
            java.lang.String encodingStyle,
            boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        // The empty string is the encoding-style argument of getSerializer, so the lookup asks for
        // the literal (unencoded) mapping of AccountingConfigurationBean.
        accountingConfigurationBeanSerializer = (CombinedSerializer)
                registry.getSerializer(
                        "",
                        AccountingConfigurationBean.class,
                        ACCOUNTING_CONFIGURATION_BEAN_TYPE_QNAME);
    }

    /**
     * Starts with the reader on the wrapper's start tag and returns a wrapper whose result is
     * filled in. Example: a wrapper with one result child gives a populated instance. An empty
     * wrapper leaves the reader on END and throws expectedElementName. A first child named
     * anything else throws unexpectedElementName.
     */
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context)
            throws Exception {
        AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct instance =
                new AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves from the wrapper's start tag to its first child, or to its end tag if it has no
        // children.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                // result
                member = accountingConfigurationBeanSerializer
                        .deserialize(RESULT_QNAME, reader, context);
                // The result is required, so a null from the bean serializer is turned into an
                // error instead of leaving the field unset.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult(((AccountingConfigurationBean) member));
                // Steps past the result's end tag so the following check sees the wrapper's end
                // tag.
                reader.nextElementContent();
            } else {
                throw new DeserializationException(
                        "literal.unexpectedElementName",
                        new Object[]{RESULT_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
        // Any second child element leaves the reader on a START rather than an END, and fails
        // here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes; the cast only enforces the expected type and throws ClassCastException
     * for anything else.
     */
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
            throws Exception {
        AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct instance =
                (AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct) obj;
    }

    public void doSerialize(Object obj,
                            XMLWriter writer,
                            SOAPSerializationContext context)
            throws Exception {
        AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct instance =
                (AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct) obj;
        // Keeps the required result element from being left out of the output.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        accountingConfigurationBeanSerializer.serialize(
                instance.getResult(),
                RESULT_QNAME, null,
                writer, context);

    }
}
