/*
 * Maps a PaymentTransactionTypeBeanArray onto consecutive literal XML elements named value and
 * back, one element per PaymentTransactionTypeBean. The item serializer comes from the registry in
 * initialize, which must be called before serializing or deserializing. Each item is delegated to
 * that serializer in both directions. Null and empty arrays both write nothing, and reading always
 * stores a non-null array.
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

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean;

public class PaymentTransactionTypeBeanArray_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {

	/**
	 * Name of each item element, with an empty namespace; any other name ends reading.
	 */
	private static final QName ns1_value_QNAME = new QName("", "value");

	private static final QName ns3_PaymentTransactionTypeBean_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"PaymentTransactionTypeBean");

	/**
	 * Filled in by initialize and used by both doSerialize and doDeserialize.
	 */
	private CombinedSerializer ns3_myPaymentTransactionTypeBean_LiteralSerializer;

	public PaymentTransactionTypeBeanArray_LiteralSerializer(QName type,
			String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public PaymentTransactionTypeBeanArray_LiteralSerializer(QName type,
			String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Fetches the PaymentTransactionTypeBean serializer registered under the types namespace,
		// cast to CombinedSerializer.
		ns3_myPaymentTransactionTypeBean_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", PaymentTransactionTypeBean.class,
						ns3_PaymentTransactionTypeBean_TYPE_QNAME);
	}

	@Override
	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {

		PaymentTransactionTypeBeanArray obj = new PaymentTransactionTypeBeanArray();
		Object member = null;

		QName elementName;
		boolean isComplete = false;
		// read consecutive 'value' elements
		reader.nextElementContent();
		// Once inside the content, a first child that is not a value element in state 1 sends
		// control to the else branch and an empty array.
		elementName = reader.getName();
		if (reader.getState() == 1 && elementName.equals(ns1_value_QNAME)) {
			List<Object> values = new ArrayList<Object>();
			isComplete = false;
			// Each pass checks, consumes one value element through the item serializer, and steps
			// forward; four value children mean four passes and a fifth check that breaks.
			while (!isComplete) {
				elementName = reader.getName();

				if (reader.getState() != 1
						|| !elementName.equals(ns1_value_QNAME)) {
					isComplete = true;
					break;
				}

				member = ns3_myPaymentTransactionTypeBean_LiteralSerializer
						.deserialize(ns1_value_QNAME, reader, context);
				values.add(member);
				reader.nextElementContent();
			}
			// Sizing the target array to the list makes toArray return exactly that typed array; a
			// wrong item type raises ArrayStoreException.
			obj.setValue((PaymentTransactionTypeBean[]) values
					.toArray(new PaymentTransactionTypeBean[values.size()]));
		} else {
			obj.setValue(new PaymentTransactionTypeBean[0]);
		}

		// Expects state 2 after the items; if the loop stopped on a differently named child, the
		// reader is still in state 1.
		XMLReaderUtil.verifyReaderState(reader, 2);
		return obj;
	}

	@Override
	public void doSerializeAttributes(Object object, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// Emits no attributes; the cast throws ClassCastException for other types.
		PaymentTransactionTypeBeanArray obj = (PaymentTransactionTypeBeanArray) object;

		return;
	}

	@Override
	public void doSerialize(Object object, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		PaymentTransactionTypeBeanArray obj = (PaymentTransactionTypeBeanArray) object;

		// No elements for a null array; reading that back gives length 0, not null.
		if (obj.getValue() != null) {
			// Entries are written in order, one value element each.
			for (int i = 0; i < obj.getValue().length; ++i)
				ns3_myPaymentTransactionTypeBean_LiteralSerializer.serialize(
						obj.getValue()[i], ns1_value_QNAME, null, writer, context);
		}

	}

}
