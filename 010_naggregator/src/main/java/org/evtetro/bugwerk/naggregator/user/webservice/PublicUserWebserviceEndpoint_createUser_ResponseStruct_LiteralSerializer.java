/*
 * Converts the empty createUser response to and from literal XML. The wrapper element must have no
 * children: reading creates an empty struct and requires the end tag to come next, and writing
 * adds no content. There are no member serializers, so initialize has nothing to look up.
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

public class PublicUserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer
		extends LiteralObjectSerializerBase implements Initializable {

	public PublicUserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer(
			QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public PublicUserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer(
			QName type, String encodingStyle, boolean isNullable) {
		super(type, true, encodingStyle, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
	}

	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		PublicUserWebserviceEndpoint_createUser_ResponseStruct instance = new PublicUserWebserviceEndpoint_createUser_ResponseStruct();
		Object value = null;

		// Any child element inside the response wrapper leaves the reader off its end tag (state
		// 2), and the verify call then fails.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, 2);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		PublicUserWebserviceEndpoint_createUser_ResponseStruct instance = (PublicUserWebserviceEndpoint_createUser_ResponseStruct) obj;
	}

	public void doSerialize(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// The response has no members, so the wrapper element is written with nothing inside it.
		PublicUserWebserviceEndpoint_createUser_ResponseStruct instance = (PublicUserWebserviceEndpoint_createUser_ResponseStruct) obj;
	}
}
