/*
 * Converts PaymentTransactionStateBean objects to and from a literal element with two optional,
 * unqualified string children, l10NKey then transactionState. initialize must run first to fetch
 * the shared string serializer, which both doSerialize and doDeserialize use for every child.
 * Deserialization accepts either child being absent but requires them in this order, and the
 * serializer writes them in the same order.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Literal Serializer for
 * {@link org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean}
 *
 */
public class PaymentTransactionStateBean_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {
	/**
	 * Unqualified names, so the incoming children must have an empty namespace URI to match in
	 * doDeserialize.
	 */
	private static final QName L10N_KEY_QNAME = new QName("", "l10NKey");
	private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer stringSerializer;
	private static final QName TRANSACTION_STATE_QNAME = new QName("",
			"transactionState");

	/**
	 * Construct PaymentTransactionStateBean_LiteralSerializer.
	 *
	 * @param type
	 * @param encodingStyle
	 */
	public PaymentTransactionStateBean_LiteralSerializer(QName type,
			String encodingStyle) {
		this(type, encodingStyle, false);
	}

	/**
	 * Construct PaymentTransactionStateBean_LiteralSerializer.
	 *
	 * @param type
	 * @param encodingStyle
	 * @param encodeType
	 */
	public PaymentTransactionStateBean_LiteralSerializer(QName type,
			String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/** Initialize member serializers. */
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Leaves stringSerializer set; before this call both conversion methods would throw
		// NullPointerException.
		stringSerializer = (CombinedSerializer) registry.getSerializer("",
				String.class, STRING_TYPE_QNAME);
	}

	/**
	 * Deserializes a PaymentTransactionStateBean instance.
	 */
	public Object doDeserialize(XMLReader xmlReader,
			SOAPDeserializationContext context) throws Exception {
		// Properties whose child is missing keep the no-arg constructor's values.
		PaymentTransactionStateBean instance = new PaymentTransactionStateBean();
		java.lang.Object member = null;
		QName elementQName = null;

		// begin parsing l10NKey
		xmlReader.nextElementContent();
		// The preceding nextElementContent steps from the wrapper's start tag onto its first
		// child.
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(L10N_KEY_QNAME)) {
			member = (String) stringSerializer.deserialize(L10N_KEY_QNAME,
					xmlReader, context);
			instance.setL10NKey((String) member);
			xmlReader.nextElementContent();
		}

		// begin parsing transactionState
		elementQName = xmlReader.getName();
		// If transactionState appears before l10NKey, the first block skips, this one reads
		// transactionState, and the reader then stands on l10NKey rather than the end tag.
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(TRANSACTION_STATE_QNAME)) {
			member = (String) stringSerializer.deserialize(
					TRANSACTION_STATE_QNAME, xmlReader, context);
			instance.setTransactionState((String) member);
			xmlReader.nextElementContent();
		}

		// Rejects the element when the reader is not at END, for example after an out-of-order or
		// unknown child.
		XMLReaderUtil.verifyReaderState(xmlReader,
				com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	/**
	 * No attributes are written; the cast only enforces the object's class.
	 */
	public void doSerializeAttributes(Object obj,
			XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		PaymentTransactionStateBean instance = (PaymentTransactionStateBean) obj;
	}

	public void doSerialize(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// Writes l10NKey before transactionState, matching the order doDeserialize expects.
		PaymentTransactionStateBean instance = (PaymentTransactionStateBean) obj;

		// begin serializing l10NKey
		// begin serializing l10NKey value.
		stringSerializer.serialize(((PaymentTransactionStateBean) instance)
				.getL10NKey(), L10N_KEY_QNAME, null, writer, context);

		// begin serializing transactionState
		// begin serializing transactionState value.
		stringSerializer.serialize(((PaymentTransactionStateBean) instance)
				.getTransactionState(), TRANSACTION_STATE_QNAME, null, writer,
				context);
	}
}
