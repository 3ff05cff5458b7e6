/*
 * Converts the memberless confirmUserRetrieval response struct to and from literal XML, where the
 * response element must have no children. Reading creates a fresh struct and checks that the
 * element is empty. Writing adds no attributes or content, and initialize fetches no member
 * serializers.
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

public class PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	public PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {

	}

	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct instance = new PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct();
		Object value = null;

		// One step forward must land on the END of the response element; any child element leaves
		// a START state and verifyReaderState fails.
		reader.nextElementContent();

		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (Object) instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

		PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct instance = (PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct) obj;
	}

	/**
	 * Writes no content, so the response element is emitted empty; the cast still fails with
	 * ClassCastException for an object of another type.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

		PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct instance = (PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct) obj;
	}
}
