/*
 * Builds the JAX-RPC type-mapping registry that ties each Java type exchanged by the accounting
 * web service to an XML qualified name and a literal serializer. getRegistry starts from the
 * standard registry that BasicService creates and takes the mapping filed under the empty
 * encoding-style string. It adds 93 entries to that mapping: a request and a response struct for
 * each of 32 operations, 18 beans, 2 exception types and 9 bean-array wrappers. Each entry goes
 * through registerSerializer, which makes one object serve as both serializer and deserializer.
 * Nothing is kept between calls, so each call yields a new registry holding new serializer
 * objects.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.bean.BillingContactDataBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderItemBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.CountryBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBeanArray_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException_LiteralSerializer;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException_LiteralSerializer;

/**
 * Has no fields, so getRegistry can be called any number of times and each call is independent of
 * the others, because nothing is cached or shared between them.
 */
public class AccountingWebservice_SerializerRegistry implements SerializerConstants {

  /**
   * Straight-line code with no branches or loops: one lookup of the target mapping, then 93
   * independent steps. Each step builds a QName, builds the serializer for it and registers both
   * with a Java class. If any constructor or registration throws, the method ends there and the
   * caller gets the exception instead of a registry.
   */
  public TypeMappingRegistry getRegistry() {
    // Starting from the standard registry keeps whatever built-in mappings BasicService supplies,
    // and the entries below only extend it. A new registry is created on every call, so two
    // callers never change the same instance through this method.
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();

    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    // Every entry below goes into this mapping, the one filed under the empty encoding-style
    // string. The mappings for the SOAP 1.2 and SOAP 1.1 encoding URIs, looked up just above,
    // receive none of the 93 entries.
    TypeMapping defaultMapping = registry.getTypeMapping("");

    // Response structs get a QName with an empty namespace and the operation name followed by
    // "Response". In these comments {} means the empty namespace and {types} the namespace ending
    // in /accounting/types, so getOrders answers with {}getOrdersResponse. Its request,
    // {types}getOrders, is registered as qn_92, the second-to-last entry. Each of the 32
    // operations here has exactly one request entry and one response entry.
    QName qn_1 = new QName("",
    "getOrdersResponse");
    // Every serializer here is built from the same three arguments: its QName, an empty string and
    // false. The same QName variable goes to the constructor and to registerSerializer on the next
    // line, so the name the serializer is given and the key it is filed under cannot drift apart.
    // A new entry should reuse one variable the same way.
    AccountingWebserviceEndpoint_getOrders_ResponseStruct_LiteralSerializer serializer_1 = new AccountingWebserviceEndpoint_getOrders_ResponseStruct_LiteralSerializer(qn_1, "", false);
    // The data class, the QName and the serializer form one mapping entry. The serializer class is
    // always the data class name plus "_LiteralSerializer", e.g.
    // AccountingWebserviceEndpoint_getOrders_ResponseStruct pairs with
    // AccountingWebserviceEndpoint_getOrders_ResponseStruct_LiteralSerializer. Struct serializers
    // sit in this package and need no import, while bean serializers are imported from the beans'
    // own packages.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getOrders_ResponseStruct.class,qn_1, serializer_1);

    // Request structs use the types namespace and the bare operation name, so getProduct becomes
    // {types}getProduct, and its response is {}getProductResponse at qn_24. The differing
    // namespace and the "Response" suffix keep the two QNames of one operation distinct, so its
    // two entries never share a key.
    QName qn_2 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getProduct");
    // The request serializer is named like the response one, with RequestStruct in place of
    // ResponseStruct. Renaming an operation therefore touches four class names and two QName local
    // names, which must all change together for the naming pattern of this method to hold.
    AccountingWebserviceEndpoint_getProduct_RequestStruct_LiteralSerializer serializer_2 = new AccountingWebserviceEndpoint_getProduct_RequestStruct_LiteralSerializer(qn_2, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProduct_RequestStruct.class,qn_2, serializer_2);

    // Array types get their own namespace. It is the types namespace, then "/arrays/", then the
    // element bean's package with dots replaced by slashes. For CountryBean in
    // org.evtetro.bugwerk.naggregator.accounting.bean this gives
    // ".../types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean" with local name
    // "CountryBeanArray". The Java wrapper class follows the same path under the
    // webservice._arrays package. A new array entry has to follow both patterns.
    QName qn_3 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean",
    "CountryBeanArray");
    CountryBeanArray_LiteralSerializer serializer_3 = new CountryBeanArray_LiteralSerializer(qn_3, "", false);
    // The array wrapper is a class of its own, not CountryBean[]. The mapping is keyed by Class,
    // so a plain Java array of CountryBean is a different key and this entry does not cover it.
    // The element bean CountryBean is registered separately as qn_23.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.CountryBeanArray.class,qn_3, serializer_3);

