/*
 * Reads and writes the modifyRegulation response wrapper, which carries no members. Deserializing
 * yields a new empty response struct and requires the wrapper to have no child elements.
 * Serializing writes no content, and initialize needs no registry lookups.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer
	extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {

	public SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer(
		javax.xml.namespace.QName type,
		java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer(
		javax.xml.namespace.QName type,
		java.lang.String encodingStyle,
		boolean encodeType) {
		// Same base-class setup as the request serializer; the two-argument constructor defaults
		// encodeType to false.
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
	}

	public java.lang.Object doDeserialize(
		com.sun.xml.rpc.streaming.XMLReader reader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {

		SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct instance =
			new SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct();
		java.lang.Object member = null;
		reader.nextElementContent();
		// A child element inside the response wrapper leaves the reader at START, so this check
		// throws instead of returning.
		XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(
		java.lang.Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {

		// Writes no attributes; the cast only throws ClassCastException for an object of another
		// type.
		SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct instance =
			(SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct) obj;
	}

	public void doSerialize(
		java.lang.Object obj,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {

		// With no fields to emit, only the cast runs, so this method writes nothing.
		SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct instance =
			(SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct) obj;
	}
}
