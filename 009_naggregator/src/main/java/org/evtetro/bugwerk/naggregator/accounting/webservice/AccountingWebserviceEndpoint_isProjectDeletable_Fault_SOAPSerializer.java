/*
 * Decodes and encodes the isProjectDeletable fault detail, which holds an
 * UnexpectedCommandExecutionException. Both serializer fields stay null until initialize fetches
 * them from the registry, so it has to be called before use. On input, the exception becomes the
 * result only when it is the first detail entry; an empty detail or a different entry is passed to
 * the two-argument deserializeDetail. On output, the exception is written inside a detail element.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer
	extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

	private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");

	/**
	 * Equal in namespace and local name to the element QName; this copy keys the registry lookup
	 * as the XML type, while the other is the element name that is matched and written.
	 */
	private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
	private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
	private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
	private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

	public AccountingWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer(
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
		// The outer serializer is kept for reading and this innermost one for writing.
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
		// No entries: the reader is already at the detail's end tag, so the two-argument overload
		// takes over.
		if (detailReader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
			return deserializeDetail(detailReader, context);
		}

		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
			detailReader,
			com.sun.xml.rpc.streaming.XMLReader.START);
		javax.xml.namespace.QName elemName = detailReader.getName();
		javax.xml.namespace.QName elemType = getType(detailReader);

		// The element matches when it carries no type, carries the registered serializer's XML
		// type, or carries the SOAP-encoding array type while that serializer is an array
		// serializer; any other case goes to the overload.
		if (elemName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)
			&& (elemType == null
				|| (elemType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()))
				|| ((unexpectedCommandExecutionExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase)
					&& (elemType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))))) {
			detail = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
				detailReader,
				context);

			detailReader.nextElementContent();
			// Trailing entries are skipped, so only the first entry counts, and the reader must
			// end on the detail's end tag.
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
			// The return value records whether a style was pushed, so the pop below runs only in
			// that case and only after the element is closed.
			pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
		}
		// Any detail of a different type leaves the written detail element empty.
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
