/*
 * Reads and writes a QuotaProfileResponse as literal XML, with seven child elements in a fixed
 * order: message, returnCode, success, attachmentQuota, incidentSlotCount, propertySlotCount,
 * ticketSlotCount. initialize must run before either direction, because it fills the string, int
 * and boolean serializers that doDeserialize and doSerialize call. Writing always emits all seven
 * elements. Reading lets any of them be absent, but those present must keep this order.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

public class QuotaProfileResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	/**
	 * The three CombinedSerializer fields stay null until initialize runs. One intSerializer
	 * handles all five int-valued elements.
	 */
	private CombinedSerializer stringSerializer;
	private static final javax.xml.namespace.QName MESSAGE_QNAME = new javax.xml.namespace.QName("",
			"message");
	private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer intSerializer;
	private static final javax.xml.namespace.QName RETURN_CODE_QNAME = new javax.xml.namespace.QName("",
			"returnCode");
	private static final javax.xml.namespace.QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
	private CombinedSerializer booleanSerializer;
	private static final javax.xml.namespace.QName SUCCESS_QNAME = new javax.xml.namespace.QName("",
			"success");
	private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
	private static final javax.xml.namespace.QName ATTACHMENT_QUOTA_QNAME = new javax.xml.namespace.QName("",
			"attachmentQuota");
	private static final javax.xml.namespace.QName INCIDENT_SLOT_COUNT_QNAME = new javax.xml.namespace.QName("",
			"incidentSlotCount");
	private static final javax.xml.namespace.QName PROPERTY_SLOT_COUNT_QNAME = new javax.xml.namespace.QName("",
			"propertySlotCount");
	private static final javax.xml.namespace.QName TICKET_SLOT_COUNT_QNAME = new javax.xml.namespace.QName("",
			"ticketSlotCount");

	public QuotaProfileResponse_LiteralSerializer(javax.xml.namespace.QName type,
			String encodingStyle) {
		// The two-argument form sets encodeType to false.
		this(type, encodingStyle, false);
	}

	public QuotaProfileResponse_LiteralSerializer(javax.xml.namespace.QName type,
			String encodingStyle,
			boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		stringSerializer = (CombinedSerializer) registry
				.getSerializer("",
						String.class,
						STRING_TYPE_QNAME);
		intSerializer = (CombinedSerializer) registry
				.getSerializer("",
						int.class,
						INT_TYPE_QNAME);
		booleanSerializer = (CombinedSerializer) registry
				.getSerializer("",
						boolean.class,
						BOOLEAN_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader xmlReader,
			SOAPDeserializationContext ctx) throws Exception {
		// A field whose element is missing keeps whatever value the new instance already holds.
		QuotaProfileResponse instance = new QuotaProfileResponse();
		Object member = null;
		javax.xml.namespace.QName elementName = null;

		// Steps onto the first child element. Each block below consumes its element only if the
		// reader is at a START with the expected name, then advances to the next element content.
		xmlReader.nextElementContent();
		elementName = xmlReader.getName();
		if (xmlReader.getState() == XMLReader.START &&
				elementName.equals(MESSAGE_QNAME)) {

			// message is the only field with no null check, so a null from the string serializer
			// is stored as is.
			member = stringSerializer.deserialize(
					MESSAGE_QNAME,
					xmlReader,
					ctx);
			instance.setMessage((java.lang.String) member);

			xmlReader.nextElementContent();
		}
		elementName = xmlReader.getName();
		if (xmlReader.getState() == XMLReader.START &&
				elementName.equals(RETURN_CODE_QNAME)) {

			member = intSerializer.deserialize(
					RETURN_CODE_QNAME,
					xmlReader,
					ctx);
			// returnCode is stored as a primitive int, so a null result cannot be kept and throws
			// "literal.unexpectedNull". The same guard protects every int and boolean field below.
			if (member == null)
				throw new DeserializationException("literal.unexpectedNull");
			instance.setReturnCode(((Integer) member).intValue());

			xmlReader.nextElementContent();
		}
		elementName = xmlReader.getName();
		if (xmlReader.getState() == XMLReader.START &&
				elementName.equals(SUCCESS_QNAME)) {

			member = booleanSerializer.deserialize(
					SUCCESS_QNAME,
					xmlReader,
					ctx);
			if (member == null)
				throw new DeserializationException("literal.unexpectedNull");
			// success is read with the boolean serializer and unboxed. Any value it returns other
			// than null is cast to Boolean.
			instance.setSuccess(((Boolean) member).booleanValue());

			xmlReader.nextElementContent();
		}
		elementName = xmlReader.getName();
		if (xmlReader.getState() == XMLReader.START &&
				elementName.equals(ATTACHMENT_QUOTA_QNAME)) {

			member = intSerializer.deserialize(
					ATTACHMENT_QUOTA_QNAME,
					xmlReader,
					ctx);
			if (member == null)
				throw new DeserializationException("literal.unexpectedNull");
			instance.setAttachmentQuota(((Integer) member).intValue());

			xmlReader.nextElementContent();
		}
		elementName = xmlReader.getName();
		if (xmlReader.getState() == XMLReader.START &&
				elementName.equals(INCIDENT_SLOT_COUNT_QNAME)) {

			member = intSerializer.deserialize(
					INCIDENT_SLOT_COUNT_QNAME,
					xmlReader,
					ctx);
			if (member == null)
				throw new DeserializationException("literal.unexpectedNull");
			instance.setIncidentSlotCount(((Integer) member).intValue());

			xmlReader.nextElementContent();
		}
		elementName = xmlReader.getName();
		if (xmlReader.getState() == XMLReader.START &&
				elementName.equals(PROPERTY_SLOT_COUNT_QNAME)) {

			member = intSerializer.deserialize(
					PROPERTY_SLOT_COUNT_QNAME,
					xmlReader,
					ctx);
			if (member == null)
				throw new DeserializationException("literal.unexpectedNull");
			instance.setPropertySlotCount(((Integer) member).intValue());

			xmlReader.nextElementContent();
		}
		elementName = xmlReader.getName();
		if (xmlReader.getState() == XMLReader.START &&
				elementName.equals(TICKET_SLOT_COUNT_QNAME)) {

			member = intSerializer.deserialize(
					TICKET_SLOT_COUNT_QNAME,
					xmlReader,
					ctx);
			if (member == null)
				throw new DeserializationException("literal.unexpectedNull");
			instance.setTicketSlotCount(((Integer) member).intValue());

			xmlReader.nextElementContent();
		}
		// Enforces both order and completeness. Take children returnCode then message: the message
		// test fails, returnCode is read, and the reader stops on message's START. Every later
		// test then fails on the name, so this check throws because the reader is not at END. An
		// unknown extra element fails here in the same way.
		XMLReaderUtil.verifyReaderState(
				xmlReader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object objValue,
			XMLWriter xmlWriter,
			SOAPSerializationContext ctx) throws Exception {
		// Writes no attributes. The cast only makes a value of another class fail with
		// ClassCastException.
		QuotaProfileResponse instance = (QuotaProfileResponse) objValue;
	}

	public void doSerialize(Object objValue,
			XMLWriter xmlWriter,
			SOAPSerializationContext ctx) throws Exception {
		QuotaProfileResponse instance = (QuotaProfileResponse) objValue;

		// Each element is written with a null callback. A null message is passed on unchanged, so
		// how it appears in the output depends on the string serializer.
		stringSerializer.serialize(instance.getMessage(),
				MESSAGE_QNAME,
				null,
				xmlWriter,
				ctx);

		// Primitive fields are boxed because serialize takes an Object. The writing order here
		// matches the reading order in doDeserialize, which rejects any other sequence.
		intSerializer.serialize(new Integer(instance.getReturnCode()),
				RETURN_CODE_QNAME,
				null,
				xmlWriter,
				ctx);

		booleanSerializer.serialize(new Boolean(instance.isSuccess()),
				SUCCESS_QNAME,
				null,
				xmlWriter,
				ctx);

		intSerializer.serialize(new Integer(instance.getAttachmentQuota()),
				ATTACHMENT_QUOTA_QNAME,
				null,
				xmlWriter,
				ctx);

		intSerializer.serialize(new Integer(instance.getIncidentSlotCount()),
				INCIDENT_SLOT_COUNT_QNAME,
				null,
				xmlWriter,
				ctx);

		intSerializer.serialize(new Integer(instance.getPropertySlotCount()),
				PROPERTY_SLOT_COUNT_QNAME,
				null,
				xmlWriter,
				ctx);

		// ticketSlotCount is written last, matching its final position in doDeserialize. A new
		// field must be added at the same position in both methods.
		intSerializer.serialize(new Integer(instance.getTicketSlotCount()),
				TICKET_SLOT_COUNT_QNAME,
				null,
				xmlWriter,
				ctx);

	}

}
