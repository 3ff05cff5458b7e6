/*
 * Reads and writes the getUser response as a literal element holding exactly one child, named
 * result with no namespace, whose content is a UserBean. initialize fetches the UserBean
 * serializer from the registry, so it must run before doDeserialize or doSerialize. Reading builds
 * the response struct and fills it through setResult. Writing hands getResult to the same UserBean
 * serializer under the result name.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class UserWebserviceEndpoint_getUser_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Empty namespace, so only an unqualified result element passes the name check; a result
     * element in any namespace fails it.
     */
    private final static javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private final static javax.xml.namespace.QName ns3_UserBean_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserBean");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUserBean_LiteralSerializer;
    
    public UserWebserviceEndpoint_getUser_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public UserWebserviceEndpoint_getUser_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
    throws Exception {
        ns3_myUserBean_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            org.evtetro.bugwerk.naggregator.user.bean.UserBean.class, 
            ns3_UserBean_TYPE_QNAME);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
    throws Exception {
        UserWebserviceEndpoint_getUser_ResponseStruct instance = new UserWebserviceEndpoint_getUser_ResponseStruct();
        Object member = null;
        // Moves to the first child; the check below demands a start tag there, so an empty
        // response element throws expectedElementName.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Any child other than result throws, and the error names both the expected and the found
        // element.
        if (elementName.equals(ns1_result_QNAME)) {
            Object tmp = ns3_myUserBean_LiteralSerializer.deserialize(
                ns1_result_QNAME
                , reader
                , context);
            // A null from the UserBean serializer is rejected rather than stored, so a response
            // read here always carries a UserBean.
            if (tmp == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setResult((org.evtetro.bugwerk.naggregator.user.bean.UserBean)tmp);
            // Steps past the result element; the end check below then rejects any second child.
            reader.nextElementContent();
        } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
        }
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
    throws Exception {
        UserWebserviceEndpoint_getUser_ResponseStruct instance = (UserWebserviceEndpoint_getUser_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
    throws Exception {
        UserWebserviceEndpoint_getUser_ResponseStruct instance = (UserWebserviceEndpoint_getUser_ResponseStruct)obj;
        // Writes the result member as the single child named result, which is the shape
        // doDeserialize expects.
        ns3_myUserBean_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
