/*
 * Builds the JAX-RPC type mapping registry for the channel2 service. It starts from the standard
 * registry and binds each request wrapper, response wrapper and bean class to its XML qualified
 * name in the literal mapping. Each binding pairs the class with a generated serializer, or with a
 * simple-type serializer for byte[]. getRegistry does all registrations in one pass and returns
 * the registry. registerSerializer wraps each serializer so that the same object handles writing
 * and reading.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class Channel2Service_SerializerRegistry implements SerializerConstants {

/**
 * Builds a new registry with new serializer instances on every call, so callers that keep one
 * registry should keep the returned object rather than call again.
 */
public TypeMappingRegistry getRegistry() {

        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();

            registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
            
            registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
            
            // The empty encoding style selects the literal mapping; every registration below goes
            // into m2, and each serializer is given "" as its encoding style to match.
            TypeMapping m2 = registry.getTypeMapping("");
            
            // s0, n1 and qname are scratch locals reused for each entry; only the values passed to
            // registerSerializer matter.
            CombinedSerializer s0 = null;

            QName qname = null;

        // Response wrappers are named in the empty namespace, while request wrappers and beans use
        // the channel2 types namespace; each QName must match the name used in the messages, or
        // lookup by name finds no serializer.
        QName n1 = new QName("", "getTouchedTicketSignaturesResponse");
        // The final false is passed as encodeType, the same as for every generated serializer
        // here.
        s0 = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer(n1, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct.class, n1, s0); 

    n1 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "getTouchedTicketSignatures");
    s0 = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTouchedTicketSignatures_RequestStruct_LiteralSerializer(n1, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTouchedTicketSignatures_RequestStruct.class, n1, s0); 

    n1 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "IncidentBeanArray");
    s0 = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBeanArray_LiteralSerializer(n1, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBeanArray.class, n1, s0); 

    n1 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "Channel2SignatureResponse");
    s0 = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2SignatureResponse_LiteralSerializer(n1, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2SignatureResponse.class, n1, s0); 

    n1 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "PrimitivePropertyBean");
    s0 = new org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean_LiteralSerializer(n1, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean.class, n1, s0); 

    // byte[] is bound to the standard xsd:base64Binary type and is handled by a simple-type
    // serializer with the base64 encoder, not by a generated bean serializer.
    n1 = SchemaConstants.QNAME_TYPE_BASE64_BINARY;
    s0 = new LiteralSimpleTypeSerializer(n1, "", XSDBase64BinaryEncoder.getInstance());
        registerSerializer(m2, byte[].class, n1, s0); 

        // Uses qname instead of n1, but the effect is the same: the name, class and serializer are
        // passed together to registerSerializer.
        qname = new QName("",
            "getTicketForSignatureResponse");
        s0 = new Channel2Endpoint_getTicketForSignature_ResponseStruct_LiteralSerializer(qname, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_ResponseStruct.class, qname, s0); 

        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types",
            "TicketBean");
        s0 = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.TicketBean_LiteralSerializer(qname, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.TicketBean.class, qname, s0); 

        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types",
            "ByteArray");
        s0 = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.ByteArray_LiteralSerializer(qname, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.ByteArray.class, qname, s0); 

    n1 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "getTicketForSignature");
    s0 = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct_LiteralSerializer(n1, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Endpoint_getTicketForSignature_RequestStruct.class, n1, s0); 

    n1 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "IncidentBean");
    s0 = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBean_LiteralSerializer(n1, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBean.class, n1, s0); 

    n1 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "PropertyBeanArray");
    s0 = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray_LiteralSerializer(n1, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray.class, n1, s0); 

    n1 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "AttachmentBean");
    s0 = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean_LiteralSerializer(n1, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean.class, n1, s0); 

    n1 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "Channel2TicketResponse");
    s0 = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse_LiteralSerializer(n1, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse.class, n1, s0); 

    n1 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "AttachmentBeanArray");
    s0 = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray_LiteralSerializer(n1, "",false);
        registerSerializer(m2, org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray.class, n1, s0); 

        // Only the literal mapping has been extended here; the other mappings keep whatever the
        // standard registry holds.
        return registry;
    }

    /**
     * Registers one object as both serializer and deserializer through singleton factories, so
     * that instance is shared for every use of the type. _s must also implement Deserializer, or
     * the cast throws ClassCastException when the type is registered.
     */
    private static void registerSerializer(TypeMapping _tm, Class _class, QName _qName, Serializer _s) {
        _tm.register(_class, _qName, new SingletonSerializerFactory(_s),
            new SingletonDeserializerFactory((Deserializer) _s));
    }
}
