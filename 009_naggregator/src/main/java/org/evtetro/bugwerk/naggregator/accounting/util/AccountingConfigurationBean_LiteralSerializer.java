/*
 * Converts an AccountingConfigurationBean to and from literal XML, with one child element per bean
 * property: an int-typed consumer withdrawal day count, seven operating-organisation strings and a
 * project-upgrading boolean. initialize must run first, because it fetches the int, string and
 * boolean serializers from the registry into fields that every read and write path calls through.
 * doDeserialize reads the child elements in one fixed order, each of them optional. doSerialize
 * writes all nine in that same order, so output from one can be read back by the other.
 */
package org.evtetro.bugwerk.naggregator.accounting.util;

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

import javax.xml.namespace.QName;

public class AccountingConfigurationBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	private static final QName CONSUMER_WITHDRAWAL_RIGHT_IN_DAYS_QNAME = new QName("", "consumerWithdrawalRightInDays");
	private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
	/**
	 * Set by initialize and null before then, so any deserialize or serialize call made earlier
	 * fails on it.
	 */
	private CombinedSerializer intSerializer;
	private static final QName OPERATING_ORGANISATION_CITY_QNAME = new QName("", "operatingOrganisationCity");
	private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer stringSerializer;
	private static final QName OPERATING_ORGANISATION_COUNTRY_CODE_QNAME = new QName("", "operatingOrganisationCountryCode");
	private static final QName OPERATING_ORGANISATION_NAME_QNAME = new QName("", "operatingOrganisationName");
	private static final QName OPERATING_ORGANISATION_NICK_QNAME = new QName("", "operatingOrganisationNick");
	private static final QName OPERATING_ORGANISATION_POSTAL_CODE_QNAME = new QName("", "operatingOrganisationPostalCode");
	private static final QName OPERATING_ORGANISATION_STREET_ADDRESS_QNAME = new QName("", "operatingOrganisationStreetAddress");
	private static final QName OPERATING_ORGANISATION_VAT_ID_QNAME = new QName("", "operatingOrganisationVatId");
	private static final QName PROJECT_UPGRADING_ENABLED_QNAME = new QName("", "projectUpgradingEnabled");
	private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
	private CombinedSerializer booleanSerializer;

	/**
	 * Same as the three-argument form with encodeType set to false.
	 */
	public AccountingConfigurationBean_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public AccountingConfigurationBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Looks up each serializer by Java class plus XML schema type. The boolean one is keyed on the
	 * primitive boolean class and the int one on Integer, which matches how doDeserialize hands
	 * the decoded values to the bean's setters.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		intSerializer = (CombinedSerializer) registry.getSerializer(
			"",
			java.lang.Integer.class,
			INT_TYPE_QNAME);
		stringSerializer = (CombinedSerializer) registry.getSerializer(
			"",
			java.lang.String.class,
			STRING_TYPE_QNAME);
		booleanSerializer = (CombinedSerializer) registry.getSerializer(
			"",
			boolean.class,
			BOOLEAN_TYPE_QNAME);
	}

	/**
	 * Builds a fresh bean and walks its child elements against a fixed sequence of names. Each
	 * element found at its expected place is decoded and set, and each absent one leaves the
	 * bean's own default. After the last check the reader must sit on the closing tag. Example: if
	 * operatingOrganisationName comes before operatingOrganisationCity, the city check misses and
	 * the name is read. The city element is then left unmatched by all later checks, so
	 * verifyReaderState fails.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		AccountingConfigurationBean instance = new AccountingConfigurationBean();
		Object member = null;
		QName elementName;
		// Moves from the wrapper's start tag onto its first child, or onto its end tag when the
		// element has no children.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(CONSUMER_WITHDRAWAL_RIGHT_IN_DAYS_QNAME)) {
			member = intSerializer.deserialize(CONSUMER_WITHDRAWAL_RIGHT_IN_DAYS_QNAME, reader, context);
			instance.setConsumerWithdrawalRightInDays((java.lang.Integer) member);
			// Each matched element is followed by an advance, so the next check sees the following
			// sibling.
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(OPERATING_ORGANISATION_CITY_QNAME)) {
			member = stringSerializer.deserialize(OPERATING_ORGANISATION_CITY_QNAME, reader, context);
			instance.setOperatingOrganisationCity((java.lang.String) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(OPERATING_ORGANISATION_COUNTRY_CODE_QNAME)) {
			member = stringSerializer.deserialize(OPERATING_ORGANISATION_COUNTRY_CODE_QNAME, reader, context);
			instance.setOperatingOrganisationCountryCode((java.lang.String) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(OPERATING_ORGANISATION_NAME_QNAME)) {
			member = stringSerializer.deserialize(OPERATING_ORGANISATION_NAME_QNAME, reader, context);
			instance.setOperatingOrganisationName((java.lang.String) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(OPERATING_ORGANISATION_NICK_QNAME)) {
			member = stringSerializer.deserialize(OPERATING_ORGANISATION_NICK_QNAME, reader, context);
			instance.setOperatingOrganisationNick((java.lang.String) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(OPERATING_ORGANISATION_POSTAL_CODE_QNAME)) {
			member = stringSerializer.deserialize(OPERATING_ORGANISATION_POSTAL_CODE_QNAME, reader, context);
			instance.setOperatingOrganisationPostalCode((java.lang.String) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(OPERATING_ORGANISATION_STREET_ADDRESS_QNAME)) {
			member = stringSerializer.deserialize(OPERATING_ORGANISATION_STREET_ADDRESS_QNAME, reader, context);
			instance.setOperatingOrganisationStreetAddress((java.lang.String) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(OPERATING_ORGANISATION_VAT_ID_QNAME)) {
			member = stringSerializer.deserialize(OPERATING_ORGANISATION_VAT_ID_QNAME, reader, context);
			instance.setOperatingOrganisationVatId((java.lang.String) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(PROJECT_UPGRADING_ENABLED_QNAME)) {
			member = booleanSerializer.deserialize(PROJECT_UPGRADING_ENABLED_QNAME, reader, context);
			// The boolean property has a primitive setter, so a null decoded value cannot be
			// stored and is rejected instead of unboxed.
			if (member == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			instance.setProjectUpgradingEnabled(((java.lang.Boolean) member).booleanValue());
			reader.nextElementContent();
		}
		// Throws unless the reader is on an end tag, which catches unknown, repeated or
		// out-of-order children.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	/**
	 * Writes no attributes, but the cast still rejects an object that is not an
	 * AccountingConfigurationBean with a ClassCastException.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		AccountingConfigurationBean instance = (AccountingConfigurationBean) obj;
	}

	/**
	 * Emits every property as an element in the order doDeserialize expects, passing null as the
	 * type name each time. Null string and Integer values are handed to the serializers as they
	 * are.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		AccountingConfigurationBean instance = (AccountingConfigurationBean) obj;
		intSerializer.serialize(
			instance.getConsumerWithdrawalRightInDays(),
			CONSUMER_WITHDRAWAL_RIGHT_IN_DAYS_QNAME,
			null,
			writer,
			context);
		stringSerializer.serialize(instance.getOperatingOrganisationCity(), OPERATING_ORGANISATION_CITY_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getOperatingOrganisationCountryCode(), OPERATING_ORGANISATION_COUNTRY_CODE_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getOperatingOrganisationName(), OPERATING_ORGANISATION_NAME_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getOperatingOrganisationNick(), OPERATING_ORGANISATION_NICK_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getOperatingOrganisationPostalCode(), OPERATING_ORGANISATION_POSTAL_CODE_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getOperatingOrganisationStreetAddress(), OPERATING_ORGANISATION_STREET_ADDRESS_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getOperatingOrganisationVatId(), OPERATING_ORGANISATION_VAT_ID_QNAME, null, writer, context);
		// The primitive boolean is boxed because the serializer takes an Object.
		booleanSerializer.serialize(
			new java.lang.Boolean(instance.isProjectUpgradingEnabled()),
			PROJECT_UPGRADING_ENABLED_QNAME,
			null,
			writer,
			context);
	}

}
