/*
 * Converts the modifyProduct request wrapper to and from literal XML. initialize has to run before
 * either direction, because it fetches the ProductItemBean serializer that both reading and
 * writing delegate to. The wrapper holds exactly one child, an element named ProductItemBean_1 in
 * the empty namespace. That child must be present and not null both when reading and when writing.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;

public class AccountingWebserviceEndpoint_modifyProduct_RequestStruct_LiteralSerializer
		extends LiteralObjectSerializerBase
		implements Initializable {
	/**
	 * The element name has an empty namespace, unlike the type name in the accounting types
	 * namespace, so a child named ProductItemBean_1 in any other namespace is rejected.
	 */
	private static final QName PRODUCT_ITEM_BEAN_1_QNAME = new QName("", "ProductItemBean_1");
	private static final QName PRODUCT_ITEM_BEAN_TYPE_QNAME = new QName( "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "ProductItemBean");
	private CombinedSerializer productItemBeanSerializer;

	public AccountingWebserviceEndpoint_modifyProduct_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle) {
		this(xmlType, encodingStyle, false);
	}

	public AccountingWebserviceEndpoint_modifyProduct_RequestStruct_LiteralSerializer(
			QName xmlType, String encodingStyle, boolean encodeType) {
		super(xmlType, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		productItemBeanSerializer = (CombinedSerializer) registry.getSerializer(
			"",
			org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean.class,
			PRODUCT_ITEM_BEAN_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		AccountingWebserviceEndpoint_modifyProduct_RequestStruct instance = new AccountingWebserviceEndpoint_modifyProduct_RequestStruct();
		Object member = null;
		QName elementName;
				
		// wait for start tag
		reader.nextElementContent();
		elementName = reader.getName();

		// check if reader is on start tag
		if (reader.getState() != XMLReader.START) {
			// Reached, for example, when the wrapper is empty and the reader stands on its end
			// tag.
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		
		// check if it's the expected element - otherwise, fail
		if (!elementName.equals(PRODUCT_ITEM_BEAN_1_QNAME)) {
			// Both the expected and the actual name go into the error, so the mismatch is visible.
			throw new DeserializationException( "literal.unexpectedElementName", new Object[] { PRODUCT_ITEM_BEAN_1_QNAME, reader.getName() });
		}

		member = productItemBeanSerializer.deserialize(PRODUCT_ITEM_BEAN_1_QNAME, reader, context);
		// Rejects a nil child, so a returned struct always holds a bean.
		if (member == null) {				
			throw new DeserializationException("literal.unexpectedNull");
		}
		instance.setProductItemBean_1((ProductItemBean) member);
		
		// wait for end tag
		reader.nextElementContent();
				
		// A second child after ProductItemBean_1 leaves the reader on a start tag and fails this
		// check.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				
		
		return instance;

	}



	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		AccountingWebserviceEndpoint_modifyProduct_RequestStruct instance = (AccountingWebserviceEndpoint_modifyProduct_RequestStruct) obj;
	}
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		AccountingWebserviceEndpoint_modifyProduct_RequestStruct instance = (AccountingWebserviceEndpoint_modifyProduct_RequestStruct) obj;

		// Writing refuses a struct without a bean, matching the rule on the read side.
		if (instance.getProductItemBean_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		// The bean's serializer writes the bean as the ProductItemBean_1 child element.
		productItemBeanSerializer.serialize(instance.getProductItemBean_1(), PRODUCT_ITEM_BEAN_1_QNAME, null, writer, context);
	}
}
