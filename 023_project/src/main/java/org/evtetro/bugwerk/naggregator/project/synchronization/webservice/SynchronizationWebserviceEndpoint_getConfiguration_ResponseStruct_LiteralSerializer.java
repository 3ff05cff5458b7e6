/*
 * Converts the getConfiguration response struct to and from a literal XML body containing exactly
 * one unqualified result element with a configuration bean. initialize has to run before use,
 * since it fetches the bean serializer that both doDeserialize and doSerialize rely on. Reading
 * starts from an empty struct, insists on the result element followed directly by the wrapper's
 * end tag, and stores the decoded bean. Writing emits the struct's bean under the result element
 * and refuses to write when it is missing.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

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

import org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean;

public class SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Unqualified element name; a namespaced result element does not match when reading.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    /**
     * XML type for the configuration bean in the project's synchronization types namespace, used
     * only for the registry lookup.
     */
    private static final QName CONFIGURATION_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationConfigurationBean");
    /**
     * Null until initialize runs; both directions use it.
     */
    private CombinedSerializer configurationBeanSerializer;

    public SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        configurationBeanSerializer = (CombinedSerializer) registry.getSerializer("", SynchronizationConfigurationBean.class, CONFIGURATION_BEAN_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct instance = new SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct();
        Object member = null;
        QName elementName;

        // Advances to the wrapper's first child, or to its end tag when the wrapper is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper leaves the reader in END state and ends in the expectedElementName
        // error, because the result is required.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member = configurationBeanSerializer.deserialize(RESULT_QNAME, reader, context);
                // A null bean is refused, so every struct returned here has a result.
                if (member != null) {
                    instance.setResult((SynchronizationConfigurationBean) member);
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // Only one result may appear; any following element makes verifyReaderState throw
                // because the reader must be at the wrapper's end.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                // The message carries the expected result name and the name actually found.
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{RESULT_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct instance = (SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct) obj;


    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct instance = (SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct) obj;

        // A struct whose result was never set produces a SerializationException rather than an
        // empty response body.
        if (instance.getResult() != null) {

            configurationBeanSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);

        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }
}
