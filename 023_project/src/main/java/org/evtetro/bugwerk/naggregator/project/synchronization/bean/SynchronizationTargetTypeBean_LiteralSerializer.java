/*
 * Converts SynchronizationTargetTypeBean objects to and from literal XML with three unqualified
 * child elements, l10N, l10NKey and targetType, in that order. The l10N child is a nested L10N
 * object, handled by the serializer registered for the L10N type in the service's types namespace.
 * The other two children share one string serializer. initialize must set both serializer fields
 * before doSerialize or doDeserialize runs.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class SynchronizationTargetTypeBean_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	private static final javax.xml.namespace.QName L10N_QNAME = new javax.xml.namespace.QName("", "l10N");
	/**
	 * The nested L10N serializer is looked up under this type name. It differs from the element
	 * name in L10N_QNAME in its namespace and in the case of its first letter.
	 */
	private static final javax.xml.namespace.QName L10N_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "L10N");
	private com.sun.xml.rpc.encoding.CombinedSerializer l10NSerializer;
	private static final javax.xml.namespace.QName L10N_KEY_QNAME = new javax.xml.namespace.QName("", "l10NKey");
	private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
	private static final javax.xml.namespace.QName TARGET_TYPE_QNAME = new javax.xml.namespace.QName("", "targetType");

	public SynchronizationTargetTypeBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public SynchronizationTargetTypeBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Both lookups must succeed before any conversion, since the conversion methods use the fields
	 * without checks.
	 */
	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
		l10NSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.l10n.L10N.class, L10N_TYPE_QNAME);
		stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
	}

	/**
	 * Reads the three optional children in fixed order into a new bean, and each missing child
	 * leaves its property unset. A child out of order is never matched, so the closing state check
	 * fails.
	 */
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean instance = new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;
		java.lang.Object value = null;
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(L10N_QNAME)) { value = l10NSerializer.deserialize(L10N_QNAME, reader, context);
			// The L10N value is set through the Locatable interface, so the bean must implement
			// Locatable or this cast throws ClassCastException.
			member = value == null ? (org.evtetro.bugwerk.naggregator.system.l10n.L10N) null : ((org.evtetro.bugwerk.naggregator.system.l10n.L10N) value);
			((org.evtetro.bugwerk.naggregator.system.l10n.Locatable) instance).setL10N((org.evtetro.bugwerk.naggregator.system.l10n.L10N) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(L10N_KEY_QNAME)) { value = stringSerializer.deserialize(L10N_KEY_QNAME, reader, context);
			member = value == null ? (java.lang.String) null : ((java.lang.String) value);
			instance.setL10NKey((java.lang.String) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		// targetType reuses the string serializer that also reads l10NKey.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(TARGET_TYPE_QNAME)) { value = stringSerializer.deserialize(TARGET_TYPE_QNAME, reader, context);
			member = value == null ? (java.lang.String) null : ((java.lang.String) value);
			instance.setTargetType((java.lang.String) member);
			reader.nextElementContent();
		}
		// Requires the reader to be at this element's end tag, so any extra or reordered child
		// makes deserialization fail.
		XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SynchronizationTargetTypeBean instance = (SynchronizationTargetTypeBean) obj;
	}

	/**
	 * Writes the nested L10N first and then both strings, matching the read order. Nulls go to the
	 * child serializers unchanged.
	 */
	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SynchronizationTargetTypeBean instance = (SynchronizationTargetTypeBean) obj;
		l10NSerializer.serialize(instance.getL10N(), L10N_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getL10NKey(), L10N_KEY_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getTargetType(), TARGET_TYPE_QNAME, null, writer, context);
	}
}
