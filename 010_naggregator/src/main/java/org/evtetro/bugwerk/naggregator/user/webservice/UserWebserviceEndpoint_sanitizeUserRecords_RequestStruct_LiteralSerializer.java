/*
 * Converts the sanitizeUserRecords request between its literal XML element and a
 * UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct, which has no fields. Reading creates
 * an empty struct, steps into the element and requires that its content has already ended. Writing
 * adds no attributes and no child content. initialize looks nothing up, so no registry setup has
 * to happen before use.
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

public class UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {
	
	// request serializer
	public UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}
	
	public UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		// The two-argument constructor ends up here with encodeType false; true is passed as the
		// base class's second argument and the other values are passed on unchanged.
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {		
	}
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		
		UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct instance = new UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct ();
		Object member=null;
		
		// Moves past the start tag; for an element with no children, the next event is its END.
		reader.nextElementContent();
		
		// Any child element makes this check throw, so extra content is rejected rather than
		// skipped.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}
	
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct instance = (UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct)obj;
		
	}
	
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		
		UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct instance = (UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct)obj;
		
	}
}
