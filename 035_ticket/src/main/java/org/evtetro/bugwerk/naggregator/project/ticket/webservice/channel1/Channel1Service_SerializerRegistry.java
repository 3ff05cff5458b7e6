/*
 * Builds the JAX-RPC type mapping registry for the channel1 service, binding each bean, request
 * and response struct, and byte array to its XML type name. getRegistry starts from the standard
 * registry, fills the literal mapping and returns it. registerSerializer wraps each serializer in
 * singleton factories, so the same instance handles both writing and reading for its type. Every
 * registration goes into the mapping for the empty encoding style.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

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

import org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean;
import org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.ByteArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.ByteArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray_LiteralSerializer;

public class Channel1Service_SerializerRegistry implements SerializerConstants {

	public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {
		TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
		QName qname;
		// Both SOAP-encoded mappings are fetched, but the next line reassigns both variables to
		// the literal mapping keyed by the empty string, so all registrations below land there.
		TypeMapping mapping = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
		TypeMapping mapping12 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
		mapping = mapping12 = registry.getTypeMapping("");
		qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types","Channel1Response");
		// Channel1Response is the only type here created with encodeType true; every other
		// serializer gets false.
		Channel1Response_LiteralSerializer c1r_ser = new Channel1Response_LiteralSerializer(qname, "", true);
		registerSerializer(mapping, Channel1Response.class, qname, c1r_ser);
		qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types","AttachmentBean");
		AttachmentBean_LiteralSerializer att_ser = new AttachmentBean_LiteralSerializer(qname, "", false);
		registerSerializer(mapping, AttachmentBean.class, qname, att_ser);
		qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types","reportIncident");
		Channel1Endpoint_reportIncident_RequestStruct_LiteralSerializer ri_rs_ser = new Channel1Endpoint_reportIncident_RequestStruct_LiteralSerializer(qname, "", false);
		registerSerializer(mapping, Channel1Endpoint_reportIncident_RequestStruct.class, qname, ri_rs_ser);
		qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types","ByteArray");
		ByteArray_LiteralSerializer ba_ser = new ByteArray_LiteralSerializer(qname, "", false);
		registerSerializer(mapping, ByteArray.class, qname, ba_ser);
		qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types","aboutTicket");
		Channel1Endpoint_aboutTicket_RequestStruct_LiteralSerializer at_rs_ser = new Channel1Endpoint_aboutTicket_RequestStruct_LiteralSerializer(qname, "", false);
		registerSerializer(mapping, Channel1Endpoint_aboutTicket_RequestStruct.class, qname, at_rs_ser);
		// The two operation response wrappers use an unqualified name with an empty namespace. The
		// request structs and beans use the channel1 types namespace.
		qname = new QName("","aboutTicketResponse");
		Channel1Endpoint_aboutTicket_ResponseStruct_LiteralSerializer at_resp_ser = new Channel1Endpoint_aboutTicket_ResponseStruct_LiteralSerializer(qname, "", false);
		registerSerializer(mapping, Channel1Endpoint_aboutTicket_ResponseStruct.class, qname, at_resp_ser);
		qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types","QuotaProfileResponse");
		// QuotaProfileResponse is registered with an interface SOAP serializer rather than a
		// literal object serializer.
		QuotaProfileResponse_InterfaceSOAPSerializer qpr_iser = new QuotaProfileResponse_InterfaceSOAPSerializer(qname, "", false);
		registerSerializer(mapping, QuotaProfileResponse.class, qname, qpr_iser);
		qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types","PrimitivePropertyBean");
		PrimitivePropertyBean_LiteralSerializer ppb_ser = new PrimitivePropertyBean_LiteralSerializer(qname, "", false);
		registerSerializer(mapping, PrimitivePropertyBean.class, qname, ppb_ser);
		qname = new QName("","reportIncidentResponse");
		Channel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer ri_resp_ser = new Channel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer(qname, "", false);
		registerSerializer(mapping, Channel1Endpoint_reportIncident_ResponseStruct.class, qname, ri_resp_ser);
		// byte[] maps to xsd:base64Binary with the stock encoder, so raw byte arrays travel as
		// base64 text.
		LiteralSimpleTypeSerializer lser = new LiteralSimpleTypeSerializer(SchemaConstants.QNAME_TYPE_BASE64_BINARY, "", XSDBase64BinaryEncoder.getInstance());
		registerSerializer(mapping, byte[].class, SchemaConstants.QNAME_TYPE_BASE64_BINARY, lser);
		qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types","PropertyBeanArray");
		PropertyBeanArray_LiteralSerializer pba_ser = new PropertyBeanArray_LiteralSerializer(qname, "", false);
		registerSerializer(mapping, PropertyBeanArray.class, qname, pba_ser);
		qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types","AttachmentBeanArray");
		AttachmentBeanArray_LiteralSerializer aba_ser = new AttachmentBeanArray_LiteralSerializer(qname, "", false);
		registerSerializer(mapping, AttachmentBeanArray.class, qname, aba_ser);
		return registry;
	}

	/**
	 * The serializer is cast to Deserializer, so every object passed in must implement both
	 * interfaces or this throws ClassCastException. register then keys the pair of factories by
	 * both the Java class and the XML type.
	 */
	private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser) {
		Deserializer der = (Deserializer) ser;
		// Singleton factories hand out this one instance for every lookup, so it is shared by
		// every call that uses the registry.
		SingletonSerializerFactory ssf = new SingletonSerializerFactory(ser);
		SingletonDeserializerFactory sdf = new SingletonDeserializerFactory(der);
		mapping.register(javaType, xmlType, ssf, sdf);
	}
}
