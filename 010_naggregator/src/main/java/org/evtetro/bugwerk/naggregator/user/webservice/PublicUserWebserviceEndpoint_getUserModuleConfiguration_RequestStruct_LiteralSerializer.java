/*
 * Reads and writes the getUserModuleConfiguration request body, which has no members, on top of
 * the JAX-RPC literal serializer base. The base class calls doDeserialize, doSerializeAttributes
 * and doSerialize, and this class supplies only the body-specific steps. So reading accepts
 * nothing but an empty element, and writing emits no attributes or children.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer
		extends LiteralObjectSerializerBase implements
		com.sun.xml.rpc.encoding.Initializable {
	public PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer(
			javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer(
			javax.xml.namespace.QName type, java.lang.String encodingStyle,
			boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * No nested serializers are needed, so nothing is fetched from the registry.
	 */
	public void initialize(
			com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
			throws java.lang.Exception {
	}

	/**
	 * Builds an empty request object. After stepping into the element content, the reader must
	 * already be at the closing tag, so any child element makes verifyReaderState throw rather
	 * than being skipped.
	 */
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct instance = 
			new org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct();
		java.lang.Object member = null;
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	/**
	 * Writes no attributes; the cast fails with ClassCastException only when obj is not the
	 * request type.
	 */
	public void doSerializeAttributes(java.lang.Object obj, 
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct instance = 
			(org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct) obj;
		
	}

	/**
	 * Writes no children, so the serialized body is an empty element.
	 */
	public void doSerialize(java.lang.Object obj, 
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct instance = 
			(org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct) obj;
		
	}
}
