/*
 * Serializes the empty getLocales request struct as a literal element with no content.
 * Deserializing builds a new struct and requires the element to close at once. Serializing writes
 * no children or attributes, and initialize needs no other serializers.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class L10NWebserviceEndpoint_getLocales_RequestStruct_LiteralSerializer
		extends LiteralObjectSerializerBase implements Initializable {
	/**
	 * Defaults encodeType to false.
	 */
	public L10NWebserviceEndpoint_getLocales_RequestStruct_LiteralSerializer(
			QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public L10NWebserviceEndpoint_getLocales_RequestStruct_LiteralSerializer(
		QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}



	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
	}

	/**
	 * After one step the reader must be at END, so any child element in the request makes
	 * verifyReaderState throw. An empty getLocales element yields a fresh struct.
	 */
	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		L10NWebserviceEndpoint_getLocales_RequestStruct instance = new L10NWebserviceEndpoint_getLocales_RequestStruct();
		Object member = null;
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerialize(Object instance, XMLWriter writer,
			SOAPSerializationContext context)
			throws Exception {
		L10NWebserviceEndpoint_getLocales_RequestStruct obj = (L10NWebserviceEndpoint_getLocales_RequestStruct)
				instance;
	}


	public void doSerializeAttributes(Object instance, XMLWriter writer,
			SOAPSerializationContext context)
			throws Exception {
		L10NWebserviceEndpoint_getLocales_RequestStruct obj = (L10NWebserviceEndpoint_getLocales_RequestStruct)
				instance;
	}
}
