/*
 * Converts between a PaymentTransactionBeanArray and a run of literal XML elements named value,
 * one per PaymentTransactionBean. initialize fetches the item serializer from the type mapping
 * registry, and doSerialize and doDeserialize hand every item to it, so initialize must run first
 * or that field is still null. Writing emits nothing for a null or empty array. Reading always
 * yields a non-null array, so a null value comes back as an array of length 0.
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

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;

public class PaymentTransactionBeanArray_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {

	/**
	 * Element name used for every item, with an empty namespace; writing and reading must agree on
	 * it, because reading treats any other name as the end of the list.
	 */
	private static final QName ns1_value_QNAME = new QName("", "value");

	private static final QName ns3_PaymentTransactionBean_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"PaymentTransactionBean");

	/**
	 * Assigned only by initialize and used by both directions.
	 */
	private CombinedSerializer ns3_myPaymentTransactionBean_LiteralSerializer;

	public PaymentTransactionBeanArray_LiteralSerializer(QName type,
			String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public PaymentTransactionBeanArray_LiteralSerializer(QName type,
			String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Looks up the serializer registered for PaymentTransactionBean under the types namespace;
		// the cast assumes the registry hands back a CombinedSerializer.
		ns3_myPaymentTransactionBean_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", PaymentTransactionBean.class,
						ns3_PaymentTransactionBean_TYPE_QNAME);
	}

	@Override
	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {

		PaymentTransactionBeanArray obj = new PaymentTransactionBeanArray();
		Object member = null;

		QName elementName;
		boolean isComplete = false;
		// read consecutive 'value' elements
		reader.nextElementContent();
		// After moving to the first child, the branch below stores an empty array unless that
		// child is a value element and the reader is in state 1.
		elementName = reader.getName();
		if (reader.getState() == 1 && elementName.equals(ns1_value_QNAME)) {
			List<Object> values = new ArrayList<Object>();
			isComplete = false;
			// Each pass re-checks the current element, lets the item serializer consume it, then
			// advances; three value children give three passes, and the fourth check ends the
			// loop.
			while (!isComplete) {
				elementName = reader.getName();

				if (reader.getState() != 1
						|| !elementName.equals(ns1_value_QNAME)) {
					isComplete = true;
					break;
				}

				member = ns3_myPaymentTransactionBean_LiteralSerializer
						.deserialize(ns1_value_QNAME, reader, context);
				values.add(member);
				reader.nextElementContent();
			}
			// The typed toArray makes the cast valid; an item of another type would raise
			// ArrayStoreException here.
			obj.setValue((PaymentTransactionBean[]) values
					.toArray(new PaymentTransactionBean[values.size()]));
		} else {
			obj.setValue(new PaymentTransactionBean[0]);
		}

		// Checks that the reader sits in state 2 once the items are read; a following child with
		// another name ends the loop while the reader is still in state 1.
		XMLReaderUtil.verifyReaderState(reader, 2);
		return obj;
	}

	@Override
	public void doSerializeAttributes(Object object, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// Writes no attributes; the cast throws ClassCastException for any other argument type.
		PaymentTransactionBeanArray obj = (PaymentTransactionBeanArray) object;

		return;
	}

	@Override
	public void doSerialize(Object object, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		PaymentTransactionBeanArray obj = (PaymentTransactionBeanArray) object;

		// A null array writes no elements, and that output reads back as an empty array, not null.
		if (obj.getValue() != null) {
			// Items are written in array order, each as its own value element.
			for (int i = 0; i < obj.getValue().length; ++i)
				ns3_myPaymentTransactionBean_LiteralSerializer.serialize(obj
						.getValue()[i], ns1_value_QNAME, null, writer, context);
		}

	}

}
