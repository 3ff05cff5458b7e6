/*
 * Converts PaymentTransactionBean objects to and from a literal XML element that holds fourteen
 * unqualified child elements, using the JAX-RPC runtime's streaming reader and writer. initialize
 * has to run first. It fetches from the type mapping registry one member serializer for each field
 * type: string, dateTime, long and three nested bean types. doSerialize and doDeserialize then
 * hand every child element to those shared serializer fields. doSerialize calls a member
 * serializer for each field in one fixed order, and doDeserialize walks the same order with each
 * child optional. The two orders must stay identical, because the reader never goes back for an
 * element it has already passed.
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
 * {@link org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean}
 *
 */
public class PaymentTransactionBean_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {
	/**
	 * Every element name here has an empty namespace URI, so children are read and written
	 * unqualified. doDeserialize matches them with QName.equals, so an incoming child with any
	 * namespace would not match and would be skipped.
	 */
	private static final QName ACCOUNT_REMOVED_COMMENT_QNAME = new QName("",
			"accountRemovedComment");
	/**
	 * The one stringSerializer handles all five String fields: accountRemovedComment, comment,
	 * currency, externalTransactionId and userName.
	 */
	private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer stringSerializer;
	private static final QName ACCOUNT_REMOVED_DATE_QNAME = new QName("",
			"accountRemovedDate");
	private static final QName DATE_TIME_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DATE_TIME;
	/**
	 * Shared by the four java.util.Date fields, which map to xsd:dateTime: accountRemovedDate,
	 * enteredDate, processedDate and receivedDate.
	 */
	private CombinedSerializer dateSerializer;
	private static final QName AMOUNT_QNAME = new QName("", "amount");
	private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
	/**
	 * Used for amount and paymentTransactionId, which are Long objects rather than primitive long.
	 */
	private CombinedSerializer longSerializer;
	private static final QName COMMENT_QNAME = new QName("", "comment");
	private static final QName CURRENCY_QNAME = new QName("", "currency");
	private static final QName ENTERED_DATE_QNAME = new QName("", "enteredDate");
	private static final QName EXTERNAL_TRANSACTION_ID_QNAME = new QName("",
			"externalTransactionId");
	private static final QName ORDER_RECORD_QNAME = new QName("", "orderRecord");
	/**
	 * The nested bean types are qualified by the accounting types namespace, while the element
	 * that carries them, orderRecord, stays unqualified.
	 */
	private static final QName ORDER_RECORD_BEAN_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"OrderRecordBean");
	private CombinedSerializer orderRecordBeanSerializer;
	private static final QName PAYMENT_TRANSACTION_ID_QNAME = new QName("",
			"paymentTransactionId");
	private static final QName PAYMENT_TRANSACTION_STATE_QNAME = new QName("",
			"paymentTransactionState");
	private static final QName PAYMENT_TRANSACTION_STATE_BEAN_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"PaymentTransactionStateBean");
	private CombinedSerializer paymentTransactionStateBeanSerializer;
	private static final QName PAYMENT_TRANSACTION_TYPE_QNAME = new QName("",
			"paymentTransactionType");
	private static final QName PAYMENT_TRANSACTION_TYPE_BEAN_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"PaymentTransactionTypeBean");
	private CombinedSerializer paymentTransactionTypeBeanSerializer;
	private static final QName PROCESSED_DATE_QNAME = new QName("",
			"processedDate");
	private static final QName RECEIVED_DATE_QNAME = new QName("",
			"receivedDate");
	private static final QName USER_NAME_QNAME = new QName("", "userName");

	/**
	 * Construct PaymentTransactionBean_LiteralSerializer.
	 *
	 * @param type
	 * @param encodingStyle
	 */
	public PaymentTransactionBean_LiteralSerializer(QName type,
			String encodingStyle) {
		// Delegates with encodeType set to false.
		this(type, encodingStyle, false);
	}

	/**
	 * Construct PaymentTransactionBean_LiteralSerializer.
	 *
	 * @param type
	 * @param encodingStyle
	 * @param encodeType
	 */
	public PaymentTransactionBean_LiteralSerializer(QName type,
			String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/** Initialize member serializers. */
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Until this runs, all six serializer fields are null and either doSerialize or
		// doDeserialize would throw NullPointerException on the first field. Each lookup result is
		// cast to CombinedSerializer, so a registry entry of any other kind fails here with
		// ClassCastException.
		stringSerializer = (CombinedSerializer) registry.getSerializer("",
				String.class, STRING_TYPE_QNAME);
		dateSerializer = (CombinedSerializer) registry.getSerializer("",
				java.util.Date.class, DATE_TIME_TYPE_QNAME);
		longSerializer = (CombinedSerializer) registry.getSerializer("",
				java.lang.Long.class, LONG_TYPE_QNAME);
		orderRecordBeanSerializer = (CombinedSerializer) registry.getSerializer(
				"", org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean.class,
				ORDER_RECORD_BEAN_TYPE_QNAME);
		paymentTransactionStateBeanSerializer = (CombinedSerializer) registry
				.getSerializer("",
						org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean.class,
						PAYMENT_TRANSACTION_STATE_BEAN_TYPE_QNAME);
		paymentTransactionTypeBeanSerializer = (CombinedSerializer) registry
				.getSerializer("",
						org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean.class,
						PAYMENT_TRANSACTION_TYPE_BEAN_TYPE_QNAME);
	}

	/**
	 * Deserializes a PaymentTransactionBean instance.
	 */
	public Object doDeserialize(XMLReader xmlReader,
			SOAPDeserializationContext context) throws Exception {
		// The bean comes from its no-arg constructor, so any child element absent from the input
		// leaves that property at the constructor's value.
		PaymentTransactionBean instance = new PaymentTransactionBean();
		java.lang.Object member = null;
		QName elementQName = null;

		// begin parsing accountRemovedComment
		xmlReader.nextElementContent();
		// The nextElementContent call just above moves the reader from the wrapper's start tag to
		// its first child, or to the wrapper's end tag if it is empty.
		elementQName = xmlReader.getName();
		// Both the state and the name are checked. On an end tag, or on a child with a different
		// name, this field is skipped and the reader stays put, so the next block tests the same
		// element.
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(ACCOUNT_REMOVED_COMMENT_QNAME)) {
			member = (String) stringSerializer.deserialize(
					ACCOUNT_REMOVED_COMMENT_QNAME, xmlReader, context);
			instance.setAccountRemovedComment((String) member);
			// The member serializer stops on the child it read, so this call steps to the next
			// sibling or to the wrapper's end tag.
			xmlReader.nextElementContent();
		}

		// begin parsing accountRemovedDate
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(ACCOUNT_REMOVED_DATE_QNAME)) {
			member = (java.util.Date) dateSerializer.deserialize(
					ACCOUNT_REMOVED_DATE_QNAME, xmlReader, context);
			instance.setAccountRemovedDate((java.util.Date) member);
			xmlReader.nextElementContent();
		}

		// begin parsing amount
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(AMOUNT_QNAME)) {
			member = (java.lang.Long) longSerializer.deserialize(AMOUNT_QNAME,
					xmlReader, context);
			instance.setAmount((Long) member);
			xmlReader.nextElementContent();
		}

		// begin parsing comment
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(COMMENT_QNAME)) {
			member = (String) stringSerializer.deserialize(COMMENT_QNAME,
					xmlReader, context);
			instance.setComment((String) member);
			xmlReader.nextElementContent();
		}

		// begin parsing currency
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(CURRENCY_QNAME)) {
			member = (String) stringSerializer.deserialize(CURRENCY_QNAME,
					xmlReader, context);
			instance.setCurrency((String) member);
			xmlReader.nextElementContent();
		}

		// begin parsing enteredDate
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(ENTERED_DATE_QNAME)) {
			member = (java.util.Date) dateSerializer.deserialize(
					ENTERED_DATE_QNAME, xmlReader, context);
			instance.setEnteredDate((java.util.Date) member);
			xmlReader.nextElementContent();
		}

		// begin parsing externalTransactionId
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(EXTERNAL_TRANSACTION_ID_QNAME)) {
			member = (String) stringSerializer.deserialize(
					EXTERNAL_TRANSACTION_ID_QNAME, xmlReader, context);
			instance.setExternalTransactionId((String) member);
			xmlReader.nextElementContent();
		}

		// begin parsing orderRecord
		elementQName = xmlReader.getName();
		// The nested serializer reads the whole orderRecord subtree, so the following
		// nextElementContent lands on the next sibling of orderRecord, not inside it.
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(ORDER_RECORD_QNAME)) {
			member = (org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean) orderRecordBeanSerializer
					.deserialize(ORDER_RECORD_QNAME, xmlReader, context);
			instance.setOrderRecord((org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean) member);
			xmlReader.nextElementContent();
		}

		// begin parsing paymentTransactionId
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(PAYMENT_TRANSACTION_ID_QNAME)) {
			member = (java.lang.Long) longSerializer.deserialize(
					PAYMENT_TRANSACTION_ID_QNAME, xmlReader, context);
			instance.setPaymentTransactionId((Long) member);
			xmlReader.nextElementContent();
		}

		// begin parsing paymentTransactionState
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(PAYMENT_TRANSACTION_STATE_QNAME)) {
			member = (org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean) paymentTransactionStateBeanSerializer
					.deserialize(PAYMENT_TRANSACTION_STATE_QNAME, xmlReader,
							context);
			instance.setPaymentTransactionState((org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean) member);
			xmlReader.nextElementContent();
		}

		// begin parsing paymentTransactionType
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(PAYMENT_TRANSACTION_TYPE_QNAME)) {
			member = (org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean) paymentTransactionTypeBeanSerializer
					.deserialize(PAYMENT_TRANSACTION_TYPE_QNAME, xmlReader,
							context);
			instance.setPaymentTransactionType((org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean) member);
			xmlReader.nextElementContent();
		}

		// begin parsing processedDate
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(PROCESSED_DATE_QNAME)) {
			member = (java.util.Date) dateSerializer.deserialize(
					PROCESSED_DATE_QNAME, xmlReader, context);
			instance.setProcessedDate((java.util.Date) member);
			xmlReader.nextElementContent();
		}

		// begin parsing receivedDate
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(RECEIVED_DATE_QNAME)) {
			member = (java.util.Date) dateSerializer.deserialize(
					RECEIVED_DATE_QNAME, xmlReader, context);
			instance.setReceivedDate((java.util.Date) member);
			xmlReader.nextElementContent();
		}

		// begin parsing userName
		elementQName = xmlReader.getName();
		if (xmlReader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementQName.equals(USER_NAME_QNAME)) {
			member = (String) stringSerializer.deserialize(USER_NAME_QNAME,
					xmlReader, context);
			instance.setUserName((String) member);
			xmlReader.nextElementContent();
		}

		// Fails unless every child was consumed in order. Suppose userName arrives before amount:
		// the amount block does not match, userName is read, the reader then sits on the amount
		// start tag instead of END, and this check rejects the element.
		XMLReaderUtil.verifyReaderState(xmlReader,
				com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	/**
	 * Writes no attributes; the cast only rejects objects of another class with
	 * ClassCastException.
	 */
	public void doSerializeAttributes(Object obj,
			XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		PaymentTransactionBean instance = (PaymentTransactionBean) obj;
	}

	public void doSerialize(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// Each getter result goes to its member serializer under its element name in the order
		// doDeserialize expects, so inserting or reordering a field means changing both methods
		// the same way.
		PaymentTransactionBean instance = (PaymentTransactionBean) obj;

		// begin serializing accountRemovedComment
		// begin serializing accountRemovedComment value.
		stringSerializer.serialize(
				((PaymentTransactionBean) instance).getAccountRemovedComment(),
				ACCOUNT_REMOVED_COMMENT_QNAME, null, writer, context);

		// begin serializing accountRemovedDate
		// begin serializing accountRemovedDate value.
		dateSerializer.serialize(
				((PaymentTransactionBean) instance).getAccountRemovedDate(),
				ACCOUNT_REMOVED_DATE_QNAME, null, writer, context);

		// begin serializing amount
		// begin serializing amount value.
		longSerializer.serialize(((PaymentTransactionBean) instance)
				.getAmount(), AMOUNT_QNAME, null, writer, context);

		// begin serializing comment
		// begin serializing comment value.
		stringSerializer.serialize(((PaymentTransactionBean) instance)
				.getComment(), COMMENT_QNAME, null, writer, context);

		// begin serializing currency
		// begin serializing currency value.
		stringSerializer.serialize(((PaymentTransactionBean) instance)
				.getCurrency(), CURRENCY_QNAME, null, writer, context);

		// begin serializing enteredDate
		// begin serializing enteredDate value.
		dateSerializer.serialize(
				((PaymentTransactionBean) instance).getEnteredDate(),
				ENTERED_DATE_QNAME, null, writer, context);

		// begin serializing externalTransactionId
		// begin serializing externalTransactionId value.
		stringSerializer.serialize(((PaymentTransactionBean) instance)
				.getExternalTransactionId(), EXTERNAL_TRANSACTION_ID_QNAME, null,
				writer, context);

		// begin serializing orderRecord
		// begin serializing orderRecord value.
		orderRecordBeanSerializer.serialize(((PaymentTransactionBean) instance)
				.getOrderRecord(), ORDER_RECORD_QNAME, null, writer, context);

		// begin serializing paymentTransactionId
		// begin serializing paymentTransactionId value.
		longSerializer.serialize(((PaymentTransactionBean) instance)
				.getPaymentTransactionId(), PAYMENT_TRANSACTION_ID_QNAME,
				null, writer, context);

		// begin serializing paymentTransactionState
		// begin serializing paymentTransactionState value.
		paymentTransactionStateBeanSerializer.serialize(
				((PaymentTransactionBean) instance)
						.getPaymentTransactionState(),
				PAYMENT_TRANSACTION_STATE_QNAME, null, writer, context);

		// begin serializing paymentTransactionType
		// begin serializing paymentTransactionType value.
		paymentTransactionTypeBeanSerializer.serialize(
				((PaymentTransactionBean) instance)
						.getPaymentTransactionType(),
				PAYMENT_TRANSACTION_TYPE_QNAME, null, writer, context);

		// begin serializing processedDate
		// begin serializing processedDate value.
		dateSerializer.serialize(
				((PaymentTransactionBean) instance).getProcessedDate(),
				PROCESSED_DATE_QNAME, null, writer, context);

		// begin serializing receivedDate
		// begin serializing receivedDate value.
		dateSerializer.serialize(
				((PaymentTransactionBean) instance).getReceivedDate(),
				RECEIVED_DATE_QNAME, null, writer, context);

		// begin serializing userName
		// begin serializing userName value.
		stringSerializer.serialize(((PaymentTransactionBean) instance)
				.getUserName(), USER_NAME_QNAME, null, writer, context);
	}
}
