/*
 * Reads and writes the parameterless access-levels request element in literal style.
 * Deserialization builds a new empty struct, advances once and requires the element's end tag, so
 * a request element with any child makes verifyReaderState throw. Serialization writes no content,
 * and initialize looks up nothing because there are no members.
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

public class ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    

    /**
     * Defaults encodeType to false.
     */
    public ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
        
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    


    public Object doDeserialize(XMLReader reader,
                              SOAPDeserializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct instance = new ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct();
               
        Object member = null;

        // For an empty request element the next event is its end tag and the check passes; a
        // nested child leaves the reader at a start tag and fails.
        reader.nextElementContent();

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return (Object)instance;
    }


    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception{
        ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct instance = (ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct)obj;
        
    }

    /**
     * The cast is the only check here; an object of any other type raises ClassCastException.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception{
        ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct instance = (ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct)obj;
        
        

    }

}
