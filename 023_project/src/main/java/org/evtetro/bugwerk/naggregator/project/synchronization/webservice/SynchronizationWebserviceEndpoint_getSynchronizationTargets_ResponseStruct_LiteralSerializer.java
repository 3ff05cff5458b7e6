/*
 * Reads and writes the response wrapper of the getSynchronizationTargets call as literal XML with
 * one required result element holding the array of synchronization target beans. initialize
 * fetches the serializer registered for the array wrapper class and its schema type. Both
 * directions delegate the result element to that serializer, so initialize has to run first.
 * Reading accepts exactly one child named result and refuses a null value; writing refuses a
 * response whose result is null.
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

public class SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    /**
     * Schema type of the array wrapper in its own arrays namespace; together with the wrapper
     * class it selects the serializer in initialize.
     */
    private static final javax.xml.namespace.QName ns4_SynchronizationTargetTypeBeanArray_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean", "SynchronizationTargetTypeBeanArray");
    /**
     * Null until initialize runs.
     */
    private CombinedSerializer ns4_mySynchronizationTargetTypeBeanArray_LiteralSerializer;
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        // Passes true as the second base-class argument; the two-argument constructor delegates
        // here with encodeType set to false.
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_mySynchronizationTargetTypeBeanArray_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBeanArray.class, ns4_SynchronizationTargetTypeBeanArray_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves from the wrapper start to its first child or, if the wrapper is empty, to the
        // wrapper's end.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper puts the reader at END and falls to the expectedElementName error, so
        // result is required.
        if (reader.getState() == XMLReader.START) {
            // The child must be named result in the empty namespace; any other name raises
            // unexpectedElementName with both the expected and the found name.
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns4_mySynchronizationTargetTypeBeanArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A nil or otherwise null array is refused, so a response that reads successfully
                // always holds an array wrapper.
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBeanArray)member);
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
            }
            // The wrapper must end right after result. A second child leaves the reader at START,
            // and the check throws.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance;
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct)obj;
        
        // This follows the read side: a response without a result array cannot be written.
        if(instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the array under the unqualified result element name, matching the name the read
        // side expects.
        ns4_mySynchronizationTargetTypeBeanArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
