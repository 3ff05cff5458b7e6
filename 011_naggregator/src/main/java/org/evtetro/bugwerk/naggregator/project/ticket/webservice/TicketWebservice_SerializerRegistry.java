/*
 * Builds a JAX-RPC type-mapping registry that links each Java class of a ticket web service to an
 * XML type name. The classes covered are request and response wrappers, data beans, exception
 * classes, three array wrappers and byte arrays, so each can be written to and read from XML.
 * getRegistry starts from the library's standard registry, takes one mapping out of it and adds 65
 * class and XML-name pairs, each through registerSerializer. That helper hands a single serializer
 * object to both a serializer factory and a deserializer factory, so one instance both reads and
 * writes its pair. Nothing is kept between calls: each call builds a new registry with new
 * serializer objects.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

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

import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentAnnotationBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyAnnotationBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketAnnotationBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException;
import org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException;
import org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException_LiteralSerializer;

/**
 * Has no fields, so an instance holds no state, and getRegistry may be called on any instance any
 * number of times with the same outcome.
 */
public class TicketWebservice_SerializerRegistry implements SerializerConstants {
    
    /**
     * Every serializer in the returned registry is created during this call. Callers that want to
     * share serializers should keep the result, because a second call produces a separate registry
     * with separate objects.
     */
    public TypeMappingRegistry getRegistry() {
        // The standard registry comes with the library's built-in mappings. The pairs below are
        // added on top of those rather than replacing the registry.
        TypeMappingRegistry registry = 
            BasicService.createStandardTypeMappingRegistry();
        
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        
        registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        
        // All 65 registrations in this method go into this one mapping, fetched under the empty
        // encoding-style key. A type that must also be handled under another encoding would need
        // its own registerSerializer calls against that other mapping.
        TypeMapping literalTypeMapping = registry.getTypeMapping("");
        
        // Request wrappers, beans and exceptions are named in the project types namespace, with
        // the operation or class name as the local part, as in setConfiguration here. Response
        // wrappers further down use an empty namespace URI and a local name ending in Response.
        // Changing either part of a QName changes which XML element or type the pair matches, so
        // it must stay in step with the XML actually exchanged.
        QName qname1 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "setConfiguration");
        // Every generated serializer in this method is built with the same three arguments: its
        // own QName, an empty string and false. No constructor receives a reference to the
        // mapping, so reordering the blocks changes nothing that any constructor sees.
        Serializer ser1 = 
            new TicketWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer(qname1, "", false);
        // Request half of setConfiguration; its response half is registered under qname54. A call
        // writes one of the pair and reads back the other, so an operation needs both of its
        // blocks.
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_setConfiguration_RequestStruct.class, qname1, ser1);
        
        // Exception classes are registered exactly like beans, keyed by their class. There are
        // four: this one, qname3, qname53 and qname62. Each gets a serializer that must also act
        // as its deserializer.
        QName qname2 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");
        Serializer ser2 = 
            new UnexpectedCommandExecutionException_LiteralSerializer(qname2, "", false);
        registerSerializer(literalTypeMapping,
                UnexpectedCommandExecutionException.class, qname2, ser2);
        
        // Second of the four exception pairs, taken from the project util package. Like every
        // class here, it is registered under one QName only.
        QName qname3 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "ResourceRegulationViolationException");
        Serializer ser3 = 
            new ResourceRegulationViolationException_LiteralSerializer(qname3, "", false);
        registerSerializer(literalTypeMapping,
                ResourceRegulationViolationException.class, qname3, ser3);
        
        // QuotaProfileBean gets its own pair here, and its array wrapper gets a separate one under
        // qname13. The bean and the wrapper are different classes with different XML names, so
        // removing either block leaves the other unaffected but unmapped.
        QName qname4 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "QuotaProfileBean");
        Serializer ser4 = 
            new QuotaProfileBean_LiteralSerializer(qname4, "", false);
        registerSerializer(literalTypeMapping,
                QuotaProfileBean.class, qname4, ser4);
        
        // First response wrapper: its namespace URI is empty, unlike the getQuotaProfiles request
        // under qname36. The local names differ by the Response suffix, so the request and
        // response never share a QName in this mapping.
        QName qname5 = 
            new QName("", "getQuotaProfilesResponse");
        Serializer ser5 = 
            new TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct_LiteralSerializer(qname5, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct.class, qname5, ser5);
        
        // L10N and the four L10N bean classes (qname17, qname21, qname55, qname59) come from a
        // system l10n package. Even so, they are named in the ticket types namespace here, so
        // their XML names follow this service rather than their Java package.
        QName qname6 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "L10N");
        Serializer ser6 = 
            new L10N_LiteralSerializer(qname6, "", false);
        registerSerializer(literalTypeMapping,
                L10N.class, qname6, ser6);
        
        // AttachmentBean and AttachmentAnnotationBean (qname29) are two distinct classes with two
        // distinct XML names, so each needs its own block.
        QName qname7 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "AttachmentBean");
        Serializer ser7 = 
            new AttachmentBean_LiteralSerializer(qname7, "", false);
        registerSerializer(literalTypeMapping,
                AttachmentBean.class, qname7, ser7);
        
        // Response half of getModifiedTicketCount, whose request is qname24.
        // getModifiedTicketCountByDate is a separate operation with its own pair under qname64 and
        // qname63.
        QName qname8 = 
            new QName("", "getModifiedTicketCountResponse");
        Serializer ser8 = 
            new TicketWebserviceEndpoint_getModifiedTicketCount_ResponseStruct_LiteralSerializer(qname8, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getModifiedTicketCount_ResponseStruct.class, qname8, ser8);
        
        // Request half of getTicketById; its response is qname47. Lookup by signature is a
        // separate pair (qname28 and qname41), so adding another lookup operation means adding
        // both a request block and a response block.
        QName qname9 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getTicketById");
        Serializer ser9 = 
            new TicketWebserviceEndpoint_getTicketById_RequestStruct_LiteralSerializer(qname9, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getTicketById_RequestStruct.class, qname9, ser9);
        
        // Request half of getRegulationRecords; the matching response is registered under qname20.
        QName qname10 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getRegulationRecords");
        Serializer ser10 = 
            new TicketWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer(qname10, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getRegulationRecords_RequestStruct.class, qname10, ser10);
        
        // Request half of modifyRegulation; the matching response is registered under qname51.
        QName qname11 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "modifyRegulation");
        Serializer ser11 = 
            new TicketWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer(qname11, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_modifyRegulation_RequestStruct.class, qname11, ser11);
        
        // Response half of getActiveRegulationRecord; its request is registered much later, under
        // qname50. The blocks are in no operation order, so search by name rather than position
        // when editing a pair.
        QName qname12 = 
            new QName("", "getActiveRegulationRecordResponse");
        Serializer ser12 = 
            new TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer(qname12, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct.class, qname12, ser12);
        
        // Array wrappers use a longer namespace: the types namespace followed by an arrays path,
        // which mirrors the _arrays Java package the wrapper class comes from. There are three
        // such wrappers: this one, qname22 and qname31.
        QName qname13 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types/arrays/org/evtetro/bugwerk/naggregator/project/ticket/bean", "QuotaProfileBeanArray");
        Serializer ser13 = 
            new QuotaProfileBeanArray_LiteralSerializer(qname13, "", false);
        registerSerializer(literalTypeMapping,
                QuotaProfileBeanArray.class, qname13, ser13);
        
        // TicketConfigurationBean comes from the ticket util package rather than the bean package,
        // yet it is named in the same types namespace as the beans.
        QName qname14 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "TicketConfigurationBean");
        Serializer ser14 = 
            new TicketConfigurationBean_LiteralSerializer(qname14, "", false);
        registerSerializer(literalTypeMapping,
                TicketConfigurationBean.class, qname14, ser14);
        
        // Request half of modifyQuotaProfile; its response is qname38. Creating a profile is a
        // different operation with its own pair (qname58 and qname44).
        QName qname15 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "modifyQuotaProfile");
        Serializer ser15 = 
            new TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct_LiteralSerializer(qname15, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct.class, qname15, ser15);
        
        // TypeBean and AnnotationTypeBean (qname34) are separate classes and get separate XML
        // names, even though both are type beans.
        QName qname16 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "TypeBean");
        Serializer ser16 = 
            new TypeBean_LiteralSerializer(qname16, "", false);
        registerSerializer(literalTypeMapping,
                TypeBean.class, qname16, ser16);
        
        // L10NKeyBean is one of the four l10n bean classes mapped in this method, alongside
        // LocaleBean, L10NValueBean and L10NTypeBean.
        QName qname17 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "L10NKeyBean");
        Serializer ser17 = 
            new L10NKeyBean_LiteralSerializer(qname17, "", false);
        registerSerializer(literalTypeMapping,
                L10NKeyBean.class, qname17, ser17);
        
        // This request class comes from PublicTicketWebserviceEndpoint rather than
        // TicketWebserviceEndpoint, yet it goes into the same mapping and namespace. No local name
        // is used by both endpoints, so each QName here points to exactly one class. The public
        // endpoint contributes three operations: getConfiguration (response qname35),
        // lookupProjectId (qname37, qname27) and issueTicketCreation (qname49, qname61).
        QName qname18 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getConfiguration");
        Serializer ser18 = 
            new PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer(qname18, "", false);
        registerSerializer(literalTypeMapping,
                PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct.class, qname18, ser18);
        
        // IncidentBean and its relatives IncidentPropertyBean (qname23),
        // IncidentPropertyAnnotationBean (qname46) and IncidentAnnotationBean (qname60) each get
        // their own pair, with no pair shared between them.
        QName qname19 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "IncidentBean");
        Serializer ser19 = 
            new IncidentBean_LiteralSerializer(qname19, "", false);
        registerSerializer(literalTypeMapping,
                IncidentBean.class, qname19, ser19);
        
        // Response half of getRegulationRecords, whose request was registered under qname10.
        QName qname20 = 
            new QName("", "getRegulationRecordsResponse");
        Serializer ser20 = 
            new TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer(qname20, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct.class, qname20, ser20);
        
        // LocaleBean is one of the l10n beans named in the ticket types namespace.
        QName qname21 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "LocaleBean");
        Serializer ser21 = 
            new LocaleBean_LiteralSerializer(qname21, "", false);
        registerSerializer(literalTypeMapping,
                LocaleBean.class, qname21, ser21);
        
        // Second array wrapper. The bean class it is named after is registered on its own under
        // qname32.
        QName qname22 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types/arrays/org/evtetro/bugwerk/naggregator/project/ticket/bean", "QuotaRegulationRecordBeanArray");
        Serializer ser22 = 
            new QuotaRegulationRecordBeanArray_LiteralSerializer(qname22, "", false);
        registerSerializer(literalTypeMapping,
                QuotaRegulationRecordBeanArray.class, qname22, ser22);
        
        // IncidentPropertyBean is distinct from IncidentPropertyAnnotationBean (qname46), and both
        // need their own block.
        QName qname23 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "IncidentPropertyBean");
        Serializer ser23 = 
            new IncidentPropertyBean_LiteralSerializer(qname23, "", false);
        registerSerializer(literalTypeMapping,
                IncidentPropertyBean.class, qname23, ser23);
        
        // Request half of getModifiedTicketCount, paired with the response under qname8.
        QName qname24 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getModifiedTicketCount");
        Serializer ser24 = 
            new TicketWebserviceEndpoint_getModifiedTicketCount_RequestStruct_LiteralSerializer(qname24, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getModifiedTicketCount_RequestStruct.class, qname24, ser24);
        
        // Response and request of isProjectDeletable sit next to each other here. They are one of
        // the few operations whose two halves are adjacent.
        QName qname25 = 
            new QName("", "isProjectDeletableResponse");
        Serializer ser25 = 
            new TicketWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer(qname25, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_isProjectDeletable_ResponseStruct.class, qname25, ser25);
        
        QName qname26 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "isProjectDeletable");
        Serializer ser26 = 
            new TicketWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer(qname26, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_isProjectDeletable_RequestStruct.class, qname26, ser26);
        
        // Response half of lookupProjectId from the public endpoint. Its request, registered under
        // qname37, uses the types namespace, while this response uses an empty one.
        QName qname27 = 
            new QName("", "lookupProjectIdResponse");
        Serializer ser27 = 
            new PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct_LiteralSerializer(qname27, "", false);
        registerSerializer(literalTypeMapping,
                PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct.class, qname27, ser27);
        
        // Request half of getTicketBySignature; its response is qname41.
        QName qname28 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getTicketBySignature");
        Serializer ser28 = 
            new TicketWebserviceEndpoint_getTicketBySignature_RequestStruct_LiteralSerializer(qname28, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getTicketBySignature_RequestStruct.class, qname28, ser28);
        
        // AttachmentAnnotationBean is the second attachment-related class, separate from
        // AttachmentBean under qname7.
        QName qname29 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "AttachmentAnnotationBean");
        Serializer ser29 = 
            new AttachmentAnnotationBean_LiteralSerializer(qname29, "", false);
        registerSerializer(literalTypeMapping,
                AttachmentAnnotationBean.class, qname29, ser29);
        
        // Request half of revalidateGlobalRegulationRecords; the response is registered under
        // qname56.
        QName qname30 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "revalidateGlobalRegulationRecords");
        Serializer ser30 = 
            new TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct_LiteralSerializer(qname30, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct.class, qname30, ser30);
        
        // Third array wrapper. Its element bean, TicketBean, is registered separately under
        // qname40.
        QName qname31 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types/arrays/org/evtetro/bugwerk/naggregator/project/ticket/bean", "TicketBeanArray");
        Serializer ser31 = 
            new TicketBeanArray_LiteralSerializer(qname31, "", false);
        registerSerializer(literalTypeMapping,
                TicketBeanArray.class, qname31, ser31);
        
        // QuotaRegulationRecordBean is mapped on its own, apart from its array wrapper under
        // qname22.
        QName qname32 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "QuotaRegulationRecordBean");
        Serializer ser32 = 
            new QuotaRegulationRecordBean_LiteralSerializer(qname32, "", false);
        registerSerializer(literalTypeMapping,
                QuotaRegulationRecordBean.class, qname32, ser32);
        
        // Response half of getTicketPage; its request comes near the end, under qname57.
        QName qname33 = 
            new QName("", "getTicketPageResponse");
        Serializer ser33 = 
            new TicketWebserviceEndpoint_getTicketPage_ResponseStruct_LiteralSerializer(qname33, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getTicketPage_ResponseStruct.class, qname33, ser33);
        
        QName qname34 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "AnnotationTypeBean");
        Serializer ser34 = 
            new AnnotationTypeBean_LiteralSerializer(qname34, "", false);
        registerSerializer(literalTypeMapping,
                AnnotationTypeBean.class, qname34, ser34);
        
        // Response half of the public endpoint's getConfiguration, paired with the request under
        // qname18.
        QName qname35 = 
            new QName("", "getConfigurationResponse");
        Serializer ser35 = 
            new PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer(qname35, "", false);
        registerSerializer(literalTypeMapping,
                PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct.class, qname35, ser35);
        
        // Request half of getQuotaProfiles, paired with the response under qname5.
        QName qname36 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getQuotaProfiles");
        Serializer ser36 = 
            new TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct_LiteralSerializer(qname36, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct.class, qname36, ser36);
        
        // Request half of lookupProjectId from the public endpoint, paired with qname27.
        QName qname37 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "lookupProjectId");
        Serializer ser37 = 
            new PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer(qname37, "", false);
        registerSerializer(literalTypeMapping,
                PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct.class, qname37, ser37);
        
        // Response half of modifyQuotaProfile, paired with qname15.
        QName qname38 = 
            new QName("", "modifyQuotaProfileResponse");
        Serializer ser38 = 
            new TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct_LiteralSerializer(qname38, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct.class, qname38, ser38);
        
        // Response half of getTicketCount; its request is the last block, under qname65.
        QName qname39 = 
            new QName("", "getTicketCountResponse");
        Serializer ser39 = 
            new TicketWebserviceEndpoint_getTicketCount_ResponseStruct_LiteralSerializer(qname39, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getTicketCount_ResponseStruct.class, qname39, ser39);
        
        QName qname40 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "TicketBean");
        Serializer ser40 = 
            new TicketBean_LiteralSerializer(qname40, "", false);
        registerSerializer(literalTypeMapping,
                TicketBean.class, qname40, ser40);
        
        // Response half of getTicketBySignature, paired with qname28.
        QName qname41 = 
            new QName("", "getTicketBySignatureResponse");
        Serializer ser41 = 
            new TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct_LiteralSerializer(qname41, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct.class, qname41, ser41);
        
        // Response half of requestRegulation; the request follows under qname48.
        QName qname42 = 
            new QName("", "requestRegulationResponse");
        Serializer ser42 = 
            new TicketWebserviceEndpoint_requestRegulation_ResponseStruct_LiteralSerializer(qname42, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_requestRegulation_ResponseStruct.class, qname42, ser42);
        
        // RegulationRecordStateBean comes from the project bean package rather than the ticket
        // bean package, but it shares the ticket types namespace.
        QName qname43 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "RegulationRecordStateBean");
        Serializer ser43 = 
            new RegulationRecordStateBean_LiteralSerializer(qname43, "", false);
        registerSerializer(literalTypeMapping,
                RegulationRecordStateBean.class, qname43, ser43);
        
        // Response half of createQuotaProfile; its request is registered under qname58.
        QName qname44 = 
            new QName("", "createQuotaProfileResponse");
        Serializer ser44 = 
            new TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct_LiteralSerializer(qname44, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct.class, qname44, ser44);
        
        // The only pair not built from a generated class. byte[] maps to the XML Schema
        // base64Binary type named by the SchemaConstants constant, using the library's simple-type
        // serializer with the base64 encoder instance. It takes an encoder argument in place of
        // the false flag. It needs no qname variable because the library constant supplies the
        // name. A byte array is written as base64 text, so three bytes become four characters.
        Serializer ser45 = 
            new LiteralSimpleTypeSerializer(SchemaConstants.QNAME_TYPE_BASE64_BINARY, "", XSDBase64BinaryEncoder.getInstance());
        // Registered under the same constant that was used to build the serializer, so the name
        // the serializer carries and the name the mapping looks up stay the same. Changing only
        // one of the two would separate them.
        registerSerializer(literalTypeMapping,
                byte[].class, SchemaConstants.QNAME_TYPE_BASE64_BINARY, ser45);
        
        QName qname46 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "IncidentPropertyAnnotationBean");
        // IncidentPropertyAnnotationBean is one of the four incident-related beans mapped here.
        Serializer ser46 = 
            new IncidentPropertyAnnotationBean_LiteralSerializer(qname46, "", false);
        registerSerializer(literalTypeMapping,
                IncidentPropertyAnnotationBean.class, qname46, ser46);
        
        // Response half of getTicketById, paired with the request under qname9.
        QName qname47 = 
            new QName("", "getTicketByIdResponse");
        Serializer ser47 = 
            new TicketWebserviceEndpoint_getTicketById_ResponseStruct_LiteralSerializer(qname47, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getTicketById_ResponseStruct.class, qname47, ser47);
        
        // Request half of requestRegulation, paired with the response under qname42.
        QName qname48 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "requestRegulation");
        Serializer ser48 = 
            new TicketWebserviceEndpoint_requestRegulation_RequestStruct_LiteralSerializer(qname48, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_requestRegulation_RequestStruct.class, qname48, ser48);
        
        // Request half of the public endpoint's issueTicketCreation; its response is qname61.
        QName qname49 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "issueTicketCreation");
        Serializer ser49 = 
            new PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct_LiteralSerializer(qname49, "", false);
        registerSerializer(literalTypeMapping,
                PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct.class, qname49, ser49);
        
        // Request half of getActiveRegulationRecord, paired with the response under qname12.
        QName qname50 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getActiveRegulationRecord");
        Serializer ser50 = 
            new TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct_LiteralSerializer(qname50, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct.class, qname50, ser50);
        
        // Response half of modifyRegulation, paired with qname11.
        QName qname51 = 
            new QName("", "modifyRegulationResponse");
        Serializer ser51 = 
            new TicketWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer(qname51, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_modifyRegulation_ResponseStruct.class, qname51, ser51);
        
        // TicketAnnotationBean is a ticket-level annotation class, distinct from the attachment,
        // incident and incident-property annotation beans.
        QName qname52 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "TicketAnnotationBean");
        Serializer ser52 = 
            new TicketAnnotationBean_LiteralSerializer(qname52, "", false);
        registerSerializer(literalTypeMapping,
                TicketAnnotationBean.class, qname52, ser52);
        
        // ProjectAccessException is the third exception pair, taken from the project util package
        // like ResourceRegulationViolationException under qname3.
        QName qname53 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "ProjectAccessException");
        Serializer ser53 = 
            new ProjectAccessException_LiteralSerializer(qname53, "", false);
        registerSerializer(literalTypeMapping,
                ProjectAccessException.class, qname53, ser53);
        
        // Response half of setConfiguration, completing the pair begun under qname1.
        QName qname54 = 
            new QName("", "setConfigurationResponse");
        Serializer ser54 = 
            new TicketWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer(qname54, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_setConfiguration_ResponseStruct.class, qname54, ser54);
        
        // L10NValueBean is one of the l10n bean classes named in the ticket types namespace.
        QName qname55 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "L10NValueBean");
        Serializer ser55 = 
            new L10NValueBean_LiteralSerializer(qname55, "", false);
        registerSerializer(literalTypeMapping,
                L10NValueBean.class, qname55, ser55);
        
        // Response half of revalidateGlobalRegulationRecords, paired with qname30.
        QName qname56 = 
            new QName("", "revalidateGlobalRegulationRecordsResponse");
        Serializer ser56 = 
            new TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct_LiteralSerializer(qname56, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct.class, qname56, ser56);
        
        // Request half of getTicketPage, paired with the response under qname33.
        QName qname57 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getTicketPage");
        Serializer ser57 = 
            new TicketWebserviceEndpoint_getTicketPage_RequestStruct_LiteralSerializer(qname57, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getTicketPage_RequestStruct.class, qname57, ser57);
        
        // Request half of createQuotaProfile, paired with the response under qname44.
        QName qname58 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "createQuotaProfile");
        Serializer ser58 = 
            new TicketWebserviceEndpoint_createQuotaProfile_RequestStruct_LiteralSerializer(qname58, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_createQuotaProfile_RequestStruct.class, qname58, ser58);
        
        QName qname59 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "L10NTypeBean");
        Serializer ser59 = 
            new L10NTypeBean_LiteralSerializer(qname59, "", false);
        registerSerializer(literalTypeMapping,
                L10NTypeBean.class, qname59, ser59);
        
        // IncidentAnnotationBean is the last of the incident-related beans registered in this
        // method.
        QName qname60 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "IncidentAnnotationBean");
        Serializer ser60 = 
            new IncidentAnnotationBean_LiteralSerializer(qname60, "", false);
        registerSerializer(literalTypeMapping,
                IncidentAnnotationBean.class, qname60, ser60);
        
        // Response half of issueTicketCreation, paired with the public request under qname49.
        QName qname61 = 
            new QName("", "issueTicketCreationResponse");
        Serializer ser61 = 
            new PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct_LiteralSerializer(qname61, "", false);
        registerSerializer(literalTypeMapping,
                PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct.class, qname61, ser61);
        
        // InvalidCommandArgumentException comes from the system util package, like
        // UnexpectedCommandExecutionException under qname2. It is the fourth and last exception
        // pair.
        QName qname62 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "InvalidCommandArgumentException");
        Serializer ser62 = 
            new InvalidCommandArgumentException_LiteralSerializer(qname62, "", false);
        registerSerializer(literalTypeMapping,
                InvalidCommandArgumentException.class, qname62, ser62);
        
        // Response and request of getModifiedTicketCountByDate sit side by side. This operation is
        // distinct from getModifiedTicketCount (qname24 and qname8).
        QName qname63 = 
            new QName("", "getModifiedTicketCountByDateResponse");
        Serializer ser63 = 
            new TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct_LiteralSerializer(qname63, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct.class, qname63, ser63);
        
        QName qname64 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getModifiedTicketCountByDate");
        Serializer ser64 = 
            new TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct_LiteralSerializer(qname64, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct.class, qname64, ser64);
        
        // Last block: once getTicketCount's request is in, all 65 pairs are registered.
        QName qname65 = 
            new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getTicketCount");
        Serializer ser65 = 
            new TicketWebserviceEndpoint_getTicketCount_RequestStruct_LiteralSerializer(qname65, "", false);
        registerSerializer(literalTypeMapping,
                TicketWebserviceEndpoint_getTicketCount_RequestStruct.class, qname65, ser65);
        
        // The pairs were added to a mapping taken from this registry, so callers reach them
        // through the registry under the same key used above.
        return registry;
    }
    
    /**
     * Registers each Java class together with its XML name, so the mapping can go from class to
     * name when writing and from name to class when reading. The single Serializer is passed to
     * both factories. Because of the cast, every serializer handed in must also implement
     * Deserializer; otherwise a ClassCastException is thrown here while the registry is being
     * built, before any message is processed.
     */
    private static void registerSerializer(TypeMapping typeMapping, Class javaType, QName xmlType, Serializer ser) {
        // Both factories wrap the same object, so one instance serves reading and writing for its
        // pair. Since getRegistry creates new instances on each call, an instance is shared only
        // among users of the same returned registry.
        typeMapping.register(javaType, xmlType,
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer)ser));
    }
}
