/*
 * Converts a PaymentTransactionStateBeanArray to and from consecutive literal XML elements named
 * value, each holding one PaymentTransactionStateBean. initialize must run before any other call,
 * since it sets the item serializer that both doSerialize and doDeserialize hand each element to.
 * A null or empty array produces no elements. Deserializing never produces null: with no value
 * children it stores an empty array.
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

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean;

public class PaymentTransactionStateBeanArray_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {

	/**
	 * Item element name with an empty namespace; reading stops at the first child whose name
	 * differs.
	 */
	private static final QName ns1_value_QNAME = new QName("", "value");

	private static final QName ns3_PaymentTransactionStateBean_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"PaymentTransactionStateBean");

	/**
	 * Set by initialize; a null field here makes either direction throw NullPointerException.
	 */
	private CombinedSerializer ns3_myPaymentTransactionStateBean_LiteralSerializer;

	public PaymentTransactionStateBeanArray_LiteralSerializer(QName type,
			String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public PaymentTransactionStateBeanArray_LiteralSerializer(QName type,
			String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// The registry is asked for the PaymentTransactionStateBean serializer under the types
		// namespace QName, and the result is cast to CombinedSerializer.
		ns3_myPaymentTransactionStateBean_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", PaymentTransactionStateBean.class,
						ns3_PaymentTransactionStateBean_TYPE_QNAME);
	}

	@Override
	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {

		PaymentTransactionStateBeanArray obj = new PaymentTransactionStateBeanArray();
		Object member = null;

		QName elementName;
		boolean isComplete = false;
		// read consecutive 'value' elements
		reader.nextElementContent();
		// The name is taken after stepping into the content; unless it is value and the reader is
		// in state 1, the else branch stores an empty array.
		elementName = reader.getName();
		if (reader.getState() == 1 && elementName.equals(ns1_value_QNAME)) {
			List<Object> values = new ArrayList<Object>();
			isComplete = false;
			// Loop per item: check the current element, deserialize it, advance; for two value
			// children the third check finds no value element and breaks.
			while (!isComplete) {
				elementName = reader.getName();

				if (reader.getState() != 1
						|| !elementName.equals(ns1_value_QNAME)) {
					isComplete = true;
					break;
				}

				member = ns3_myPaymentTransactionStateBean_LiteralSerializer
						.deserialize(ns1_value_QNAME, reader, context);
				values.add(member);
				reader.nextElementContent();
			}
			// The typed target array lets the cast succeed; a non-matching item raises
			// ArrayStoreException.
			obj.setValue((PaymentTransactionStateBean[]) values
					.toArray(new PaymentTransactionStateBean[values.size()]));
		} else {
			obj.setValue(new PaymentTransactionStateBean[0]);
		}

		// Requires state 2 after the last item; a child with another name leaves the reader in
		// state 1 when the loop stops.
		XMLReaderUtil.verifyReaderState(reader, 2);
		return obj;
	}

	@Override
	public void doSerializeAttributes(Object object, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// No attributes are written; the cast only rejects a wrong argument type with
		// ClassCastException.
		PaymentTransactionStateBeanArray obj = (PaymentTransactionStateBeanArray) object;

		return;
	}

	@Override
	public void doSerialize(Object object, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		PaymentTransactionStateBeanArray obj = (PaymentTransactionStateBeanArray) object;

		// Null writes nothing and so round-trips to an empty array.
		if (obj.getValue() != null) {
			// One value element is written per entry, in index order.
			for (int i = 0; i < obj.getValue().length; ++i)
				ns3_myPaymentTransactionStateBean_LiteralSerializer.serialize(
						obj.getValue()[i], ns1_value_QNAME, null, writer, context);
		}

	}

}
