/*
 * Converts the parameterless getAllSoftwareLicenses request struct to and from literal XML. The
 * request element must be empty: reading creates a new struct and only checks that the element
 * closes straight away, and writing emits no attributes and no children. There is no member
 * serializer to look up, so initialize leaves the registry unused and can be called in any order.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Convenience form that fixes encodeType to false.
        this(type, encodingStyle, false);
    }
    
    public ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct_LiteralSerializer(
        QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct();
        Object value = null;
        // Moves past the start tag; any child element leaves the reader at START, and the check
        // then throws, so a request with content is rejected.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        // Only casts, so passing another type fails here with ClassCastException.
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct objValue = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct)instance;
    }
    
    public void doSerialize(Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // Nothing is written inside the element, matching the empty content the reader insists on.
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct objValue = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct)instance;
    }
}
