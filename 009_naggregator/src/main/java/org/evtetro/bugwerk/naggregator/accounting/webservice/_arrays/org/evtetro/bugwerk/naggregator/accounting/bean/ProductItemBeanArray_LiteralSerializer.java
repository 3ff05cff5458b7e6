/*
 * Reads and writes a ProductItemBeanArray as a run of literal XML elements named value, one per
 * ProductItemBean. Each item goes through the serializer obtained in initialize, which therefore
 * must be called before either direction. Nothing is written for a null or empty array. Reading
 * produces an empty array, never null, when no value children are present.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;

public class ProductItemBeanArray_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {

	/**
	 * Shared item element name with an empty namespace; reading ends at any other name.
	 */
	private static final QName ns1_value_QNAME = new QName("", "value");

	private static final QName ns3_ProductItemBean_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"ProductItemBean");

	/**
	 * Set in initialize; both directions call through it.
	 */
	private CombinedSerializer ns3_myProductItemBean_LiteralSerializer;

	public ProductItemBeanArray_LiteralSerializer(QName type,
			String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public ProductItemBeanArray_LiteralSerializer(QName type,
			String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Gets the ProductItemBean serializer registered for the types namespace and casts it to
		// CombinedSerializer.
		ns3_myProductItemBean_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", ProductItemBean.class,
						ns3_ProductItemBean_TYPE_QNAME);
	}

	@Override
	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {

		ProductItemBeanArray obj = new ProductItemBeanArray();
		Object member = null;

		QName elementName;
		boolean isComplete = false;
		// read consecutive 'value' elements
		reader.nextElementContent();
		// If, after stepping inside, the current element is not value or the state is not 1, the
		// else branch stores an empty array.
		elementName = reader.getName();
		if (reader.getState() == 1 && elementName.equals(ns1_value_QNAME)) {
			List<Object> values = new ArrayList<Object>();
			isComplete = false;
			// Check, deserialize and advance once per value element; with two such children the
			// third check exits.
			while (!isComplete) {
				elementName = reader.getName();

				if (reader.getState() != 1
						|| !elementName.equals(ns1_value_QNAME)) {
					isComplete = true;
					break;
				}

				member = ns3_myProductItemBean_LiteralSerializer
						.deserialize(ns1_value_QNAME, reader, context);
				values.add(member);
				reader.nextElementContent();
			}
			// toArray into a correctly sized typed array makes the cast safe from
			// ClassCastException; wrong item types raise ArrayStoreException.
			obj.setValue((ProductItemBean[]) values.toArray(new ProductItemBean[values.size()]));
		} else {
			obj.setValue(new ProductItemBean[0]);
		}

		// State 2 is required after the items; stopping on a child with another name leaves state
		// 1.
		XMLReaderUtil.verifyReaderState(reader, 2);
		return obj;
	}

	@Override
	public void doSerializeAttributes(Object object, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// Writes no attributes; the cast rejects other types with ClassCastException.
		ProductItemBeanArray obj = (ProductItemBeanArray) object;

		return;
	}

	@Override
	public void doSerialize(Object object, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		ProductItemBeanArray obj = (ProductItemBeanArray) object;

		// Null writes nothing and reads back as length 0.
		if (obj.getValue() != null) {
			// One value element per entry, in order.
			for (int i = 0; i < obj.getValue().length; ++i)
				ns3_myProductItemBean_LiteralSerializer.serialize(obj
						.getValue()[i], ns1_value_QNAME, null, writer, context);
		}

	}

}
