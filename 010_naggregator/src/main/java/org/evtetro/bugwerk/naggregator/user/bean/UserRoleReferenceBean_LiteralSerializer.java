/*
 * Converts a UserRoleReferenceBean to and from a literal XML element with an optional id child and
 * an optional nested userRole child, read and written in that order. initialize resolves a Long
 * serializer and the serializer the registry maps to UserRoleBean and its schema type. The nested
 * role is handed entirely to that delegate, so this class only sequences the two children and
 * checks that nothing follows them.
 */
package org.evtetro.bugwerk.naggregator.user.bean;

public class UserRoleReferenceBean_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  private static final javax.xml.namespace.QName ID_QNAME = new javax.xml.namespace.QName("", "id");
  private static final javax.xml.namespace.QName LONG_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
  /**
   * Looked up with the wrapper class Long rather than long, so results are cast to Long and a null
   * id is stored without any check.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
  private static final javax.xml.namespace.QName USER_ROLE_QNAME = new javax.xml.namespace.QName("", "userRole");
  private static final javax.xml.namespace.QName USER_ROLE_BEAN_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserRoleBean");
  /**
   * The delegate for the nested role; what it writes and accepts depends on the registry entry for
   * UserRoleBean.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer userRoleBeanSerializer;

  public UserRoleReferenceBean_LiteralSerializer(
           javax.xml.namespace.QName type,
           java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public UserRoleReferenceBean_LiteralSerializer(
           javax.xml.namespace.QName type,
           java.lang.String encodingStyle, 
           boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(
           com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer(
        "",
        java.lang.Long.class,
        LONG_TYPE_QNAME);
    // Keyed by both the bean class and its schema type QName in the user types namespace; if no
    // matching entry exists, the cast or later use of this field fails.
    userRoleBeanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer(
        "",
        org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean.class,
        USER_ROLE_BEAN_TYPE_QNAME);
  }

  public java.lang.Object doDeserialize(
           com.sun.xml.rpc.streaming.XMLReader reader,
           com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean instance = new org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean();
    java.lang.Object member = null;
    javax.xml.namespace.QName elementName = null;
    // Moves to the first child or to the wrapper's end tag; an empty wrapper gives a bean with
    // neither property set here.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && 
          elementName.equals(ID_QNAME)) {
      member = longSerializer.deserialize(ID_QNAME, reader, context);
      instance.setId((java.lang.Long)member);
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && 
          elementName.equals(USER_ROLE_QNAME)) {
      // The nested delegate consumes the whole userRole subtree, and the following
      // nextElementContent then moves past its end tag.
      member = userRoleBeanSerializer.deserialize(USER_ROLE_QNAME, reader, context);
      instance.setUserRole((org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean)member);
      reader.nextElementContent();
    }
    // Throws unless the wrapper's end tag follows, which rejects an id placed after userRole.
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(
           java.lang.Object obj, 
           com.sun.xml.rpc.streaming.XMLWriter writer,
           com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean instance = (org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean)obj;
  }

  public void doSerialize(
           java.lang.Object obj, 
           com.sun.xml.rpc.streaming.XMLWriter writer, 
           com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean instance = (org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean)obj;
    // getId already returns an object, so it is passed without boxing, and id is written before
    // userRole to match the read order.
    longSerializer.serialize(instance.getId(), ID_QNAME, null, writer, context);
    userRoleBeanSerializer.serialize(instance.getUserRole(), USER_ROLE_QNAME,
      null, writer, context);
  }
}
