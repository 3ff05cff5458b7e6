/*
 * Reads and writes the literal XML form of the response struct for requestUserRetrieval, which has
 * no members to carry. Deserializing builds an empty struct, steps the reader once and requires it
 * to sit on an end tag. The two serialize hooks write no attributes and no content, and initialize
 * has no member serializers to look up from the registry.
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

public class PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct_LiteralSerializer
                extends LiteralObjectSerializerBase 
                implements Initializable 
{

	public PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		// Defaults encodeType to false and leaves everything else to the three-argument
		// constructor.
		this(type, encodingStyle, false);
	}

    public PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }


// Initializable methods

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {

	}

// end of Initializable methods


    public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {

        // The struct is returned exactly as constructed, since no member is read into it.
        PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct instance = new PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct();
        Object member=null;

        // After one step the reader must already be on END because the struct has no child
        // elements; any child element makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object)instance;
    }

    public void doSerializeAttributes(Object obj, 
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // The cast throws ClassCastException for any other type; otherwise nothing is written.
        PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct instance = (PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct) obj;

    }

    public void doSerialize(Object obj, 
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct instance = (PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct) obj;

    }

}
