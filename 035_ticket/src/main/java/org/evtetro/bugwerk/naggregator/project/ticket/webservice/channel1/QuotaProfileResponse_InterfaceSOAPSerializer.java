/*
 * Chooses which of two serializers handles a QuotaProfileResponse slot: a Channel1Response
 * serializer from the registry, or a QuotaProfileResponse literal serializer built here.
 * initialize must run first, because both dispatch methods use the two fields and these stay null
 * until then. When reading, the element's XML type picks the delegate; when writing, the value's
 * runtime class does.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InterfaceSerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializerCallback;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

public class QuotaProfileResponse_InterfaceSOAPSerializer extends InterfaceSerializerBase implements Initializable {

	private CombinedSerializer channel1ResponseSerializer;
	private CombinedSerializer quotaProfileResponseSerializer;

	private static final javax.xml.namespace.QName CHANNEL1_RESPONSE_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
			"Channel1Response");

	public QuotaProfileResponse_InterfaceSOAPSerializer(javax.xml.namespace.QName type,
			String encodingStyle,
			boolean encodeType) {
		super(type, encodeType, true, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		channel1ResponseSerializer = (CombinedSerializer) registry.getSerializer("", Channel1Response.class,
				CHANNEL1_RESPONSE_TYPE_QNAME);

		channel1ResponseSerializer = channel1ResponseSerializer.getInnermostSerializer();

		javax.xml.namespace.QName t_point = new javax.xml.namespace.QName(
				"http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
				"QuotaProfileResponse");
		// Built here rather than fetched from the registry, with encodeType false. It is then
		// given the same registry, so it can resolve the serializers it uses for its fields.
		CombinedSerializer v_serializer = new QuotaProfileResponse_LiteralSerializer(
				t_point,
				"",
				false);
		quotaProfileResponseSerializer = v_serializer.getInnermostSerializer();

		if (quotaProfileResponseSerializer instanceof Initializable)
			((Initializable) quotaProfileResponseSerializer)
					.initialize(registry);
	}

	public Object doDeserialize(javax.xml.namespace.QName elementName,
			XMLReader xmlReader,
			SOAPDeserializationContext ctx) throws Exception {

		javax.xml.namespace.QName type = getType(xmlReader);

		// The Channel1Response type is tested first. A null type goes to the QuotaProfileResponse
		// serializer. Any other type throws "soap.unexpectedElementType" with that type in its
		// arguments.
		if (type != null && type.equals(channel1ResponseSerializer.getXmlType())) {
			return channel1ResponseSerializer.deserialize(elementName,
					xmlReader, ctx);
		} else if (type == null || type.equals(quotaProfileResponseSerializer.getXmlType())) {
			return quotaProfileResponseSerializer.deserialize(elementName, xmlReader, ctx);
		} else
			throw new DeserializationException("soap.unexpectedElementType",
					new Object[] { "", type.toString() });
	}

	public void doSerializeInstance(Object objValue,
			javax.xml.namespace.QName elemQName,
			SerializerCallback callback,
			XMLWriter xmlWriter,
			SOAPSerializationContext ctx) throws Exception {
		// The cast runs before the dispatch. A value that is not a QuotaProfileResponse therefore
		// fails with ClassCastException before either delegate is chosen.
		QuotaProfileResponse obj = (QuotaProfileResponse) objValue;

		// A Channel1Response goes to its own serializer; any other value goes to the
		// QuotaProfileResponse literal serializer.
		if (objValue instanceof Channel1Response) {
			channel1ResponseSerializer.serialize(objValue, elemQName,
					callback,
					xmlWriter, ctx);
		} else
			quotaProfileResponseSerializer.serialize(objValue, elemQName, callback,
					xmlWriter, ctx);
	}
}
