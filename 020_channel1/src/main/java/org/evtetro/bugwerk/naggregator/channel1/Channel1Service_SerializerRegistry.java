/*
 * Builds the type mapping registry that the JAX-RPC runtime for this channel uses to turn the
 * request and response wrappers, the beans and Channel1Response into XML and back. getRegistry
 * starts from the standard registry and then registers twelve pairs of Java class and XML type on
 * the mapping for the empty encoding style. Each pair goes through registerSerializer, which lets
 * one serializer object handle both directions. Every call builds a new registry with new
 * serializer instances.
 */
package org.evtetro.bugwerk.naggregator.channel1;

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
import org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitivePropertyBean_LiteralSerializer;

public class Channel1Service_SerializerRegistry
    implements SerializerConstants {

    /**
     * The mapping is keyed on both the Java class and the XML type name, so lookups by type must
     * use exactly the names given here, namespace included.
     */
    public TypeMappingRegistry getRegistry() {

        TypeMappingRegistry registry =
            BasicService.createStandardTypeMappingRegistry();
        TypeMapping mapping_1_1 =
            registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        TypeMapping mapping_1_1_sub1 =
            registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // Only this mapping, the one for the empty encoding-style URI that the literal serializers
        // are built with, receives the registrations below.
        TypeMapping mapping = registry.getTypeMapping("");

        // The reportIncident response wrapper is named in the empty namespace, as is the
        // aboutTicket response below, unlike the request wrappers registered under qname_3 and
        // qname_6.
        QName qname_1 =
            new QName("", "reportIncidentResponse");
        Serializer serializer_1 =
            new Channel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer(
                qname_1,
                "",
                false);
        registerSerializer(
            mapping,
            Channel1Endpoint_reportIncident_ResponseStruct.class,
            qname_1,
            serializer_1);

        QName qname_2 =
            new QName("", "aboutTicketResponse");
        Serializer serializer_2 =
            new Channel1Endpoint_aboutTicket_ResponseStruct_LiteralSerializer(
                qname_2,
                "",
                false);
        registerSerializer(
            mapping,
            Channel1Endpoint_aboutTicket_ResponseStruct.class,
            qname_2,
            serializer_2);

        // Request wrappers and all bean types from here on are named in the channel1 types
        // namespace.
        QName qname_3 =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
                "aboutTicket");
        Serializer serializer_3 =
            new Channel1Endpoint_aboutTicket_RequestStruct_LiteralSerializer(
                qname_3,
                "",
                false);
        registerSerializer(
            mapping,
            Channel1Endpoint_aboutTicket_RequestStruct.class,
            qname_3,
            serializer_3);

        QName qname_4 =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
                "PropertyBeanArray");
        Serializer serializer_4 =
            new PropertyBeanArray_LiteralSerializer(qname_4, "", false);
        registerSerializer(
            mapping,
            org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray.class,
            qname_4,
            serializer_4);

        QName qname_5 =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
                "PrimitivePropertyBean");
        Serializer serializer_5 =
            new PrimitivePropertyBean_LiteralSerializer(qname_5, "", false);
        registerSerializer(
            mapping,
            org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitivePropertyBean.class,
            qname_5,
            serializer_5);

        QName qname_6 =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
                "reportIncident");
        Serializer serializer_6 =
            new Channel1Endpoint_reportIncident_RequestStruct_LiteralSerializer(
                qname_6,
                "",
                false);
        registerSerializer(
            mapping,
            Channel1Endpoint_reportIncident_RequestStruct.class,
            qname_6,
            serializer_6);

        QName qname_7 =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
                "AttachmentBeanArray");
        Serializer serializer_7 =
            new AttachmentBeanArray_LiteralSerializer(qname_7, "", false);
        registerSerializer(
            mapping,
            org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBeanArray.class,
            qname_7,
            serializer_7);

        QName qname_8 =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
                "QuotaProfileResponse");
        // QuotaProfileResponse gets an interface serializer rather than a literal one;
        // Channel1Response, which extends it, is registered separately at the end with its own
        // literal serializer.
        Serializer serializer_8 =
            new QuotaProfileResponse_InterfaceSOAPSerializer(
                qname_8,
                "",
                false);
        registerSerializer(
            mapping,
            QuotaProfileResponse.class,
            qname_8,
            serializer_8);

        QName qname_9 =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
                "AttachmentBean");
        Serializer serializer_9 =
            new AttachmentBean_LiteralSerializer(qname_9, "", false);
        registerSerializer(
            mapping,
            org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBean.class,
            qname_9,
            serializer_9);

        QName qname_10 =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
                "ByteArray");
        Serializer serializer_10 =
            new ByteArray_LiteralSerializer(qname_10, "", false);
        registerSerializer(
            mapping,
            org.evtetro.bugwerk.naggregator.channel.bean.ByteArray.class,
            qname_10,
            serializer_10);

        // Binds plain byte[] to xsd:base64Binary, so byte arrays travel as base64 text. This entry
        // is separate from the ByteArray bean above, which has its own type name.
        Serializer serializer_11 =
            new LiteralSimpleTypeSerializer(
                SchemaConstants.QNAME_TYPE_BASE64_BINARY,
                "",
                XSDBase64BinaryEncoder.getInstance());
        registerSerializer(
            mapping,
            byte[].class,
            SchemaConstants.QNAME_TYPE_BASE64_BINARY,
            serializer_11);

        QName qname_12 =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
                "Channel1Response");
        // Unlike every other registration here, this one passes true as encodeType, so the
        // Channel1Response serializer is built with type encoding switched on.
        Serializer serializer_12 =
            new Channel1Response_LiteralSerializer(qname_12, "", true);
        registerSerializer(
            mapping,
            Channel1Response.class,
            qname_12,
            serializer_12);

        return registry;
    }

    /**
     * Wraps the one serializer instance in singleton factories for both directions, so every
     * lookup for this pair gets the same shared object, together with any state it keeps, such as
     * the delegates that Channel1Response_LiteralSerializer stores in initialize. The cast
     * requires each serializer passed in to also implement Deserializer; otherwise registration
     * fails with a ClassCastException.
     */
    private static void registerSerializer(
        TypeMapping tm,
        Class domClass,
        QName xmlType,
        Serializer ser) {

        tm.register(
            domClass,
            xmlType,
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer)ser));
    }

}
