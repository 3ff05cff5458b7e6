/*
 * Maps the access-levels response struct to a literal element whose only child, result, holds a
 * ProjectAccessLevelBeanArray. initialize must run first: it fetches the array serializer from the
 * registry into resultSerializer, which both doDeserialize and doSerialize delegate to. Both
 * directions insist on exactly one non-null result child, throwing otherwise.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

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

import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBeanArray;

public class ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    

    public ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }

    public ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
        
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup is keyed by the array class and RESULT_TYPE_QNAME.
        resultSerializer = (CombinedSerializer)registry.getSerializer("", ProjectAccessLevelBeanArray.class,RESULT_TYPE_QNAME);
        
     }
    	
    /**
     * Null until initialize runs.
     */
    private CombinedSerializer resultSerializer;
    
    /**
     * Name of the single child element, matched on read and written on output.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName RESULT_TYPE_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "ProjectAccessLevelBeanArray");


    public Object doDeserialize(XMLReader reader,
                              SOAPDeserializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct instance = new ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct();
               
        Object member;
        QName elementName;

        // Steps to the first child; if the reader is not then at a start tag, as for an empty
        // response element, control falls through to the expectedElementName exception below.
        reader.nextElementContent();
        elementName = reader.getName();
            
        if (reader.getState() == XMLReader.START){
            // A child with any other name fails, with the expected and actual names as message
            // arguments.
            if (elementName.equals(RESULT_QNAME)) {
                member = resultSerializer.deserialize(RESULT_QNAME, reader, context);
                
                // A result that deserializes to null is rejected rather than stored.
                if (member == null){
                    throw new DeserializationException("literal.unexpectedNull");
                }
                
                instance.setResult((org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBeanArray)member);
                // After result the next event must be the response end tag, so a second child
                // fails verification.
                reader.nextElementContent();

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (Object)instance;
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{RESULT_QNAME, reader.getName()});
            }
        }
        
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        
    	
    }


    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception{
        ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct instance = (ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception{
        ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct instance = (ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct)obj;
        
        // A null result is refused before any output, because the child is required on read as
        // well.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        
        // Writes the array under the result element name.
        resultSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
        

    }

}
