/*
 * Reads and writes the response wrapper of the getSynchronizationTarget call as literal XML with a
 * single result element that holds a synchronization target bean. initialize fetches the bean
 * serializer registered for that bean class and its schema type. Both doDeserialize and
 * doSerialize delegate the result element to that serializer, so initialize has to run first.
 * Reading expects exactly one result child and refuses a null value; writing hands the result over
 * as it is.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    /**
     * Schema type of the bean in the synchronization types namespace; together with the bean class
     * it selects the serializer in initialize.
     */
    private static final javax.xml.namespace.QName ns3_SynchronizationTargetTypeBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationTargetTypeBean");
    /**
     * Null until initialize runs.
     */
    private CombinedSerializer ns3_mySynchronizationTargetTypeBean_LiteralSerializer;
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_mySynchronizationTargetTypeBean_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean.class, ns3_SynchronizationTargetTypeBean_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves from the wrapper start to its first child, or to the wrapper end when the wrapper
        // is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Only an element named result in the empty namespace is accepted. Any other name,
            // including a result element in some namespace, raises unexpectedElementName with both
            // the expected and the found name.
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns3_mySynchronizationTargetTypeBean_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A result that deserializes to null is refused, so a response that reads
                // successfully always carries a bean.
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean)member);
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
            }
            // The wrapper must close right after result. A second child leaves the reader at
            // START, and verifyReaderState throws.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance;
        }
        else {
            // Reached when the wrapper has no child at all, so an empty response is an error.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct)obj;
        // There is no null check here, unlike the read side. The result, null or not, goes
        // straight to the bean serializer under the result element name.
        ns3_mySynchronizationTargetTypeBean_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
