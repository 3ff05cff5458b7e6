/*
 * Maps a UserModuleConfigurationBean to and from a literal XML element with four unqualified child
 * elements, using the JAX-RPC runtime serializer base. initialize must run first, because it pulls
 * the int and boolean serializers from the type-mapping registry that doDeserialize and
 * doSerialize then delegate to. Reading fills a new bean from any of the four children present, in
 * a fixed order. Writing always emits all four in that same order, so written output reads back
 * in.
 */
package org.evtetro.bugwerk.naggregator.user.bean;

public class UserModuleConfigurationBean_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  /**
   * Every element QName here has an empty namespace, so children are matched and written by local
   * name alone, and the names must match the bean's XML exactly.
   */
  private static final javax.xml.namespace.QName PENDING_USER_REGISTRATION_TTL_IN_HOURS_QNAME = new javax.xml.namespace.QName("", "pendingUserRegistrationTTLInHours");
  private static final javax.xml.namespace.QName INT_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
  /**
   * Assigned only in initialize; until then doDeserialize and doSerialize would throw
   * NullPointerException on this field and on booleanSerializer.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
  private static final javax.xml.namespace.QName USER_REGISTRATION_ADMIN_APPROVED_QNAME = new javax.xml.namespace.QName("", "userRegistrationAdminApproved");
  private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
  private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
  private static final javax.xml.namespace.QName USER_REGISTRATION_CONFIRMATION_REQUIRED_QNAME = new javax.xml.namespace.QName("", "userRegistrationConfirmationRequired");
  private static final javax.xml.namespace.QName USER_REGISTRATION_ENABLED_QNAME = new javax.xml.namespace.QName("", "userRegistrationEnabled");

  public UserModuleConfigurationBean_LiteralSerializer(
           javax.xml.namespace.QName type,
           java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public UserModuleConfigurationBean_LiteralSerializer(
           javax.xml.namespace.QName type,
           java.lang.String encodingStyle, 
           boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(
           com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    // The lookup is keyed by both the Java type int and the schema int type; the serializer it
    // returns yields Integer objects, which is why the member is cast to Integer below.
    intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer(
        "",
        int.class,
        INT_TYPE_QNAME);
    // One boolean serializer is shared by all three boolean properties.
    booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer(
        "",
        boolean.class,
        BOOLEAN_TYPE_QNAME);
  }

  public java.lang.Object doDeserialize(
           com.sun.xml.rpc.streaming.XMLReader reader,
           com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean instance = new org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean();
    java.lang.Object member = null;
    javax.xml.namespace.QName elementName = null;
    // Steps from the wrapper's start tag to its first child, or to its end tag if the wrapper is
    // empty; an empty wrapper skips all four blocks and returns a bean holding only what its
    // no-arg constructor set.
    reader.nextElementContent();
    elementName = reader.getName();
    // Each child is optional but must come in this order: for input with TTL 24 then
    // userRegistrationEnabled true, the two middle checks fail on the name, so only those two
    // setters run; if enabled came before TTL, enabled would be left unread and the END check
    // would fail.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && 
          elementName.equals(PENDING_USER_REGISTRATION_TTL_IN_HOURS_QNAME)) {
      member = intSerializer.deserialize(PENDING_USER_REGISTRATION_TTL_IN_HOURS_QNAME, reader, context);
      // The setter takes a primitive int, so a null result is rejected here rather than failing
      // while being unboxed.
      if(member == null) {
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.setPendingUserRegistrationTTLInHours(((java.lang.Integer)member).intValue());
      // Moves past this child's end tag so the next block sees the following sibling or the
      // wrapper's end.
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && 
          elementName.equals(USER_REGISTRATION_ADMIN_APPROVED_QNAME)) {
      member = booleanSerializer.deserialize(USER_REGISTRATION_ADMIN_APPROVED_QNAME, reader, context);
      if(member == null) {
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.setUserRegistrationAdminApproved(((java.lang.Boolean)member).booleanValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && 
          elementName.equals(USER_REGISTRATION_CONFIRMATION_REQUIRED_QNAME)) {
      member = booleanSerializer.deserialize(USER_REGISTRATION_CONFIRMATION_REQUIRED_QNAME, reader, context);
      if(member == null) {
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.setUserRegistrationConfirmationRequired(((java.lang.Boolean)member).booleanValue());
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && 
          elementName.equals(USER_REGISTRATION_ENABLED_QNAME)) {
      member = booleanSerializer.deserialize(USER_REGISTRATION_ENABLED_QNAME, reader, context);
      if(member == null) {
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.setUserRegistrationEnabled(((java.lang.Boolean)member).booleanValue());
      reader.nextElementContent();
    }
    // Throws unless the reader is now at the wrapper's end tag, which catches unknown, duplicate
    // or out-of-order children.
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(
           java.lang.Object obj, 
           com.sun.xml.rpc.streaming.XMLWriter writer,
           com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    // No attributes are written; every property goes out as a child element in doSerialize.
    org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean instance = (org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean)obj;
  }

  public void doSerialize(
           java.lang.Object obj, 
           com.sun.xml.rpc.streaming.XMLWriter writer, 
           com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean instance = (org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean)obj;
    // Primitive getter values are boxed because the delegate takes an Object, and the four writes
    // follow the order doDeserialize expects.
    intSerializer.serialize(
      new Integer(instance.getPendingUserRegistrationTTLInHours()), 
      PENDING_USER_REGISTRATION_TTL_IN_HOURS_QNAME,
      null, writer, context);
    booleanSerializer.serialize(
      new Boolean(instance.getUserRegistrationAdminApproved()), 
      USER_REGISTRATION_ADMIN_APPROVED_QNAME,
      null, writer, context);
    booleanSerializer.serialize(
      new Boolean(instance.getUserRegistrationConfirmationRequired()), 
      USER_REGISTRATION_CONFIRMATION_REQUIRED_QNAME,
      null, writer, context);
    booleanSerializer.serialize(
      new Boolean(instance.getUserRegistrationEnabled()), 
      USER_REGISTRATION_ENABLED_QNAME,
      null, writer, context);
  }
}
