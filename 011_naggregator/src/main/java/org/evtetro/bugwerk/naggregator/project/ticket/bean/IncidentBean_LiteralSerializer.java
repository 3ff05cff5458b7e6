/*
 * Converts an IncidentBean to and from literal XML, with each property as an unqualified child
 * element. The three array properties (attachments, incidentAnnotations, incidentProperties) have
 * no wrapper element. Each entry is instead one repeated sibling carrying the property's name,
 * handed to the bean-type serializer looked up in initialize. Scalar properties go through long,
 * string and dateTime delegates, each shared by two properties. initialize must run before any
 * read or write, and doSerialize emits children in exactly the order doDeserialize expects them.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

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
import java.util.Date;
import java.util.List;

import javax.xml.namespace.QName;

public class IncidentBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	/**
	 * Names without a namespace are the child element names; the namespaced ones are schema types
	 * used only to find delegates in initialize.
	 */
	private static final QName ms_qName_0_4 = new QName("", "attachments");
	private static final QName ms_qName_0_5 = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
			"AttachmentBean");
	private CombinedSerializer attachmentBean_SOAPSerializer;
	private static final QName ms_qName_0_6 = new QName("", "incidentAnnotations");
	private static final QName ms_qName_0_7 = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
			"IncidentAnnotationBean");
	private CombinedSerializer incidentAnnotationBean_SOAPSerializer;
	private static final QName ms_qName_0_8 = new QName("", "incidentId");
	private static final QName ms_qName_0_9 = SchemaConstants.QNAME_TYPE_LONG;
	private CombinedSerializer myLong_SOAPSerializer;
	private static final QName ms_qName_0_10 = new QName("", "incidentProperties");
	private static final QName ms_qName_0_11 = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
			"IncidentPropertyBean");
	private CombinedSerializer incidentPropertyBean_SOAPSerializer;
	private static final QName ms_qName_0_12 = new QName("", "message");
	private static final QName ms_qName_0_13 = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer myString_SOAPSerializer;
	private static final QName ms_qName_0_14 = new QName("", "occurrenceDate");
	/**
	 * xsd:dateTime is mapped to java.util.Date, which both occurrenceDate and reportedDate use.
	 */
	private static final QName ms_qName_0_15 = SchemaConstants.QNAME_TYPE_DATE_TIME;
	private CombinedSerializer myDate_SOAPSerializer;
	/**
	 * These last three names reuse the string, date and long delegates declared above, so they
	 * have no delegate field of their own.
	 */
	private static final QName ms_qName_0_16 = new QName("", "projectVersion");
	private static final QName ms_qName_0_17 = new QName("", "reportedDate");
	private static final QName ms_qName_0_18 = new QName("", "ticketId");

	public IncidentBean_LiteralSerializer(QName type, String javaTypeName) {
		this(type, javaTypeName, false);
	}

	public IncidentBean_LiteralSerializer(QName type, String javaTypeName, boolean encodeType) {
		super(type, true, javaTypeName, encodeType);
	}

	/**
	 * Fills the six delegate fields that the read and write paths call; until this runs they are
	 * null.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		attachmentBean_SOAPSerializer = (CombinedSerializer) registry.getSerializer("",
				AttachmentBean.class, ms_qName_0_5);
		incidentAnnotationBean_SOAPSerializer = (CombinedSerializer) registry.getSerializer("",
				IncidentAnnotationBean.class, ms_qName_0_7);
		myLong_SOAPSerializer = (CombinedSerializer) registry.getSerializer("", Long.class, ms_qName_0_9);
		incidentPropertyBean_SOAPSerializer = (CombinedSerializer) registry.getSerializer("",
				IncidentPropertyBean.class, ms_qName_0_11);
		myString_SOAPSerializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class,
				ms_qName_0_13);
		myDate_SOAPSerializer = (CombinedSerializer) registry.getSerializer("",
				java.util.Date.class, ms_qName_0_15);
	}

	public Object doDeserialize(final XMLReader helper, final SOAPDeserializationContext deserializationContext)
			throws Exception {
		IncidentBean instance = new IncidentBean();

		Object value = null;
		// Moves off the bean's start tag onto its first child or, for an empty element, onto its
		// end tag.
		helper.nextElementContent();
		QName elementName = helper.getName();

		// The outer test decides between a list and an empty array. The loop repeats the test on
		// its first pass, then keeps reading while consecutive siblings share the name. For
		// example, three adjacent attachments elements followed by incidentAnnotations yield an
		// array of length 3 and leave the reader on incidentAnnotations.
		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_4)) {
			List values = new ArrayList();
			for (;;) {
				elementName = helper.getName();
				if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_4)) {
					values.add(attachmentBean_SOAPSerializer.deserialize(ms_qName_0_4, helper,
							deserializationContext));
					// Each delegate call consumes one child; advancing here is what lets the loop
					// see the next sibling.
					helper.nextElementContent();
				} else
					break;
			}
			instance.setAttachments(((AttachmentBean[]) values
					.toArray(new AttachmentBean[values.size()])));
		} else {
			// An absent run yields an empty array, never null, so a bean written with a null array
			// reads back with an empty one.
			instance.setAttachments(new AttachmentBean[0]);
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_6)) {
			List values = new ArrayList();
			for (;;) {
				elementName = helper.getName();
				if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_6)) {
					values.add(incidentAnnotationBean_SOAPSerializer.deserialize(ms_qName_0_6, helper,
							deserializationContext));
					helper.nextElementContent();
				} else
					break;
			}
			instance.setIncidentAnnotations(((IncidentAnnotationBean[]) values
					.toArray(new IncidentAnnotationBean[values.size()])));
		} else {
			instance.setIncidentAnnotations(new IncidentAnnotationBean[0]);
		}

		elementName = helper.getName();

		// Scalar children are optional and matched in fixed order; a child out of place is left
		// unread and trips the end-tag check below.
		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_8)) {
			instance.setIncidentId(((Long) myLong_SOAPSerializer.deserialize(ms_qName_0_8, helper,
					deserializationContext)));
			helper.nextElementContent();
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_10)) {
			List values = new ArrayList();
			for (;;) {
				elementName = helper.getName();
				if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_10)) {
					values.add(incidentPropertyBean_SOAPSerializer.deserialize(ms_qName_0_10, helper,
							deserializationContext));
					helper.nextElementContent();
				} else
					break;
			}
			instance.setIncidentProperties(((IncidentPropertyBean[]) values
					.toArray(new IncidentPropertyBean[values.size()])));
		} else {
			instance.setIncidentProperties(new IncidentPropertyBean[0]);
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_12)) {
			instance.setMessage(((String) myString_SOAPSerializer.deserialize(ms_qName_0_12, helper,
					deserializationContext)));
			helper.nextElementContent();
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_14)) {
			instance.setOccurrenceDate(((Date) myDate_SOAPSerializer.deserialize(ms_qName_0_14, helper,
					deserializationContext)));
			helper.nextElementContent();
		}

		elementName = helper.getName();

		// projectVersion shares the string delegate with message; only the element name passed in
		// differs.
		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_16)) {
			instance.setProjectVersion(((String) myString_SOAPSerializer.deserialize(ms_qName_0_16, helper,
					deserializationContext)));
			helper.nextElementContent();
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_17)) {
			instance.setReportedDate(((Date) myDate_SOAPSerializer.deserialize(ms_qName_0_17, helper,
					deserializationContext)));
			helper.nextElementContent();
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_18)) {
			instance.setTicketId(((Long) myLong_SOAPSerializer.deserialize(ms_qName_0_18, helper,
					deserializationContext)));
			helper.nextElementContent();
		}
		// The reader must now be on the bean's end tag. Leftover children, including a repeat of a
		// non-array property, fail this check.
		XMLReaderUtil.verifyReaderState(helper, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(final Object instance, final XMLWriter helper,
			final SOAPSerializationContext context) throws Exception {
		// No attributes are written for this bean; only the cast runs.
		IncidentBean instance1 = (IncidentBean) instance;
	}

	public void doSerialize(final Object instance, final XMLWriter helper, final SOAPSerializationContext context)
			throws Exception {
		IncidentBean instance1 = (IncidentBean) instance;

		// A null array writes no elements at all, which the reader cannot tell apart from an empty
		// array; each entry becomes its own sibling element with the property name.
		if (instance1.getAttachments() != null) {
			for (int i0 = 0; i0 < instance1.getAttachments().length; i0++) {
				attachmentBean_SOAPSerializer.serialize((AttachmentBean) instance1.getAttachments()[i0],
						ms_qName_0_4, null, helper, context);
			}
		}

		if (instance1.getIncidentAnnotations() != null) {
			for (int i0 = 0; i0 < instance1.getIncidentAnnotations().length; i0++) {
				incidentAnnotationBean_SOAPSerializer.serialize((IncidentAnnotationBean) instance1
						.getIncidentAnnotations()[i0], ms_qName_0_6, null, helper, context);
			}
		}

		// The order here must match doDeserialize, since the reader only looks forward and never
		// skips an element.
		myLong_SOAPSerializer.serialize((Long) instance1.getIncidentId(), ms_qName_0_8, null, helper, context);

		if (instance1.getIncidentProperties() != null) {
			for (int i0 = 0; i0 < instance1.getIncidentProperties().length; i0++) {
				incidentPropertyBean_SOAPSerializer.serialize((IncidentPropertyBean) instance1
						.getIncidentProperties()[i0], ms_qName_0_10, null, helper, context);
			}
		}

		myString_SOAPSerializer.serialize((String) instance1.getMessage(), ms_qName_0_12, null, helper, context);

		myDate_SOAPSerializer.serialize((Date) instance1.getOccurrenceDate(), ms_qName_0_14, null, helper,
				context);

		myString_SOAPSerializer.serialize((String) instance1.getProjectVersion(), ms_qName_0_16, null, helper,
				context);

		myDate_SOAPSerializer.serialize((Date) instance1.getReportedDate(), ms_qName_0_17, null, helper, context);

		// ticketId is written last, matching the last optional check in doDeserialize, after which
		// the reader expects the end tag.
		myLong_SOAPSerializer.serialize((Long) instance1.getTicketId(), ms_qName_0_18, null, helper, context);

	}

}
