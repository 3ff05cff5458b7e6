/*
 * Converts an IncidentAnnotationBean to and from literal XML. Each bean property becomes an
 * unqualified child element, read and written through delegate serializers for int, long, string
 * and the AnnotationTypeBean schema type. initialize must run first, because it fills the delegate
 * fields that both doDeserialize and doSerialize call. Reading walks the children in one fixed
 * order (affectedItemCount, annotationType, incidentAnnotationId, incidentId, message), and
 * writing emits them in that same order, so the two methods must be changed together.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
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

public class IncidentAnnotationBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	/**
	 * Element names carry an empty namespace, so children are matched by unqualified local name;
	 * each name constant is followed by the schema type used to look up its delegate.
	 */
	private static final QName ms_qName_0_3 = new QName("", "affectedItemCount");
	private static final QName ms_qName_0_4 = SchemaConstants.QNAME_TYPE_INT;
	/**
	 * Delegate fields stay null until initialize runs, so calling either direction before that
	 * ends in a NullPointerException.
	 */
	private CombinedSerializer myInt_SOAPSerializer;
	private static final QName ms_qName_0_5 = new QName("", "annotationType");
	private static final QName ms_qName_0_6 = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
			"AnnotationTypeBean");
	private CombinedSerializer annotationTypeBean_SOAPSerializer;
	private static final QName ms_qName_0_7 = new QName("", "incidentAnnotationId");
	private static final QName ms_qName_0_8 = SchemaConstants.QNAME_TYPE_LONG;
	private CombinedSerializer myLong_SOAPSerializer;
	private static final QName ms_qName_0_9 = new QName("", "incidentId");
	private static final QName ms_qName_0_10 = new QName("", "message");
	private static final QName ms_qName_0_11 = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer myString_SOAPSerializer;

	/**
	 * Passes false for encodeType.
	 */
	public IncidentAnnotationBean_LiteralSerializer(QName type, String javaTypeName) {
		this(type, javaTypeName, false);
	}

	public IncidentAnnotationBean_LiteralSerializer(QName type, String javaTypeName, boolean encodeType) {
		super(type, true, javaTypeName, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Each lookup pairs a Java class with a schema type; the Long delegate found here serves
		// both id elements below.
		myInt_SOAPSerializer = (CombinedSerializer) registry.getSerializer("", int.class, ms_qName_0_4);
		annotationTypeBean_SOAPSerializer = (CombinedSerializer) registry.getSerializer("",
				AnnotationTypeBean.class, ms_qName_0_6);
		myLong_SOAPSerializer = (CombinedSerializer) registry.getSerializer("", Long.class, ms_qName_0_8);
		myString_SOAPSerializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class,
				ms_qName_0_11);
	}

	public Object doDeserialize(final XMLReader helper, final SOAPDeserializationContext deserializationContext)
			throws Exception {
		IncidentAnnotationBean instance = new IncidentAnnotationBean();

		Object value = null;
		// Steps from the bean's own start tag onto its first child, or onto its end tag when the
		// element is empty.
		helper.nextElementContent();
		QName elementName = helper.getName();

		// Each child is optional: when the current element is not the expected name, the property
		// is left unset and the next name is tried. A child that appears out of order is therefore
		// never consumed, and the final state check rejects it.
		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_3)) {
			value = myInt_SOAPSerializer.deserialize(ms_qName_0_3, helper, deserializationContext);
			// The property is a primitive int, so a null result cannot be stored and is reported
			// as a DeserializationException instead.
			if (value == null)
				throw new DeserializationException("literal.unexpectedNull");
			instance.setAffectedItemCount(((Integer) value).intValue());
			helper.nextElementContent();
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_5)) {
			instance.setAnnotationType((AnnotationTypeBean) annotationTypeBean_SOAPSerializer.deserialize(
					ms_qName_0_5, helper, deserializationContext));
			helper.nextElementContent();
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_7)) {
			instance.setIncidentAnnotationId(((Long) myLong_SOAPSerializer.deserialize(ms_qName_0_7, helper,
					deserializationContext)));
			helper.nextElementContent();
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_9)) {
			instance.setIncidentId(((Long) myLong_SOAPSerializer.deserialize(ms_qName_0_9, helper,
					deserializationContext)));
			helper.nextElementContent();
		}

		elementName = helper.getName();

		if (helper.getState() == XMLReader.START && elementName.equals(ms_qName_0_10)) {
			instance.setMessage(((String) myString_SOAPSerializer.deserialize(ms_qName_0_10, helper,
					deserializationContext)));
			helper.nextElementContent();
		}
		// After the last optional child the reader must sit on the bean's end tag; any leftover or
		// unexpected child element makes this check fail.
		XMLReaderUtil.verifyReaderState(helper, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(final Object instance, final XMLWriter helper,
			final SOAPSerializationContext context) throws Exception {
		// The bean has no XML attributes, so nothing is written; only the cast runs.
		IncidentAnnotationBean instance1 = (IncidentAnnotationBean) instance;
	}

	public void doSerialize(final Object instance, final XMLWriter helper, final SOAPSerializationContext context)
			throws Exception {
		IncidentAnnotationBean instance1 = (IncidentAnnotationBean) instance;

		// Written in the same order doDeserialize reads. The int is boxed because the delegate
		// takes an Object, and this element is emitted on every call.
		myInt_SOAPSerializer.serialize(new Integer(instance1.getAffectedItemCount()), ms_qName_0_3, null, helper,
				context);

		annotationTypeBean_SOAPSerializer.serialize((AnnotationTypeBean) instance1.getAnnotationType(),
				ms_qName_0_5, null, helper, context);

		myLong_SOAPSerializer.serialize((Long) instance1.getIncidentAnnotationId(), ms_qName_0_7, null, helper,
				context);

		myLong_SOAPSerializer.serialize((Long) instance1.getIncidentId(), ms_qName_0_9, null, helper, context);

		myString_SOAPSerializer.serialize((String) instance1.getMessage(), ms_qName_0_10, null, helper, context);

	}

}
