/*
 * Converts a UserRoleBean to and from a literal XML element holding two optional string children,
 * l10NKey and roleName, in that order. initialize fetches one string serializer from the registry,
 * and both directions delegate each child to it. Reading accepts either child being absent, but it
 * rejects extra or reordered children.
 */
package org.evtetro.bugwerk.naggregator.user.bean;

public class UserRoleBean_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  private static final javax.xml.namespace.QName L10N_KEY_QNAME = new javax.xml.namespace.QName("", "l10NKey");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Shared by both properties and set only in initialize, which must run before either direction
   * is used.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
  private static final javax.xml.namespace.QName ROLE_NAME_QNAME = new javax.xml.namespace.QName("", "roleName");

  public UserRoleBean_LiteralSerializer(
           javax.xml.namespace.QName type,
           java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public UserRoleBean_LiteralSerializer(
           javax.xml.namespace.QName type,
           java.lang.String encodingStyle, 
           boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(
           com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer(
        "",
        java.lang.String.class,
        STRING_TYPE_QNAME);
  }

  public java.lang.Object doDeserialize(
           com.sun.xml.rpc.streaming.XMLReader reader,
           com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean instance = new org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean();
    java.lang.Object member = null;
    javax.xml.namespace.QName elementName = null;
    // Moves to the first child or, for an empty wrapper, straight to its end tag, leaving both
    // properties at their constructor values.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && 
          elementName.equals(L10N_KEY_QNAME)) {
      // No null check is made, since the property is a String; whatever the delegate returns is
      // stored as is.
      member = stringSerializer.deserialize(L10N_KEY_QNAME, reader, context);
      instance.setL10NKey((java.lang.String)member);
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && 
          elementName.equals(ROLE_NAME_QNAME)) {
      // Reached only after l10NKey has been read or found absent; a roleName that comes first is
      // still read here, but a following l10NKey then fails the END check.
      member = stringSerializer.deserialize(ROLE_NAME_QNAME, reader, context);
      instance.setRoleName((java.lang.String)member);
      reader.nextElementContent();
    }
    // Fails if any child is left, such as a duplicate or unknown element.
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(
           java.lang.Object obj, 
           com.sun.xml.rpc.streaming.XMLWriter writer,
           com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean instance = (org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean)obj;
  }

  public void doSerialize(
           java.lang.Object obj, 
           com.sun.xml.rpc.streaming.XMLWriter writer, 
           com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean instance = (org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean)obj;
    // Getter values go to the delegate as they are, l10NKey first, so the output matches the order
    // doDeserialize reads.
    stringSerializer.serialize(instance.getL10NKey(), L10N_KEY_QNAME,
      null, writer, context);
    stringSerializer.serialize(instance.getRoleName(), ROLE_NAME_QNAME,
      null, writer, context);
  }
}
