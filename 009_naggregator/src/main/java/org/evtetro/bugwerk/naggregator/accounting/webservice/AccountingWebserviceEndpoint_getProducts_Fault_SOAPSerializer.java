/*
 * Reads and writes the detail of a SOAP fault that carries an UnexpectedCommandExecutionException.
 * initialize must run first, because it fills both serializer fields from the registry. Reading
 * returns the decoded exception when it is the first detail entry, and hands an empty detail or
 * any other entry to the two-argument deserializeDetail. Writing wraps the exception in a detail
 * element.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getProducts_Fault_SOAPSerializer
	extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

	private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");

	/**
	 * Same namespace and local name as the element QName above; this one serves as the XML type
	 * key for the registry lookup, the other as the element name matched and written.
	 */
	private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
	private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
	private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

	public AccountingWebserviceEndpoint_getProducts_Fault_SOAPSerializer(
		boolean isNullable,
		boolean encodeType) {
		super(isNullable, encodeType);
	}

	@Override
	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		unexpectedCommandExecutionExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
			registry.getSerializer(
				"",
				org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
				UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
		// Serializing uses this innermost serializer, while deserializing uses the outer one, so
		// both are cached here.
		unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
	}

	protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
		com.sun.xml.rpc.streaming.XMLReader detailReader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
		com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo) throws Exception {

		Object cur = null;
		boolean endBlock = true;
		Object detail = null;

		detailReader.nextElementContent();
		// The detail element is empty, since the reader already sits on its end tag, so the
		// two-argument overload handles it.
		if (detailReader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
			return deserializeDetail(detailReader, context);
		}

		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
			detailReader,
			com.sun.xml.rpc.streaming.XMLReader.START);
		javax.xml.namespace.QName elemName = detailReader.getName();
		javax.xml.namespace.QName elemType = getType(detailReader);

		// Accepts the element when it has no type, has the registered serializer's XML type, or
		// has the SOAP-encoding array type while that serializer is an array serializer; the same
		// element name with another type goes to the overload.
		if (elemName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)
			&& (elemType == null
				|| (elemType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()))
				|| ((unexpectedCommandExecutionExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase)
					&& (elemType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))))) {
			detail = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
				detailReader,
				context);

			detailReader.nextElementContent();
			// Entries after the first are skipped, so only the first one becomes the detail; the
			// reader must then rest on the detail's end tag.
			skipRemainingDetailEntries(detailReader);

			com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
				detailReader,
				com.sun.xml.rpc.streaming.XMLReader.END);
				return (endBlock ? detail : state);
		} else {
			return deserializeDetail(detailReader, context);
		}
	}

	protected void serializeDetail(Object detailObject,
		com.sun.xml.rpc.streaming.XMLWriter writer,
		com.sun.xml.rpc.encoding.SOAPSerializationContext context)
		throws Exception {
		if (detailObject == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean pushedEncodingStyle = false;
		if (encodingStyle != null) {
			// The push result is kept so that the style is popped only if this call pushed it, and
			// only after the detail element is closed.
			pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
		}
		// A detail of any other type leaves the detail element empty.
		if (detailObject instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
			unexpectedCommandExecutionExceptionInnermostSerializer.serialize(detailObject,
				UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
				null,
				writer,
				context);
		}
		writer.endElement();
		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}
	}

}
