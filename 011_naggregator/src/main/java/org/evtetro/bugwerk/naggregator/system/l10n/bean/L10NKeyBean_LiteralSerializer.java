/*
 * Maps an L10NKeyBean to a literal XML fragment with one optional "l10NKey" string and zero or
 * more repeated "l10NValues" elements, and back again. initialize looks up a string serializer and
 * an L10NValueBean serializer, and both doSerialize and doDeserialize need them. The children are
 * handled in that fixed order: the key first, then every value element, each delegated to the
 * value bean's serializer.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

public class L10NKeyBean_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	// Constructors
	public L10NKeyBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public L10NKeyBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		stringSerializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
		// The value serializer is looked up by the namespaced L10NValueBean type name, which is
		// distinct from the l10NValues element name used when reading and writing.
		l10NValueBeanSerializer = (CombinedSerializer) registry.getSerializer("", L10NValueBean.class, L10N_VALUE_BEAN_TYPE_QNAME);
	}

	// Deserializer
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
		L10NKeyBean instance = new L10NKeyBean();
		java.lang.Object member0 = null;
		java.lang.Object member0_deser = null;
		reader.nextElementContent();
		javax.xml.namespace.QName elementName = reader.getName();
		// The key is optional; when it is absent, setL10NKey is never called and the bean keeps
		// its default key.
		if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && elementName.equals(L10N_KEY_QNAME)) {
			member0_deser = stringSerializer.deserialize(L10N_KEY_QNAME, reader, context);
			instance.setL10NKey((java.lang.String) member0_deser);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		// deserialize array
		if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && elementName.equals(L10N_VALUES_QNAME)) {
			java.util.List tmp_array = new java.util.ArrayList();
			// Consumes consecutive l10NValues siblings. For example, three in a row give an array
			// of length 3, and the loop stops at the wrapper's end tag or at the first element
			// with another name.
			while ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) &&
					((elementName = reader.getName()).equals(L10N_VALUES_QNAME))) {
				tmp_array.add(l10NValueBeanSerializer.deserialize(L10N_VALUES_QNAME, reader, context));
				reader.nextElementContent();
			}
			instance.setL10NValues(
				(L10NValueBean[]) tmp_array.toArray(new L10NValueBean[tmp_array.size()]));
		}
		else {
			// When no value element is present the bean gets an empty array, never null, so
			// callers can take its length without a null check.
			instance.setL10NValues(new L10NValueBean[0]);
		}
		// Anything left after the values, such as a second l10NKey, leaves the reader off the END
		// state and fails here.
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return (java.lang.Object) instance;
	}

	// Serializer
	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		L10NKeyBean instance = (L10NKeyBean) obj;
	}

	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		L10NKeyBean instance = (L10NKeyBean) obj;
		stringSerializer.serialize(instance.getL10NKey(), L10N_KEY_QNAME, null, writer, context);
		// A null array writes no elements, so after a round trip it comes back as the empty array
		// set by doDeserialize.
		if (instance.getL10NValues() != null) {
			for (int i = 0; i < instance.getL10NValues().length; ++i) {
				l10NValueBeanSerializer.serialize(instance.getL10NValues()[i], L10N_VALUES_QNAME, null, writer, context);
			}
		}
	}

	// Private
	private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer l10NValueBeanSerializer;

	// QNames
	private static final javax.xml.namespace.QName L10N_KEY_QNAME = new javax.xml.namespace.QName("", "l10NKey");
	private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	private static final javax.xml.namespace.QName L10N_VALUES_QNAME = new javax.xml.namespace.QName("", "l10NValues");
	private static final javax.xml.namespace.QName L10N_VALUE_BEAN_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "L10NValueBean");
}
