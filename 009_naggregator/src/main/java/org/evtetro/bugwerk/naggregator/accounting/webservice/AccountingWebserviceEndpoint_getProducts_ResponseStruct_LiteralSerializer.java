/*
 * Maps the getProducts response struct to and from a literal element that holds exactly one result
 * child, whose content goes through the ProductItemBeanArray serializer fetched in initialize.
 * initialize must run before either direction, because that field starts null. Reading requires
 * the result element first and the wrapper's end tag right after it; writing refuses a null
 * result.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getProducts_ResponseStruct_LiteralSerializer
	extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
	implements com.sun.xml.rpc.encoding.Initializable {
	/**
	 * On reading, the child element's name is matched against this; on writing, the child is given
	 * this name.
	 */
	private static final javax.xml.namespace.QName RESULT_QNAME = new javax.xml.namespace.QName("", "result");
	private static final javax.xml.namespace.QName PRODUCT_ITEM_BEAN_ARRAY_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean", "ProductItemBeanArray");
	private com.sun.xml.rpc.encoding.CombinedSerializer productItemBeanArraySerializer;

	public AccountingWebserviceEndpoint_getProducts_ResponseStruct_LiteralSerializer(
		javax.xml.namespace.QName type,
		java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public AccountingWebserviceEndpoint_getProducts_ResponseStruct_LiteralSerializer(
		javax.xml.namespace.QName type,
		java.lang.String encodingStyle,
		boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		// Looked up by the array class together with its XML type QName.
		productItemBeanArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
			registry.getSerializer(
				"",
				org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBeanArray.class,
				PRODUCT_ITEM_BEAN_ARRAY_TYPE_QNAME);
	}

	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_ResponseStruct();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;

		// Steps from the wrapper's start tag to its first child. For a body of the form wrapper,
		// result, end result, end wrapper, the reader lands on the result start tag.
		reader.nextElementContent();
		elementName = reader.getName();
		// Any other state, such as a wrapper that ends at once, throws
		// literal.expectedElementName.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			if (elementName.equals(RESULT_QNAME)) {
				member = productItemBeanArraySerializer.deserialize(RESULT_QNAME, reader, context);
				// A result element that decodes to null is rejected, so a deserialized struct
				// never holds a null result.
				if (member == null) {
					throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
				}
				instance.setResult((org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBeanArray) member);
				// After the array is read, the next item must be the wrapper's end tag; a second
				// child element fails the state check.
				reader.nextElementContent();
				com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
					reader,
					com.sun.xml.rpc.streaming.XMLReader.END);
				return instance;
			} else {
				// Reports the expected result name together with the name actually found.
				throw new com.sun.xml.rpc.encoding.DeserializationException(
					"literal.unexpectedElementName",
					new java.lang.Object[]{RESULT_QNAME,
				reader.getName()});
			}
		} else {
			throw new com.sun.xml.rpc.encoding.DeserializationException(
				"literal.expectedElementName",
				reader.getName().toString());
		}
	}

	public void doSerializeAttributes(
		java.lang.Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_ResponseStruct) obj;
	}

	public void doSerialize(java.lang.Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_ResponseStruct) obj;
		javax.xml.namespace.QName elementName = null;

		// Mirrors the read side: a struct whose result is null cannot be written and throws
		// literal.unexpectedNull.
		if (instance.getResult() == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
		}

		elementName = RESULT_QNAME;
		java.lang.Object m =
		instance.getResult();
		// Writes the array as the result child element.
		productItemBeanArraySerializer.serialize(
			m,
				elementName,
				null,
				writer,
			context);
	}

}
