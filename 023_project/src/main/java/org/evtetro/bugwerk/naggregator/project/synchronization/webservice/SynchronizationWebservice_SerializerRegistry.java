/*
 * Builds the JAX-RPC type mapping registry that lets the synchronization web service layer write
 * its Java beans, bean array wrappers and per-operation request and response structures as literal
 * XML and read them back. getRegistry starts from the library's standard registry and takes one
 * type mapping out of it. It then registers 69 pairs of Java class and XML qualified name into
 * that mapping, each tied to its own literal serializer object. The private static helper
 * registerSerializer makes each binding by wrapping that one object in both a serializer factory
 * and a deserializer factory, so every serializer has to work in both directions. Nothing is kept
 * between calls: each call of getRegistry builds a new registry and new serializer objects.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.DependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.DependentRemotePropertyBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.IndependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.IndependentRemotePropertyBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorStateBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorStateBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeProfileLinkBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeProfileLinkBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBeanArray_LiteralSerializer;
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
 * Has no fields and no constructor of its own, so any instance behaves like any other and the
 * result of getRegistry never depends on which object it is called on. Implementing
 * SerializerConstants makes that interface's constants usable here by their simple names.
 */
public class SynchronizationWebservice_SerializerRegistry implements SerializerConstants {
    /**
     * Returns a newly built registry on every call rather than a shared one. Each caller therefore
     * gets its own set of 69 serializer objects, and changes a caller makes to the returned
     * registry do not carry over to the next call. The registrations run strictly one after
     * another, all into the same mapping. If any step throws, for example a failing cast or a
     * rejected registration in registerSerializer, the method ends with that exception and the
     * partly filled registry is never returned.
     */
    public TypeMappingRegistry getRegistry() {
        // Starting from the standard registry keeps whatever built-in mappings the library sets up
        // for its standard types, so the types below are added alongside them rather than into an
        // empty registry.
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // All 69 registrations in this method go into this single mapping, the one the registry
        // holds under the empty encoding-style key; no other mapping in the registry receives any
        // of these types. The code relies on this lookup returning an existing mapping. A null
        // here would make the first register call inside registerSerializer throw
        // NullPointerException before anything is registered.
        TypeMapping mapping3 = registry.getTypeMapping("");
        // Every name in this method follows one of four patterns, and this entry shows the first.
        // Bean types use the service's types namespace with the simple Java class name as local
        // part, so SynchronizationSessionItemBean is named SynchronizationSessionItemBean in that
        // namespace. The single qname variable is reused for all entries and must be reassigned
        // before each serializer is built. The serializer takes the name at construction and
        // registerSerializer takes it afterwards, so assigning it later would give the serializer
        // the previous entry's name while the mapping files it under the new one.
        QName qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationSessionItemBean");
        // The serializer gets the same QName it is registered under next, which keeps the element
        // name it works with and the name the mapping files it under identical. Every serializer
        // in this method is built with the same two trailing arguments, an empty string and false,
        // so a new entry copied from this line keeps the same settings as all the others.
        SynchronizationSessionItemBean_LiteralSerializer synchronizationSessionItemBean_LiteralSerializer = new SynchronizationSessionItemBean_LiteralSerializer(qname, "", false);
        // registerSerializer is static but called through this, which makes no difference to what
        // it does. After the call the mapping holds this one object under the pair of class and
        // name, both for writing a SynchronizationSessionItemBean and for reading one back.
        this.registerSerializer(mapping3, SynchronizationSessionItemBean.class, qname, synchronizationSessionItemBean_LiteralSerializer);
        // Response structures are the second pattern. Their QName has no namespace URI at all, and
        // the local part is the operation name with Response appended. So the reply of
        // requestRegulation is named requestRegulationResponse, while its request structure,
        // registered near the end, has the bare name requestRegulation in the types namespace.
        // Each of the 21 operations in this method appears exactly once in each of these two
        // forms.
        qname = new QName("", "requestRegulationResponse");
        SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_requestRegulation_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_requestRegulation_ResponseStruct_LiteralSerializer);
        // Array wrappers are the third pattern. They share a namespace made of the types namespace
        // followed by an arrays path that spells out the bean package, and their local part is the
        // wrapper's simple class name. All six array wrappers in this method, for sessions,
        // session items, regulation records, target types, connectors and profiles, use exactly
        // this namespace string and differ only in the local part.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean", "SynchronizationSessionBeanArray");
        SynchronizationSessionBeanArray_LiteralSerializer synchronizationSessionBeanArray_LiteralSerializer = new SynchronizationSessionBeanArray_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationSessionBeanArray.class, qname, synchronizationSessionBeanArray_LiteralSerializer);
        // Request structures are the fourth pattern: types namespace, with a local part equal to
        // the operation name and no suffix. The class name carries the same operation name between
        // the endpoint prefix and the RequestStruct suffix, so getSessionsForTicket appears in
        // both. In the list as it stands, all 69 QNames are distinct and so are all 69 classes,
        // and no request name equals a bean name even though both use the types namespace.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSessionsForTicket");
        SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct.class, qname, synchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct_LiteralSerializer);
        // The reply of triggerSynchronization is registered here, while its request comes near the
        // end of the list. The order of entries carries no meaning, because each one adds a
        // distinct class-and-name pair to the mapping and no entry reads anything an earlier one
        // wrote.
        qname = new QName("", "triggerSynchronizationResponse");
        SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct_LiteralSerializer);
        // Localization beans such as this one use the same types namespace as the synchronization
        // beans, even though their Java classes come from a different package. The XML name
        // therefore does not reveal the Java package; the import decides which class is bound to
        // it.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "L10NTypeBean");
        L10NTypeBean_LiteralSerializer l10NTypeBean_LiteralSerializer = new L10NTypeBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, L10NTypeBean.class, qname, l10NTypeBean_LiteralSerializer);
        // This wrapper class and the single SynchronizationRegulationRecordBean are registered as
        // separate entries, with different namespaces and different serializer objects, and
        // nothing in this method links the two.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean", "SynchronizationRegulationRecordBeanArray");
        SynchronizationRegulationRecordBeanArray_LiteralSerializer synchronizationRegulationRecordBeanArray_LiteralSerializer = new SynchronizationRegulationRecordBeanArray_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationRegulationRecordBeanArray.class, qname, synchronizationRegulationRecordBeanArray_LiteralSerializer);
        // Worked example of the request pattern:
        // SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct takes the middle
        // segment of its class name, getRegulationRecords, as its local part in the types
        // namespace. Its reply entry uses getRegulationRecordsResponse with no namespace.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getRegulationRecords");
        SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct.class, qname, synchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer);
        // The single-connector reply and the list reply for getSynchronizationConnectors are
        // separate entries with separate names, and they differ only by the plural s in the
        // operation part of the local name.
        qname = new QName("", "getSynchronizationConnectorResponse");
        SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct_LiteralSerializer);
        // A QName built with an empty namespace URI equals only another name that also has no
        // namespace. So this reply name could not coincide with a name in the types namespace even
        // if the local parts were the same, and it stays distinct from the getSessionsForTicket
        // request name registered earlier.
        qname = new QName("", "getSessionsForTicketResponse");
        SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct_LiteralSerializer);
        // isProjectDeletable, like every other operation here, has its request and its reply as
        // separate classes with separate serializer objects; in this method the two share nothing
        // except the naming convention.
        qname = new QName("", "isProjectDeletableResponse");
        SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer);
        // Worked example: for getMostRecentSynchronizationSession the request name is the bare
        // operation name in the types namespace, and the matching reply entry further on is
        // getMostRecentSynchronizationSessionResponse with no namespace.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getMostRecentSynchronizationSession");
        SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct.class, qname, synchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct_LiteralSerializer);
        // State beans get the same treatment as every other bean here: a dedicated serializer
        // object and a types-namespace name equal to the simple class name.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationConnectorStateBean");
        SynchronizationConnectorStateBean_LiteralSerializer synchronizationConnectorStateBean_LiteralSerializer = new SynchronizationConnectorStateBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationConnectorStateBean.class, qname, synchronizationConnectorStateBean_LiteralSerializer);
        // Several operations come as a singular and a plural form, getSynchronizationTarget and
        // getSynchronizationTargets here. Each form has its own request and reply entry, four in
        // all for this pair.
        qname = new QName("", "getSynchronizationTargetsResponse");
        SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "LocaleBean");
        LocaleBean_LiteralSerializer localeBean_LiteralSerializer = new LocaleBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, LocaleBean.class, qname, localeBean_LiteralSerializer);
        // The reply of revalidateGlobalRegulationRecords follows the no-namespace pattern; its
        // request with the same operation name sits close to the end of the method.
        qname = new QName("", "revalidateGlobalRegulationRecordsResponse");
        SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct_LiteralSerializer);
        // The independent and dependent remote property beans are two unrelated entries in this
        // mapping, each with its own class, name and serializer. This method does not register
        // either one as a subtype of the other.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "IndependentRemotePropertyBean");
        IndependentRemotePropertyBean_LiteralSerializer independentRemotePropertyBean_LiteralSerializer = new IndependentRemotePropertyBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, IndependentRemotePropertyBean.class, qname, independentRemotePropertyBean_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSynchronizationConnector");
        SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct.class, qname, synchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct_LiteralSerializer);
        // Profiles are registered twice in different shapes: this bean on its own, and
        // SynchronizationProfileBeanArray as a separate array wrapper with its own serializer
        // further down.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationProfileBean");
        SynchronizationProfileBean_LiteralSerializer synchronizationProfileBean_LiteralSerializer = new SynchronizationProfileBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationProfileBean.class, qname, synchronizationProfileBean_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationTargetTypeProfileLinkBean");
        SynchronizationTargetTypeProfileLinkBean_LiteralSerializer synchronizationTargetTypeProfileLinkBean_LiteralSerializer = new SynchronizationTargetTypeProfileLinkBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationTargetTypeProfileLinkBean.class, qname, synchronizationTargetTypeProfileLinkBean_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "RemotePropertyValueBean");
        RemotePropertyValueBean_LiteralSerializer remotePropertyValueBean_LiteralSerializer = new RemotePropertyValueBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, RemotePropertyValueBean.class, qname, remotePropertyValueBean_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "L10NKeyBean");
        L10NKeyBean_LiteralSerializer l10NKeyBean_LiteralSerializer = new L10NKeyBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, L10NKeyBean.class, qname, l10NKeyBean_LiteralSerializer);
        // Completes the getMostRecentSynchronizationSession pair: the request entry used the types
        // namespace, this reply uses none, and the local part differs by the Response suffix.
        qname = new QName("", "getMostRecentSynchronizationSessionResponse");
        SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSynchronizationTargets");
        SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct.class, qname, synchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct_LiteralSerializer);
        // Reply for the singular getSynchronizationTarget operation; the plural form's reply was
        // registered earlier under getSynchronizationTargetsResponse, so the two names differ by
        // one letter.
        qname = new QName("", "getSynchronizationTargetResponse");
        SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "L10NValueBean");
        L10NValueBean_LiteralSerializer l10NValueBean_LiteralSerializer = new L10NValueBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, L10NValueBean.class, qname, l10NValueBean_LiteralSerializer);
        qname = new QName("", "getSynchronizationConnectorsResponse");
        SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct_LiteralSerializer);
        // getConfiguration and setConfiguration each register a request and a reply; the
        // configuration data itself is bound separately, through SynchronizationConfigurationBean
        // near the end.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getConfiguration");
        SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct.class, qname, synchronizationWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer);
        // L10N is the only class in this method that is not a bean, an array wrapper, a request or
        // response structure, or an exception, yet it still follows the bean pattern of types
        // namespace plus simple class name.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "L10N");
        L10N_LiteralSerializer l10N_LiteralSerializer = new L10N_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, L10N.class, qname, l10N_LiteralSerializer);
        // Exception classes are registered exactly like beans, with a literal serializer and a
        // types-namespace name matching the class name. An instance of this exception can
        // therefore be written to and read from XML through the same mapping as the data beans.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
        UnexpectedCommandExecutionException_LiteralSerializer unexpectedCommandExecutionException_LiteralSerializer = new UnexpectedCommandExecutionException_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, UnexpectedCommandExecutionException.class, qname, unexpectedCommandExecutionException_LiteralSerializer);
        // Reply of modifySynchronizationConnector; together with the create, get and delete
        // connector operations, each has its own request and reply entry in this method.
        qname = new QName("", "modifySynchronizationConnectorResponse");
        SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean", "SynchronizationTargetTypeBeanArray");
        SynchronizationTargetTypeBeanArray_LiteralSerializer synchronizationTargetTypeBeanArray_LiteralSerializer = new SynchronizationTargetTypeBeanArray_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationTargetTypeBeanArray.class, qname, synchronizationTargetTypeBeanArray_LiteralSerializer);
        qname = new QName("", "createSynchronizationConnectorResponse");
        SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct_LiteralSerializer);
        // RegulationRecordStateBean is imported from the project bean package rather than the
        // synchronization bean package, but it is still named in the shared types namespace like
        // every other bean here.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "RegulationRecordStateBean");
        RegulationRecordStateBean_LiteralSerializer regulationRecordStateBean_LiteralSerializer = new RegulationRecordStateBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, RegulationRecordStateBean.class, qname, regulationRecordStateBean_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "PropertyMappingRuleBean");
        PropertyMappingRuleBean_LiteralSerializer propertyMappingRuleBean_LiteralSerializer = new PropertyMappingRuleBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, PropertyMappingRuleBean.class, qname, propertyMappingRuleBean_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSynchronizationTarget");
        SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct.class, qname, synchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct_LiteralSerializer);
        // Worked example of the array pattern: the class SynchronizationConnectorBeanArray gets
        // the local part SynchronizationConnectorBeanArray in the arrays namespace, while the
        // element bean SynchronizationConnectorBean is registered near the end under the plain
        // types namespace.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean", "SynchronizationConnectorBeanArray");
        SynchronizationConnectorBeanArray_LiteralSerializer synchronizationConnectorBeanArray_LiteralSerializer = new SynchronizationConnectorBeanArray_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationConnectorBeanArray.class, qname, synchronizationConnectorBeanArray_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "setConfiguration");
        SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct.class, qname, synchronizationWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer);
        qname = new QName("", "getSessionItemsForTicketResponse");
        SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct_LiteralSerializer);
        // The second exception class follows the same bean pattern as
        // UnexpectedCommandExecutionException, so both exception types can be carried through this
        // mapping in the same way.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
        InvalidCommandArgumentException_LiteralSerializer invalidCommandArgumentException_LiteralSerializer = new InvalidCommandArgumentException_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, InvalidCommandArgumentException.class, qname, invalidCommandArgumentException_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "isProjectDeletable");
        SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct.class, qname, synchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer);
        // The paged session query has its own request structure, separate from
        // getSessionsForTicket and getMostRecentSynchronizationSession, and its reply entry
        // getSynchronizationSessionsPagedResponse appears near the end.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSynchronizationSessionsPaged");
        SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct.class, qname, synchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationTargetTypeBean");
        SynchronizationTargetTypeBean_LiteralSerializer synchronizationTargetTypeBean_LiteralSerializer = new SynchronizationTargetTypeBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationTargetTypeBean.class, qname, synchronizationTargetTypeBean_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSynchronizationProfiles");
        SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct.class, qname, synchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "modifySynchronizationConnector");
        SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct.class, qname, synchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct_LiteralSerializer);
        // The counterpart of IndependentRemotePropertyBean registered earlier; the two names
        // differ only in the leading word of the local part.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "DependentRemotePropertyBean");
        DependentRemotePropertyBean_LiteralSerializer dependentRemotePropertyBean_LiteralSerializer = new DependentRemotePropertyBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, DependentRemotePropertyBean.class, qname, dependentRemotePropertyBean_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getActiveRegulationRecord");
        SynchronizationWebserviceEndpoint_getActiveRegulationRecord_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_getActiveRegulationRecord_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getActiveRegulationRecord_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getActiveRegulationRecord_RequestStruct.class, qname, synchronizationWebserviceEndpoint_getActiveRegulationRecord_RequestStruct_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationSessionBean");
        SynchronizationSessionBean_LiteralSerializer synchronizationSessionBean_LiteralSerializer = new SynchronizationSessionBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationSessionBean.class, qname, synchronizationSessionBean_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSynchronizationConnectors");
        SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct.class, qname, synchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct_LiteralSerializer);
        // Session items have both a single-bean entry, the first one registered in this method,
        // and this array wrapper entry, each with its own serializer object.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean", "SynchronizationSessionItemBeanArray");
        SynchronizationSessionItemBeanArray_LiteralSerializer synchronizationSessionItemBeanArray_LiteralSerializer = new SynchronizationSessionItemBeanArray_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationSessionItemBeanArray.class, qname, synchronizationSessionItemBeanArray_LiteralSerializer);
        qname = new QName("", "modifyRegulationResponse");
        SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean", "SynchronizationProfileBeanArray");
        SynchronizationProfileBeanArray_LiteralSerializer synchronizationProfileBeanArray_LiteralSerializer = new SynchronizationProfileBeanArray_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationProfileBeanArray.class, qname, synchronizationProfileBeanArray_LiteralSerializer);
        // Request for createSynchronizationConnector; its no-namespace reply was registered
        // earlier. Together the two entries cover one full call of the operation, outgoing and
        // incoming.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "createSynchronizationConnector");
        SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct.class, qname, synchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct_LiteralSerializer);
        qname = new QName("", "setConfigurationResponse");
        SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer);
        qname = new QName("", "getConfigurationResponse");
        SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "modifyRegulation");
        SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct.class, qname, synchronizationWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "revalidateGlobalRegulationRecords");
        SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct.class, qname, synchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct_LiteralSerializer);
        // SynchronizationConfigurationBean comes from the util package rather than a bean package,
        // but the name given to it here follows the same bean pattern as all the others.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationConfigurationBean");
        SynchronizationConfigurationBean_LiteralSerializer synchronizationConfigurationBean_LiteralSerializer = new SynchronizationConfigurationBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationConfigurationBean.class, qname, synchronizationConfigurationBean_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "requestRegulation");
        SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_requestRegulation_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct.class, qname, synchronizationWebserviceEndpoint_requestRegulation_RequestStruct_LiteralSerializer);
        qname = new QName("", "getActiveRegulationRecordResponse");
        SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer);
        // Request for deleteSynchronizationConnector; its reply follows a few entries below as
        // deleteSynchronizationConnectorResponse.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "deleteSynchronizationConnector");
        SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct.class, qname, synchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationConnectorBean");
        SynchronizationConnectorBean_LiteralSerializer synchronizationConnectorBean_LiteralSerializer = new SynchronizationConnectorBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationConnectorBean.class, qname, synchronizationConnectorBean_LiteralSerializer);
        // Reply of the paged session query, matching the request registered earlier under
        // getSynchronizationSessionsPaged in the types namespace.
        qname = new QName("", "getSynchronizationSessionsPagedResponse");
        SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct_LiteralSerializer);
        qname = new QName("", "deleteSynchronizationConnectorResponse");
        SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct_LiteralSerializer);
        // The single regulation record bean, separate from the
        // SynchronizationRegulationRecordBeanArray entry registered earlier and from
        // RegulationRecordStateBean.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationRegulationRecordBean");
        SynchronizationRegulationRecordBean_LiteralSerializer synchronizationRegulationRecordBean_LiteralSerializer = new SynchronizationRegulationRecordBean_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationRegulationRecordBean.class, qname, synchronizationRegulationRecordBean_LiteralSerializer);
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "triggerSynchronization");
        SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct.class, qname, synchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct_LiteralSerializer);
        qname = new QName("", "getSynchronizationProfilesResponse");
        SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct_LiteralSerializer);
        qname = new QName("", "getRegulationRecordsResponse");
        SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer synchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct.class, qname, synchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer);
        // The last registration, the request of getSessionItemsForTicket, completes the 21st
        // request-and-reply pair; its reply was registered earlier. After this point the mapping
        // holds all 69 entries.
        qname = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSessionItemsForTicket");
        SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct_LiteralSerializer synchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct_LiteralSerializer = new SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct_LiteralSerializer(qname, "", false);
        this.registerSerializer(mapping3, SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct.class, qname, synchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct_LiteralSerializer);
        // The caller receives the whole registry, not mapping3. The custom entries can be reached
        // through it by looking up the mapping under the same empty encoding-style key used above,
        // alongside the standard mappings from the starting registry.
        return registry;
    }

    /**
     * The raw Class parameter accepts any class, so the compiler does not check that the
     * serializer matches the class it is bound to. A mismatched pair compiles and only shows up
     * when that type is actually written or read.
     */
    private static void registerSerializer(TypeMapping typeMapping, Class Clazz, QName qName, Serializer serializer) {
        // One serializer object is wrapped in both factories, so the same instance writes and
        // reads values of this class. The cast from Serializer to Deserializer compiles for any
        // argument but succeeds at run time only if the object also implements Deserializer;
        // otherwise ClassCastException ends getRegistry. Per the JAX-RPC TypeMapping contract,
        // register can also reject a pairing by throwing JAXRPCException, which likewise
        // propagates out of getRegistry.
        typeMapping.register(Clazz, qName, new SingletonSerializerFactory(serializer), new SingletonDeserializerFactory((Deserializer)serializer));
    }
}
