/*
 * Builds the JAX-RPC type mapping registry for the Channel2 web service. It starts from the
 * standard registry and adds literal serializers for the request and response wrappers, the beans
 * and the bean arrays. getRegistry routes each entry through registerSerializer, which binds one
 * Java class to one XML type name. Each serializer object also acts as the deserializer for its
 * type, so both directions share one instance per type. A new bean exchanged by the service needs
 * its own QName and serializer pair added here.
 */
package org.evtetro.bugwerk.naggregator.channel2;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.encoding.literal.LiteralSimpleTypeSerializer;
import com.sun.xml.rpc.encoding.simpletype.XSDBase64BinaryEncoder;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.channel.bean.ByteArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.channel.bean.IncidentBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.channel.bean.IncidentBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.channel.bean.TicketBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitivePropertyBean_LiteralSerializer;

public class Channel2Service_SerializerRegistry implements SerializerConstants {
	/**
	 * Builds a new registry on each call with nothing cached, so every caller gets its own
	 * mappings and serializer instances.
	 */
	public TypeMappingRegistry getRegistry() {
		TypeMappingRegistry r = BasicService.createStandardTypeMappingRegistry();
		r.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
		r.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
		// Every entry below goes into the mapping kept under the empty encoding-style URI, which
		// is where these literal serializers are placed. The SOAP-encoding mappings are left as
		// the standard registry built them.
		TypeMapping mapping2 = r.getTypeMapping("");
		// Serialization finds an entry by class and deserialization finds it by QName, so the
		// class, QName and serializer passed together must describe the same type.
		javax.xml.namespace.QName qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "IncidentBeanArray");
		// qName and ser are reassigned for each entry, so each register call must follow directly
		// after its own pair is built.
		Serializer ser = (Serializer) new IncidentBeanArray_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, org.evtetro.bugwerk.naggregator.channel.bean.IncidentBeanArray.class, qName, ser);
		qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "getTicketForSignature");
		ser = (Serializer) new Channel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, Channel2Endpoint_getTicketForSignature_RequestStruct.class, qName, ser);
		qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "IncidentBean");
		ser = (Serializer) new IncidentBean_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, org.evtetro.bugwerk.naggregator.channel.bean.IncidentBean.class, qName, ser);
		// The two response wrappers, unlike the other entries, use an unqualified QName with no
		// namespace. Changing this name changes the element these types read and write.
		qName = new javax.xml.namespace.QName("", "getTicketForSignatureResponse");
		ser = (Serializer) new Channel2Endpoint_getTicketForSignature_ResponseStruct_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, Channel2Endpoint_getTicketForSignature_ResponseStruct.class, qName, ser);
		qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "AttachmentBean");
		ser = (Serializer) new AttachmentBean_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBean.class, qName, ser);
		qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "TicketBean");
		ser = (Serializer) new TicketBean_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, org.evtetro.bugwerk.naggregator.channel.bean.TicketBean.class, qName, ser);
		qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "Channel2SignatureResponse");
		ser = (Serializer) new Channel2SignatureResponse_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, Channel2SignatureResponse.class, qName, ser);
		qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "getTouchedTicketSignatures");
		ser = (Serializer) new Channel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, Channel2Endpoint_getTouchedTicketSignatures_RequestStruct.class, qName, ser);
		qName = new javax.xml.namespace.QName("", "getTouchedTicketSignaturesResponse");
		ser = (Serializer) new Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct.class, qName, ser);
		qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "PropertyBeanArray");
		ser = (Serializer) new PropertyBeanArray_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray.class, qName, ser);
		// This entry is registered under the XML Schema base64Binary type instead of a
		// types-namespace name, so it does not use qName. The encoder converts between bytes and
		// base64 text.
		ser = (Serializer) new LiteralSimpleTypeSerializer(SchemaConstants.QNAME_TYPE_BASE64_BINARY, "", XSDBase64BinaryEncoder.getInstance());
			// This entry covers plain byte arrays. ByteArray, registered below, is a separate bean
			// type.
			registerSerializer(mapping2, byte[].class, SchemaConstants.QNAME_TYPE_BASE64_BINARY, ser);
		qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "Channel2TicketResponse");
		ser = (Serializer) new Channel2TicketResponse_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, Channel2TicketResponse.class, qName, ser);
		qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "AttachmentBeanArray");
		ser = (Serializer) new AttachmentBeanArray_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBeanArray.class, qName, ser);
		qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "ByteArray");
		ser = (Serializer) new ByteArray_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, org.evtetro.bugwerk.naggregator.channel.bean.ByteArray.class, qName, ser);
		qName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "PrimitivePropertyBean");
		ser = (Serializer) new PrimitivePropertyBean_LiteralSerializer(qName, "", false);
			registerSerializer(mapping2, org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitivePropertyBean.class, qName, ser);
		return r;
	}

	/**
	 * Wraps one serializer in singleton factories for both directions, so the same object both
	 * serializes and deserializes its type. The double cast through Object compiles for any
	 * Serializer. Every serializer passed in must also implement Deserializer, or the cast throws
	 * ClassCastException during registration, before getRegistry returns.
	 */
	private static void registerSerializer(TypeMapping mapping, Class cls, javax.xml.namespace.QName qname, Serializer ser) {
		mapping.register(
			cls, 
			qname, 
			new SingletonSerializerFactory(ser), 
			new SingletonDeserializerFactory((Deserializer) (Object) ser));
	}

}