    // Entries are not grouped by operation or by kind: the response for
    // getPaymentTransactionsByState appears much later, as qn_56. Searching for the operation name
    // finds both halves before either one is changed.
    QName qn_4 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getPaymentTransactionsByState");
    AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct_LiteralSerializer serializer_4 = new AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct_LiteralSerializer(qn_4, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct.class,qn_4, serializer_4);

    QName qn_5 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getAccountingConfiguration");
    AccountingWebserviceEndpoint_getAccountingConfiguration_RequestStruct_LiteralSerializer serializer_5 = new AccountingWebserviceEndpoint_getAccountingConfiguration_RequestStruct_LiteralSerializer(qn_5, "", false);
    // getAccountingConfiguration has its response at qn_85, and setAccountingConfiguration has its
    // request and response at qn_43 and qn_80. AccountingConfigurationBean is a separate entry at
    // qn_28.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getAccountingConfiguration_RequestStruct.class,qn_5, serializer_5);

    // Beans are keyed by the types namespace plus their simple class name, so
    // PaymentTransactionTypeBean becomes {types}PaymentTransactionTypeBean. Unlike the array rule,
    // this namespace ignores the Java package. Two beans with one simple name in different
    // packages would therefore end up with the same QName.
    QName qn_6 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "PaymentTransactionTypeBean");
    PaymentTransactionTypeBean_LiteralSerializer serializer_6 = new PaymentTransactionTypeBean_LiteralSerializer(qn_6, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean.class,qn_6, serializer_6);

    QName qn_7 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "LocaleBean");
    // LocaleBean lives in system.l10n.bean, outside the accounting packages, yet it is named in
    // the same types namespace as every other bean. The namespace follows the service, not the
    // package of the class.
    LocaleBean_LiteralSerializer serializer_7 = new LocaleBean_LiteralSerializer(qn_7, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean.class,qn_7, serializer_7);

    QName qn_8 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getProductGroups");
    AccountingWebserviceEndpoint_getProductGroups_RequestStruct_LiteralSerializer serializer_8 = new AccountingWebserviceEndpoint_getProductGroups_RequestStruct_LiteralSerializer(qn_8, "", false);
    // getProductGroups has this request entry and a response at qn_31. ProductGroupBean and its
    // array wrapper come near the end, as qn_91 and qn_86.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProductGroups_RequestStruct.class,qn_8, serializer_8);

    QName qn_9 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "L10NTypeBean");
    L10NTypeBean_LiteralSerializer serializer_9 = new L10NTypeBean_LiteralSerializer(qn_9, "", false);
    // One of four types from system.l10n.bean registered here, with LocaleBean (qn_7), L10NKeyBean
    // (qn_26) and L10NValueBean (qn_67). Their serializers are imported from that package, next to
    // the bean classes, so a change to one of these beans has to be matched in its serializer
    // there rather than in this package.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean.class,qn_9, serializer_9);

    QName qn_10 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getBalanceForAccount");
    // getBalanceForAccount and getBalance (qn_45) are separate operations. The local name is the
    // whole operation name, so getBalance being a prefix of getBalanceForAccount causes no clash:
    // {types}getBalance and {types}getBalanceForAccount are different keys.
    AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct_LiteralSerializer serializer_10 = new AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct_LiteralSerializer(qn_10, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct.class,qn_10, serializer_10);

    QName qn_11 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean",
    "ProductItemBeanArray");
    // All 9 array entries share the one arrays namespace for accounting.bean and differ only in
    // local name, which is the element class name plus "Array": ProductItemBean gives
    // ProductItemBeanArray. Its element ProductItemBean is registered as qn_58.
    ProductItemBeanArray_LiteralSerializer serializer_11 = new ProductItemBeanArray_LiteralSerializer(qn_11, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBeanArray.class,qn_11, serializer_11);

    QName qn_12 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean",
    "PaymentTransactionStateBeanArray");
    // Wraps PaymentTransactionStateBean, registered as qn_77. Each of the two entries covers only
    // its own class, so a single state and the wrapper holding several states are looked up
    // independently.
    PaymentTransactionStateBeanArray_LiteralSerializer serializer_12 = new PaymentTransactionStateBeanArray_LiteralSerializer(qn_12, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBeanArray.class,qn_12, serializer_12);

    QName qn_13 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "modifyProduct");
    AccountingWebserviceEndpoint_modifyProduct_RequestStruct_LiteralSerializer serializer_13 = new AccountingWebserviceEndpoint_modifyProduct_RequestStruct_LiteralSerializer(qn_13, "", false);
    // modifyProduct joins createProduct (qn_36), getProduct (qn_2), getProducts (qn_68) and
    // deleteProduct (qn_15). Each has its request in {types} and its response in {}.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_modifyProduct_RequestStruct.class,qn_13, serializer_13);

    QName qn_14 = new QName("",
    "deleteProductResponse");
    // deleteProductResponse is registered before its own request at qn_15. Order carries no
    // meaning here: each step adds one distinct class/QName pair to defaultMapping and reads
    // nothing added earlier, so entries can be moved or inserted anywhere.
    AccountingWebserviceEndpoint_deleteProduct_ResponseStruct_LiteralSerializer serializer_14 = new AccountingWebserviceEndpoint_deleteProduct_ResponseStruct_LiteralSerializer(qn_14, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_deleteProduct_ResponseStruct.class,qn_14, serializer_14);

    QName qn_15 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "deleteProduct");
    AccountingWebserviceEndpoint_deleteProduct_RequestStruct_LiteralSerializer serializer_15 = new AccountingWebserviceEndpoint_deleteProduct_RequestStruct_LiteralSerializer(qn_15, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_deleteProduct_RequestStruct.class,qn_15, serializer_15);

    QName qn_16 = new QName("",
    "getPaymentStatesResponse");
    // Every response QName is in the empty namespace, so responses are told apart only by local
    // name. getPaymentStatesResponse and getPaymentTypesResponse (qn_84) differ in one word, and
    // two operations sharing a name would give two responses the same QName.
    AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct_LiteralSerializer serializer_16 = new AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct_LiteralSerializer(qn_16, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct.class,qn_16, serializer_16);

    QName qn_17 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "BankAccountBean");
    // Only the single BankAccountBean is registered, with no array wrapper. It shares its stem
    // with createBankAccount (qn_25), modifyBankAccount (qn_18) and getBankAccount (qn_82), but
    // those operations' structs are separate entries.
    BankAccountBean_LiteralSerializer serializer_17 = new BankAccountBean_LiteralSerializer(qn_17, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean.class,qn_17, serializer_17);

    QName qn_18 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "modifyBankAccount");
    AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct_LiteralSerializer serializer_18 = new AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct_LiteralSerializer(qn_18, "", false);
    // The response for modifyBankAccount is qn_39. Its request struct and this QName are matched
    // only through the shared variable qn_18, as in every entry.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct.class,qn_18, serializer_18);

    QName qn_19 = new QName("",
    "getMoneybookersAccountResponse");
    AccountingWebserviceEndpoint_getMoneybookersAccount_ResponseStruct_LiteralSerializer serializer_19 = new AccountingWebserviceEndpoint_getMoneybookersAccount_ResponseStruct_LiteralSerializer(qn_19, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getMoneybookersAccount_ResponseStruct.class,qn_19, serializer_19);

    QName qn_20 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "UnexpectedCommandExecutionException");
    // Exception types are mapped exactly like beans: types namespace, simple class name as local
    // name. Both exceptions here come from system.util, with serializers imported from there, so
    // their instances convert to and from XML through this same mapping, as data beans do.
    UnexpectedCommandExecutionException_LiteralSerializer serializer_20 = new UnexpectedCommandExecutionException_LiteralSerializer(qn_20, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,qn_20, serializer_20);

    QName qn_21 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean",
    "OrderRecordStateBeanArray");
    OrderRecordStateBeanArray_LiteralSerializer serializer_21 = new OrderRecordStateBeanArray_LiteralSerializer(qn_21, "", false);
    // Wraps OrderRecordStateBean (qn_55). It and OrderRecordBeanArray (qn_40) share a namespace
    // and differ only by "State" in the local name, so a slip in this string would file one
    // wrapper class under the other's QName.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBeanArray.class,qn_21, serializer_21);

    QName qn_22 = new QName("",
    "createProductResponse");
    AccountingWebserviceEndpoint_createProduct_ResponseStruct_LiteralSerializer serializer_22 = new AccountingWebserviceEndpoint_createProduct_ResponseStruct_LiteralSerializer(qn_22, "", false);
    // createProductResponse pairs with the request at qn_36. The javax.xml.namespace.QName
    // constructor treats an empty namespace URI as no namespace, so these response names equal
    // unqualified names.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createProduct_ResponseStruct.class,qn_22, serializer_22);

    QName qn_23 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "CountryBean");
    CountryBean_LiteralSerializer serializer_23 = new CountryBean_LiteralSerializer(qn_23, "", false);
    // {types}CountryBean and the wrapper's CountryBeanArray name (qn_3) differ in both namespace
    // and local name, so element and wrapper are two keys with two serializers.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean.class,qn_23, serializer_23);

    QName qn_24 = new QName("",
    "getProductResponse");
    AccountingWebserviceEndpoint_getProduct_ResponseStruct_LiteralSerializer serializer_24 = new AccountingWebserviceEndpoint_getProduct_ResponseStruct_LiteralSerializer(qn_24, "", false);
    // Completes the getProduct pair begun at qn_2. The variables are numbered in order of
    // appearance, not by operation, so qn_24 and serializer_24 say nothing about which operation
    // they serve; the local name does.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProduct_ResponseStruct.class,qn_24, serializer_24);

    QName qn_25 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "createBankAccount");
    AccountingWebserviceEndpoint_createBankAccount_RequestStruct_LiteralSerializer serializer_25 = new AccountingWebserviceEndpoint_createBankAccount_RequestStruct_LiteralSerializer(qn_25, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createBankAccount_RequestStruct.class,qn_25, serializer_25);

    QName qn_26 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "L10NKeyBean");
    L10NKeyBean_LiteralSerializer serializer_26 = new L10NKeyBean_LiteralSerializer(qn_26, "", false);
    // L10NKeyBean, L10NTypeBean (qn_9) and L10NValueBean (qn_67) are three separate entries. None
    // of them has an array wrapper here, so only single instances of each are mapped by a class of
    // their own.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean.class,qn_26, serializer_26);

    QName qn_27 = new QName("",
    "doExpireOrderWithdrawalResponse");
    AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct_LiteralSerializer serializer_27 = new AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct_LiteralSerializer(qn_27, "", false);
    // doExpireOrderWithdrawal keeps the response rule: {}doExpireOrderWithdrawalResponse here and
    // {types}doExpireOrderWithdrawal as qn_54. Names whose verb is not get, set, create, modify or
    // delete, such as isProjectDeletable (qn_81, qn_41), follow the same two rules.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct.class,qn_27, serializer_27);

    QName qn_28 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "AccountingConfigurationBean");
    AccountingConfigurationBean_LiteralSerializer serializer_28 = new AccountingConfigurationBean_LiteralSerializer(qn_28, "", false);
    // AccountingConfigurationBean comes from accounting.util rather than accounting.bean, and its
    // serializer is imported from there. Its QName still uses the common types namespace, since
    // the bean rule ignores packages.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean.class,qn_28, serializer_28);

    QName qn_29 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "MoneybookersAccountBean");
    MoneybookersAccountBean_LiteralSerializer serializer_29 = new MoneybookersAccountBean_LiteralSerializer(qn_29, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean.class,qn_29, serializer_29);

    QName qn_30 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean",
    "SalutationBeanArray");
    SalutationBeanArray_LiteralSerializer serializer_30 = new SalutationBeanArray_LiteralSerializer(qn_30, "", false);
    // Wraps SalutationBean (qn_62). The wrapper class sits under webservice._arrays followed by
    // the element package, so its Java path and its namespace path both end in accounting.bean.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBeanArray.class,qn_30, serializer_30);

    QName qn_31 = new QName("",
    "getProductGroupsResponse");
    AccountingWebserviceEndpoint_getProductGroups_ResponseStruct_LiteralSerializer serializer_31 = new AccountingWebserviceEndpoint_getProductGroups_ResponseStruct_LiteralSerializer(qn_31, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProductGroups_ResponseStruct.class,qn_31, serializer_31);

    QName qn_32 = new QName("",
    "modifyPaymentTransactionResponse");
    AccountingWebserviceEndpoint_modifyPaymentTransaction_ResponseStruct_LiteralSerializer serializer_32 = new AccountingWebserviceEndpoint_modifyPaymentTransaction_ResponseStruct_LiteralSerializer(qn_32, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_modifyPaymentTransaction_ResponseStruct.class,qn_32, serializer_32);

    QName qn_33 = new QName("",
    "getOrdersByStateResponse");
    AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct_LiteralSerializer serializer_33 = new AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct_LiteralSerializer(qn_33, "", false);
    // getOrdersByState has its request at qn_46. It and getOrders (qn_92, qn_1) are distinct
    // operations with four distinct QNames, because their local names differ.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct.class,qn_33, serializer_33);

    QName qn_34 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "OrderItemBean");
    OrderItemBean_LiteralSerializer serializer_34 = new OrderItemBean_LiteralSerializer(qn_34, "", false);
    // OrderItemBean has no array entry. Of the 18 beans registered, 9 have a wrapper, and
    // OrderItemBean, BillingContactDataBean and the four system.l10n.bean types are among those
    // without one.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.OrderItemBean.class,qn_34, serializer_34);

    QName qn_35 = new QName("",
    "getAllSalutationsResponse");
    AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct_LiteralSerializer serializer_35 = new AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct_LiteralSerializer(qn_35, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct.class,qn_35, serializer_35);

    QName qn_36 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "createProduct");
    AccountingWebserviceEndpoint_createProduct_RequestStruct_LiteralSerializer serializer_36 = new AccountingWebserviceEndpoint_createProduct_RequestStruct_LiteralSerializer(qn_36, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createProduct_RequestStruct.class,qn_36, serializer_36);

    QName qn_37 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean",
    "PaymentTransactionBeanArray");
    PaymentTransactionBeanArray_LiteralSerializer serializer_37 = new PaymentTransactionBeanArray_LiteralSerializer(qn_37, "", false);
    // Wraps PaymentTransactionBean (qn_60). Three of the 9 arrays concern payment transactions,
    // their states and their types, and all share the arrays namespace, because every element bean
    // sits in accounting.bean.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray.class,qn_37, serializer_37);

    QName qn_38 = new QName("",
    "getProductsResponse");
    AccountingWebserviceEndpoint_getProducts_ResponseStruct_LiteralSerializer serializer_38 = new AccountingWebserviceEndpoint_getProducts_ResponseStruct_LiteralSerializer(qn_38, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_ResponseStruct.class,qn_38, serializer_38);

    QName qn_39 = new QName("",
    "modifyBankAccountResponse");
    AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct_LiteralSerializer serializer_39 = new AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct_LiteralSerializer(qn_39, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct.class,qn_39, serializer_39);

    QName qn_40 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean",
    "OrderRecordBeanArray");
    OrderRecordBeanArray_LiteralSerializer serializer_40 = new OrderRecordBeanArray_LiteralSerializer(qn_40, "", false);
    // Wraps OrderRecordBean (qn_61). The order operations getOrders, getOrdersByState, createOrder
    // and modifyOrder have their own struct entries, separate from this wrapper.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBeanArray.class,qn_40, serializer_40);

    QName qn_41 = new QName("",
    "isProjectDeletableResponse");
    AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer serializer_41 = new AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer(qn_41, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct.class,qn_41, serializer_41);

    QName qn_42 = new QName("",
    "getBankAccountResponse");
    AccountingWebserviceEndpoint_getBankAccount_ResponseStruct_LiteralSerializer serializer_42 = new AccountingWebserviceEndpoint_getBankAccount_ResponseStruct_LiteralSerializer(qn_42, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getBankAccount_ResponseStruct.class,qn_42, serializer_42);

    QName qn_43 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "setAccountingConfiguration");
    AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct_LiteralSerializer serializer_43 = new AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct_LiteralSerializer(qn_43, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct.class,qn_43, serializer_43);

    QName qn_44 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "InvalidCommandArgumentException");
    InvalidCommandArgumentException_LiteralSerializer serializer_44 = new InvalidCommandArgumentException_LiteralSerializer(qn_44, "", false);
    // InvalidCommandArgumentException and UnexpectedCommandExecutionException (qn_20) are the only
    // exception classes registered. Both get QNames in the types namespace named after their
    // simple class names.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,qn_44, serializer_44);

    QName qn_45 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getBalance");
    AccountingWebserviceEndpoint_getBalance_RequestStruct_LiteralSerializer serializer_45 = new AccountingWebserviceEndpoint_getBalance_RequestStruct_LiteralSerializer(qn_45, "", false);
    // getBalance takes {types}getBalance, and its response {}getBalanceResponse is qn_88, near the
    // end of the list.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getBalance_RequestStruct.class,qn_45, serializer_45);

    QName qn_46 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getOrdersByState");
    AccountingWebserviceEndpoint_getOrdersByState_RequestStruct_LiteralSerializer serializer_46 = new AccountingWebserviceEndpoint_getOrdersByState_RequestStruct_LiteralSerializer(qn_46, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getOrdersByState_RequestStruct.class,qn_46, serializer_46);

    QName qn_47 = new QName("",
    "getPaymentTransactionsResponse");
    AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct_LiteralSerializer serializer_47 = new AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct_LiteralSerializer(qn_47, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct.class,qn_47, serializer_47);

    QName qn_48 = new QName("",
    "createBankAccountResponse");
    AccountingWebserviceEndpoint_createBankAccount_ResponseStruct_LiteralSerializer serializer_48 = new AccountingWebserviceEndpoint_createBankAccount_ResponseStruct_LiteralSerializer(qn_48, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createBankAccount_ResponseStruct.class,qn_48, serializer_48);

    QName qn_49 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "modifyOrder");
    AccountingWebserviceEndpoint_modifyOrder_RequestStruct_LiteralSerializer serializer_49 = new AccountingWebserviceEndpoint_modifyOrder_RequestStruct_LiteralSerializer(qn_49, "", false);
    // The response for modifyOrder is qn_53. createOrder has its request and response at qn_66 and
    // qn_74, again far apart, since entries follow no grouping.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_modifyOrder_RequestStruct.class,qn_49, serializer_49);

    QName qn_50 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getMoneybookersAccount");
    AccountingWebserviceEndpoint_getMoneybookersAccount_RequestStruct_LiteralSerializer serializer_50 = new AccountingWebserviceEndpoint_getMoneybookersAccount_RequestStruct_LiteralSerializer(qn_50, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getMoneybookersAccount_RequestStruct.class,qn_50, serializer_50);

    QName qn_51 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "createMoneybookersAccount");
    AccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct_LiteralSerializer serializer_51 = new AccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct_LiteralSerializer(qn_51, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct.class,qn_51, serializer_51);

    QName qn_52 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean",
    "PaymentTransactionTypeBeanArray");
    PaymentTransactionTypeBeanArray_LiteralSerializer serializer_52 = new PaymentTransactionTypeBeanArray_LiteralSerializer(qn_52, "", false);
    // Wraps PaymentTransactionTypeBean, which was registered early as qn_6, well before this
    // wrapper.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBeanArray.class,qn_52, serializer_52);

    QName qn_53 = new QName("",
    "modifyOrderResponse");
    AccountingWebserviceEndpoint_modifyOrder_ResponseStruct_LiteralSerializer serializer_53 = new AccountingWebserviceEndpoint_modifyOrder_ResponseStruct_LiteralSerializer(qn_53, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_modifyOrder_ResponseStruct.class,qn_53, serializer_53);

    QName qn_54 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "doExpireOrderWithdrawal");
    AccountingWebserviceEndpoint_doExpireOrderWithdrawal_RequestStruct_LiteralSerializer serializer_54 = new AccountingWebserviceEndpoint_doExpireOrderWithdrawal_RequestStruct_LiteralSerializer(qn_54, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_doExpireOrderWithdrawal_RequestStruct.class,qn_54, serializer_54);

    QName qn_55 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "OrderRecordStateBean");
    OrderRecordStateBean_LiteralSerializer serializer_55 = new OrderRecordStateBean_LiteralSerializer(qn_55, "", false);
    // OrderRecordStateBean is registered after its wrapper OrderRecordStateBeanArray (qn_21). This
    // works because no entry depends on another having been registered first.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean.class,qn_55, serializer_55);

    QName qn_56 = new QName("",
    "getPaymentTransactionsByStateResponse");
    AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct_LiteralSerializer serializer_56 = new AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct_LiteralSerializer(qn_56, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct.class,qn_56, serializer_56);

    QName qn_57 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "BillingContactDataBean");
    BillingContactDataBean_LiteralSerializer serializer_57 = new BillingContactDataBean_LiteralSerializer(qn_57, "", false);
    // Mapped only as a single bean with no array wrapper, under its simple class name in the types
    // namespace.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.BillingContactDataBean.class,qn_57, serializer_57);

    QName qn_58 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "ProductItemBean");
    ProductItemBean_LiteralSerializer serializer_58 = new ProductItemBean_LiteralSerializer(qn_58, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean.class,qn_58, serializer_58);

    QName qn_59 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "modifyMoneybookersAccount");
    AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct_LiteralSerializer serializer_59 = new AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct_LiteralSerializer(qn_59, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct.class,qn_59, serializer_59);

    QName qn_60 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "PaymentTransactionBean");
    PaymentTransactionBean_LiteralSerializer serializer_60 = new PaymentTransactionBean_LiteralSerializer(qn_60, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean.class,qn_60, serializer_60);

    QName qn_61 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "OrderRecordBean");
    OrderRecordBean_LiteralSerializer serializer_61 = new OrderRecordBean_LiteralSerializer(qn_61, "", false);
    // OrderRecordBean comes after its wrapper at qn_40. Its QName {types}OrderRecordBean must stay
    // distinct from OrderRecordStateBean (qn_55), which differs only by "State".
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean.class,qn_61, serializer_61);

    QName qn_62 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "SalutationBean");
    SalutationBean_LiteralSerializer serializer_62 = new SalutationBean_LiteralSerializer(qn_62, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean.class,qn_62, serializer_62);

    QName qn_63 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getPaymentTransactions");
    AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct_LiteralSerializer serializer_63 = new AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct_LiteralSerializer(qn_63, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct.class,qn_63, serializer_63);

    QName qn_64 = new QName("",
    "modifyProductResponse");
    AccountingWebserviceEndpoint_modifyProduct_ResponseStruct_LiteralSerializer serializer_64 = new AccountingWebserviceEndpoint_modifyProduct_ResponseStruct_LiteralSerializer(qn_64, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_modifyProduct_ResponseStruct.class,qn_64, serializer_64);

    QName qn_65 = new QName("",
    "getOrderStatesResponse");
    AccountingWebserviceEndpoint_getOrderStates_ResponseStruct_LiteralSerializer serializer_65 = new AccountingWebserviceEndpoint_getOrderStates_ResponseStruct_LiteralSerializer(qn_65, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getOrderStates_ResponseStruct.class,qn_65, serializer_65);

    QName qn_66 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "createOrder");
    AccountingWebserviceEndpoint_createOrder_RequestStruct_LiteralSerializer serializer_66 = new AccountingWebserviceEndpoint_createOrder_RequestStruct_LiteralSerializer(qn_66, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createOrder_RequestStruct.class,qn_66, serializer_66);

    QName qn_67 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "L10NValueBean");
    L10NValueBean_LiteralSerializer serializer_67 = new L10NValueBean_LiteralSerializer(qn_67, "", false);
    // Last of the four system.l10n.bean types. Its serializer is imported from that package like
    // the other three.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean.class,qn_67, serializer_67);

    QName qn_68 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getProducts");
    AccountingWebserviceEndpoint_getProducts_RequestStruct_LiteralSerializer serializer_68 = new AccountingWebserviceEndpoint_getProducts_RequestStruct_LiteralSerializer(qn_68, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getProducts_RequestStruct.class,qn_68, serializer_68);

    QName qn_69 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getAllSalutations");
    AccountingWebserviceEndpoint_getAllSalutations_RequestStruct_LiteralSerializer serializer_69 = new AccountingWebserviceEndpoint_getAllSalutations_RequestStruct_LiteralSerializer(qn_69, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getAllSalutations_RequestStruct.class,qn_69, serializer_69);

    QName qn_70 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getPaymentStates");
    AccountingWebserviceEndpoint_getPaymentStates_RequestStruct_LiteralSerializer serializer_70 = new AccountingWebserviceEndpoint_getPaymentStates_RequestStruct_LiteralSerializer(qn_70, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentStates_RequestStruct.class,qn_70, serializer_70);

    QName qn_71 = new QName("",
    "getBalanceForAccountResponse");
    AccountingWebserviceEndpoint_getBalanceForAccount_ResponseStruct_LiteralSerializer serializer_71 = new AccountingWebserviceEndpoint_getBalanceForAccount_ResponseStruct_LiteralSerializer(qn_71, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getBalanceForAccount_ResponseStruct.class,qn_71, serializer_71);

    QName qn_72 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getOrderStates");
    AccountingWebserviceEndpoint_getOrderStates_RequestStruct_LiteralSerializer serializer_72 = new AccountingWebserviceEndpoint_getOrderStates_RequestStruct_LiteralSerializer(qn_72, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getOrderStates_RequestStruct.class,qn_72, serializer_72);

    QName qn_73 = new QName("",
    "createPaymentTransactionResponse");
    AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct_LiteralSerializer serializer_73 = new AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct_LiteralSerializer(qn_73, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct.class,qn_73, serializer_73);

    QName qn_74 = new QName("",
    "createOrderResponse");
    AccountingWebserviceEndpoint_createOrder_ResponseStruct_LiteralSerializer serializer_74 = new AccountingWebserviceEndpoint_createOrder_ResponseStruct_LiteralSerializer(qn_74, "", false);
    // createOrder's response. Its request {types}createOrder is qn_66.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createOrder_ResponseStruct.class,qn_74, serializer_74);

    QName qn_75 = new QName("",
    "getAllCountriesResponse");
    AccountingWebserviceEndpoint_getAllCountries_ResponseStruct_LiteralSerializer serializer_75 = new AccountingWebserviceEndpoint_getAllCountries_ResponseStruct_LiteralSerializer(qn_75, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getAllCountries_ResponseStruct.class,qn_75, serializer_75);

    QName qn_76 = new QName("",
    "createMoneybookersAccountResponse");
    AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct_LiteralSerializer serializer_76 = new AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct_LiteralSerializer(qn_76, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct.class,qn_76, serializer_76);

    QName qn_77 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "PaymentTransactionStateBean");
    PaymentTransactionStateBean_LiteralSerializer serializer_77 = new PaymentTransactionStateBean_LiteralSerializer(qn_77, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean.class,qn_77, serializer_77);

    QName qn_78 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getAllCountries");
    AccountingWebserviceEndpoint_getAllCountries_RequestStruct_LiteralSerializer serializer_78 = new AccountingWebserviceEndpoint_getAllCountries_RequestStruct_LiteralSerializer(qn_78, "", false);
    // getAllCountries has its response at qn_75. The CountryBeanArray wrapper (qn_3) and
    // CountryBean (qn_23) are separate entries of their own.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getAllCountries_RequestStruct.class,qn_78, serializer_78);

    QName qn_79 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getPaymentTypes");
    AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct_LiteralSerializer serializer_79 = new AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct_LiteralSerializer(qn_79, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct.class,qn_79, serializer_79);

    QName qn_80 = new QName("",
    "setAccountingConfigurationResponse");
    AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct_LiteralSerializer serializer_80 = new AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct_LiteralSerializer(qn_80, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct.class,qn_80, serializer_80);

    QName qn_81 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "isProjectDeletable");
    AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer serializer_81 = new AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer(qn_81, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct.class,qn_81, serializer_81);

    QName qn_82 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getBankAccount");
    AccountingWebserviceEndpoint_getBankAccount_RequestStruct_LiteralSerializer serializer_82 = new AccountingWebserviceEndpoint_getBankAccount_RequestStruct_LiteralSerializer(qn_82, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getBankAccount_RequestStruct.class,qn_82, serializer_82);

    QName qn_83 = new QName("",
    "getPaymentTransactionsForUserResponse");
    AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct_LiteralSerializer serializer_83 = new AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct_LiteralSerializer(qn_83, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct.class,qn_83, serializer_83);

    QName qn_84 = new QName("",
    "getPaymentTypesResponse");
    AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct_LiteralSerializer serializer_84 = new AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct_LiteralSerializer(qn_84, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct.class,qn_84, serializer_84);

    QName qn_85 = new QName("",
    "getAccountingConfigurationResponse");
    AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct_LiteralSerializer serializer_85 = new AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct_LiteralSerializer(qn_85, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct.class,qn_85, serializer_85);

    QName qn_86 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean",
    "ProductGroupBeanArray");
    ProductGroupBeanArray_LiteralSerializer serializer_86 = new ProductGroupBeanArray_LiteralSerializer(qn_86, "", false);
    // Wraps ProductGroupBean, which is registered after it as qn_91. Like every array here, its
    // element class lies in accounting.bean, so the namespace ends in that package path.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBeanArray.class,qn_86, serializer_86);

    QName qn_87 = new QName("",
    "modifyMoneybookersAccountResponse");
    AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct_LiteralSerializer serializer_87 = new AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct_LiteralSerializer(qn_87, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct.class,qn_87, serializer_87);

    QName qn_88 = new QName("",
    "getBalanceResponse");
    AccountingWebserviceEndpoint_getBalance_ResponseStruct_LiteralSerializer serializer_88 = new AccountingWebserviceEndpoint_getBalance_ResponseStruct_LiteralSerializer(qn_88, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getBalance_ResponseStruct.class,qn_88, serializer_88);

    QName qn_89 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getPaymentTransactionsForUser");
    AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct_LiteralSerializer serializer_89 = new AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct_LiteralSerializer(qn_89, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct.class,qn_89, serializer_89);

    QName qn_90 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "modifyPaymentTransaction");
    AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct_LiteralSerializer serializer_90 = new AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct_LiteralSerializer(qn_90, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct.class,qn_90, serializer_90);

    QName qn_91 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "ProductGroupBean");
    ProductGroupBean_LiteralSerializer serializer_91 = new ProductGroupBean_LiteralSerializer(qn_91, "", false);
    // Comes after its wrapper ProductGroupBeanArray (qn_86). The local name equals the simple
    // class name, as for all 18 beans.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean.class,qn_91, serializer_91);

    QName qn_92 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "getOrders");
    AccountingWebserviceEndpoint_getOrders_RequestStruct_LiteralSerializer serializer_92 = new AccountingWebserviceEndpoint_getOrders_RequestStruct_LiteralSerializer(qn_92, "", false);
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getOrders_RequestStruct.class,qn_92, serializer_92);

    QName qn_93 = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
    "createPaymentTransaction");
    AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct_LiteralSerializer serializer_93 = new AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct_LiteralSerializer(qn_93, "", false);
    // The last entry. A new entry can be appended after it as qn_94 and serializer_94, since the
    // numbers only need to be unique within this method.
    registerSerializer(defaultMapping,org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct.class,qn_93, serializer_93);

    // Reached only when all 93 registrations succeed. The registry returned is the one created at
    // the start of this call.
    return registry;
  }

  /**
   * Requires s to implement Deserializer as well as Serializer. Otherwise the cast throws
   * ClassCastException and getRegistry stops at that entry. Class is used raw, so the compiler
   * does not check that clazz matches the type s handles; each caller keeps them aligned.
   */
  private static void registerSerializer(TypeMapping mapping, Class clazz, QName qn, Serializer s) {
    // Both factories wrap the same object s, so one serializer instance both writes and reads its
    // type. A single register call links clazz and qn for both directions.
    mapping.register(clazz, qn, new SingletonSerializerFactory(s), new SingletonDeserializerFactory((Deserializer)s));
  }
}
