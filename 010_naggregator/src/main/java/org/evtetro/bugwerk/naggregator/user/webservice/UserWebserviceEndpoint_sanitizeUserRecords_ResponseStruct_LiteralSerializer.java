/*
 * Converts the sanitizeUserRecords response between its literal XML element and the empty response
 * struct. Deserializing creates a new struct, advances once, and then requires the reader to be at
 * the element's END, so the element must have no children. The serialize hooks write no attributes
 * and no content, and initialize fetches no nested serializers because there are no members to
 * delegate.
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

public class UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {
			
	// response serializer
	public UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		// Delegates with encodeType false, so callers that give only a type and encoding style get
		// no type encoding.
		this(type, encodingStyle, false);
	}
	
	public UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		// Fixes true as the base constructor's second argument; the type name, encoding style and
		// encodeType flag are passed through as given.
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {		
	}
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		
		UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct instance = new UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct ();
		Object member=null;
		
		// Leaves the start tag; an empty response element puts the reader straight at END.
		reader.nextElementContent();
		
		// Throws if a child element or other content appears instead of END, so a response that
		// carries data fails here.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}
	
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct instance = (UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct)obj;
		
	}
	
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		
		UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct instance = (UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct)obj;
		
	}
}
