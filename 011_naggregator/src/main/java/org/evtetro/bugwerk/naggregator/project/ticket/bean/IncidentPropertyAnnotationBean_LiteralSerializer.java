/*
 * Converts an IncidentPropertyAnnotationBean to and from literal XML, each property an unqualified
 * child element handled by a delegate for the AnnotationTypeBean schema type, xsd:long or
 * xsd:string. initialize fills those delegates and must run before either direction. doDeserialize
 * reads the children in a fixed order (annotationType, incidentPropertyAnnotationId,
 * incidentPropertyId, message), and doSerialize writes them in that same order.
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

import javax.xml.namespace.QName;

public class IncidentPropertyAnnotationBean_LiteralSerializer extends LiteralObjectSerializerBase implements
		Initializable {
	/**
	 * Child element names have an empty namespace; the namespaced and xsd constants only select
	 * delegates in initialize.
	 */
	private static final QName ms_qName_0_3 = new QName("", "annotationType");
	private static final QName ms_qName_0_4 = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
			"AnnotationTypeBean");
	private CombinedSerializer annotationTypeBean_SOAPSerializer;
	private static final QName ms_qName_0_5 = new QName("", "incidentPropertyAnnotationId");
	private static final QName ms_qName_0_6 = SchemaConstants.QNAME_TYPE_LONG;
	/**
	 * One long delegate serves both id properties.
	 */
	private CombinedSerializer myLong_SOAPSerializer;
	private static final QName ms_qName_0_7 = new QName("", "incidentPropertyId");
	private static final QName ms_qName_0_8 = new QName("", "message");
	private static final QName ms_qName_0_9 = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer myString_SOAPSerializer;

	public IncidentPropertyAnnotationBean_LiteralSerializer(QName type, String javaTypeName) {
		this(type, javaTypeName, false);
	}

	/**
	 * The two-argument form passes false for encodeType.
	 */
	public IncidentPropertyAnnotationBean_LiteralSerializer(QName type, String javaTypeName, boolean encodeType) {
		super(type, true, javaTypeName, encodeType);
	}

	/**
	 * Until this runs the three delegate fields are null, and every read or write fails.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		annotationTypeBean_SOAPSerializer = (CombinedSerializer) registry.getSerializer("",
				AnnotationTypeBean.class, ms_qName_0_4);
		myLong_SOAPSerializer = (CombinedSerializer) registry.getSerializer("", Long.class, ms_qName_0_6);
		myString_SOAPSerializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class,
				ms_qName_0_9);
	}

	public Object doDeserialize(final XMLReader helper, final SOAPDeserializationContext deserializationContext)
			throws Exception {
		IncidentPropertyAnnotationBean instance = new IncidentPropertyAnnotationBean();

		Object value = null;
		// Advances from the bean's start tag to its first child, or to its end tag if it has none.
		helper.nextElementContent();
		QName elementName = helper.getName();

		// Every child is optional; an absent one leaves the bean property unset, and the next
		// expected name is tested against the same reader position.
		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_3)) {
			instance.setAnnotationType((AnnotationTypeBean) annotationTypeBean_SOAPSerializer.deserialize(
					ms_qName_0_3, helper, deserializationContext));
			helper.nextElementContent();
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_5)) {
			instance.setIncidentPropertyAnnotationId(((Long) myLong_SOAPSerializer.deserialize(ms_qName_0_5,
					helper, deserializationContext)));
			helper.nextElementContent();
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_7)) {
			instance.setIncidentPropertyId(((Long) myLong_SOAPSerializer.deserialize(ms_qName_0_7, helper,
					deserializationContext)));
			helper.nextElementContent();
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_8)) {
			instance.setMessage(((String) myString_SOAPSerializer.deserialize(ms_qName_0_8, helper,
					deserializationContext)));
			helper.nextElementContent();
		}
		// Requires the reader to be at the bean's end tag, so an unknown, repeated or reordered
		// child makes deserialization fail.
		XMLReaderUtil.verifyReaderState(helper, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(final Object instance, final XMLWriter helper,
			final SOAPSerializationContext context) throws Exception {
		// No attributes exist for this type; the method only casts.
		IncidentPropertyAnnotationBean instance1 = (IncidentPropertyAnnotationBean) instance;
	}

	public void doSerialize(final Object instance, final XMLWriter helper, final SOAPSerializationContext context)
			throws Exception {
		IncidentPropertyAnnotationBean instance1 = (IncidentPropertyAnnotationBean) instance;

		// Element order here is the contract doDeserialize relies on: reordering these calls
		// without reordering the reads would break round trips.
		annotationTypeBean_SOAPSerializer.serialize((AnnotationTypeBean) instance1.getAnnotationType(),
				ms_qName_0_3, null, helper, context);

		myLong_SOAPSerializer.serialize((Long) instance1.getIncidentPropertyAnnotationId(), ms_qName_0_5, null,
				helper, context);

		myLong_SOAPSerializer.serialize((Long) instance1.getIncidentPropertyId(), ms_qName_0_7, null, helper,
				context);

		myString_SOAPSerializer.serialize((String) instance1.getMessage(), ms_qName_0_8, null, helper, context);

	}

}
