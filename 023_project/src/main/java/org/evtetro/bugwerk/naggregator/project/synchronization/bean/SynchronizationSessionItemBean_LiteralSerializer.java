/*
 * Converts SynchronizationSessionItemBean objects to and from literal XML with four unqualified
 * child elements, incidentId, remoteTicketId, remoteTicketURL and synchronizationSessionItemId,
 * written and read in that order. Two serializers fetched in initialize, one for long values and
 * one for strings, each serve two of the children. initialize must therefore run before either
 * conversion.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class SynchronizationSessionItemBean_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	private static final javax.xml.namespace.QName INCIDENT_ID_QNAME = new javax.xml.namespace.QName("", "incidentId");
	private static final javax.xml.namespace.QName LONG_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
	private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
	private static final javax.xml.namespace.QName REMOTE_TICKET_ID_QNAME = new javax.xml.namespace.QName("", "remoteTicketId");
	private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
	private static final javax.xml.namespace.QName REMOTE_TICKET_URL_QNAME = new javax.xml.namespace.QName("", "remoteTicketURL");
	private static final javax.xml.namespace.QName SYNCHRONIZATION_SESSION_ITEM_ID_QNAME = new javax.xml.namespace.QName("", "synchronizationSessionItemId");

	public SynchronizationSessionItemBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public SynchronizationSessionItemBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Fetches only two serializers because the four properties use just two schema types. The two
	 * ids share the Long serializer and the two ticket fields share the String serializer.
	 */
	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
		longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.lang.Long.class, LONG_TYPE_QNAME);
		stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
	}

	/**
	 * Reads up to four optional children in fixed order into a new bean, and an absent child
	 * leaves its property untouched. All four properties are object types, so a null result from a
	 * child serializer is stored as null rather than rejected.
	 */
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean instance = new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;
		java.lang.Object value = null;
		// Enters the element so the first test sees its first child.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(INCIDENT_ID_QNAME)) { value = longSerializer.deserialize(INCIDENT_ID_QNAME, reader, context);
			member = value == null ? (java.lang.Long) null : ((java.lang.Long) value);
			instance.setIncidentId((java.lang.Long) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(REMOTE_TICKET_ID_QNAME)) { value = stringSerializer.deserialize(REMOTE_TICKET_ID_QNAME, reader, context);
			member = value == null ? (java.lang.String) null : ((java.lang.String) value);
			instance.setRemoteTicketId((java.lang.String) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		// The element name keeps the upper-case URL, and QName matching is case-sensitive, so a
		// differently cased name would not be read.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(REMOTE_TICKET_URL_QNAME)) { value = stringSerializer.deserialize(REMOTE_TICKET_URL_QNAME, reader, context);
			member = value == null ? (java.lang.String) null : ((java.lang.String) value);
			instance.setRemoteTicketURL((java.lang.String) member);
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SYNCHRONIZATION_SESSION_ITEM_ID_QNAME)) { value = longSerializer.deserialize(SYNCHRONIZATION_SESSION_ITEM_ID_QNAME, reader, context);
			member = value == null ? (java.lang.Long) null : ((java.lang.Long) value);
			instance.setSynchronizationSessionItemId((java.lang.Long) member);
			reader.nextElementContent();
		}
		// Fails if any child is left unread. For example, if remoteTicketId comes before
		// incidentId, it is read, but incidentId is still the current start tag here.
		XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SynchronizationSessionItemBean instance = (SynchronizationSessionItemBean) obj;
	}

	/**
	 * Writes all four children in the order doDeserialize expects, passing null property values to
	 * the child serializers as they are.
	 */
	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		SynchronizationSessionItemBean instance = (SynchronizationSessionItemBean) obj;
		longSerializer.serialize(instance.getIncidentId(), INCIDENT_ID_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getRemoteTicketId(), REMOTE_TICKET_ID_QNAME, null, writer, context);
		stringSerializer.serialize(instance.getRemoteTicketURL(), REMOTE_TICKET_URL_QNAME, null, writer, context);
		longSerializer.serialize(instance.getSynchronizationSessionItemId(), SYNCHRONIZATION_SESSION_ITEM_ID_QNAME, null, writer, context);
	}
}
