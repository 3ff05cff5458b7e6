/*
 * Converts a product group bean to and from literal XML made of four optional string child
 * elements. initialize must run first because it fetches the string serializer from the
 * type-mapping registry. doDeserialize and doSerialize both call through that field, so before
 * initialize runs they would hit a null reference. doDeserialize reads the children in one fixed
 * order (effectTarget, effectType, l10NKey, productGroupName) and doSerialize writes them in that
 * same order, so what one writes the other can read back.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.encoding.Initializable;

public class ProductGroupBean_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {
	/**
	 * Each member element name has an empty namespace, so it only matches unqualified child
	 * elements.
	 */
	private static final javax.xml.namespace.QName effectTarget_QNAME = new javax.xml.namespace.QName(
			"", "effectTarget");
	private static final javax.xml.namespace.QName java_lang_String_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	/**
	 * Assigned only in initialize and shared by all four members, since every member is a plain
	 * string.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer java_lang_String_SERIALIZER;
	private static final javax.xml.namespace.QName effectType_QNAME = new javax.xml.namespace.QName(
			"", "effectType");
	private static final javax.xml.namespace.QName l10NKey_QNAME = new javax.xml.namespace.QName(
			"", "l10NKey");
	private static final javax.xml.namespace.QName productGroupName_QNAME = new javax.xml.namespace.QName(
			"", "productGroupName");

	public ProductGroupBean_LiteralSerializer(javax.xml.namespace.QName type,
			java.lang.String encodingStyle) {
		// Delegates to the three-argument constructor with encodeType set to false.
		this(type, encodingStyle, false);
	}

	public ProductGroupBean_LiteralSerializer(javax.xml.namespace.QName type,
			java.lang.String encodingStyle, boolean encodeType) {
		// The base class receives true as its second argument, whichever constructor the caller
		// used.
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(
			com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
			throws java.lang.Exception {
		java_lang_String_SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer("", java.lang.String.class,
						java_lang_String_TYPE_QNAME);
	}

	/**
	 * Every member element is optional but must come in the fixed order. A step consumes the
	 * current element only when the reader is on a START tag with the expected name; otherwise it
	 * leaves the reader in place for the next step. For example, if only effectType and
	 * productGroupName are present, steps one and three match nothing, steps two and four set
	 * their values, and the other two fields keep whatever a new bean starts with.
	 */
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean instance = new org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;

		// Moves from the bean's own start tag to its first child, or to its end tag when the bean
		// has no children.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(effectTarget_QNAME)) {
			member = ((java.lang.String) java_lang_String_SERIALIZER
					.deserialize(effectTarget_QNAME, reader, context));
			instance.setEffectTarget(((java.lang.String) member));

			// Steps past the member just read, so the next check looks at the following sibling.
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(effectType_QNAME)) {
			member = ((java.lang.String) java_lang_String_SERIALIZER
					.deserialize(effectType_QNAME, reader, context));
			instance.setEffectType(((java.lang.String) member));

			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(l10NKey_QNAME)) {
			member = ((java.lang.String) java_lang_String_SERIALIZER
					.deserialize(l10NKey_QNAME, reader, context));
			instance.setL10NKey(((java.lang.String) member));

			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(productGroupName_QNAME)) {
			member = ((java.lang.String) java_lang_String_SERIALIZER
					.deserialize(productGroupName_QNAME, reader, context));
			instance.setProductGroupName(((java.lang.String) member));

			reader.nextElementContent();
		}
		// After the last optional step the reader must be on the bean's END tag. A repeated,
		// unknown or out-of-order child leaves it on a START tag, so this check fails rather than
		// silently skipping the child.
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
				com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	/**
	 * The bean maps only to child elements, so no attributes are written.
	 */
	public void doSerializeAttributes(java.lang.Object obj,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean instance = (org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean) obj;
	}

	public void doSerialize(java.lang.Object obj,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean instance = (org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean) obj;

		// The write order must match the read order in doDeserialize; if two calls were swapped,
		// the later member would be skipped on reading and the END check would fail.
		java_lang_String_SERIALIZER.serialize(instance.getEffectTarget(),
				effectTarget_QNAME, null, writer, context);
		java_lang_String_SERIALIZER.serialize(instance.getEffectType(),
				effectType_QNAME, null, writer, context);
		java_lang_String_SERIALIZER.serialize(instance.getL10NKey(),
				l10NKey_QNAME, null, writer, context);
		java_lang_String_SERIALIZER.serialize(instance.getProductGroupName(),
				productGroupName_QNAME, null, writer, context);
	}
}
