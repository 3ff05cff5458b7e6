/*
 * Reads and writes the literal XML element for the response struct of the user deletion-by-name
 * operation. The struct has no fields, so reading only checks that the element closes right after
 * it opens and then returns a new instance. Writing emits no attributes or content of its own, and
 * the registry hook has nothing to look up.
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
public class UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Delegates to the full constructor with encodeType set to false.
     */
    public UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
       this(type, encodingStyle, false);
    }

   public UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
       super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Left empty because the struct has no members whose serializers would need to be fetched from
     * the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct instance = new UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct();
        java.lang.Object member = null;
        
        // Steps past the start tag; anything other than the closing tag next, such as a child
        // element, makes the verification throw instead of returning.
        reader.nextElementContent(); 
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)  throws Exception {
        UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct instance = (UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context)  throws Exception {
        UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct instance = (UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct)obj;
        
    }
}
