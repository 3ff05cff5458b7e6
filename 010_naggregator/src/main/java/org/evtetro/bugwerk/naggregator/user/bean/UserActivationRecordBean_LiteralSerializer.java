/*
 * Converts a UserActivationRecordBean to and from a literal XML element with up to four
 * unqualified children: activationDate, activationToken, registrationDate and userActivationState.
 * initialize fetches three member serializers from the registry, and it must run before any read
 * or write: one for dates, used by both date members, one for strings, and one for the nested
 * UserActivationStateBean. doSerialize writes the children in that fixed order. doDeserialize
 * expects them in the same order and sets each member only when its element appears.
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

public class UserActivationRecordBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
  private static final javax.xml.namespace.QName ACTIVATION_DATE_QNAME =
      new javax.xml.namespace.QName("", "activationDate");
  private static final javax.xml.namespace.QName DATE_TIME_TYPE_QNAME =
      SchemaConstants.QNAME_TYPE_DATE_TIME;
  /**
   * Shared by activationDate and registrationDate, both of which map java.util.Date to the schema
   * dateTime type.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer dateSerializer;
  private static final javax.xml.namespace.QName ACTIVATION_TOKEN_QNAME =
      new javax.xml.namespace.QName("", "activationToken");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME =
      SchemaConstants.QNAME_TYPE_STRING;
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
  private static final javax.xml.namespace.QName REGISTRATION_DATE_QNAME =
      new javax.xml.namespace.QName("", "registrationDate");
  private static final javax.xml.namespace.QName USER_ACTIVATION_STATE_QNAME =
      new javax.xml.namespace.QName("", "userActivationState");
  /**
   * Type name under which the nested bean's serializer is registered; the element that carries the
   * bean is unqualified, but this type name has a namespace.
   */
  private static final javax.xml.namespace.QName USER_ACTIVATION_STATE_BEAN_TYPE_QNAME =
      new javax.xml.namespace.QName(
          "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
          "UserActivationStateBean");
  private com.sun.xml.rpc.encoding.CombinedSerializer userActivationStateBeanSerializer;

  /**
   * Delegates to the three-argument constructor with encodeType set to false.
   */
  public UserActivationRecordBean_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public UserActivationRecordBean_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle,
      boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  /**
   * Each lookup pairs a Java class with a schema type name. If a cast throws ClassCastException
   * partway through, the fields assigned before it keep their values and the rest stay null.
   */
  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    dateSerializer =
        (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
            java.util.Date.class,
            DATE_TIME_TYPE_QNAME);

    stringSerializer =
        (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
            java.lang.String.class,
            STRING_TYPE_QNAME);

    userActivationStateBeanSerializer =
        (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
            UserActivationStateBean.class,
            USER_ACTIVATION_STATE_BEAN_TYPE_QNAME);
  }

  /**
   * Starts from a fresh bean and tests each child in turn. A child that is absent leaves its
   * setter uncalled, so for input holding only activationToken and userActivationState, neither
   * date setter is invoked.
   */
  @Override
  public java.lang.Object doDeserialize(XMLReader reader,
                                        SOAPDeserializationContext context) throws Exception {
    UserActivationRecordBean instance = new UserActivationRecordBean();
    java.lang.Object memberValue = null;

    // Moves from the outer start tag to the first child, or to the outer end tag when the element
    // is empty, in which case no branch below matches.
    reader.nextElementContent();
    javax.xml.namespace.QName elementQName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        elementQName.equals(ACTIVATION_DATE_QNAME)) {
      memberValue =
          dateSerializer.deserialize(ACTIVATION_DATE_QNAME,
              reader,
              context);
      instance.setActivationDate((java.util.Date) memberValue);
      // Steps past the element just read so that the next check sees the following sibling; every
      // branch ends the same way.
      reader.nextElementContent();
    }

    elementQName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        elementQName.equals(ACTIVATION_TOKEN_QNAME)) {
      memberValue =
          stringSerializer.deserialize(ACTIVATION_TOKEN_QNAME,
              reader,
              context);
      instance.setActivationToken((java.lang.String) memberValue);
      reader.nextElementContent();
    }

    elementQName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        elementQName.equals(REGISTRATION_DATE_QNAME)) {
      memberValue =
          dateSerializer.deserialize(REGISTRATION_DATE_QNAME,
              reader,
              context);
      instance.setRegistrationDate((java.util.Date) memberValue);
      reader.nextElementContent();
    }

    elementQName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        elementQName.equals(USER_ACTIVATION_STATE_QNAME)) {
      // Hands the whole nested element to the serializer fetched for UserActivationStateBean.
      memberValue =
          userActivationStateBeanSerializer.deserialize(USER_ACTIVATION_STATE_QNAME,
              reader,
              context);
      instance.setUserActivationState(
          (UserActivationStateBean) memberValue);
      reader.nextElementContent();
    }

    // A leftover child keeps the reader off the outer end tag and makes this throw. For example,
    // with registrationDate before activationDate, the first two checks miss, registrationDate is
    // read, and the reader stops on the unread activationDate.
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
    UserActivationRecordBean instanceCasted =
        (UserActivationRecordBean) instance;

  }

  /**
   * Writes all four children in the order doDeserialize reads them. Each member serializer is
   * called even when the getter returns null, and how that null is written is up to the member
   * serializer.
   */
  @Override
  public void doSerialize(java.lang.Object instance,
                          XMLWriter writer,
                          SOAPSerializationContext context) throws Exception {
    UserActivationRecordBean instanceCasted =
        (UserActivationRecordBean) instance;

    dateSerializer.serialize(instanceCasted.getActivationDate(),
        ACTIVATION_DATE_QNAME,
        null,
        writer,
        context);

    stringSerializer.serialize(instanceCasted.getActivationToken(),
        ACTIVATION_TOKEN_QNAME,
        null,
        writer,
        context);

    dateSerializer.serialize(instanceCasted.getRegistrationDate(),
        REGISTRATION_DATE_QNAME,
        null,
        writer,
        context);

    userActivationStateBeanSerializer.serialize(
        instanceCasted.getUserActivationState(),
        USER_ACTIVATION_STATE_QNAME,
        null,
        writer,
        context);

  }

}
