/*
 * Converts the getApplicationConfiguration response wrapper to and from literal XML containing
 * exactly one child element, result, in no namespace, which holds an ApplicationConfigurationBean.
 * initialize must run first, because it fetches the bean serializer from the registry that both
 * directions use. Reading moves to the first child, requires a start tag named result, decodes the
 * bean into a new response struct, and then requires the wrapper's end tag. Writing refuses a
 * missing result and otherwise delegates the bean to the same serializer under the result name.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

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

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;

public class PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{

    public PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        
        // Looked up by Java class and the bean's type QName with an empty encoding style; it stays
        // null until this runs.
        applicationConfigurationBeanSerializer = (CombinedSerializer)registry.getSerializer("", ApplicationConfigurationBean.class, applicationConfigurationBeanTypeQName);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct instance = new  PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct();
        Object member=null; 
        QName elementName; 
        Object value; 

        // advance to next element
        reader.nextElementContent();

        // verify pre-condition
        elementName = reader.getName();
        // An empty wrapper leaves the reader on END here, which is reported as a missing element
        // name.
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        // Only the exact QName with an empty namespace and the local name result is accepted; any
        // other first child fails with both the expected and the actual name.
        if (elementName.equals(resultQName)) {
            value = applicationConfigurationBeanSerializer.deserialize(resultQName, reader, context);
            // A null from the bean serializer is treated as an error, so a successfully read
            // struct never has a null result.
            if (value == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            member = value;

            instance.setResult( (ApplicationConfigurationBean)member);
        } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {resultQName, reader.getName()});
        }

        // advance to next element
        reader.nextElementContent();

        // verify post-condition
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // Returned only when result was the sole child; a second child element fails the END check
        // above.
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct instance = (PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct)obj;

    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct instance = (PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct)obj;

        // The same no-null rule as on reading, checked before anything is written.
        if (instance.getResult() == null){
            throw new SerializationException("literal.unexpectedNull");
        }
        // Written as an element named result, with no namespace, by the serializer obtained in
        // initialize.
        applicationConfigurationBeanSerializer.serialize(instance.getResult(), resultQName, null, writer, context);

    }

    /**
     * The empty namespace URI means the result element is unqualified.
     */
    private static final QName resultQName = new QName("", "result");
    private CombinedSerializer applicationConfigurationBeanSerializer;
    private static final QName applicationConfigurationBeanTypeQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/types", "ApplicationConfigurationBean"); 
}
