/*
 * Reads and writes the request wrapper of the getSynchronizationTargets call, which carries no
 * parameters and so has no child elements. initialize needs no other serializers, and serializing
 * writes no content. Deserializing returns a fresh empty request struct once it confirms that the
 * wrapper is empty.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        // Passes true as the second base-class argument; the two-argument constructor delegates
        // here with encodeType set to false.
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct();
        Object member = null;
        // Steps into the wrapper content, which for an empty wrapper is the wrapper's end.
        reader.nextElementContent();
        // Any child element, for example a stray String_1 sent to this operation, leaves the
        // reader at START and makes this check throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct)obj;
        
    }
    
    /**
     * There is nothing to write: the request has no members, so the body stays empty.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct)obj;
        
    }
}
