/*
 * Turns a ProductGroupBeanArray into a sequence of literal XML elements named value and parses
 * such a sequence back, one element per ProductGroupBean. initialize supplies the item serializer
 * that doSerialize and doDeserialize both depend on, so it must come first. Absent or empty arrays
 * write nothing. Reading always ends with a non-null array.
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

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean;

public class ProductGroupBeanArray_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {

	/**
	 * Every item is written and read under this empty-namespace name; a different name ends
	 * reading.
	 */
	private static final QName ns1_value_QNAME = new QName("", "value");

	private static final QName ns3_ProductGroupBean_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"ProductGroupBean");

	/**
	 * Only initialize assigns this; it stays null until then.
	 */
	private CombinedSerializer ns3_myProductGroupBean_LiteralSerializer;

	public ProductGroupBeanArray_LiteralSerializer(QName type,
			String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public ProductGroupBeanArray_LiteralSerializer(QName type,
			String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Requests the ProductGroupBean serializer for the types namespace QName and casts it to
		// CombinedSerializer.
		ns3_myProductGroupBean_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", ProductGroupBean.class,
						ns3_ProductGroupBean_TYPE_QNAME);
	}

	@Override
	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {

		ProductGroupBeanArray obj = new ProductGroupBeanArray();
		Object member = null;

		QName elementName;
		boolean isComplete = false;
		// read consecutive 'value' elements
		reader.nextElementContent();
		// A first child that is not a value element in state 1 means no items, handled by the else
		// branch.
		elementName = reader.getName();
		if (reader.getState() == 1 && elementName.equals(ns1_value_QNAME)) {
			List<Object> values = new ArrayList<Object>();
			isComplete = false;
			// Per pass: verify the current element, let the item serializer read it, advance; one
			// value child gives one pass before the second check breaks.
			while (!isComplete) {
				elementName = reader.getName();

				if (reader.getState() != 1
						|| !elementName.equals(ns1_value_QNAME)) {
					isComplete = true;
					break;
				}

				member = ns3_myProductGroupBean_LiteralSerializer.deserialize(
						ns1_value_QNAME, reader, context);
				values.add(member);
				reader.nextElementContent();
			}
			// The typed array argument makes the cast hold; a stray type raises
			// ArrayStoreException.
			obj.setValue((ProductGroupBean[]) values
					.toArray(new ProductGroupBean[values.size()]));
		} else {
			obj.setValue(new ProductGroupBean[0]);
		}

		// The reader must be in state 2 here; a differently named child ends the loop in state 1
		// instead.
		XMLReaderUtil.verifyReaderState(reader, 2);
		return obj;
	}

	@Override
	public void doSerializeAttributes(Object object, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// No attributes; a wrong argument type fails the cast with ClassCastException.
		ProductGroupBeanArray obj = (ProductGroupBeanArray) object;

		return;
	}

	@Override
	public void doSerialize(Object object, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		ProductGroupBeanArray obj = (ProductGroupBeanArray) object;

		// Null skips output entirely, which reads back as an empty array.
		if (obj.getValue() != null) {
			// Each entry in index order becomes its own value element.
			for (int i = 0; i < obj.getValue().length; ++i)
				ns3_myProductGroupBean_LiteralSerializer.serialize(obj
						.getValue()[i], ns1_value_QNAME, null, writer, context);
		}

	}

}
