/*
 * Builds the JAX-RPC type mapping registry for the project web service. Each Java type that
 * crosses the wire (domain beans, array wrappers, the request and response struct of each
 * operation, and two exception classes) is bound to an XML qualified name and to a literal
 * serializer instance. getRegistry starts from the runtime's standard registry and takes the type
 * mapping stored under the empty encoding-style key. It passes each class, name and serializer
 * triple to registerSerializer, which wraps the one serializer object in singleton factories for
 * both writing and reading. The class holds no fields, so every call to getRegistry builds its
 * registry from scratch and returns it to the caller.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

/**
 * Keeps no instance state, so any instance of this class, or many of them, yields the same set of
 * registrations.
 */
public class ProjectWebservice_SerializerRegistry implements com.sun.xml.rpc.encoding.SerializerConstants {

  /**
   * Returns the standard registry with the literal mapping filled in. If any serializer in the
   * table below cannot be cast to a Deserializer, registerSerializer throws a ClassCastException,
   * and no registry is returned from that call at all.
   */
  public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {

    // Starting from the standard registry means built-in XML schema types already have
    // serializers, so the entries below only add the application's own classes on top.
    javax.xml.rpc.encoding.TypeMappingRegistry registry = 
                   com.sun.xml.rpc.client.BasicService.createStandardTypeMappingRegistry();
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");

    registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

    // Every registration below goes into this single mapping, the one keyed by the empty
    // encoding-style string, which JAX-RPC uses for literal use; the SOAP encoding mappings
    // receive nothing from this method.
    javax.xml.rpc.encoding.TypeMapping mapping29 = registry.getTypeMapping(""); 
  // Each entry repeats the same shape: the Java class, its XML qualified name, and a serializer
  // built with that very same name plus the fixed arguments "" and false. When editing an entry,
  // keep both QNames identical, so the name the mapping is keyed by matches the name the
  // serializer works with.
  registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "SoftwareLicenseBean"), 
      new org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "SoftwareLicenseBean"),
      "", false));
   // L10N lives in a system package, yet it is registered under the project types namespace. The
   // wire name is chosen per service here and does not follow the Java package, so moving the
   // class leaves its XML name unchanged unless this QName is edited too.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.system.l10n.L10N.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "L10N"), 
      new org.evtetro.bugwerk.naggregator.system.l10n.L10N_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "L10N"),
      "", false));
   // ProjectBean is registered as a plain bean under the types namespace; the response structs for
   // getProject and updateProject are registered separately under their own names.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.bean.ProjectBean.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "ProjectBean"), 
      new org.evtetro.bugwerk.naggregator.project.bean.ProjectBean_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "ProjectBean"),
      "", false));
   // Response structs use an empty namespace URI and a local name of the operation name plus
   // "Response". For getProjectLinks that gives {types}getProjectLinks for the request struct and
   // the unqualified getProjectLinksResponse for this one.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct.class,
      new javax.xml.namespace.QName("", "getProjectLinksResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "getProjectLinksResponse"),
      "", false));
   // Request and response entries of one operation are scattered rather than kept next to each
   // other. Adding, renaming or removing an operation therefore means finding and editing both of
   // its entries in this list.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct.class,
      new javax.xml.namespace.QName("", "getRegulationRecordStatesResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "getRegulationRecordStatesResponse"),
      "", false));
   // A QName built with "" as its namespace URI has no namespace, so this entry matches only an
   // unqualified getProjectResponse element name, never one in the types namespace.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProject_ResponseStruct.class,
      new javax.xml.namespace.QName("", "getProjectResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProject_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "getProjectResponse"),
      "", false));
   // The single bean is registered here; its array wrapper gets its own separate entry, class and
   // serializer under the arrays namespace, so changing one does not change the other.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "ProjectAccessLevelBean"), 
      new org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "ProjectAccessLevelBean"),
      "", false));
   // Request structs are registered under the types namespace with a local name equal to the
   // operation name, with no suffix: this one maps to {types}issueProjectDeletion.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "issueProjectDeletion"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "issueProjectDeletion"),
      "", false));
   // ProjectGroupIdentifierBean also has an array wrapper registered; the bean keeps the plain
   // types namespace while the wrapper uses the longer arrays namespace.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "ProjectGroupIdentifierBean"), 
      new org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "ProjectGroupIdentifierBean"),
      "", false));
   // getProjectLink and getProjectLinks differ only by the final s, both in the Java struct name
   // and in the QName. When copying an entry for a new operation, check that all three places in
   // it were changed.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLink_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProjectLink"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLink_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProjectLink"),
      "", false));
   // Array wrappers use the types namespace, then "/arrays/", then the element bean's package with
   // dots turned into slashes. For beans in org.evtetro.bugwerk.naggregator.project.bean, that
   // gives ".../types/arrays/org/evtetro/bugwerk/naggregator/project/bean". The Java wrapper
   // class lives in the matching package under webservice._arrays, and its local name is the
   // bean's simple name plus "Array".
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "UserProjectLinkBeanArray"), 
      new org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "UserProjectLinkBeanArray"),
      "", false));
   // The request struct for getAllSoftwareLicenses is registered just like the struct of any other
   // operation, even though the operation name names no argument.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getAllSoftwareLicenses"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getAllSoftwareLicenses"),
      "", false));
   // Paired with the request struct just above; this is one of the few operations whose two halves
   // sit next to each other in the list.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct.class,
      new javax.xml.namespace.QName("", "getAllSoftwareLicensesResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "getAllSoftwareLicensesResponse"),
      "", false));
   // Response struct of getProjectCount, unqualified getProjectCountResponse; its request struct
   // comes later under {types}getProjectCount.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectCount_ResponseStruct.class,
      new javax.xml.namespace.QName("", "getProjectCountResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectCount_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "getProjectCountResponse"),
      "", false));
   // Worked example of the two namespaces: the element bean sits at
   // {types}ProjectGroupIdentifierBean, and this wrapper at
   // {types/arrays/org/evtetro/bugwerk/naggregator/project/bean}ProjectGroupIdentifierBeanArray,
   // so the two names can never coincide.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "ProjectGroupIdentifierBeanArray"), 
      new org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "ProjectGroupIdentifierBeanArray"),
      "", false));
   // Request struct of getProject, {types}getProject; its response is the unqualified
   // getProjectResponse registered earlier.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProject_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProject"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProject_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProject"),
      "", false));
   // Request half of getProjectLinks; compare the getProjectLink request above, whose local name
   // lacks the final s.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProjectLinks"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProjectLinks"),
      "", false));
   // Response struct of updateProject; the matching {types}updateProject request struct is
   // registered near the end of the list.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_updateProject_ResponseStruct.class,
      new javax.xml.namespace.QName("", "updateProjectResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_updateProject_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "updateProjectResponse"),
      "", false));
   // The element bean is registered after its own array wrapper, so the entries here are not
   // arranged by how the types depend on each other.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UserProjectLinkBean"), 
      new org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UserProjectLinkBean"),
      "", false));
   // Request struct of getAllProjectRoles under {types}getAllProjectRoles; its response struct is
   // registered further down.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectRoles_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getAllProjectRoles"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectRoles_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getAllProjectRoles"),
      "", false));
   // Unqualified getProjectLinkResponse; distinct from getProjectLinksResponse only by the missing
   // s before "Response".
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLink_ResponseStruct.class,
      new javax.xml.namespace.QName("", "getProjectLinkResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLink_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "getProjectLinkResponse"),
      "", false));
   // Response half of getProjectLinksForUser; its request struct, {types}getProjectLinksForUser,
   // is registered later.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct.class,
      new javax.xml.namespace.QName("", "getProjectLinksForUserResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "getProjectLinksForUserResponse"),
      "", false));
   // Array wrapper for SoftwareLicenseBean; its Java class sits in the _arrays package that
   // mirrors the bean's package, as the naming rule above describes.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBeanArray.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "SoftwareLicenseBeanArray"), 
      new org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBeanArray_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "SoftwareLicenseBeanArray"),
      "", false));
   // Array wrapper for RegulationRecordStateBean, named and placed by the same rule as the other
   // wrappers.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBeanArray.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "RegulationRecordStateBeanArray"), 
      new org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBeanArray_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "RegulationRecordStateBeanArray"),
      "", false));
   // Request struct of getProjectGroups; the one for getProjectGroupsForUser is a separate class
   // with its own QName.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectGroups_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProjectGroups"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectGroups_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProjectGroups"),
      "", false));
   // An exception class is registered in the same way as a bean, under the types namespace with a
   // literal serializer, so instances of it can be written to and read from XML through this
   // mapping.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException"), 
      new org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException"),
      "", false));
   // Request half of getProjectCount, registered under {types}getProjectCount.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectCount_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProjectCount"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectCount_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProjectCount"),
      "", false));
   // Response half of getProjectGroups, the unqualified getProjectGroupsResponse.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct.class,
      new javax.xml.namespace.QName("", "getProjectGroupsResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "getProjectGroupsResponse"),
      "", false));
   // Request struct of issueProjectCreation under {types}issueProjectCreation; its response struct
   // follows near the end.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "issueProjectCreation"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "issueProjectCreation"),
      "", false));
   // Second exception class from the system util package, registered under the project types
   // namespace like the first one.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "InvalidCommandArgumentException"), 
      new org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "InvalidCommandArgumentException"),
      "", false));
   // Request half of getProjectLinksForUser; the response half was registered earlier as
   // getProjectLinksForUserResponse.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProjectLinksForUser"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProjectLinksForUser"),
      "", false));
   // Response half of issueProjectDeletion, paired with the {types}issueProjectDeletion request
   // near the top.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct.class,
      new javax.xml.namespace.QName("", "issueProjectDeletionResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "issueProjectDeletionResponse"),
      "", false));
   // Response half of getProjectGroupsForUser; its request struct is registered further down.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct.class,
      new javax.xml.namespace.QName("", "getProjectGroupsForUserResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "getProjectGroupsForUserResponse"),
      "", false));
   // Element bean for RegulationRecordStateBeanArray, under the plain types namespace rather than
   // the arrays namespace.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "RegulationRecordStateBean"), 
      new org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "RegulationRecordStateBean"),
      "", false));
   // Request struct of getAllProjectAccessLevels; the response struct follows two entries later.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getAllProjectAccessLevels"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getAllProjectAccessLevels"),
      "", false));
   // Response half of lookupProjectId, the unqualified lookupProjectIdResponse; the request struct
   // comes near the end.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_lookupProjectId_ResponseStruct.class,
      new javax.xml.namespace.QName("", "lookupProjectIdResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_lookupProjectId_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "lookupProjectIdResponse"),
      "", false));
   // Response half of getAllProjectAccessLevels, unqualified like every other response struct in
   // this list.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct.class,
      new javax.xml.namespace.QName("", "getAllProjectAccessLevelsResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "getAllProjectAccessLevelsResponse"),
      "", false));
   // Array wrapper whose element, ProjectAccessLevelBean, was registered earlier under the types
   // namespace.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBeanArray.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "ProjectAccessLevelBeanArray"), 
      new org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBeanArray_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "ProjectAccessLevelBeanArray"),
      "", false));
   // Request half of getRegulationRecordStates, paired with the getRegulationRecordStatesResponse
   // entry near the top.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getRegulationRecordStates"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getRegulationRecordStates"),
      "", false));
   // Request struct of updateProject under {types}updateProject.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_updateProject_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "updateProject"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_updateProject_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "updateProject"),
      "", false));
   // Request half of getProjectGroupsForUser, registered under {types}getProjectGroupsForUser.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProjectGroupsForUser"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "getProjectGroupsForUser"),
      "", false));
   // Array wrapper for UserProjectRoleTypeBean; the element bean itself is the last entry in the
   // list.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBeanArray.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "UserProjectRoleTypeBeanArray"), 
      new org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBeanArray_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "UserProjectRoleTypeBeanArray"),
      "", false));
   // Response half of getAllProjectRoles, completing the pair whose request was registered
   // earlier.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct.class,
      new javax.xml.namespace.QName("", "getAllProjectRolesResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "getAllProjectRolesResponse"),
      "", false));
   // Response half of issueProjectCreation, the unqualified issueProjectCreationResponse.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct.class,
      new javax.xml.namespace.QName("", "issueProjectCreationResponse"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct_LiteralSerializer(
      new javax.xml.namespace.QName("", "issueProjectCreationResponse"),
      "", false));
   // Request half of lookupProjectId under {types}lookupProjectId, completing the last operation
   // pair.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_lookupProjectId_RequestStruct.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "lookupProjectId"), 
      new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "lookupProjectId"),
      "", false));
   // Element bean for UserProjectRoleTypeBeanArray under the plain types namespace.
   registerSerializer(
      mapping29, 
      org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean.class,
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UserProjectRoleTypeBean"), 
      new org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean_LiteralSerializer(
      new javax.xml.namespace.QName(
      "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UserProjectRoleTypeBean"),
      "", false));

    // The returned object is the registry created at the start, now with the literal mapping
    // filled in; no copy is made.
    return registry;
  }

  /**
   * Takes a single object as the serializer; it has to implement Deserializer as well, because the
   * same reference is cast and reused for reading.
   */
  private static void registerSerializer(
      javax.xml.rpc.encoding.TypeMapping mapping, 
      java.lang.Class javaType, 
      javax.xml.namespace.QName xmlType, 
      javax.xml.rpc.encoding.Serializer ser) { 

      // Both singleton factories are built around the one object ser, so that object handles
      // serializing and deserializing of this type on every call through the mapping. Any state it
      // keeps is shared across all of those calls. A ser that is not a Deserializer fails at the
      // cast with a ClassCastException before register is reached.
      mapping.register(
          javaType, xmlType, 
          new com.sun.xml.rpc.encoding.SingletonSerializerFactory(ser),
          new com.sun.xml.rpc.encoding.SingletonDeserializerFactory(
           (javax.xml.rpc.encoding.Deserializer) ser));
  }
} // class ProjectWebservice_SerializerRegistry
