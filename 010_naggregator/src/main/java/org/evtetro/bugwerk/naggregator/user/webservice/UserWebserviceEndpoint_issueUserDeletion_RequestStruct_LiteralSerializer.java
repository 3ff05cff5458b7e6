/*
 * Maps the request struct of the user deletion operation to and from an empty literal XML element.
 * The struct carries no fields, so reading only confirms that the element has no content and then
 * returns a new struct. Both write methods emit nothing themselves.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

/**
 * User object deletion command
 * 
 */
public class UserWebserviceEndpoint_issueUserDeletion_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Shorthand constructor that fixes encodeType to false.
     */
    public UserWebserviceEndpoint_issueUserDeletion_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
       this(type, encodingStyle, false);
    }

   public UserWebserviceEndpoint_issueUserDeletion_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
       super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * There are no member serializers to resolve, so registry initialization does nothing.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        UserWebserviceEndpoint_issueUserDeletion_RequestStruct instance = new UserWebserviceEndpoint_issueUserDeletion_RequestStruct();
        java.lang.Object member = null;
        
        // The element must close right after opening; a child element or other content here makes
        // verifyReaderState throw instead of returning.
        reader.nextElementContent(); 
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)  throws Exception {
        UserWebserviceEndpoint_issueUserDeletion_RequestStruct instance = (UserWebserviceEndpoint_issueUserDeletion_RequestStruct)obj;
        
    }
    
    /**
     * Casts to the struct type, so any other object throws ClassCastException; no content is
     * written because the struct has no fields.
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context)  throws Exception {
        UserWebserviceEndpoint_issueUserDeletion_RequestStruct instance = (UserWebserviceEndpoint_issueUserDeletion_RequestStruct)obj;
        
    }
}
