/*
 * Builds the type mapping registry that the L10N web service uses to turn its literal SOAP
 * messages into Java objects and back. getRegistry starts from the standard registry and takes one
 * type mapping from it. It then binds eight Java classes to their XML type QNames through
 * registerSerializer: the getTypes and getLocales request and response structs, an exception type,
 * two bean types and their array holders. The array serializers later find the bean serializers
 * registered here by class and QName, so the two sets of entries must stay in step.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class L10NWebservice_SerializerRegistry implements SerializerConstants {

    /**
     * Builds a fresh registry on every call and caches nothing, so a caller that wants one shared
     * registry must keep the result itself.
     */
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        TypeMapping m;
        m = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        m = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // Of the three lookups, only this last mapping stays in m, and every registration below
        // goes into it.
        m = registry.getTypeMapping("");
        QName qn;
        QName qn1;
        QName qn1B;
        QName qn2;
        QName qn26;
        QName qn27;
        QName qn28;
        QName qn29;
        QName qn2B;
        CombinedSerializer s;

        // The response structs get an empty namespace, while the requests, the exception and the
        // beans use the types namespace. The QName handed to each serializer must equal the one it
        // is registered under, so that reading and writing agree.
        qn = new QName("", "getTypesResponse");
        s = new org.evtetro.bugwerk.naggregator.system.l10n.webservice.L10NWebserviceEndpoint_getTypes_ResponseStruct_LiteralSerializer(qn, "", false);
        registerSerializer(m, org.evtetro.bugwerk.naggregator.system.l10n.webservice.L10NWebserviceEndpoint_getTypes_ResponseStruct.class, qn, s);
        qn1 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "UnexpectedCommandExecutionException");
        s = new org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException_LiteralSerializer(qn1, "", false);
        registerSerializer(m, org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, qn1, s);
        qn26 = new QName("", "getLocalesResponse");
        s = new org.evtetro.bugwerk.naggregator.system.l10n.webservice.L10NWebserviceEndpoint_getLocales_ResponseStruct_LiteralSerializer(qn26, "", false);
        registerSerializer(m, org.evtetro.bugwerk.naggregator.system.l10n.webservice.L10NWebserviceEndpoint_getLocales_ResponseStruct.class, qn26, s);
        // The array holders use their own namespace, which ends in the bean package path. The
        // array serializer registered here finds its element serializer through the L10NTypeBean
        // QName registered further down.
        qn1B = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types/arrays/org/evtetro/bugwerk/naggregator/system/l10n/bean", "L10NTypeBeanArray");
        s = new org.evtetro.bugwerk.naggregator.system.l10n.webservice._arrays.org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBeanArray_LiteralSerializer(qn1B, "", false);
        registerSerializer(m, org.evtetro.bugwerk.naggregator.system.l10n.webservice._arrays.org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBeanArray.class, qn1B, s);

        qn2 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "getTypes");
        s = new org.evtetro.bugwerk.naggregator.system.l10n.webservice.L10NWebserviceEndpoint_getTypes_RequestStruct_LiteralSerializer(qn2, "", false);
        registerSerializer(m, org.evtetro.bugwerk.naggregator.system.l10n.webservice.L10NWebserviceEndpoint_getTypes_RequestStruct.class, qn2, s);
        qn27 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "getLocales");
        s = new org.evtetro.bugwerk.naggregator.system.l10n.webservice.L10NWebserviceEndpoint_getLocales_RequestStruct_LiteralSerializer(qn27, "", false);
        registerSerializer(m, org.evtetro.bugwerk.naggregator.system.l10n.webservice.L10NWebserviceEndpoint_getLocales_RequestStruct.class, qn27, s);
        // The array serializers hard-code this namespace and local name in their initialize
        // methods, so changing them here alone would leave the element lookup unmatched.
        qn28 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "L10NTypeBean");
        s = new org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean_LiteralSerializer(qn28, "", false);
        registerSerializer(m, org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean.class, qn28, s);
        qn29 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types", "LocaleBean");
        s = new org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean_LiteralSerializer(qn29, "", false);
        registerSerializer(m, org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean.class, qn29, s);
        qn2B = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/l10n/types/arrays/org/evtetro/bugwerk/naggregator/system/l10n/bean", "LocaleBeanArray");
        s = new org.evtetro.bugwerk.naggregator.system.l10n.webservice._arrays.org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBeanArray_LiteralSerializer(qn2B, "", false);
        registerSerializer(m, org.evtetro.bugwerk.naggregator.system.l10n.webservice._arrays.org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBeanArray.class, qn2B, s);
        return registry;
    }
    /**
     * One serializer object backs both singleton factories, so a single instance handles both
     * writing and reading for the type. The cast means ser must also implement Deserializer, or
     * registration throws ClassCastException.
     */
    private static void registerSerializer(TypeMapping m, Class javaType, QName xmlType, Serializer ser) {
        m.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }
}
