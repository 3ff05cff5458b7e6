/*
 * Builds the JAX-RPC type mapping registry that binds each Java type of the system webservice to
 * the XML name it is read and written under. getRegistry starts from the standard registry and
 * fills its literal mapping (empty encoding style) with one serializer per type. Those types are
 * the request and response structs of getApplicationConfiguration and setApplicationConfiguration,
 * the configuration bean, and the two fault exceptions. Every entry goes through
 * registerSerializer, which uses one serializer instance for both reading and writing.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException_LiteralSerializer;

public class SystemWebservice_SerializerRegistry implements SerializerConstants {

    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // Both return values are discarded, and nothing is registered in the two SOAP encoding
        // mappings.
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // The empty encoding style selects the literal mapping. Every serializer below is
        // registered in it.
        TypeMapping literal = registry.getTypeMapping("");

        // Response wrapper elements are in no namespace, while the request wrappers further down
        // use the types namespace. In each case the same QName serves as the serializer's type and
        // as the registration key.
        QName elementName = new QName("",
            "getApplicationConfigurationResponse");
        PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct_LiteralSerializer literal_2 = new PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct_LiteralSerializer(
                elementName, "", false);

        registerSerializer(
            literal,
            PublicSystemWebserviceEndpoint_getApplicationConfiguration_ResponseStruct.class,
            elementName, literal_2);

        // Fault and bean types are keyed by their schema type names in the types namespace.
        QName qname_4 = new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/system/types",
            "InvalidCommandArgumentException");
        InvalidCommandArgumentException_LiteralSerializer literal_3 = new InvalidCommandArgumentException_LiteralSerializer(
                qname_4, "", false);

        registerSerializer(literal, InvalidCommandArgumentException.class,
            qname_4, literal_3);

        // Equals the type QName that the setApplicationConfiguration request serializer uses to
        // look up its bean serializer, so that lookup reaches this entry.
        QName qname_6 = new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/system/types",
            "ApplicationConfigurationBean");
        ApplicationConfigurationBean_LiteralSerializer literal_4 = new ApplicationConfigurationBean_LiteralSerializer(
                qname_6, "", false);

        registerSerializer(literal, ApplicationConfigurationBean.class,
            qname_6, literal_4);

        QName qname_7 = new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/system/types",
            "UnexpectedCommandExecutionException");
        UnexpectedCommandExecutionException_LiteralSerializer literal_5 = new UnexpectedCommandExecutionException_LiteralSerializer(
                qname_7, "", false);

        registerSerializer(literal,
            UnexpectedCommandExecutionException.class, qname_7, literal_5);

        QName elementName_1 = new QName("",
            "setApplicationConfigurationResponse");
        SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct_LiteralSerializer literal_6 =
            new SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct_LiteralSerializer(
                elementName_1, "", false);

        registerSerializer(
            literal,
            SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct.class,
            elementName_1, literal_6);

        QName elementName_2 = new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/system/types",
            "getApplicationConfiguration");
        PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct_LiteralSerializer literal_7 =
            new PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct_LiteralSerializer(
                elementName_2, "", false);

        registerSerializer(
            literal,
            PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct.class,
            elementName_2, literal_7);

        QName elementName_3 = new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/system/types",
            "setApplicationConfiguration");
        // The false argument is encodeType, as it is for every serializer registered here.
        SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct_LiteralSerializer literal_8 =
            new SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct_LiteralSerializer(
                elementName_3, "", false);

        registerSerializer(
            literal,
            SystemWebserviceEndpoint_setApplicationConfiguration_RequestStruct.class,
            elementName_3, literal_8);

        // Each call builds a new registry with new serializer instances, and nothing is kept
        // between calls.
        return registry;
    }

    // serializer registration helper
    private static void registerSerializer(TypeMapping map, Class type,
        QName elementName, Serializer serializer) {
        // The same object serves as serializer and deserializer, so each registered serializer
        // must also implement Deserializer, or the cast throws ClassCastException. The singleton
        // factories return this one instance every time, so it is shared by all uses of the type.
        map.register(type, elementName,
                new SingletonSerializerFactory(serializer),
                new SingletonDeserializerFactory((Deserializer)serializer));
    }
}
