/*
 * Builds the JAX-RPC type mapping registry that ties each request struct, response struct, bean
 * and exception class of the user web service to an XML qualified name and a serializer.
 * getRegistry starts from the standard registry that BasicService creates and takes the mapping
 * stored under the empty encoding-style key. For every class it then creates one serializer object
 * and passes it to registerSerializer, which wraps that same object as both the serializer factory
 * and the deserializer factory. The locals this_type and s are reused from entry to entry, and
 * each entry sets both before its register call. Nothing is kept between calls, so every call
 * returns a new registry holding new serializer instances.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationRecordBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.user.bean.UserLocaleLinkBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.user.webservice._arrays.org.evtetro.bugwerk.naggregator.user.bean.UserBeanArray_LiteralSerializer;

/**
 * The class has no fields and does all its work inside getRegistry, so instances can be created
 * and dropped freely and never share state with each other.
 */
public class UserWebservice_SerializerRegistry implements SerializerConstants {

    /**
     * Nothing to set up, because the class has no fields and the registry is only built when
     * getRegistry is called.
     */
    public UserWebservice_SerializerRegistry() {}

    /**
     * Returns the standard registry with one added registration for each class named in the
     * comment block below. Each call rebuilds everything, including one fresh serializer per
     * class, so a caller that wants a single shared registry has to hold on to the returned object
     * itself.
     */
    public TypeMappingRegistry getRegistry() {
        // Starting from the standard registry keeps whatever mappings BasicService supplies. The
        // custom entries below are added to that registry rather than replacing it.
        TypeMappingRegistry registry =
            BasicService.createStandardTypeMappingRegistry();
        // soap enc mapping
        registry.getTypeMapping(
            "http://www.w3.org/2002/06/soap-encoding");
        // soap 1.1 enc mapping
        registry.getTypeMapping(
            "http://schemas.xmlsoap.org/soap/encoding/");
        // Every registration in this method goes into this one mapping under the empty
        // encoding-style key. None is added to the mapping of any other encoding style.
        TypeMapping tm = registry.getTypeMapping("");
        // Each entry assigns a new QName object here rather than changing the previous one, so a
        // serializer built earlier keeps the name it was constructed with.
        QName this_type;
        // Reassigning s for the next entry is harmless, because registerSerializer has already
        // wrapped the previous instance in its own factories.
        Serializer s;

        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserByName_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_createUser_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_updateUser_RequestStruct
        //org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUsersByFilter_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUser_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.bean.UserActivationRecordBean
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUser_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserCount_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.webservice._arrays.org.evtetro.bugwerk.naggregator.user.bean.UserBeanArray
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_createUser_RequestStruct
        //org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_createUser_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserByName_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletion_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean
        //org.evtetro.bugwerk.naggregator.user.bean.UserBean
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_updateUser_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_setUserModuleConfiguration_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.bean.UserLocaleLinkBean
        //org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserCount_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_createUser_RequestStruct
        //org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUsersByFilter_RequestStruct
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletion_ResponseStruct

        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "confirmUserCreation");
        // Request structs get the types namespace, and their local name is the operation name
        // taken from the class name. Here
        // PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct becomes
        // confirmUserCreation. The constructor also gets the empty string and false that every
        // entry in this method passes.
        s = new PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct_LiteralSerializer(this_type, "", false);
        // The mapping stores this entry under the pair of class literal and QName. The single
        // object s then serves both writing and reading of that type.
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserRoleReferenceBean");
        // Beans take their simple class name as the local name, in the same types namespace as the
        // request structs, so UserRoleReferenceBean maps to the types namespace plus
        // UserRoleReferenceBean.
        s = new UserRoleReferenceBean_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserByName_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "getUserByName");
        // The local name is the part of the class name between the endpoint prefix and
        // _RequestStruct. For UserWebserviceEndpoint_getUserByName_RequestStruct that gives
        // getUserByName.
        s = new UserWebserviceEndpoint_getUserByName_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserByName_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_createUser_ResponseStruct
        this_type = new QName("", "createUserResponse");
        // Response structs follow a different rule from requests: the namespace is the empty
        // string and the local name is the operation name plus Response. So createUser gives
        // createUserResponse with no namespace.
        s = new PublicUserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer(this_type, "", false);
        // This is the public endpoint's createUser response. The UserWebserviceEndpoint createUser
        // response further down receives the identical QName with its own class.
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_createUser_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "getUserModuleConfiguration");
        // This QName, the types namespace plus getUserModuleConfiguration, is built again later
        // for the PublicUserWebserviceEndpoint request struct. Each of the two registrations pairs
        // it with a different class.
        s = new UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserActivationStateBean");
        // Another bean following the simple-class-name rule. Its serializer is constructed exactly
        // like the request serializers, with the same two trailing arguments.
        s = new UserActivationStateBean_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_updateUser_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "updateUser");
        // The updateUser request gets the types namespace, while its response further down gets
        // the empty namespace with updateUserResponse.
        s = new UserWebserviceEndpoint_updateUser_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_updateUser_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
        // The exception classes live in the system.util package but are still placed in the user
        // types namespace, and each takes its simple class name as the local name, the same rule
        // the beans use.
        s = new InvalidCommandArgumentException_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct
        this_type = new QName("", "requestUserRetrievalResponse");
        // Public endpoint response for requestUserRetrieval. Its request struct, registered
        // further down, carries the types namespace and the bare name requestUserRetrieval.
        s = new PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUsersByFilter_ResponseStruct
        this_type = new QName("", "getUsersByFilterResponse");
        // Response for getUsersByFilter, with no namespace. The matching request struct is the
        // second-to-last entry in this method.
        s = new UserWebserviceEndpoint_getUsersByFilter_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUsersByFilter_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct
        this_type = new QName("", "getUserModuleConfigurationResponse");
        // Public endpoint variant of the getUserModuleConfiguration response. The
        // UserWebserviceEndpoint variant further down is built with the same QName.
        s = new PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUser_ResponseStruct
        this_type = new QName("", "getUserResponse");
        // Worked pair: UserWebserviceEndpoint_getUser_ResponseStruct maps to getUserResponse with
        // no namespace, and its request struct a few entries below maps to getUser in the types
        // namespace.
        s = new UserWebserviceEndpoint_getUser_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUser_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.bean.UserActivationRecordBean
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserActivationRecordBean");
        // UserActivationRecordBean is handled like the other beans: types namespace, local name
        // equal to the simple class name.
        s = new UserActivationRecordBean_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.bean.UserActivationRecordBean.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct
        this_type = new QName("", "confirmUserRetrievalResponse");
        // Public endpoint response for confirmUserRetrieval. Its request struct is registered near
        // the end under the bare name confirmUserRetrieval.
        s = new PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserRetrieval_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "sanitizeUserRecords");
        // Request struct for sanitizeUserRecords. Its response comes later as
        // sanitizeUserRecordsResponse with no namespace.
        s = new UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserModuleConfigurationBean");
        // UserModuleConfigurationBean gets its own entry here, separate from the request and
        // response structs of the module configuration operations.
        s = new UserModuleConfigurationBean_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUser_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "getUser");
        // The request half of the getUser pair described earlier: the types namespace with local
        // name getUser.
        s = new UserWebserviceEndpoint_getUser_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUser_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "requestUserRetrieval");
        // Public endpoint request for requestUserRetrieval. It pairs with the
        // requestUserRetrievalResponse entry registered earlier with no namespace.
        s = new PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_requestUserRetrieval_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserCount_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "getUserCount");
        // Request struct for getUserCount. Its response is registered near the end as
        // getUserCountResponse.
        s = new UserWebserviceEndpoint_getUserCount_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserCount_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice._arrays.org.evtetro.bugwerk.naggregator.user.bean.UserBeanArray
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types/arrays/org/evtetro/bugwerk/naggregator/user/bean", "UserBeanArray");
        // The array type is the only entry outside the plain types namespace. Its namespace is the
        // types namespace followed by /arrays/ and the bean package written as a path:
        // org/evtetro/bugwerk/naggregator/user/bean. Its class and serializer come from the
        // matching _arrays package. The local name is UserBeanArray, which is the element class
        // name plus "Array".
        s = new UserBeanArray_LiteralSerializer(this_type, "", false);
        // Registered through the same helper as every other entry. UserBean itself gets a separate
        // entry further down in the plain types namespace.
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice._arrays.org.evtetro.bugwerk.naggregator.user.bean.UserBeanArray.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "getUserModuleConfiguration");
        // This repeats the QName built for the UserWebserviceEndpoint getUserModuleConfiguration
        // request. Here it is paired with the public endpoint's struct class, so the two entries
        // differ only in their Java class.
        s = new PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_createUser_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "createUser");
        // The types namespace plus createUser is built again later for
        // PublicUserWebserviceEndpoint_createUser_RequestStruct. Both request classes therefore
        // share one XML name.
        s = new UserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_createUser_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "FunctionDisabledException");
        // FunctionDisabledException follows the same exception rule: its own simple name, placed
        // in the user types namespace.
        s = new FunctionDisabledException_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct
        this_type = new QName("", "sanitizeUserRecordsResponse");
        // The response for sanitizeUserRecords, with no namespace and the operation name plus
        // Response.
        s = new UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct
        this_type = new QName("", "confirmUserCreationResponse");
        // Public endpoint response for confirmUserCreation. It matches the request struct
        // registered as the very first entry.
        s = new PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_createUser_ResponseStruct
        this_type = new QName("", "createUserResponse");
        // Same QName, createUserResponse with no namespace, as the public endpoint's createUser
        // response registered earlier. This registration differs from that one only in its Java
        // class.
        s = new UserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_createUser_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct
        this_type = new QName("", "getUserModuleConfigurationResponse");
        // Same QName as the public endpoint's getUserModuleConfiguration response earlier, paired
        // here with the UserWebserviceEndpoint class.
        s = new UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserByName_ResponseStruct
        this_type = new QName("", "getUserByNameResponse");
        // Response for getUserByName. Its request struct is the third entry in this method.
        s = new UserWebserviceEndpoint_getUserByName_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserByName_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "setUserModuleConfiguration");
        // Request struct for setUserModuleConfiguration, in the types namespace under the
        // operation name.
        s = new UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletion_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "issueUserDeletion");
        // Request for issueUserDeletion. Its response is the last entry registered before the
        // method returns.
        s = new UserWebserviceEndpoint_issueUserDeletion_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletion_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserRoleBean");
        // UserRoleBean is registered under its simple class name, distinct from the
        // UserRoleReferenceBean entry near the top.
        s = new UserRoleBean_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.bean.UserBean
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserBean");
        // The element class of the UserBeanArray entry. It sits in the plain types namespace, not
        // in the array namespace.
        s = new UserBean_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.bean.UserBean.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_updateUser_ResponseStruct
        this_type = new QName("", "updateUserResponse");
        s = new UserWebserviceEndpoint_updateUser_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_updateUser_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "issueUserDeletionByName");
        // The local name keeps the whole operation name, issueUserDeletionByName, so this request
        // and the issueUserDeletion request above get distinct QNames.
        s = new UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_setUserModuleConfiguration_ResponseStruct
        this_type = new QName("", "setUserModuleConfigurationResponse");
        // Response for setUserModuleConfiguration, with no namespace.
        s = new UserWebserviceEndpoint_setUserModuleConfiguration_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_setUserModuleConfiguration_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.bean.UserLocaleLinkBean
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserLocaleLinkBean");
        // UserLocaleLinkBean follows the bean rule: the types namespace with its simple class
        // name.
        s = new UserLocaleLinkBean_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.bean.UserLocaleLinkBean.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
        // UnexpectedCommandExecutionException follows the same naming rule as the other two
        // exception classes.
        s = new UnexpectedCommandExecutionException_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserCount_ResponseStruct
        this_type = new QName("", "getUserCountResponse");
        // Response for getUserCount, with no namespace and the operation name plus Response.
        s = new UserWebserviceEndpoint_getUserCount_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserCount_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct
        this_type = new QName("", "issueUserDeletionByNameResponse");
        s = new UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "confirmUserRetrieval");
        // Public endpoint request for confirmUserRetrieval, in the types namespace under the bare
        // operation name.
        s = new PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_confirmUserRetrieval_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_createUser_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "createUser");
        // Shares the QName of the UserWebserviceEndpoint createUser request registered above,
        // paired here with the public endpoint's class.
        s = new PublicUserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceEndpoint_createUser_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "LocaleBean");
        // LocaleBean comes from the system.l10n.bean package, yet it is still named in the user
        // types namespace with its simple class name.
        s = new LocaleBean_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUsersByFilter_RequestStruct
        this_type = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "getUsersByFilter");
        // Request struct for getUsersByFilter. Its response, getUsersByFilterResponse with no
        // namespace, appears earlier.
        s = new UserWebserviceEndpoint_getUsersByFilter_RequestStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUsersByFilter_RequestStruct.class, this_type, s);
        //org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletion_ResponseStruct
        this_type = new QName("", "issueUserDeletionResponse");
        // Final entry. Each constructor in this method receives only its QName, the empty string
        // and false, never the mapping, so building one serializer never reads another entry.
        s = new UserWebserviceEndpoint_issueUserDeletion_ResponseStruct_LiteralSerializer(this_type, "", false);
        registerSerializer(tm, org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletion_ResponseStruct.class, this_type, s);
        // The returned registry holds the standard mappings plus every entry added to tm above.
        return registry;
    }

    /**
     * Wraps one serializer object in both factories, so a single instance handles serialization
     * and deserialization of its type. The cast means the object passed in must also implement
     * Deserializer; if it does not, the call fails with ClassCastException before anything is
     * registered.
     */
    private static void registerSerializer(TypeMapping tm,
        Class javaType, QName xmlType, Serializer s) {
        // The Singleton factories hand out the instance they were given, so every lookup for this
        // class and QName pair gets the same serializer object for both directions.
        tm.register(
            javaType,
            xmlType,
            new SingletonSerializerFactory(s),
            new SingletonDeserializerFactory((Deserializer)s));
    }

}
