/*
 * Converts a salutation bean to and from literal XML made of two optional string children, l10NKey
 * and salutation, kept in that order. initialize must run before any reading or writing, because
 * it supplies the string serializer that both directions use. doDeserialize takes each child only
 * when it is the next element in order, then insists on the bean's closing tag; doSerialize writes
 * both children in the same order.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.encoding.Initializable;

public class SalutationBean_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {
	private static final javax.xml.namespace.QName l10NKey_QNAME = new javax.xml.namespace.QName(
			"", "l10NKey");
	private static final javax.xml.namespace.QName java_lang_String_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	/**
	 * Assigned only in initialize; both members use it.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer java_lang_String_SERIALIZER;
	private static final javax.xml.namespace.QName salutation_QNAME = new javax.xml.namespace.QName(
			"", "salutation");

	public SalutationBean_LiteralSerializer(javax.xml.namespace.QName type,
			java.lang.String encodingStyle) {
		// Delegates to the three-argument constructor with encodeType set to false.
		this(type, encodingStyle, false);
	}

	public SalutationBean_LiteralSerializer(javax.xml.namespace.QName type,
			java.lang.String encodingStyle, boolean encodeType) {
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
	 * For example, a bean containing only a salutation child skips the l10NKey step, sets
	 * salutation, and then reaches END. If salutation came before l10NKey, the l10NKey would be
	 * left unread and the END check would fail.
	 */
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean instance = new org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;

		// Moves from the bean's start tag to its first child, or to its end tag when the bean is
		// empty.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(l10NKey_QNAME)) {
			member = ((java.lang.String) java_lang_String_SERIALIZER
					.deserialize(l10NKey_QNAME, reader, context));
			instance.setL10NKey(((java.lang.String) member));

			// Steps past the member just read so the next check sees the following sibling.
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
				&& elementName.equals(salutation_QNAME)) {
			member = ((java.lang.String) java_lang_String_SERIALIZER
					.deserialize(salutation_QNAME, reader, context));
			instance.setSalutation(((java.lang.String) member));

			reader.nextElementContent();
		}
		// A repeated, unknown or misordered child leaves the reader on a START tag, which makes
		// this END check fail.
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
		org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean instance = (org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean) obj;
	}

	public void doSerialize(java.lang.Object obj,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean instance = (org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean) obj;

		// The write order must match the read order in doDeserialize so that output from this
		// method can be read back.
		java_lang_String_SERIALIZER.serialize(instance.getL10NKey(),
				l10NKey_QNAME, null, writer, context);
		java_lang_String_SERIALIZER.serialize(instance.getSalutation(),
				salutation_QNAME, null, writer, context);
	}
}
