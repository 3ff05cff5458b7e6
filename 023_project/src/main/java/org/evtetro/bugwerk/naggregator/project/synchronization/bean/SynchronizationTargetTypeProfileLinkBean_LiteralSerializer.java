/*
 * Converts SynchronizationTargetTypeProfileLinkBean objects to and from literal XML with two
 * unqualified children, id then synchronizationTargetType. The id goes through the registry's long
 * serializer. The target type goes through the serializer registered for
 * SynchronizationTargetTypeBean, so that serializer reads and writes the nested element's own
 * children. initialize must run first to set both serializer fields.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class SynchronizationTargetTypeProfileLinkBean_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	private static final javax.xml.namespace.QName ID_QNAME = new javax.xml.namespace.QName("", "id");
	private static final javax.xml.namespace.QName LONG_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
	private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
	private static final javax.xml.namespace.QName SYNCHRONIZATION_TARGET_TYPE_QNAME = new javax.xml.namespace.QName("", "synchronizationTargetType");
	/**
	 * Registry key for the nested bean serializer. The element itself is unqualified, but its type
	 * name is in the service's types namespace.
	 */
	private static final javax.xml.namespace.QName SYNCHRONIZATION_TARGET_TYPE_BEAN_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationTargetTypeBean");
	private com.sun.xml.rpc.encoding.CombinedSerializer synchronizationTargetTypeBeanSerializer;

	public SynchronizationTargetTypeProfileLinkBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public SynchronizationTargetTypeProfileLinkBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Fetches the two child serializers that the conversion methods dereference directly. A
	 * conversion before this call fails on a null field.
	 */
	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
		longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.lang.Long.class, LONG_TYPE_QNAME);
		synchronizationTargetTypeBeanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean.class, SYNCHRONIZATION_TARGET_TYPE_BEAN_TYPE_QNAME);
	}

	/**
	 * Builds the link bean from up to two optional children. For an empty element, both setters
	 * are skipped and the bean is returned as constructed.
	 */
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeProfileLinkBean instance = new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeProfileLinkBean();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;
		java.lang.Object value = null;
		reader.nextElementContent();
		elementName = reader.getName();
		// A null Long result is stored as a null id rather than rejected.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ID_QNAME)) { value = longSerializer.deserialize(ID_QNAME, reader, context);
			member = value == null ? (java.lang.Long) null : ((java.lang.Long) value);
			instance.setId((java.lang.Long) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		// Hands the nested element to the target-type serializer, and a null result is stored as a
		// null target type.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SYNCHRONIZATION_TARGET_TYPE_QNAME)) { value = synchronizationTargetTypeBeanSerializer.deserialize(SYNCHRONIZATION_TARGET_TYPE_QNAME, reader, context);
			member = value == null ? (org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean) null : ((org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean) value);
			instance.setSynchronizationTargetType((org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean) member);
			reader.nextElementContent();
		}
		// Fails if a child is left unread. For example, with synchronizationTargetType before id,
		// the target type is read, but id is still the current start tag here.
		XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SynchronizationTargetTypeProfileLinkBean instance = (SynchronizationTargetTypeProfileLinkBean) obj;
	}

	/**
	 * Writes id, then the nested target type, in the same order doDeserialize checks for them. A
	 * null target type is passed to the nested serializer as it is.
	 */
	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SynchronizationTargetTypeProfileLinkBean instance = (SynchronizationTargetTypeProfileLinkBean) obj;
		longSerializer.serialize(instance.getId(), ID_QNAME, null, writer, context);
		synchronizationTargetTypeBeanSerializer.serialize(instance.getSynchronizationTargetType(), SYNCHRONIZATION_TARGET_TYPE_QNAME, null, writer, context);
	}
}
