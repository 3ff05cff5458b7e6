/*
 * Maps the getUserModuleConfiguration response body to and from XML as one required child element
 * named result, which holds a UserModuleConfigurationBean. initialize must run before either
 * direction, because it fetches the nested bean serializer into the field that doDeserialize and
 * doSerialize call. Reading and writing both reject a missing or null result.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

public class PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer
		extends LiteralObjectSerializerBase implements
		com.sun.xml.rpc.encoding.Initializable {
	/**
	 * The element name has an empty namespace, so a result element qualified with a namespace does
	 * not match when reading.
	 */
	private static final javax.xml.namespace.QName ns1_result_QNAME = new QName(
			"", "result");
	/**
	 * Schema type used only to look up the bean serializer; unlike the element name, it is in the
	 * types namespace.
	 */
	private static final javax.xml.namespace.QName ns3_UserModuleConfigurationBean_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"UserModuleConfigurationBean");
	/**
	 * Delegate for the bean contents; it stays null until initialize has run.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUserModuleConfigurationBean_LiteralSerializer;

	public PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer(
			javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer(
			javax.xml.namespace.QName type, java.lang.String encodingStyle,
			boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(
			com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
			throws java.lang.Exception {
		ns3_myUserModuleConfigurationBean_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer("", UserModuleConfigurationBean.class,
						ns3_UserModuleConfigurationBean_TYPE_QNAME);
	}

	/**
	 * Expects exactly one child element. An empty body leaves the reader at END and raises
	 * literal.expectedElementName, while a child with another name raises
	 * literal.unexpectedElementName, naming result as the expected element.
	 */
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct();
		java.lang.Object member = null;
		QName elementName = null;
		reader.nextElementContent();
		elementName = reader.getName();

		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			if (elementName.equals(ns1_result_QNAME)) {
				member = ns3_myUserModuleConfigurationBean_LiteralSerializer
						.deserialize(ns1_result_QNAME, reader, context);
				// A result element that the bean serializer reads as null is refused rather than
				// stored.
				if (member == null) {
					throw new DeserializationException(
							"literal.unexpectedNull");
				}
				instance.setResult((UserModuleConfigurationBean) member);
				// After the bean is read the reader must reach the closing tag, so a second child
				// element fails verifyReaderState.
				reader.nextElementContent();
				XMLReaderUtil.verifyReaderState(reader,
						com.sun.xml.rpc.streaming.XMLReader.END);
				return instance;
			} else {
				throw new DeserializationException(
						"literal.unexpectedElementName", new Object[] {
								ns1_result_QNAME, reader.getName() });
			}
		} else {
			throw new DeserializationException("literal.expectedElementName",
					reader.getName().toString());
		}
	}

	public void doSerializeAttributes(java.lang.Object obj, 
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct) obj;

	}

	public void doSerialize(java.lang.Object obj, 
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct) obj;

		// Checked before anything is written, so a null result leaves no partial output.
		if (instance.getResult() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns3_myUserModuleConfigurationBean_LiteralSerializer.serialize(instance
				.getResult(), ns1_result_QNAME, null, writer, context);
	}
}
