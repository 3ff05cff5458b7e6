/*
 * Converts the request of the setConfiguration operation between literal XML and a
 * SynchronizationConfigurationBean holder. initialize must run first, because it looks up the bean
 * serializer in the type mapping registry and stores it in the one instance field that
 * doDeserialize and doSerialize both delegate to. Reading expects exactly one child element named
 * SynchronizationConfigurationBean_1 with no namespace and fills the holder from it. Writing emits
 * that same element from the holder's bean, and neither direction accepts a null bean.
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

public class SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer
        extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element name of the single member; its namespace is empty, so a child element that carries
     * any namespace fails the equals check in doDeserialize.
     */
    private static final QName ns1_SynchronizationConfigurationBean_1_QNAME = new QName("",
            "SynchronizationConfigurationBean_1");
    /**
     * Schema type used only as the lookup key for the bean serializer in initialize.
     */
    private static final QName ns3_SynchronizationConfigurationBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
            "SynchronizationConfigurationBean");
    /**
     * Null until initialize runs; both doDeserialize and doSerialize dereference it.
     */
    private CombinedSerializer ns3_mySynchronizationConfigurationBean_LiteralSerializer;

    public SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer(QName type,
            String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer(QName type,
            String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_mySynchronizationConfigurationBean_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",
                SynchronizationConfigurationBean.class, ns3_SynchronizationConfigurationBean_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct instance = new SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct();
        Object member = null;
        // Moves to the first child of the request element. Only state 1 on the expected name is
        // accepted; a different name or a different state raises a DeserializationException.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_SynchronizationConfigurationBean_1_QNAME)) {
                member = ns3_mySynchronizationConfigurationBean_LiteralSerializer.deserialize(ns1_SynchronizationConfigurationBean_1_QNAME,
                        reader,
                        context);
                // A nil or missing bean is rejected instead of leaving the holder's field null.
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setSynchronizationConfigurationBean_1((SynchronizationConfigurationBean) member);
                // Steps past the member, and the input is accepted only when the reader then
                // reaches state 2; verifyReaderState reports any other state.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
            } else {
                throw new DeserializationException("literal.unexpectedElementName",
                        new Object[] { ns1_SynchronizationConfigurationBean_1_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        return instance;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct instance = (SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct) obj;
    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct instance = (SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct) obj;
        // Mirrors the null check in doDeserialize, so a request without a bean is never written.
        if (instance.getSynchronizationConfigurationBean_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the bean as the single child element, under the same no-namespace name that
        // doDeserialize expects.
        ns3_mySynchronizationConfigurationBean_LiteralSerializer.serialize(instance.getSynchronizationConfigurationBean_1(),
                ns1_SynchronizationConfigurationBean_1_QNAME,
                null,
                writer,
                context);
    }
}
