/*
 * Maps the response struct of the user deletion operation to and from an empty literal XML
 * element. The struct has no fields, so reading only confirms that the element is empty and
 * returns a fresh struct. The write methods add no attributes or child content.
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
public class UserWebserviceEndpoint_issueUserDeletion_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Convenience constructor that passes encodeType as false to the full constructor.
     */
    public UserWebserviceEndpoint_issueUserDeletion_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
       this(type, encodingStyle, false);
    }

   public UserWebserviceEndpoint_issueUserDeletion_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
       super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Nothing is fetched from the registry because the struct has no members needing serializers.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        UserWebserviceEndpoint_issueUserDeletion_ResponseStruct instance = new UserWebserviceEndpoint_issueUserDeletion_ResponseStruct();
        java.lang.Object member = null;
        
        // Advances past the start tag and requires the end tag next; any child content makes the
        // verification throw.
        reader.nextElementContent(); 
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)  throws Exception {
        UserWebserviceEndpoint_issueUserDeletion_ResponseStruct instance = (UserWebserviceEndpoint_issueUserDeletion_ResponseStruct)obj;
        
    }
    
    /**
     * The cast rejects objects of other types with ClassCastException; no content is written since
     * the struct has no fields.
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context)  throws Exception {
        UserWebserviceEndpoint_issueUserDeletion_ResponseStruct instance = (UserWebserviceEndpoint_issueUserDeletion_ResponseStruct)obj;
        
    }
}
