/*
 * Reads and writes a TicketBean as seven child elements in one fixed order: component, incidents,
 * projectGroup, projectName, signature, ticketState, ticketType. Six of them are strings handled
 * by one shared string serializer, and incidents goes to the IncidentBeanArray serializer.
 * initialize must set both before either doDeserialize or doSerialize runs. Deserializing walks
 * the children with a single reader, and each step consumes at most one element and then advances
 * for the next.
 */
package org.evtetro.bugwerk.naggregator.channel.bean;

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

import javax.xml.namespace.QName;

public class TicketBean_LiteralSerializer extends LiteralObjectSerializerBase
		implements Initializable {
	private static final QName COMPONENT_QNAME = new QName("", "component");
	private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	/**
	 * Shared by all six string fields in both directions; it stays null until initialize runs.
	 */
	private CombinedSerializer stringSerializer;
	private static final QName INCIDENTS_QNAME = new QName("", "incidents");
	private static final QName INCIDENT_BEAN_ARRAY_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types",
			"IncidentBeanArray");
	/**
	 * Handles the incidents element; it stays null until initialize runs.
	 */
	private CombinedSerializer incidentBeanArraySerializer;
	private static final QName PROJECT_GROUP_QNAME = new QName("",
			"projectGroup");
	private static final QName PROJECT_NAME_QNAME = new QName("", "projectName");
	private static final QName SIGNATURE_QNAME = new QName("", "signature");
	private static final QName TICKET_STATE_QNAME = new QName("", "ticketState");
	private static final QName TICKET_TYPE_QNAME = new QName("", "ticketType");

	public TicketBean_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public TicketBean_LiteralSerializer(QName type, String encodingStyle,
			boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		stringSerializer = (CombinedSerializer) registry.getSerializer("",
				String.class, STRING_TYPE_QNAME);
		incidentBeanArraySerializer = (CombinedSerializer) registry
				.getSerializer(
						"",
						IncidentBeanArray.class,
						INCIDENT_BEAN_ARRAY_TYPE_QNAME);
	}

	/**
	 * Each element is optional: when the reader is not on the expected name in state 1, that block
	 * is skipped and its setter is never called, so the field keeps its TicketBean default. Order
	 * still matters. If projectGroup arrives after projectName, the projectGroup block skips it
	 * and projectName is read. The reader then sits on projectGroup, so every remaining block
	 * skips, and the closing check that expects state 2 meets that unread element.
	 */
	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		TicketBean instance = new TicketBean();
		Object member = null;
		QName elementName = null;

		// ########## START ELEMENT: component
		reader.nextElementContent();
		elementName = reader.getName();
		CLINIT_1: {
			if (reader.getState() == 1
					&& elementName.equals(COMPONENT_QNAME)) {
				member = stringSerializer.deserialize(COMPONENT_QNAME, reader,
						context);
				instance.setComponent((String) member);
				// Advances past the consumed element so that the next block tests the following
				// sibling.
				reader.nextElementContent();
			} else
				break CLINIT_1;
		}
		// ########## END ELEMENT

		// ########## START ELEMENT: incidents
		elementName = reader.getName();
		CLINIT_2: {
			if (reader.getState() == 1
					&& elementName.equals(INCIDENTS_QNAME)) {
				// The array serializer parses the whole incidents subtree and returns one
				// IncidentBeanArray, which is stored as a single value.
				member = incidentBeanArraySerializer.deserialize(
						INCIDENTS_QNAME, reader, context);
				instance.setIncidents((IncidentBeanArray) member);
				reader.nextElementContent();
			} else
				break CLINIT_2;
		}
		// ########## END ELEMENT

		// ########## START ELEMENT: projectGroup
		elementName = reader.getName();
		CLINIT_3: {
			if (reader.getState() == 1
					&& elementName.equals(PROJECT_GROUP_QNAME)) {
				member = stringSerializer.deserialize(PROJECT_GROUP_QNAME,
						reader, context);
				instance.setProjectGroup((String) member);
				reader.nextElementContent();
			} else
				break CLINIT_3;
		}
		// ########## END ELEMENT

		// ########## START ELEMENT: projectName
		elementName = reader.getName();
		CLINIT_4: {
			if (reader.getState() == 1
					&& elementName.equals(PROJECT_NAME_QNAME)) {
				member = stringSerializer.deserialize(PROJECT_NAME_QNAME,
						reader, context);
				instance.setProjectName((String) member);
				reader.nextElementContent();
			} else
				break CLINIT_4;
		}
		// ########## END ELEMENT

		// ########## START ELEMENT: signature
		elementName = reader.getName();
		CLINIT_5: {
			if (reader.getState() == 1
					&& elementName.equals(SIGNATURE_QNAME)) {
				member = stringSerializer.deserialize(SIGNATURE_QNAME, reader,
						context);
				instance.setSignature((String) member);
				reader.nextElementContent();
			} else
				break CLINIT_5;
		}
		// ########## END ELEMENT

		// ########## START ELEMENT: ticketState
		elementName = reader.getName();
		CLINIT_6: {
			if (reader.getState() == 1
					&& elementName.equals(TICKET_STATE_QNAME)) {
				member = stringSerializer.deserialize(TICKET_STATE_QNAME,
						reader, context);
				instance.setTicketState((String) member);
				reader.nextElementContent();
			} else
				break CLINIT_6;
		}
		// ########## END ELEMENT

		// ########## START ELEMENT: ticketType
		elementName = reader.getName();
		CLINIT_7: {
			if (reader.getState() == 1
					&& elementName.equals(TICKET_TYPE_QNAME)) {
				member = stringSerializer.deserialize(TICKET_TYPE_QNAME,
						reader, context);
				instance.setTicketType((String) member);
				reader.nextElementContent();
			} else
				break CLINIT_7;
		}
		// ########## END ELEMENT

		XMLReaderUtil.verifyReaderState(reader, 2);
		return instance;
	}

	/**
	 * No attributes are written; the cast only checks that the instance is a TicketBean.
	 */
	public void doSerializeAttributes(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		TicketBean objValue = (TicketBean) instance;
	}

	/**
	 * Writes all seven fields unconditionally, in the same order doDeserialize expects them.
	 * Changing this order or that one alone breaks the round trip, as traced in doDeserialize.
	 * Null field values are passed to the child serializers as they are.
	 */
	public void doSerialize(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		TicketBean objValue = (TicketBean) instance;
		// PROCESSING FIELD: component
		stringSerializer.serialize(objValue.getComponent(), COMPONENT_QNAME,
				null, writer, context);
		// PROCESSING FIELD: incidents
		incidentBeanArraySerializer.serialize(objValue.getIncidents(),
				INCIDENTS_QNAME, null, writer, context);
		// PROCESSING FIELD: projectGroup
		stringSerializer.serialize(objValue.getProjectGroup(),
				PROJECT_GROUP_QNAME, null, writer, context);
		// PROCESSING FIELD: projectName
		stringSerializer.serialize(objValue.getProjectName(),
				PROJECT_NAME_QNAME, null, writer, context);
		// PROCESSING FIELD: signature
		stringSerializer.serialize(objValue.getSignature(), SIGNATURE_QNAME,
				null, writer, context);
		// PROCESSING FIELD: ticketState
		stringSerializer.serialize(objValue.getTicketState(),
				TICKET_STATE_QNAME, null, writer, context);
		// PROCESSING FIELD: ticketType
		stringSerializer.serialize(objValue.getTicketType(), TICKET_TYPE_QNAME,
				null, writer, context);
	}
}
