/*
 * Converts a createSynchronizationConnector request between the SOAP body and a RequestStruct.
 * initialize fetches the SynchronizationConnectorBean serializer and must run before either
 * direction. Reading requires exactly one child element named SynchronizationConnectorBean_1 that
 * yields a non-null bean, followed by the wrapper's end tag. Writing refuses a struct whose bean
 * is null, so the bean is required both ways.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Element name of the wrapper's only child; the type QName below names its XML type, which the
     * registry lookup uses.
     */
    private static final QName ns1_SynchronizationConnectorBean_1_QNAME = new QName("", "SynchronizationConnectorBean_1");
    private static final QName ns3_SynchronizationConnectorBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
            "SynchronizationConnectorBean");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_mySynchronizationConnectorBean_LiteralSerializer;

    /**
     * Defaults encodeType to false.
     */
    public SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct_LiteralSerializer(QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct_LiteralSerializer(QName name, String encodingStyle, boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Leaves the bean serializer null until called; doSerialize and doDeserialize depend on
        // it.
        ns3_mySynchronizationConnectorBean_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean.class, ns3_SynchronizationConnectorBean_TYPE_QNAME);
    }

    /**
     * Each failure throws DeserializationException. Three cases fail: the reader is not at a start
     * tag, the element is not SynchronizationConnectorBean_1, or the bean serializer returns null.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct();
        java.lang.Object member = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (!elementName.equals(ns1_SynchronizationConnectorBean_1_QNAME)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { ns1_SynchronizationConnectorBean_1_QNAME,
                    reader.getName() });
        }
        member = ns3_mySynchronizationConnectorBean_LiteralSerializer.deserialize(ns1_SynchronizationConnectorBean_1_QNAME, reader, context);
        // Rejecting null here guarantees that a struct returned from reading always holds a bean.
        if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
        }
        instance.setSynchronizationConnectorBean_1((org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean) member);
        // A second child element would leave the reader at START rather than END and make this
        // check throw.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * The struct has no XML attributes, so nothing is written. The cast still throws
     * ClassCastException if obj is not a RequestStruct.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct) obj;
    }

    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct) obj;
        // Mirrors the null check in doDeserialize, so a request without a bean is never written.
        if (instance.getSynchronizationConnectorBean_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns3_mySynchronizationConnectorBean_LiteralSerializer.serialize(instance.getSynchronizationConnectorBean_1(), ns1_SynchronizationConnectorBean_1_QNAME, null,
                writer, context);
    }
}
