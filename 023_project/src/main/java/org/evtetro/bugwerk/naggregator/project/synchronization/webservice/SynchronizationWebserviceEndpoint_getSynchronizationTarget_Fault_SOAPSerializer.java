/*
 * Extends the library's SOAP fault serializer for getSynchronizationTarget faults, whose only
 * recognized detail entry is an UnexpectedCommandExecutionException element. initialize first sets
 * up the base, then fetches the exception's serializer and its innermost serializer.
 * deserializeDetail accepts that element by name and type, and otherwise falls back to the base's
 * generic detail handling. serializeDetail wraps the exception in a detail element.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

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

public class SynchronizationWebserviceEndpoint_getSynchronizationTarget_Fault_SOAPSerializer
	extends SOAPFaultInfoSerializer
{
	/**
	 * The element name and the type name have the same namespace and local part. The name is
	 * matched against the element, and the type against its xsi:type.
	 */
	private static final QName unexpectedExceptionName =
		new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
			"UnexpectedCommandExecutionException");
	private static final QName unexpectedExceptionType =
		new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
			"UnexpectedCommandExecutionException");
	private CombinedSerializer unexpectedExceptionSerializer;
	/**
	 * Taken from unexpectedExceptionSerializer in initialize, and used by serializeDetail to write
	 * the exception.
	 */
	private CombinedSerializer unexpectedExceptionInnermostSerializer;
	private static final int UNEXPECTED_EXCEPTION_INDEX = 0;
	
	public SynchronizationWebserviceEndpoint_getSynchronizationTarget_Fault_SOAPSerializer(
		boolean encodeType,
		boolean isNullable) {
		super(encodeType, isNullable);
	}
	
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception
	{
		super.initialize(registry);
		
		unexpectedExceptionSerializer =
			(CombinedSerializer) registry.getSerializer(
				"",
				org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
				unexpectedExceptionType);
		unexpectedExceptionInnermostSerializer =
			(CombinedSerializer) unexpectedExceptionSerializer.getInnermostSerializer();
	}
	
	protected Object deserializeDetail(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context,
		SOAPFaultInfo fault)
		throws java.lang.Exception
	{
		boolean encodeType = true;
		Object obj = null, instance = null, target = null,value = null;
		
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END) { // a soap:detail with no children
			return deserializeDetail(reader, context);
		}
		
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();
		// A null type is accepted. So are the exception serializer's own XML type, and the
		// SOAP-encoding array type when that serializer is an array serializer.
		QName currentType = getType(reader);
		if (elementName
			.equals(unexpectedExceptionName)
			&& (currentType == null
				|| currentType.equals(unexpectedExceptionSerializer.getXmlType())
				|| unexpectedExceptionSerializer
					instanceof ArraySerializerBase
				&& currentType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
			value =
				unexpectedExceptionSerializer.deserialize(
					unexpectedExceptionName,
					reader,
					context);
			// Any further detail entries after the exception are skipped, and the reader must then
			// stand on the detail end tag.
			reader.nextElementContent();
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			// encodeType is fixed at true, so the deserialized exception is returned.
			return encodeType ? value : (Object) state;
		}
		
		// Any other element name or type is left to the base class's detail handling.
		return deserializeDetail(reader, context);
	}
	
	protected void serializeDetail(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception
	{
		// A null detail is rejected before anything is written, so no unclosed detail element is
		// left behind.
		if (obj == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		
		QName elementName;
		boolean encodingStyleSet = false;
		
		writer.startElement(DETAIL_QNAME);
		
		// The style is pushed only when one is set, and encodingStyleSet records whether to pop it
		// after the end tag, which keeps the context stack balanced.
		if (encodingStyle != null) {
			encodingStyleSet = context.pushEncodingStyle(encodingStyle, writer);
		}
		
		// Objects of any other type produce an empty detail element, because no branch writes
		// them.
		if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
			elementName = unexpectedExceptionName;
			unexpectedExceptionInnermostSerializer.serialize(obj, elementName, null, writer, context);
		}
		
		writer.endElement();
		if (encodingStyleSet)
			context.popEncodingStyle();
	}
}
