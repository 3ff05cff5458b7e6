/*
 * Converts the modifySynchronizationConnector request wrapper to and from literal XML. initialize
 * must be called before any read or write, because it fetches from the registry the
 * SynchronizationConnectorBean serializer that both directions delegate to. Reading creates an
 * empty request struct, requires exactly one child element named SynchronizationConnectorBean_1,
 * and stores the bean decoded from it. Writing refuses a struct without a bean and otherwise emits
 * the bean under that same element name.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct_LiteralSerializer
	extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {

	/**
	 * Unqualified name of the single child element, used both for matching on input and for naming
	 * on output.
	 */
	private static final javax.xml.namespace.QName SYNCHRONIZATION_CONNECTOR_BEAN_1_QNAME =
		new QName("", "SynchronizationConnectorBean_1");
	/**
	 * Schema type the registry lookup in initialize is keyed on.
	 */
	private static final javax.xml.namespace.QName SYNCHRONIZATION_CONNECTOR_BEAN_TYPE_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationConnectorBean");

	/**
	 * Null until initialize assigns it; every read and write goes through it.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer synchronizationConnectorBeanSerializer;


	public SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct_LiteralSerializer(
		javax.xml.namespace.QName type,
		java.lang.String encodingStyle) {
		// Same as the three-argument form with encodeType false.
		this(type, encodingStyle, false);
	}

	public SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct_LiteralSerializer(
		javax.xml.namespace.QName type,
		java.lang.String encodingStyle,
		boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		synchronizationConnectorBeanSerializer = (CombinedSerializer) registry.getSerializer(
			"",
			org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean.class,
			SYNCHRONIZATION_CONNECTOR_BEAN_TYPE_QNAME);
	}

	public java.lang.Object doDeserialize(
		com.sun.xml.rpc.streaming.XMLReader reader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {

		SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct instance =
			new SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName;
		// Steps past the wrapper's start tag to its first child, ignoring whitespace.
		reader.nextElementContent();

		// Verify that we are at an element.
		elementName = reader.getName();
		// If the wrapper has no child, the reader sits on END and the expectedElementName
		// exception below is thrown.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			if (elementName.equals(SYNCHRONIZATION_CONNECTOR_BEAN_1_QNAME)) {
				// The bean serializer reads the whole SynchronizationConnectorBean_1 element and
				// stops on its end tag.
				member =
					(org
							.evtetro
							.bugwerk
							.naggregator
							.project
							.synchronization
							.bean
							.SynchronizationConnectorBean) synchronizationConnectorBeanSerializer.deserialize(
						SYNCHRONIZATION_CONNECTOR_BEAN_1_QNAME,
						reader,
						context);

				// Verify that member isn't null.
				if (member == null)
					throw new DeserializationException("literal.unexpectedNull");
				instance.setSynchronizationConnectorBean_1(
					(org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean) member);

				// Current element will be the end of the value type just deserialized.
				// Scan to the next element, skipping any whitespace.
				reader.nextElementContent();
				// After the one child, the wrapper must end at once; any further child element
				// fails this check.
				XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
				return instance;
			}
			else {
				// A first child with a different name or namespace fails here, naming both the
				// expected and the found element.
				throw new DeserializationException(
					"literal.unexpectedElementName",
					new Object[] {
						SYNCHRONIZATION_CONNECTOR_BEAN_1_QNAME,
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

		// No attributes are written; the cast just fails with ClassCastException for an object of
		// another class.
		SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct instance =
			(SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct) obj;
	}

	public void doSerialize(
		java.lang.Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {

		SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct instance =
			(SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct) obj;
		// A struct without a bean is refused before any output for the child element.
		if (instance.getSynchronizationConnectorBean_1() == null)
			throw new SerializationException("literal.unexpectedNull");
		synchronizationConnectorBeanSerializer.serialize(
			instance.getSynchronizationConnectorBean_1(),
			SYNCHRONIZATION_CONNECTOR_BEAN_1_QNAME,
			null,
			writer,
			context);
	}
}
