/*
 * Converts the getProjectLinks response wrapper to and from literal XML whose single required
 * child is a result element holding a UserProjectLinkBeanArray. initialize looks up the array
 * serializer from the registry and must run before either direction is used. Reading expects
 * exactly one result child and nothing after it. Writing refuses a null result, so the result is
 * mandatory in both directions.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName RESULT_QNAME ;
    private static final javax.xml.namespace.QName USER_PROJECT_LINK_BEAN_ARRAY_TYPE_QNAME ;
    private com.sun.xml.rpc.encoding.CombinedSerializer userProjectLinkBeanArraySerializer ;
    static {
        // QName equality compares namespace and local part, so an element named result in any
        // other namespace does not match on reading.
        RESULT_QNAME = new javax.xml.namespace.QName("","result");
        USER_PROJECT_LINK_BEAN_ARRAY_TYPE_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean","UserProjectLinkBeanArray");
    }
    
    public ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Until this runs the field stays null, and both doDeserialize and doSerialize would throw
        // a NullPointerException.
        userProjectLinkBeanArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray.class, USER_PROJECT_LINK_BEAN_ARRAY_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct();
        java.lang.Object member = null;
        // Advance from the wrapper's start tag to its first child. An empty wrapper leaves the
        // reader on END, which leads to the expectedElementName error below.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                // The array serializer consumes the whole result subtree. A null value coming back
                // from it is rejected as literal.unexpectedNull.
                member = (java.lang.Object)userProjectLinkBeanArraySerializer.deserialize(RESULT_QNAME, reader, context);
                if (member == null) throw new DeserializationException("literal.unexpectedNull");
                instance.setResult((org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray)member);
                // After the result the wrapper must close; a second child element makes
                // verifyReaderState throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else {
                // The error carries both the expected result name and the name actually found.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName() } );
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes. The cast only checks that a non-null obj is the response struct.
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct)obj;
        // A null result fails before anything is written for the member, matching the null check
        // on reading.
        if (instance.getResult() == null) throw new SerializationException("literal.unexpectedNull");
        userProjectLinkBeanArraySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }
}
