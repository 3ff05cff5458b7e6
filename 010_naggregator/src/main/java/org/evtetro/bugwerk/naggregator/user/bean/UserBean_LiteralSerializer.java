/*
 * Maps a UserBean to and from a literal XML element with the unqualified children
 * generalMailAddress, localeLink, password, userActivationRecord and userName, followed by any
 * number of userRoleReferences elements. initialize collects a String serializer plus serializers
 * for the nested UserLocaleLinkBean, UserActivationRecordBean and UserRoleReferenceBean types, and
 * all of them must be in place before reading or writing. doSerialize emits the children in that
 * order, and doDeserialize consumes them in the same order. The role references are repeated
 * sibling elements, which doDeserialize gathers into an array.
 */
package org.evtetro.bugwerk.naggregator.user.bean;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

public class UserBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
  private static final javax.xml.namespace.QName GENERAL_MAIL_ADDRESS_QNAME =
      new javax.xml.namespace.QName("", "generalMailAddress");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME =
      SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Shared by generalMailAddress, password and userName.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
  private static final javax.xml.namespace.QName LOCALE_LINK_QNAME =
      new javax.xml.namespace.QName("", "localeLink");
  private static final javax.xml.namespace.QName USER_LOCALE_LINK_BEAN_TYPE_QNAME =
      new javax.xml.namespace.QName(
          "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
          "UserLocaleLinkBean");
  private com.sun.xml.rpc.encoding.CombinedSerializer userLocaleLinkBeanSerializer;
  private static final javax.xml.namespace.QName PASSWORD_QNAME =
      new javax.xml.namespace.QName("", "password");
  private static final javax.xml.namespace.QName USER_ACTIVATION_RECORD_QNAME =
      new javax.xml.namespace.QName("", "userActivationRecord");
  private static final javax.xml.namespace.QName USER_ACTIVATION_RECORD_BEAN_TYPE_QNAME =
      new javax.xml.namespace.QName(
          "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
          "UserActivationRecordBean");
  private com.sun.xml.rpc.encoding.CombinedSerializer userActivationRecordBeanSerializer;
  private static final javax.xml.namespace.QName USER_NAME_QNAME =
      new javax.xml.namespace.QName("", "userName");
  /**
   * Name of each single role-reference element. The array has no wrapper element, so this name
   * repeats once per entry.
   */
  private static final javax.xml.namespace.QName USER_ROLE_REFERENCES_QNAME =
      new javax.xml.namespace.QName("", "userRoleReferences");
  private static final javax.xml.namespace.QName USER_ROLE_REFERENCE_BEAN_TYPE_QNAME =
      new javax.xml.namespace.QName(
          "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
          "UserRoleReferenceBean");
  private com.sun.xml.rpc.encoding.CombinedSerializer userRoleReferenceBeanSerializer;

  /**
   * Delegates to the three-argument constructor with encodeType set to false.
   */
  public UserBean_LiteralSerializer(javax.xml.namespace.QName type,
                                    java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public UserBean_LiteralSerializer(javax.xml.namespace.QName type,
                                    java.lang.String encodingStyle,
                                    boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  /**
   * Fetches four serializers keyed by Java class and schema type name. The three bean type names
   * share one namespace, while every element name in this class is unqualified.
   */
  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer =
        (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
            java.lang.String.class,
            STRING_TYPE_QNAME);

    userLocaleLinkBeanSerializer =
        (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
            UserLocaleLinkBean.class,
            USER_LOCALE_LINK_BEAN_TYPE_QNAME);

    userActivationRecordBeanSerializer =
        (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
            UserActivationRecordBean.class,
            USER_ACTIVATION_RECORD_BEAN_TYPE_QNAME);

    userRoleReferenceBeanSerializer =
        (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
            UserRoleReferenceBean.class,
            USER_ROLE_REFERENCE_BEAN_TYPE_QNAME);
  }

  /**
   * Reads the five single-valued children in fixed order, each one optional, then the run of role
   * references. A missing single-valued child leaves its setter uncalled, but a missing run still
   * sets an empty array.
   */
  @Override
  public java.lang.Object doDeserialize(XMLReader reader,
                                        SOAPDeserializationContext context) throws Exception {
    UserBean instance = new UserBean();
    java.lang.Object memberValue = null;

    // Moves from the outer start tag to the first child, or to the outer end tag when there are
    // none.
    reader.nextElementContent();
    javax.xml.namespace.QName elementQName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        elementQName.equals(GENERAL_MAIL_ADDRESS_QNAME)) {
      memberValue =
          stringSerializer.deserialize(GENERAL_MAIL_ADDRESS_QNAME,
              reader,
              context);
      instance.setGeneralMailAddress((java.lang.String) memberValue);
      reader.nextElementContent();
    }

    elementQName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        elementQName.equals(LOCALE_LINK_QNAME)) {
      // Hands the nested element to the serializer fetched for UserLocaleLinkBean; the same
      // pattern applies to userActivationRecord below.
      memberValue =
          userLocaleLinkBeanSerializer.deserialize(LOCALE_LINK_QNAME,
              reader,
              context);
      instance.setLocaleLink((UserLocaleLinkBean) memberValue);
      reader.nextElementContent();
    }

    elementQName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        elementQName.equals(PASSWORD_QNAME)) {
      memberValue =
          stringSerializer.deserialize(PASSWORD_QNAME,
              reader,
              context);
      instance.setPassword((java.lang.String) memberValue);
      reader.nextElementContent();
    }

    elementQName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        elementQName.equals(USER_ACTIVATION_RECORD_QNAME)) {
      memberValue =
          userActivationRecordBeanSerializer.deserialize(USER_ACTIVATION_RECORD_QNAME,
              reader,
              context);
      instance.setUserActivationRecord((UserActivationRecordBean) memberValue);
      reader.nextElementContent();
    }

    elementQName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        elementQName.equals(USER_NAME_QNAME)) {
      memberValue =
          stringSerializer.deserialize(USER_NAME_QNAME,
              reader,
              context);
      instance.setUserName((java.lang.String) memberValue);
      reader.nextElementContent();
    }

    // Collects role references before their count is known; the raw list holds whatever the
    // element serializer returns.
    java.util.List userRoleReferencesList = new java.util.ArrayList();
    elementQName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        elementQName.equals(USER_ROLE_REFERENCES_QNAME)) {
      // repeated elements of the same name form the array
      while (true) {
        memberValue =
            userRoleReferenceBeanSerializer.deserialize(USER_ROLE_REFERENCES_QNAME,
                reader,
                context);
        // After each entry the reader moves on. Another userRoleReferences start tag continues the
        // loop, and anything else ends it. For three consecutive entries followed by the outer end
        // tag, the loop runs three times and leaves the reader on that end tag.
        userRoleReferencesList.add(memberValue);
        reader.nextElementContent();
        elementQName = reader.getName();
        if ((reader.getState() == XMLReader.START) &&
            elementQName.equals(USER_ROLE_REFERENCES_QNAME))
          continue;
        break;
      }
      // toArray fills this array of exactly the list's size; an entry that is not a
      // UserRoleReferenceBean would raise ArrayStoreException.
      UserRoleReferenceBean[] userRoleReferencesArray =
          new UserRoleReferenceBean[userRoleReferencesList.size()];
      userRoleReferencesList.toArray(userRoleReferencesArray);
      instance.setUserRoleReferences(userRoleReferencesArray);
    } else {
      // No role references gives an empty array, never null, so a bean written with a null array
      // reads back with an empty one.
      instance.setUserRoleReferences(new UserRoleReferenceBean[]{});
    }

    // A child out of the expected order stays unread and makes this throw. For example, with
    // userName placed after the role references, all five single checks miss, the references are
    // read, and the reader stops on userName.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (java.lang.Object) instance;
  }

  /**
   * Writes no attributes; the cast only rejects an instance of the wrong type.
   */
  @Override
  public void doSerializeAttributes(java.lang.Object instance,
                                    XMLWriter writer,
                                    SOAPSerializationContext context) throws Exception {
    UserBean instanceCasted = (UserBean) instance;

  }

  /**
   * Writes the single-valued children first and the role references last, matching the order
   * doDeserialize expects. Each single member is passed on even when its getter returns null.
   */
  @Override
  public void doSerialize(java.lang.Object instance,
                          XMLWriter writer,
                          SOAPSerializationContext context) throws Exception {
    UserBean instanceCasted = (UserBean) instance;

    stringSerializer.serialize(instanceCasted.getGeneralMailAddress(),
        GENERAL_MAIL_ADDRESS_QNAME,
        null,
        writer,
        context);

    userLocaleLinkBeanSerializer.serialize(instanceCasted.getLocaleLink(),
        LOCALE_LINK_QNAME,
        null,
        writer,
        context);

    stringSerializer.serialize(instanceCasted.getPassword(),
        PASSWORD_QNAME,
        null,
        writer,
        context);

    userActivationRecordBeanSerializer.serialize(
        instanceCasted.getUserActivationRecord(),
        USER_ACTIVATION_RECORD_QNAME,
        null,
        writer,
        context);

    stringSerializer.serialize(instanceCasted.getUserName(),
        USER_NAME_QNAME,
        null,
        writer,
        context);

    // A null array writes no role-reference elements, and neither does an empty one, so both read
    // back as an empty array. Otherwise each entry becomes its own userRoleReferences element, and
    // the getter is called again on every pass.
    if (instanceCasted.getUserRoleReferences() != null) {
      for (int i = 0; i < instanceCasted.getUserRoleReferences().length; i++) {
        userRoleReferenceBeanSerializer.serialize(
            instanceCasted.getUserRoleReferences()[i],
            USER_ROLE_REFERENCES_QNAME,
            null,
            writer,
            context);
      }
    }
  }

}
