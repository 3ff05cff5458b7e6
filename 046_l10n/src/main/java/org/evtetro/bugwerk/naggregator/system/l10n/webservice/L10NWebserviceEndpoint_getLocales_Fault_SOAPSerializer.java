/*
 * Reads and writes the detail of getLocales faults whose entry is an
 * UnexpectedCommandExecutionException, delegating that entry to the literal serializer registered
 * for the type. initialize must run before use so that both serializer fields are set.
 * Deserialization uses the serializer as looked up, while serialization uses its innermost
 * serializer. Detail content that does not match is handed to SOAPFaultInfoSerializer.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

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

import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class L10NWebserviceEndpoint_getLocales_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

	public L10NWebserviceEndpoint_getLocales_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}


	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", UnexpectedCommandExecutionException.class,
				ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
		ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer =
				((CombinedSerializer) ns1_myUnexpectedCommandExecutionException_LiteralSerializer)
						.getInnermostSerializer();

	}

    /**
     * Moves to the first child of detail, and if the detail is empty defers to the superclass. An
     * entry counts as the exception when its element name matches and its xsi type is absent,
     * equals the serializer's XML type, or is the SOAP-encoded array type with an array
     * serializer. After that entry, the remaining entries are skipped and the reader must be at
     * the detail end tag. Any other first entry is handled by the superclass.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
        XMLReader detailReader, SOAPDeserializationContext context,
            SOAPFaultInfo soapFaultInfo) throws Exception {
    	boolean atEmptyDetail = detailReader.nextElementContent() == XMLReader.END;

		if (atEmptyDetail) {
			return deserializeDetail(detailReader, context);
		}

		XMLReaderUtil.verifyReaderState(detailReader, XMLReader.START);
		QName elementName = detailReader.getName();
		QName elementType = getType(detailReader);

		boolean deserializedDetail;
		deserializedDetail = true;

		if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME) && 
				((elementType == null)
				||
				elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType())
				||
				((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase)
				&&
				elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
			Object obj = ns1_myUnexpectedCommandExecutionException_LiteralSerializer
					.deserialize(ns1_UnexpectedCommandExecutionException_QNAME,
					detailReader, context);
			detailReader.nextElementContent(); // detail end

			skipRemainingDetailEntries(detailReader);
			XMLReaderUtil.verifyReaderState(detailReader, XMLReader.END);

			if (deserializedDetail)
				return obj;
			else
				return state;
		}

		return deserializeDetail(detailReader, context);
	}


	/**
	 * Rejects null. The encoding style is pushed only when one is set, and popped only if the push
	 * returned true, after the detail element is closed. Objects other than
	 * UnexpectedCommandExecutionException produce an empty detail element.
	 */
	protected void serializeDetail(Object obj, XMLWriter writer,
		SOAPSerializationContext ctx) throws Exception {

		if (obj == null) {
			throw new SerializationException("soap.unexpectedNull");
		}

		writer.startElement(DETAIL_QNAME);
		boolean pushedEncodingStyle = false;

		if (encodingStyle != null) {
			pushedEncodingStyle = ctx.pushEncodingStyle(encodingStyle, writer);
		}

		if (obj instanceof UnexpectedCommandExecutionException)
		{
			ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer
				.serialize(obj, ns1_UnexpectedCommandExecutionException_QNAME,
				null, writer, ctx);
		}

		writer.endElement();

		if (pushedEncodingStyle) {
			ctx.popEncodingStyle();
		}
	}

	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

	private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME =
		new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "UnexpectedCommandExecutionException");
	private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME =
		new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "UnexpectedCommandExecutionException");
	/**
	 * Set by initialize and used by deserializeDetail both to match the entry type and to decode
	 * it.
	 */
	private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;

	private CombinedSerializer
	ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
}
