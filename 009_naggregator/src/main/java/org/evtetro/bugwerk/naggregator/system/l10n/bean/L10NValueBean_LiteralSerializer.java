/*
 * Converts an L10NValueBean to and from literal XML as up to four unqualified child elements in a
 * fixed order: "id" as a long, "locale" as a LocaleBean, "type" as an L10NTypeBean and "value" as
 * a string. The constructor builds the two bean type names, and initialize looks up one delegate
 * serializer per element from the registry; only after both can doDeserialize and doSerialize run.
 * Reading treats each element as optional but tests them strictly in this order, and writing hands
 * all four properties to their delegates in the same order.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.bean;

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

public class L10NValueBean_LiteralSerializer extends LiteralObjectSerializerBase
		implements Initializable {

	private static final javax.xml.namespace.QName idQName = new javax.xml.namespace.QName(
			"", "id");
	private static final javax.xml.namespace.QName longTypeQName = SchemaConstants.QNAME_TYPE_LONG;
	private CombinedSerializer longSerializer;
	private static final javax.xml.namespace.QName localeQName = new javax.xml.namespace.QName(
			"", "locale");
	/**
	 * Both bean type names are in the namespace of this serializer's own type, so the one class
	 * serves the accounting, ticket and synchronization registries alike.
	 */
	private javax.xml.namespace.QName localeBeanTypeQName;
	private CombinedSerializer localeBeanSerializer;
	/**
	 * The element name "type" is separate from the schema type name held in l10NTypeBeanTypeQName.
	 */
	private static final javax.xml.namespace.QName typeQName = new javax.xml.namespace.QName(
			"", "type");
	private javax.xml.namespace.QName l10NTypeBeanTypeQName;
	private CombinedSerializer l10NTypeBeanSerializer;
	private static final javax.xml.namespace.QName valueQName = new javax.xml.namespace.QName(
			"", "value");
	private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer stringSerializer;

	public L10NValueBean_LiteralSerializer(javax.xml.namespace.QName type,
			java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public L10NValueBean_LiteralSerializer(javax.xml.namespace.QName type,
			java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
		// These must be set here, before initialize uses them for the registry lookups.
		localeBeanTypeQName = new javax.xml.namespace.QName(
				type.getNamespaceURI(), "LocaleBean");
		l10NTypeBeanTypeQName = new javax.xml.namespace.QName(
				type.getNamespaceURI(), "L10NTypeBean");
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Each lookup pairs a Java class with a schema type name, and the results are kept in
		// fields that both directions use.
		longSerializer = (CombinedSerializer) registry.getSerializer(
				"", java.lang.Long.class, longTypeQName);
		localeBeanSerializer = (CombinedSerializer) registry.getSerializer(
				"",
				org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean.class,
				localeBeanTypeQName);
		l10NTypeBeanSerializer = (CombinedSerializer) registry
				.getSerializer(
						"",
						org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean.class,
						l10NTypeBeanTypeQName);
		stringSerializer = (CombinedSerializer) registry.getSerializer(
				"", java.lang.String.class, stringTypeQName);
	}

	public java.lang.Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean instance = new org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementQName = null;

		reader.nextElementContent();
		elementQName = reader.getName();
		// Each of the four checks reads its element only if the reader is on that start tag;
		// otherwise it leaves the property unset and tests the same element against the next name.
		if (reader.getState() == XMLReader.START
				&& elementQName.equals(idQName)) {
			java.lang.Object value_id = longSerializer.deserialize(idQName,
					reader, context);
			instance.setId((java.lang.Long) value_id);
			// Advances to the next sibling so the following check sees it.
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// Example: children "id" then "value" read the id, skip the locale and type checks, read
		// the value, and end on the bean's end tag.
		if (reader.getState() == XMLReader.START
				&& elementQName.equals(localeQName)) {
			java.lang.Object value_locale = localeBeanSerializer.deserialize(
					localeQName, reader, context);
			instance
					.setLocale((org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean) value_locale);
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if (reader.getState() == XMLReader.START
				&& elementQName.equals(typeQName)) {
			java.lang.Object value_type = l10NTypeBeanSerializer.deserialize(
					typeQName, reader, context);
			instance
					.setType((org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean) value_type);
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		if (reader.getState() == XMLReader.START
				&& elementQName.equals(valueQName)) {
			java.lang.Object value_value = stringSerializer.deserialize(
					valueQName, reader, context);
			instance.setValue((java.lang.String) value_value);
			reader.nextElementContent();
		}

		// Throws unless the reader is on the bean's end tag; for children "value" then "id", the
		// value is read last and the reader stops on "id", so this throws.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (java.lang.Object) instance;
	}

	public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean instance = (org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean) obj;
	}

	public void doSerialize(java.lang.Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean instance = (org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean) obj;
		// All four properties go to their delegates whatever their values, in the same order the
		// read expects.
		longSerializer.serialize(instance.getId(), idQName, null, writer,
				context);
		localeBeanSerializer.serialize(instance.getLocale(), localeQName, null,
				writer, context);
		l10NTypeBeanSerializer.serialize(instance.getType(), typeQName, null,
				writer, context);
		stringSerializer.serialize(instance.getValue(), valueQName, null,
				writer, context);
	}
}
