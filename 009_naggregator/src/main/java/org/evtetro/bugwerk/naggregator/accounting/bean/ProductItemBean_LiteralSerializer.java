/*
 * Converts a product item bean to and from literal XML with nine optional child elements: three
 * booleans, a short, a long, two strings and two nested beans. initialize looks up one serializer
 * per member type from the type-mapping registry; doDeserialize and doSerialize only work after it
 * has run. Nested L10NKeyBean and ProductGroupBean members are handed whole to the serializers
 * registered for those classes. Reading and writing use the same fixed element order.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.encoding.Initializable;

public class ProductItemBean_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {
	/**
	 * Member element names have an empty namespace, while the two nested bean types use a
	 * qualified schema type name.
	 */
	private static final javax.xml.namespace.QName approvalRequired_QNAME = new javax.xml.namespace.QName(
			"", "approvalRequired");
	/**
	 * Schema boolean type; one serializer serves approvalRequired, bookable and comparable.
	 */
	private static final javax.xml.namespace.QName boolean_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
	private com.sun.xml.rpc.encoding.CombinedSerializer boolean_SERIALIZER;
	private static final javax.xml.namespace.QName bookable_QNAME = new javax.xml.namespace.QName(
			"", "bookable");
	private static final javax.xml.namespace.QName comparable_QNAME = new javax.xml.namespace.QName(
			"", "comparable");
	private static final javax.xml.namespace.QName intervalLengthInDays_QNAME = new javax.xml.namespace.QName(
			"", "intervalLengthInDays");
	/**
	 * Schema short type, used only for intervalLengthInDays.
	 */
	private static final javax.xml.namespace.QName short_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_SHORT;
	private com.sun.xml.rpc.encoding.CombinedSerializer short_SERIALIZER;
	private static final javax.xml.namespace.QName l10NKey_QNAME = new javax.xml.namespace.QName(
			"", "l10NKey");
	/**
	 * Schema type name the registry uses to find the L10NKeyBean serializer for the l10NKey
	 * member.
	 */
	private static final javax.xml.namespace.QName org_evtetro_bugwerk_naggregator_system_l10n_bean_L10NKeyBean_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"L10NKeyBean");
	private com.sun.xml.rpc.encoding.CombinedSerializer org_evtetro_bugwerk_naggregator_system_l10n_bean_L10NKeyBean_SERIALIZER;
	private static final javax.xml.namespace.QName monthlyPrice_QNAME = new javax.xml.namespace.QName(
			"", "monthlyPrice");
	/**
	 * Schema long type, used only for monthlyPrice.
	 */
	private static final javax.xml.namespace.QName long_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
	private com.sun.xml.rpc.encoding.CombinedSerializer long_SERIALIZER;
	private static final javax.xml.namespace.QName productEffect_QNAME = new javax.xml.namespace.QName(
			"", "productEffect");
	/**
	 * One string serializer serves both productEffect and productName.
	 */
	private static final javax.xml.namespace.QName java_lang_String_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	private com.sun.xml.rpc.encoding.CombinedSerializer java_lang_String_SERIALIZER;
	private static final javax.xml.namespace.QName productGroup_QNAME = new javax.xml.namespace.QName(
			"", "productGroup");
	/**
	 * Schema type name the registry uses to find the ProductGroupBean serializer for the
	 * productGroup member.
	 */
	private static final javax.xml.namespace.QName org_evtetro_bugwerk_naggregator_accounting_bean_ProductGroupBean_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"ProductGroupBean");
	private com.sun.xml.rpc.encoding.CombinedSerializer org_evtetro_bugwerk_naggregator_accounting_bean_ProductGroupBean_SERIALIZER;
	private static final javax.xml.namespace.QName productName_QNAME = new javax.xml.namespace.QName(
			"", "productName");

	public ProductItemBean_LiteralSerializer(javax.xml.namespace.QName type,
			java.lang.String encodingStyle) {
		// Delegates to the three-argument constructor with encodeType set to false.
		this(type, encodingStyle, false);
	}

	public ProductItemBean_LiteralSerializer(javax.xml.namespace.QName type,
			java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Fills all six serializer fields, each looked up by Java class together with its schema type
	 * name. Note that the boolean lookup uses the primitive class, whereas short and long use
	 * their wrapper classes.
	 */
	public void initialize(
			com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
			throws java.lang.Exception {
		boolean_SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer("", boolean.class, boolean_TYPE_QNAME);
		short_SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer("", java.lang.Short.class, short_TYPE_QNAME);
		org_evtetro_bugwerk_naggregator_system_l10n_bean_L10NKeyBean_SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer(
						"",
						org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean.class,
						org_evtetro_bugwerk_naggregator_system_l10n_bean_L10NKeyBean_TYPE_QNAME);
		long_SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer("", java.lang.Long.class, long_TYPE_QNAME);
		java_lang_String_SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer("", java.lang.String.class,
						java_lang_String_TYPE_QNAME);
		org_evtetro_bugwerk_naggregator_accounting_bean_ProductGroupBean_SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer(
						"",
						org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean.class,
						org_evtetro_bugwerk_naggregator_accounting_bean_ProductGroupBean_TYPE_QNAME);
	}

	/**
	 * Follows the same optional, fixed-order scheme as the other bean serializers. For example,
	 * take an item whose only children are bookable then productName. The approvalRequired check
	 * misses and the bookable check matches, sets the field and advances. The comparable through
	 * productGroup checks all miss, productName matches, and the reader then ends on END.
	 */
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean instance = new org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;

		// Moves from the item's start tag to its first child, or to its end tag when it has none.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(approvalRequired_QNAME)) {
			member = ((java.lang.Object) boolean_SERIALIZER.deserialize(
					approvalRequired_QNAME, reader, context));
			// Only the three boolean members reject a null result, throwing a
			// DeserializationException with the key literal.unexpectedNull; the other members pass
			// whatever their serializer returns straight to the setter.
			if (member == null) {
				throw new com.sun.xml.rpc.encoding.DeserializationException(
						"literal.unexpectedNull");
			}
			// Setters receive the boxed Boolean that the boolean serializer returned.
			instance.setApprovalRequired(((java.lang.Boolean) member));

			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(bookable_QNAME)) {
			member = ((java.lang.Object) boolean_SERIALIZER.deserialize(
					bookable_QNAME, reader, context));
			if (member == null) {
				throw new com.sun.xml.rpc.encoding.DeserializationException(
						"literal.unexpectedNull");
			}
			instance.setBookable(((java.lang.Boolean) member));

			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(comparable_QNAME)) {
			member = ((java.lang.Object) boolean_SERIALIZER.deserialize(
					comparable_QNAME, reader, context));
			if (member == null) {
				throw new com.sun.xml.rpc.encoding.DeserializationException(
						"literal.unexpectedNull");
			}
			instance.setComparable(((java.lang.Boolean) member));

			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(intervalLengthInDays_QNAME)) {
			// The short value is passed to the setter as returned, with no null check.
			member = ((java.lang.Short) short_SERIALIZER.deserialize(
					intervalLengthInDays_QNAME, reader, context));
			instance.setIntervalLengthInDays(((java.lang.Short) member));

			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(l10NKey_QNAME)) {
			// The nested serializer reads the entire l10NKey subtree, so afterwards the reader is
			// at that element's end and the following nextElementContent reaches the next sibling.
			member = ((org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean) org_evtetro_bugwerk_naggregator_system_l10n_bean_L10NKeyBean_SERIALIZER
					.deserialize(l10NKey_QNAME, reader, context));
			instance.setL10NKey(((org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean) member));

			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(monthlyPrice_QNAME)) {
			// The long value is passed to the setter as returned, with no null check.
			member = ((java.lang.Long) long_SERIALIZER.deserialize(
					monthlyPrice_QNAME, reader, context));
			instance.setMonthlyPrice(((java.lang.Long) member));

			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(productEffect_QNAME)) {
			member = ((java.lang.String) java_lang_String_SERIALIZER
					.deserialize(productEffect_QNAME, reader, context));
			instance.setProductEffect(((java.lang.String) member));

			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(productGroup_QNAME)) {
			// The entire productGroup subtree is consumed by the ProductGroupBean serializer from
			// the registry, including its own END check on that subtree.
			member = ((org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean) org_evtetro_bugwerk_naggregator_accounting_bean_ProductGroupBean_SERIALIZER
					.deserialize(productGroup_QNAME, reader, context));
			instance.setProductGroup(((org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean) member));

			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(productName_QNAME)) {
			member = ((java.lang.String) java_lang_String_SERIALIZER
					.deserialize(productName_QNAME, reader, context));
			// productName is the last member in the order, so anything after it must be the item's
			// closing tag.
			instance.setProductName(((java.lang.String) member));

			reader.nextElementContent();
		}
		// Fails if a repeated, unknown or out-of-order child left the reader on a START tag
		// instead of the item's END tag.
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
				com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	/**
	 * The item maps only to child elements, so no attributes are written.
	 */
	public void doSerializeAttributes(java.lang.Object obj,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean instance = (org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean) obj;
	}

	public void doSerialize(java.lang.Object obj,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean instance = (org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean) obj;

		// Each boolean getter result is wrapped in a new Boolean before it reaches the boolean
		// serializer.
		boolean_SERIALIZER.serialize(
				new java.lang.Boolean(instance.getApprovalRequired()),
				approvalRequired_QNAME, null, writer, context);
		boolean_SERIALIZER.serialize(
				new java.lang.Boolean(instance.getBookable()), bookable_QNAME,
				null, writer, context);
		boolean_SERIALIZER.serialize(
				new java.lang.Boolean(instance.getComparable()),
				comparable_QNAME, null, writer, context);
		// The short, long, string and nested values are passed to their serializers exactly as the
		// getters return them.
		short_SERIALIZER.serialize(instance.getIntervalLengthInDays(),
				intervalLengthInDays_QNAME, null, writer, context);
		// Delegates the whole nested l10NKey element to the registered L10NKeyBean serializer.
		org_evtetro_bugwerk_naggregator_system_l10n_bean_L10NKeyBean_SERIALIZER.serialize(
				instance.getL10NKey(), l10NKey_QNAME, null, writer, context);
		long_SERIALIZER.serialize(instance.getMonthlyPrice(),
				monthlyPrice_QNAME, null, writer, context);
		java_lang_String_SERIALIZER.serialize(instance.getProductEffect(),
				productEffect_QNAME, null, writer, context);
		// Delegates the whole nested productGroup element to the registered ProductGroupBean
		// serializer. It must stay between productEffect and productName to match the read order.
		org_evtetro_bugwerk_naggregator_accounting_bean_ProductGroupBean_SERIALIZER
				.serialize(instance.getProductGroup(), productGroup_QNAME,
						null, writer, context);
		java_lang_String_SERIALIZER.serialize(instance.getProductName(),
				productName_QNAME, null, writer, context);
	}
}
