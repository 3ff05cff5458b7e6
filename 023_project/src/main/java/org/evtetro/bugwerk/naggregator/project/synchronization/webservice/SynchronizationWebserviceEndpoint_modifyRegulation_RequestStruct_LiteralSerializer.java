/*
 * Converts the modifyRegulation request wrapper to and from literal XML through JAX-RPC's
 * streaming reader and writer. initialize must run first, because it fetches from the type mapping
 * registry the SynchronizationRegulationRecordBean serializer that doDeserialize and doSerialize
 * both delegate to. Reading expects the wrapper to hold exactly one child element, named
 * SynchronizationRegulationRecordBean_1, and fills a new request struct from it. Writing emits
 * that same element from the struct's bean.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer
	extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {

	/**
	 * Element name of the only child, in no namespace; reading compares against it and writing
	 * uses it.
	 */
	private static final javax.xml.namespace.QName SYNCHRONIZATION_REGULATION_RECORD_BEAN_1_QNAME =
		new QName("", "SynchronizationRegulationRecordBean_1");
	/**
	 * Schema type under which initialize asks the registry for the bean serializer.
	 */
	private static final javax.xml.namespace.QName SYNCHRONIZATION_REGULATION_RECORD_BEAN_TYPE_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationRegulationRecordBean");

	/**
	 * Stays null until initialize runs, so a read or write before then fails.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer synchronizationRegulationRecordBeanSerializer;


	public SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer(
		javax.xml.namespace.QName type,
		java.lang.String encodingStyle) {
		// Defaults encodeType to false.
		this(type, encodingStyle, false);
	}

	public SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer(
		javax.xml.namespace.QName type,
		java.lang.String encodingStyle,
		boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		synchronizationRegulationRecordBeanSerializer = (CombinedSerializer) registry.getSerializer(
			"",
			org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean.class,
			SYNCHRONIZATION_REGULATION_RECORD_BEAN_TYPE_QNAME);
	}

	public java.lang.Object doDeserialize(
		com.sun.xml.rpc.streaming.XMLReader reader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {

		SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct instance =
			new SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName;
		// Moves from the wrapper's start tag to its first child, skipping whitespace.
		reader.nextElementContent();

		// Verify that we are at an element.
		elementName = reader.getName();
		// An empty wrapper leaves the reader at END rather than START, which ends in the
		// expectedElementName exception below.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			if (elementName.equals(SYNCHRONIZATION_REGULATION_RECORD_BEAN_1_QNAME)) {
				// The bean serializer consumes the whole child element and leaves the reader on
				// its end tag.
				member =
					(org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean) synchronizationRegulationRecordBeanSerializer.deserialize(
						SYNCHRONIZATION_REGULATION_RECORD_BEAN_1_QNAME,
						reader,
						context);

				// Verify that member isn't null.
				if (member == null)
					throw new DeserializationException("literal.unexpectedNull");
				instance.setSynchronizationRegulationRecordBean_1(
					(org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean) member);

				// Current element will be the end of the value type just deserialized.
				// Scan to the next element, skipping any whitespace.
				reader.nextElementContent();
				// Requires the wrapper to close right after the one child, so a second child
				// element makes this check throw.
				XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
				return instance;
			}
			else {
				// A first child with any other name is rejected, including
				// SynchronizationRegulationRecordBean_1 in some namespace, and the message reports
				// the expected and the found names.
				throw new DeserializationException(
					"literal.unexpectedElementName",
					new Object[] {
						SYNCHRONIZATION_REGULATION_RECORD_BEAN_1_QNAME,
						reader.getName()});
			}
		}
		else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
	}

	public void doSerializeAttributes(
		java.lang.Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {

		// Writes no attributes; the cast only throws ClassCastException when handed another type.
		SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct instance =
			(SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct) obj;
	}

	public void doSerialize(
		java.lang.Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {

		SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct instance =
			(SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct) obj;
		// A missing bean is refused before anything is written for the child element.
		if (instance.getSynchronizationRegulationRecordBean_1() == null)
			throw new SerializationException("literal.unexpectedNull");
		synchronizationRegulationRecordBeanSerializer.serialize(
			instance.getSynchronizationRegulationRecordBean_1(),
			SYNCHRONIZATION_REGULATION_RECORD_BEAN_1_QNAME,
			null,
			writer,
			context);
	}
}
