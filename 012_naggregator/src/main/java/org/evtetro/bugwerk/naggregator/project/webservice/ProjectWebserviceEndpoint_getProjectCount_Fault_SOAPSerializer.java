/*
 * Converts the detail element of SOAP faults raised by getProjectCount to and from an
 * UnexpectedCommandExecutionException. initialize must run first, because it fills both serializer
 * fields from the registry. deserializeDetail reads through the registry serializer, and
 * serializeDetail writes through the innermost serializer unwrapped from it. An empty detail, or a
 * first entry with another name or type, goes to the superclass's two-argument deserializeDetail.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Fault serializer for getProjectCount; its only declared detail entry is
 * UnexpectedCommandExecutionException.
 */
public class ProjectWebserviceEndpoint_getProjectCount_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException");
	private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException");
	private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
	private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;

	public ProjectWebserviceEndpoint_getProjectCount_Fault_SOAPSerializer(boolean encodeType, boolean binding) {
		super(encodeType, binding);
	}

	@Override
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
		// getInnermostSerializer unwraps the registry serializer; serializeDetail writes through
		// this unwrapped one.
		ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();

	}

	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {
		boolean resolved = true;
		Object result = null;
		Object member = null;
		QName elementName;
		QName elementType;
		// Moves to the first child of the detail element; reaching END here means the detail has
		// no entries.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		// Anything other than a start element at this point makes the reader check fail.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		elementName = reader.getName();
		elementType = getType(reader);
		// The name must match, and the element's type must be absent, equal the serializer's XML
		// type, or be the SOAP-encoded array type when the serializer is an array serializer;
		// otherwise control falls to the generic handling below.
		if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME) && (elementType == null || (elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) || ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))) {
			member = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
			// Steps past the end tag of the entry just read.
			reader.nextElementContent();
			// Only the first entry counts; any further entries are skipped so the reader stops at
			// the detail's end tag, which the next line requires.
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			return resolved ? member : state;
		}
		// Reached when the first entry is not a recognised UnexpectedCommandExecutionException.
		return deserializeDetail(reader, context);
	}

	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		// A null fault object is rejected before any XML is written.
		if (obj == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean popEncodingState = false;
		if (encodingStyle != null) {
			// pushEncodingStyle reports whether a style was pushed, and the pop below runs only in
			// that case so the context's style stack stays balanced.
			popEncodingState = context.pushEncodingStyle(encodingStyle, writer);
		}
		// Objects of any other type produce an empty detail element.
		if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
			ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(obj, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
		}
		// The detail element is closed before the encoding style is popped, so the pushed style
		// stays in effect for everything written inside detail.
		writer.endElement();
		if (popEncodingState) {
			context.popEncodingStyle();
		}
	}
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

}
