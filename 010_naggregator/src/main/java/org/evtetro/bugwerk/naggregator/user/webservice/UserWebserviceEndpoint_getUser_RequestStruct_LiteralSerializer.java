/*
 * Reads and writes the parameterless getUser request as a literal XML element with no child
 * content. Deserializing yields a fresh empty request object, and serializing adds nothing beyond
 * the element the base class writes.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class UserWebserviceEndpoint_getUser_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
    public UserWebserviceEndpoint_getUser_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // Delegates with encodeType false, so no explicit type is requested.
        this(type, encodingStyle, false);
    }
    
    public UserWebserviceEndpoint_getUser_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Nothing to look up, since the request has no members to delegate to.
     */
    public void initialize(InternalTypeMappingRegistry registry)
    throws Exception {
    }
    
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
    throws Exception {
        UserWebserviceEndpoint_getUser_RequestStruct instance = new UserWebserviceEndpoint_getUser_RequestStruct();
        Object member = null;
        // Steps past the start tag; the element must close at once, so any child element makes the
        // state check throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
    throws Exception {
        UserWebserviceEndpoint_getUser_RequestStruct instance = (UserWebserviceEndpoint_getUser_RequestStruct)obj;
    }
    
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
    throws Exception {
        // No members, so nothing is written inside the element.
        UserWebserviceEndpoint_getUser_RequestStruct instance = (UserWebserviceEndpoint_getUser_RequestStruct)obj;
    }
}
