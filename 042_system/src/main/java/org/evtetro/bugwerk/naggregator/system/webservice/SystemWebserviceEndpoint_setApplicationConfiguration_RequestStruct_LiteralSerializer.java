/*
 * Converts the setApplicationConfiguration request between literal XML and a request struct that
 * holds one ApplicationConfigurationBean. The runtime calls initialize first, which fetches the
 * bean serializer from the registry. doDeserialize and doSerialize then hand the single
 * ApplicationConfigurationBean_1 child element to that serializer, so calling them before
 * initialize finds the field still null. The child element is required in both directions: a
 * missing child, a child with another name, or a null value raises an exception instead of
 * producing an empty struct.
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

public class SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable {

    // member element
    private static final QName APPLICATION_CONFIGURATION_BEAN_1_QNAME = 
        new QName("", "ApplicationConfigurationBean_1");

    // type of the member element
    private static final QName APPLICATION_CONFIGURATION_BEAN_TYPE_QNAME = 
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/types", "ApplicationConfigurationBean");

    /**
     * Assigned only in initialize, so it stays null until the runtime calls that method.
     */
    private CombinedSerializer applicationConfigurationBeanSerializer;

    public SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct_LiteralSerializer(
        QName type, String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }

    public SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct_LiteralSerializer(
        QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        applicationConfigurationBeanSerializer = 
            (CombinedSerializer)registry.getSerializer(
                "", ApplicationConfigurationBean.class, APPLICATION_CONFIGURATION_BEAN_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {

        SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct instance = 
            new SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct();
        Object tmp = null;

        // Moves to the first child. If the struct has no child, the reader stops at END instead of
        // START, and the check below throws expectedElementName.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        } else if (elementName.equals(APPLICATION_CONFIGURATION_BEAN_1_QNAME)) {
            // The bean serializer obtained in initialize reads the child element's content.
            tmp = applicationConfigurationBeanSerializer.deserialize(
                APPLICATION_CONFIGURATION_BEAN_1_QNAME, reader, context);
            // A null result is rejected because the struct's single member is mandatory.
            if (tmp == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setApplicationConfigurationBean_1((ApplicationConfigurationBean)tmp);
            // Only one child is allowed. After it the reader must be at the struct's end tag, so a
            // second element makes verifyReaderState throw.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] {
                    APPLICATION_CONFIGURATION_BEAN_1_QNAME,
                    reader.getName()
                });
        }
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {

        // No attributes are written. The cast only rejects an object of the wrong type with a
        // ClassCastException.
        SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct instance = 
            (SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct)obj;

    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {

        SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct instance = 
            (SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct)obj;

        // Matches the null check in doDeserialize, so a struct without a bean is never written.
        if (instance.getApplicationConfigurationBean_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the bean under the same child name that doDeserialize expects.
        applicationConfigurationBeanSerializer.serialize(instance.getApplicationConfigurationBean_1(),
            APPLICATION_CONFIGURATION_BEAN_1_QNAME, null, writer, context);
    }
}
