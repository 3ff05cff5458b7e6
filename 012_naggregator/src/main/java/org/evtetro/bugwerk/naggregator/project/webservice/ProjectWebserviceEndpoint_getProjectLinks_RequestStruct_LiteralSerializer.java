/*
 * Converts the empty getProjectLinks request wrapper to and from literal XML. Because the wrapper
 * has no fields, reading builds a fresh instance and only checks that the element has no children.
 * Writing adds no attributes and no child content.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class ProjectWebserviceEndpoint_getProjectLinks_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    public ProjectWebserviceEndpoint_getProjectLinks_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public ProjectWebserviceEndpoint_getProjectLinks_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * The wrapper has no members, so there are no member serializers to look up.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_RequestStruct();
        java.lang.Object member = null;
        // Step from the start tag. A child element here instead of END makes verifyReaderState
        // throw, so any content inside the request element is rejected.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // The cast only checks obj's class: a non-null object of another class throws
        // ClassCastException. Nothing is written.
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_RequestStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // As with attributes, no child content is written for the empty wrapper.
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_RequestStruct)obj;
    }
}
