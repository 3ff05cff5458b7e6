/*
 * Converts the getSynchronizationConnector response struct to and from literal XML with one
 * unqualified result child holding a SynchronizationConnectorBean. initialize must run first,
 * because it fetches the bean serializer that both doDeserialize and doSerialize use. Reading
 * demands result as the first and only child and rejects a nil value; writing passes the struct's
 * result straight to the bean serializer under the result element name.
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

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;

/**
 * LiteralSerializerBase class for SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct
 */
public class SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * Empty namespace, so the result child is matched and written unqualified.
     */
    private final static QName resultQName = new QName("", "result");
    /**
     * Type name in the project types namespace, used only to find the bean serializer in the
     * registry.
     */
    private final static QName synchronizationConnectorBeanTypeQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationConnectorBean");
    /**
     * Null until initialize runs.
     */
    private CombinedSerializer synchronizationConnectorBeanLiteralSerializer;

    public SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // encodeType defaults to false.
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        synchronizationConnectorBeanLiteralSerializer = (CombinedSerializer) registry.getSerializer("", SynchronizationConnectorBean.class, synchronizationConnectorBeanTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct instance = new SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct();
        Object member = null;
        QName elementName;

        // Moves from the struct's start tag to its first child.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty response struct reaches END here and ends in the expected-element exception
        // below.
        if (reader.getState() == XMLReader.START) {
            
            if (elementName.equals(resultQName)) {
                member = synchronizationConnectorBeanLiteralSerializer.deserialize(resultQName, reader, context);
                // A nil result is rejected, so a deserialized response always holds a bean.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((SynchronizationConnectorBean)member);
                // The struct's end tag must follow the result element; any extra child makes
                // verifyReaderState throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {resultQName, reader.getName()});
            }
        }
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Only casts the object, since the response has no attributes; a wrong type fails with
        // ClassCastException.
        SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct instance = (SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct)obj;
    
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct instance = (SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct)obj;
        // No check happens here; whatever getResult returns goes to the bean serializer.
        synchronizationConnectorBeanLiteralSerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }
}
