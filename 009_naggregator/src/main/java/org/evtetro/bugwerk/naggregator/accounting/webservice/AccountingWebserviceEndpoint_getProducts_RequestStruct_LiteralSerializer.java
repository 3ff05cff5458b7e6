/*
 * Maps the parameterless getProducts request struct to and from a literal XML element that must be
 * empty. Reading builds a new struct and only checks that the element closes at once. Writing adds
 * no attributes and no child elements, so the serializer needs no other serializers.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getProducts_RequestStruct_LiteralSerializer
	extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
	implements com.sun.xml.rpc.encoding.Initializable {

	public AccountingWebserviceEndpoint_getProducts_RequestStruct_LiteralSerializer(
		javax.xml.namespace.QName type,
		java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public AccountingWebserviceEndpoint_getProducts_RequestStruct_LiteralSerializer(
		javax.xml.namespace.QName type,
		java.lang.String encodingStyle,
		boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Left empty because the struct has no members, so no serializer has to be looked up.
	 */
	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
	}

	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_RequestStruct instance = new org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_RequestStruct();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;

		// Moves past the start tag; a child element in place of the end tag makes the state check
		// throw, so a request that carries parameters is rejected.
		reader.nextElementContent();

		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
			reader,
			com.sun.xml.rpc.streaming.XMLReader.END);

		// A fresh struct per call, with nothing to copy into it.
		return instance;
	}

	public void doSerializeAttributes(
		java.lang.Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_RequestStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_RequestStruct) obj;

	}

	/**
	 * Writes no children, matching the empty element the reader expects.
	 */
	public void doSerialize(java.lang.Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_RequestStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_RequestStruct) obj;

	}
}
