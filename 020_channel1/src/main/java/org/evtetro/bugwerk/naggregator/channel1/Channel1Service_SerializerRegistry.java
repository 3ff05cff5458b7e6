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

/**
 * Builds the client type mapping registry. Each Java class is bound to one XML type name and one
 * object that both serializes and deserializes it. All entries go into the mapping fetched with
 * the empty encoding style.
 */
public class Channel1Service_SerializerRegistry
    implements SerializerConstants {

    public TypeMappingRegistry getRegistry() {

        TypeMappingRegistry registry =
            BasicService.createStandardTypeMappingRegistry();
        TypeMapping mapping_1_1 =
            registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        TypeMapping mapping_1_1_sub1 =
            registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        TypeMapping mapping = registry.getTypeMapping("");

        // The two response wrappers use unqualified names in the empty namespace. The request and
        // bean types below use the channel1 types namespace. Matching of response elements depends
        // on these exact names.
        QName qname_1 =
            new QName("", "reportIncidentResponse");
        Serializer serializer_1 =
            new Channel1Endpoint_reportIncident_ResponseStruct_LiteralSerializer(
                qname_1,
                "",
                false);
        // Resolves the class by name on first use and caches it in the static field. Later calls
        // reuse the cached Class.
        registerSerializer(
            mapping,
            class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_reportIncident_ResponseStruct == null
                ? (class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_reportIncident_ResponseStruct =
                classForName(
                    "org.evtetro.bugwerk.naggregator.channel1.Channel1Endpoint_reportIncident_ResponseStruct"))
                : class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_reportIncident_ResponseStruct,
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
            class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_aboutTicket_ResponseStruct == null
                ? (class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_aboutTicket_ResponseStruct =
                classForName(
                    "org.evtetro.bugwerk.naggregator.channel1.Channel1Endpoint_aboutTicket_ResponseStruct"))
                : class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_aboutTicket_ResponseStruct,
            qname_2,
            serializer_2);

        // Request wrappers are qualified with the types namespace, unlike the response wrappers
        // above.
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
            class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_aboutTicket_RequestStruct == null
                ? (class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_aboutTicket_RequestStruct =
                classForName(
                    "org.evtetro.bugwerk.naggregator.channel1.Channel1Endpoint_aboutTicket_RequestStruct"))
                : class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_aboutTicket_RequestStruct,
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
            class$org$evtetro$bugwerk$naggregator$channel$bean$PropertyBeanArray == null
                ? (class$org$evtetro$bugwerk$naggregator$channel$bean$PropertyBeanArray =
                classForName(
                    "org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray"))
                : class$org$evtetro$bugwerk$naggregator$channel$bean$PropertyBeanArray,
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
            class$org$evtetro$bugwerk$naggregator$ticket$pojo$PrimitivePropertyBean == null
                ? (class$org$evtetro$bugwerk$naggregator$ticket$pojo$PrimitivePropertyBean =
                classForName(
                    "org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitivePropertyBean"))
                : class$org$evtetro$bugwerk$naggregator$ticket$pojo$PrimitivePropertyBean,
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
            class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_reportIncident_RequestStruct == null
                ? (class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_reportIncident_RequestStruct =
                classForName(
                    "org.evtetro.bugwerk.naggregator.channel1.Channel1Endpoint_reportIncident_RequestStruct"))
                : class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_reportIncident_RequestStruct,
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
            class$org$evtetro$bugwerk$naggregator$channel$bean$AttachmentBeanArray == null
                ? (class$org$evtetro$bugwerk$naggregator$channel$bean$AttachmentBeanArray =
                classForName(
                    "org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBeanArray"))
                : class$org$evtetro$bugwerk$naggregator$channel$bean$AttachmentBeanArray,
            qname_7,
            serializer_7);

        // QuotaProfileResponse gets an interface serializer rather than a literal one. Its
        // subclass Channel1Response is registered separately at the end.
        QName qname_8 =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
                "QuotaProfileResponse");
        Serializer serializer_8 =
            new QuotaProfileResponse_InterfaceSOAPSerializer(
                qname_8,
                "",
                false);
        registerSerializer(
            mapping,
            class$org$evtetro$bugwerk$naggregator$channel1$QuotaProfileResponse == null
                ? (class$org$evtetro$bugwerk$naggregator$channel1$QuotaProfileResponse =
                classForName(
                    "org.evtetro.bugwerk.naggregator.channel1.QuotaProfileResponse"))
                : class$org$evtetro$bugwerk$naggregator$channel1$QuotaProfileResponse,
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
            class$org$evtetro$bugwerk$naggregator$channel$bean$AttachmentBean == null
                ? (class$org$evtetro$bugwerk$naggregator$channel$bean$AttachmentBean =
                classForName(
                    "org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBean"))
                : class$org$evtetro$bugwerk$naggregator$channel$bean$AttachmentBean,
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
            class$org$evtetro$bugwerk$naggregator$channel$bean$ByteArray == null
                ? (class$org$evtetro$bugwerk$naggregator$channel$bean$ByteArray =
                classForName(
                    "org.evtetro.bugwerk.naggregator.channel.bean.ByteArray"))
                : class$org$evtetro$bugwerk$naggregator$channel$bean$ByteArray,
            qname_10,
            serializer_10);

        // Binds plain byte[] ("[B" is its JVM class name) to xsd:base64Binary, so byte arrays
        // travel as base64 text. This entry is separate from the ByteArray bean above, which has
        // its own type name.
        Serializer serializer_11 =
            new LiteralSimpleTypeSerializer(
                SchemaConstants.QNAME_TYPE_BASE64_BINARY,
                "",
                XSDBase64BinaryEncoder.getInstance());
        registerSerializer(
            mapping,
            class$byte$array == null
                ? (class$byte$array = classForName("[B"))
                : class$byte$array,
            SchemaConstants.QNAME_TYPE_BASE64_BINARY,
            serializer_11);

        QName qname_12 =
            new QName(
                "http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types",
                "Channel1Response");
        // Only this serializer is built with encodeType true, so its output names its XML type.
        // That tells it apart from QuotaProfileResponse, which it extends and which is registered
        // above.
        Serializer serializer_12 =
            new Channel1Response_LiteralSerializer(qname_12, "", true);
        registerSerializer(
            mapping,
            class$org$evtetro$bugwerk$naggregator$channel1$Channel1Response == null
                ? (class$org$evtetro$bugwerk$naggregator$channel1$Channel1Response =
                classForName(
                    "org.evtetro.bugwerk.naggregator.channel1.Channel1Response"))
                : class$org$evtetro$bugwerk$naggregator$channel1$Channel1Response,
            qname_12,
            serializer_12);

        return registry;
    }

    /**
     * The same object goes to both factories and is cast to Deserializer, so every serializer
     * passed here must implement both interfaces, or the cast throws ClassCastException. The
     * singleton factories reuse that one instance for every message, so it must hold no
     * per-message state.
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

    /**
     * Caches for the Class objects used in getRegistry. Each stays null until its first lookup by
     * name. Concurrent first calls may each resolve it, and they get the same Class.
     */
    static Class class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_reportIncident_ResponseStruct;
    static Class class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_aboutTicket_ResponseStruct;
    static Class class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_aboutTicket_RequestStruct;
    static Class class$org$evtetro$bugwerk$naggregator$channel$bean$PropertyBeanArray;
    static Class class$org$evtetro$bugwerk$naggregator$ticket$pojo$PrimitivePropertyBean;
    static Class class$org$evtetro$bugwerk$naggregator$channel1$Channel1Endpoint_reportIncident_RequestStruct;
    static Class class$org$evtetro$bugwerk$naggregator$channel$bean$AttachmentBeanArray;
    static Class class$org$evtetro$bugwerk$naggregator$channel1$QuotaProfileResponse;
    static Class class$org$evtetro$bugwerk$naggregator$channel$bean$AttachmentBean;
    static Class class$org$evtetro$bugwerk$naggregator$channel$bean$ByteArray;
    static Class class$byte$array;
    static Class class$org$evtetro$bugwerk$naggregator$channel1$Channel1Response;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails getRegistry
     * with an Error and not a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
