/*
 * Converts the getProjectLink response struct to and from literal XML holding exactly one child
 * element, result, whose content is delegated to the registry's UserProjectLinkBean serializer.
 * initialize must run before use, because that serializer is fetched there. Reading fills a new
 * struct from the required result element and then demands the closing tag. Writing requires a
 * non-null result and emits it as the result element.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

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

public class ProjectWebserviceEndpoint_getProjectLink_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * The element name has no namespace, whereas the bean's type name below sits in the service's
     * types namespace.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName ns3_UserProjectLinkBean_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UserProjectLinkBean");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUserProjectLinkBean_LiteralSerializer;
    
    public ProjectWebserviceEndpoint_getProjectLink_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    	this(type, encodingStyle, false);
    }
    
    public ProjectWebserviceEndpoint_getProjectLink_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
    	super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myUserProjectLinkBean_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean.class, ns3_UserProjectLinkBean_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLink_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLink_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves to the first child; anything but a start tag named result aborts deserialization
        // with a DeserializationException.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
          if (elementName.equals(ns1_result_QNAME)) {
            member = ns3_myUserProjectLinkBean_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
            // A null bean is rejected, so a struct that has been read never holds a null result.
            if (member == null)
              throw new DeserializationException("literal.unexpectedNull");
            // The cast relies on the delegate returning a UserProjectLinkBean; any other type
            // would throw ClassCastException.
            instance.setResult((org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean)member);

            // Stepping past result lets the END check below fail on any extra child.
            reader.nextElementContent();
          } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName()});
          }
        } else {
          throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }      
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object) instance;
    }

    /**
     * The response struct has no attribute members, so no attributes are written.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getProjectLink_ResponseStruct instance = (ProjectWebserviceEndpoint_getProjectLink_ResponseStruct)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getProjectLink_ResponseStruct instance = (ProjectWebserviceEndpoint_getProjectLink_ResponseStruct)obj;
        
        // A null result is rejected before any output, so a response whose bean was never set
        // cannot be sent.
        if (instance.getResult() == null) {
          throw new SerializationException("literal.unexpectedNull");
        }
            // The bean is written as the result element with a null type argument.
            ns3_myUserProjectLinkBean_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
