/*
 * Converts an L10NKeyBean to and from literal XML as an "l10NKey" string element followed by zero
 * or more "l10NValues" elements, one per L10NValueBean. The constructor derives the value-bean
 * type name from its own type's namespace. initialize then uses that name with the registry to
 * fetch the string and value-bean delegates, so construction and initialize must both happen
 * before any read or write. Reading accepts each part as optional but only in that order, and
 * writing always passes the key to its delegate before the array entries.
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

import java.util.ArrayList;

public class L10NKeyBean_LiteralSerializer extends LiteralObjectSerializerBase
		implements Initializable {

	private static final javax.xml.namespace.QName l10NKeyQName = new javax.xml.namespace.QName(
			"", "l10NKey");
	private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer stringSerializer;
	private static final javax.xml.namespace.QName l10NValuesQName = new javax.xml.namespace.QName(
			"", "l10NValues");
	/**
	 * In the namespace of this serializer's own type, so the one class serves the accounting,
	 * ticket and synchronization registries alike.
	 */
	private javax.xml.namespace.QName l10NValueBeanTypeQName;
	private CombinedSerializer l10NValueBeanSerializer;

	public L10NKeyBean_LiteralSerializer(javax.xml.namespace.QName type,
			java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public L10NKeyBean_LiteralSerializer(javax.xml.namespace.QName type,
			java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
		// Built here rather than as a static constant because it depends on the namespace passed
		// in, and initialize relies on it already being set.
		l10NValueBeanTypeQName = new javax.xml.namespace.QName(
				type.getNamespaceURI(), "L10NValueBean");
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		stringSerializer = (CombinedSerializer) registry.getSerializer(
				"", java.lang.String.class, stringTypeQName);
		l10NValueBeanSerializer = (CombinedSerializer) registry
				.getSerializer(
						"",
						org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean.class,
						l10NValueBeanTypeQName);
	}

	public java.lang.Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean instance = new org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementQName = null;

		reader.nextElementContent();
		elementQName = reader.getName();
		// The key is optional: if the first child is anything else, this method leaves the key
		// unset and goes on testing the same element.
		if (reader.getState() == XMLReader.START
				&& elementQName.equals(l10NKeyQName)) {
			java.lang.Object value_l10NKey = stringSerializer.deserialize(
					l10NKeyQName, reader, context);
			instance.setL10NKey((java.lang.String) value_l10NKey);
			reader.nextElementContent();
		}
		elementQName = reader.getName();
		// If the values came before the key, the key test fails and the values are read here, and
		// then the leftover key element fails the end-tag check below.
		if (reader.getState() == XMLReader.START
				&& elementQName.equals(l10NValuesQName)) {
			java.util.List tmpList = new ArrayList();
			while (true) {
				elementQName = reader.getName();
				// Collects the run of repeated "l10NValues" siblings; two such elements yield an
				// array of length 2.
				if (reader.getState() != XMLReader.START
						|| !elementQName.equals(l10NValuesQName)) {
					break;
				}
				member = l10NValueBeanSerializer.deserialize(l10NValuesQName,
						reader, context);
				tmpList.add(member);
				reader.nextElementContent();
			}
			instance.setL10NValues((org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean[]) tmpList
					.toArray(new org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean[tmpList
							.size()]));
		} else {
			// An absent list becomes an empty array, not null.
			instance
					.setL10NValues(new org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean[0]);
		}

		// Throws unless the reader is on the bean's end tag.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (java.lang.Object) instance;
	}

	public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean instance = (org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean) obj;
	}

	public void doSerialize(java.lang.Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean instance = (org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean) obj;
		stringSerializer.serialize(instance.getL10NKey(), l10NKeyQName, null,
				writer, context);
		// A null array writes no "l10NValues" elements, and that reads back as an empty array.
		if (instance.getL10NValues() != null) {
			for (int i = 0; i < instance.getL10NValues().length; ++i) {
				l10NValueBeanSerializer
						.serialize(
								((org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean) instance
										.getL10NValues()[i]), l10NValuesQName,
								null, writer, context);
			}
		}
	}
}
