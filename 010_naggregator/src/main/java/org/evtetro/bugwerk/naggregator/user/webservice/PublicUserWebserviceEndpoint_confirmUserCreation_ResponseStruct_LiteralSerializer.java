/*
 * Reads and writes the confirmUserCreation response as a literal element with no children.
 * initialize fetches nothing because there are no members to serialize.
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

import javax.xml.namespace.QName;

public class PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct_LiteralSerializer 
    extends    LiteralObjectSerializerBase
    implements Initializable {

    
    public PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct_LiteralSerializer(
        QName type,
        String encodingStyle) 
    {
        this(type, encodingStyle, false);
    }

    public PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct_LiteralSerializer(
        QName type, 
        String encodingStyle, 
        boolean encodeType) 
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        
    }

    /**
     * A fresh empty struct is returned after confirming that the element has no content.
     */
    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception {

        PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct instance = 
          new PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct();
        Object member = null;

        // Advances into the response element; it must immediately reach END, so any child element
        // makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(
        Object  obj, 
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {

        PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct instance = 
          (PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct)obj;

    }

    /**
     * Adds no content, so the written response element has no children.
     */
    public void doSerialize(
        Object obj, 
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {

        PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct instance = 
          (PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct)obj;

    }

}
