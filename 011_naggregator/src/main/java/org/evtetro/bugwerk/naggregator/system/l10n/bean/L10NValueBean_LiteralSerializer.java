/*
 * Converts an L10NValueBean to and from a literal XML fragment with four optional children, id,
 * locale, type and value, in that fixed order. initialize fetches one serializer per member from
 * the registry, a long and a string serializer and two bean serializers, into fields shared by
 * both directions. doSerialize writes all four members in order. doDeserialize reads each one only
 * if the current element matches the expected name, then requires the wrapper's end.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

public class L10NValueBean_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	// Constructors
	public L10NValueBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public L10NValueBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		longSerializer = (CombinedSerializer) registry.getSerializer("", java.lang.Long.class, LONG_TYPE_QNAME);
		localeBeanSerializer = (CombinedSerializer) registry.getSerializer("", LocaleBean.class, LOCALE_BEAN_TYPE_QNAME);
		l10NTypeBeanSerializer = (CombinedSerializer) registry.getSerializer("", L10NTypeBean.class, L10N_TYPE_BEAN_TYPE_QNAME);
		// All four serializers must be set before use; the locale and type serializers are looked
		// up by their namespaced bean type names.
		stringSerializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
	}

	// Deserializer
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
		L10NValueBean instance = new L10NValueBean();
		java.lang.Object member0 = null;
		java.lang.Object member0_deser = null;
		reader.nextElementContent();
		javax.xml.namespace.QName elementName = reader.getName();
		// Each member is matched only at its own turn. For input id, type, value, locale is
		// skipped and stays unset while the rest are read. For id, type, locale, the type is read,
		// locale then sits where value is expected, nothing matches it, and the END check below
		// fails.
		if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && elementName.equals(ID_QNAME)) {
			member0_deser = longSerializer.deserialize(ID_QNAME, reader, context);
			instance.setId((java.lang.Long) member0_deser);
			reader.nextElementContent();
		}
		java.lang.Object member1_deser = null;
		elementName = reader.getName();
		if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && elementName.equals(LOCALE_QNAME)) {
			member1_deser = localeBeanSerializer.deserialize(LOCALE_QNAME, reader, context);
			instance.setLocale((LocaleBean) member1_deser);
			reader.nextElementContent();
		}
		java.lang.Object member2_deser = null;
		elementName = reader.getName();
		if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && elementName.equals(TYPE_QNAME)) {
			member2_deser = l10NTypeBeanSerializer.deserialize(TYPE_QNAME, reader, context);
			instance.setType((L10NTypeBean) member2_deser);
			reader.nextElementContent();
		}
		java.lang.Object member3_deser = null;
		elementName = reader.getName();
		if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && elementName.equals(VALUE_QNAME)) {
			member3_deser = stringSerializer.deserialize(VALUE_QNAME, reader, context);
			instance.setValue((java.lang.String) member3_deser);
			reader.nextElementContent();
		}
		// Requires the reader to be at the wrapper's END state; an out-of-order or unknown child
		// still at START fails here.
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return (java.lang.Object) instance;
	}

	// Serializer
	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		L10NValueBean instance = (L10NValueBean) obj;
	}

	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		L10NValueBean instance = (L10NValueBean) obj;
		// Each member is passed to its serializer even when it is null, and always in the same
		// order doDeserialize expects, so changing one order without the other breaks round trips.
		longSerializer.serialize(instance.getId(), ID_QNAME, null, writer, context);
		localeBeanSerializer.serialize(instance.getLocale(), LOCALE_QNAME, null, writer, context);
		l10NTypeBeanSerializer.serialize(instance.getType(), TYPE_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getValue(), VALUE_QNAME, null, writer, context);
	}

	// Private
	private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer localeBeanSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer l10NTypeBeanSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

	// QNames
	private static final javax.xml.namespace.QName ID_QNAME = new javax.xml.namespace.QName("", "id");
	/**
	 * The built-in schema long type, used to look up the serializer for the Long id.
	 */
	private static final javax.xml.namespace.QName LONG_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
	private static final javax.xml.namespace.QName LOCALE_QNAME = new javax.xml.namespace.QName("", "locale");
	private static final javax.xml.namespace.QName LOCALE_BEAN_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "LocaleBean");
	private static final javax.xml.namespace.QName TYPE_QNAME = new javax.xml.namespace.QName("", "type");
	private static final javax.xml.namespace.QName L10N_TYPE_BEAN_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "L10NTypeBean");
	private static final javax.xml.namespace.QName VALUE_QNAME = new javax.xml.namespace.QName("", "value");
	private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
}
