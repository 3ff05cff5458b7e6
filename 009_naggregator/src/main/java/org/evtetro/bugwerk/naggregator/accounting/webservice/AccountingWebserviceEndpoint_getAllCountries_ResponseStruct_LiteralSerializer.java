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

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.CountryBeanArray;

/**
 * Converts the getAllCountries response wrapper to and from literal XML whose only child is an
 * unqualified result element holding a CountryBeanArray. initialize fetches the array serializer
 * from the registry, and both directions delegate the result element to it, so initialize must be
 * called before either. Reading accepts exactly one result child and then the wrapper's end tag.
 * Writing requires a non-null result, so the result element is never missing from the output.
 */
public class AccountingWebserviceEndpoint_getAllCountries_ResponseStruct_LiteralSerializer
        extends LiteralObjectSerializerBase implements Initializable {

    /**
     * The empty namespace makes the child a plain unqualified result element.
     */
    private static final QName RESULT_QNAME = new QName("", "result");

    /**
     * Array schema type in its own namespace; together with CountryBeanArray.class it selects the
     * serializer in initialize.
     */
    private static final QName COUNTRY_BEAN_ARRAY_TYPE_QNAME =
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean",
                    "CountryBeanArray");

    /**
     * Stays null until initialize has run.
     */
    private CombinedSerializer countryBeanArraySerializer;

    public AccountingWebserviceEndpoint_getAllCountries_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName name,
            java.lang.String encodingStyle) {
        // Delegates with encodeType set to false.
        this(name, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getAllCountries_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName name,
            java.lang.String encodingStyle,
            boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        // The empty encoding argument requests the literal mapping for CountryBeanArray.
        countryBeanArraySerializer = (CombinedSerializer)
                registry.getSerializer(
                        "",
                        CountryBeanArray.class,
                        COUNTRY_BEAN_ARRAY_TYPE_QNAME);
    }

    /**
     * Expects the reader on the wrapper's start tag. Example: a wrapper containing one result
     * child returns an instance holding the deserialized array. A wrapper with no children throws
     * expectedElementName. A differently named first child throws unexpectedElementName, and the
     * exception reports both the expected and the found name.
     */
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context)
            throws Exception {
        AccountingWebserviceEndpoint_getAllCountries_ResponseStruct instance =
                new AccountingWebserviceEndpoint_getAllCountries_ResponseStruct();
        Object member = null;
        QName elementName;
        // Advances to the first child element, or to the wrapper's end tag if it is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                // result
                member = countryBeanArraySerializer
                        .deserialize(
                                RESULT_QNAME,
                                reader, context);
                // result is mandatory, so a null from the array serializer is reported as an error
                // instead of being stored.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult(
                        ((CountryBeanArray) member));
                // Moves past the result's end tag so the wrapper's END can be checked next.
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
        // A second child would leave the reader on a START and fail here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Adds no attributes; the cast only confirms the type.
     */
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
            throws Exception {
        AccountingWebserviceEndpoint_getAllCountries_ResponseStruct instance =
                (AccountingWebserviceEndpoint_getAllCountries_ResponseStruct) obj;
    }

    public void doSerialize(Object obj,
                            XMLWriter writer,
                            SOAPSerializationContext context)
            throws Exception {
        AccountingWebserviceEndpoint_getAllCountries_ResponseStruct instance =
                (AccountingWebserviceEndpoint_getAllCountries_ResponseStruct) obj;
        // Keeps the mandatory result element from being silently left out.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        countryBeanArraySerializer.serialize(
                instance.getResult(),
                RESULT_QNAME, null,
                writer, context);
    }
}
