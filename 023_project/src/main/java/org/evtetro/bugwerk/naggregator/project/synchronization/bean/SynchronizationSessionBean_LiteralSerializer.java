/*
 * Converts SynchronizationSessionBean objects to and from literal XML for the JAX-RPC runtime,
 * using one child element per property: message, success, synchronizationDate,
 * synchronizationSessionId and any number of synchronizationSessionItems. initialize must run
 * first. It fills the per-type serializer fields that doDeserialize and doSerialize hand each
 * child to, and until then those fields are null. doSerialize writes the children in that fixed
 * order, and doDeserialize expects them in the same order. Each child appears at most once, except
 * the repeated items, which go through the serializer registered for
 * SynchronizationSessionItemBean.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class SynchronizationSessionBean_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	/**
	 * Child element names are unqualified (empty namespace). QName equality compares the
	 * namespace, so a namespaced child element would not match when read.
	 */
	private static final javax.xml.namespace.QName MESSAGE_QNAME = new javax.xml.namespace.QName("", "message");
	private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
	private static final javax.xml.namespace.QName SUCCESS_QNAME = new javax.xml.namespace.QName("", "success");
	private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
	private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
	private static final javax.xml.namespace.QName SYNCHRONIZATION_DATE_QNAME = new javax.xml.namespace.QName("", "synchronizationDate");
	private static final javax.xml.namespace.QName DATE_TIME_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_DATE_TIME;
	private com.sun.xml.rpc.encoding.CombinedSerializer dateSerializer;
	private static final javax.xml.namespace.QName SYNCHRONIZATION_SESSION_ID_QNAME = new javax.xml.namespace.QName("", "synchronizationSessionId");
	private static final javax.xml.namespace.QName LONG_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
	private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
	private static final javax.xml.namespace.QName SYNCHRONIZATION_SESSION_ITEMS_QNAME = new javax.xml.namespace.QName("", "synchronizationSessionItems");
	/**
	 * Unlike the element names, the item type name is in the service's types namespace. It is the
	 * key that initialize uses to find the item serializer.
	 */
	private static final javax.xml.namespace.QName SYNCHRONIZATION_SESSION_ITEM_BEAN_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationSessionItemBean");
	private com.sun.xml.rpc.encoding.CombinedSerializer synchronizationSessionItemBeanSerializer;

	public SynchronizationSessionBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public SynchronizationSessionBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Looks up one serializer per child type in the registry, keyed by Java class and schema type
	 * name, and keeps it for later calls. Both conversion methods dereference these fields, so
	 * calling either one first fails with a NullPointerException. success is looked up by the
	 * primitive class boolean, while the session id uses the wrapper Long.
	 */
	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
		stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
		booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", boolean.class, BOOLEAN_TYPE_QNAME);
		dateSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.util.Date.class, DATE_TIME_TYPE_QNAME);
		longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.lang.Long.class, LONG_TYPE_QNAME);
		synchronizationSessionItemBeanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean.class, SYNCHRONIZATION_SESSION_ITEM_BEAN_TYPE_QNAME);
	}

	/**
	 * Builds a new bean from the children of the current element. Each child is optional and is
	 * tested once, in the fixed order, and a missing one leaves its setter uncalled. A child that
	 * appears out of order matches no later test, so the final state check meets a start tag
	 * instead of the end tag and the read fails.
	 */
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean instance = new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;
		java.util.List values = null;
		java.lang.Object value = null;
		// Moves from the bean's own start tag to its first child, or to its end tag when it has
		// none.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(MESSAGE_QNAME)) { value = stringSerializer.deserialize(MESSAGE_QNAME, reader, context);
			member = value == null ? (java.lang.String) null : ((java.lang.String) value);
			instance.setMessage((java.lang.String) member);
			// Steps past the child just read, so the next test sees the following sibling or the
			// closing tag.
			reader.nextElementContent();
		}
		elementName = reader.getName();
		// success is stored as a primitive boolean, so a success element that yields null cannot
		// be stored. It is rejected instead of being mapped to false.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SUCCESS_QNAME)) { value = booleanSerializer.deserialize(SUCCESS_QNAME, reader, context);
			if (value == null) { throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
			}
			member = ((java.lang.Boolean) value).booleanValue();
			instance.setSuccess(((Boolean) member).booleanValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SYNCHRONIZATION_DATE_QNAME)) { value = dateSerializer.deserialize(SYNCHRONIZATION_DATE_QNAME, reader, context);
			member = value == null ? (java.util.Date) null : ((java.util.Date) value);
			instance.setSynchronizationDate((java.util.Date) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SYNCHRONIZATION_SESSION_ID_QNAME)) { value = longSerializer.deserialize(SYNCHRONIZATION_SESSION_ID_QNAME, reader, context);
			member = value == null ? (java.lang.Long) null : ((java.lang.Long) value);
			instance.setSynchronizationSessionId((java.lang.Long) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		// The items property is always set. A run of one or more matching elements becomes an
		// array, and no matching element gives an empty array, never null.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SYNCHRONIZATION_SESSION_ITEMS_QNAME)) {
			java.util.ArrayList array = new java.util.ArrayList();
			values = array;
			// each repeated element becomes one entry of the item array
			while (true) {
				elementName = reader.getName();
				// Stops at the first sibling with another name or at the closing tag. For example,
				// three consecutive synchronizationSessionItems elements give three loop passes
				// and an array of length 3.
				if (!(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SYNCHRONIZATION_SESSION_ITEMS_QNAME))) break;
				value = synchronizationSessionItemBeanSerializer.deserialize(SYNCHRONIZATION_SESSION_ITEMS_QNAME, reader, context);
				// A null item is still added, so it ends up as a null entry in the array.
				member = value == null ? (org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean) null : ((org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean) value);
				values.add((org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean) member);
				reader.nextElementContent();
			}
			org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[] valuesArray = new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[values.size()];
			values.toArray(valuesArray);
			org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[] synchronizationSessionItems = valuesArray;
			instance.setSynchronizationSessionItems((org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[]) synchronizationSessionItems);
		} else {
			instance.setSynchronizationSessionItems(new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[] {});
		}
		// Confirms the reader has reached the bean's end tag, which catches any unknown or
		// out-of-order child left unread.
		XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	/**
	 * Writes no attributes; every property goes into a child element in doSerialize.
	 */
	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SynchronizationSessionBean instance = (SynchronizationSessionBean) obj;
	}

	/**
	 * Writes the children in the same order doSerialize's counterpart doDeserialize reads them,
	 * passing null property values straight to the child serializers. Each item becomes its own
	 * synchronizationSessionItems element with no wrapping container. A null item array writes no
	 * elements, so after a round trip it comes back as an empty array.
	 */
	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SynchronizationSessionBean instance = (SynchronizationSessionBean) obj;
		stringSerializer.serialize(instance.getMessage(), MESSAGE_QNAME, null, writer, context);
		// The primitive success flag is boxed because the child serializer takes an Object.
		booleanSerializer.serialize(new Boolean(instance.isSuccess()), SUCCESS_QNAME, null, writer, context);
		dateSerializer.serialize(instance.getSynchronizationDate(), SYNCHRONIZATION_DATE_QNAME, null, writer, context);
		longSerializer.serialize(instance.getSynchronizationSessionId(), SYNCHRONIZATION_SESSION_ID_QNAME, null, writer, context);
		if (instance.getSynchronizationSessionItems() != null) {
			for (int i = 0;i < ((SynchronizationSessionItemBean[])instance.getSynchronizationSessionItems()).length; i++) {
				((com.sun.xml.rpc.encoding.CombinedSerializer) synchronizationSessionItemBeanSerializer).serialize(((SynchronizationSessionItemBean[])instance.getSynchronizationSessionItems())[i], SYNCHRONIZATION_SESSION_ITEMS_QNAME, null, writer, context);
			}
			
		}
	}
}
