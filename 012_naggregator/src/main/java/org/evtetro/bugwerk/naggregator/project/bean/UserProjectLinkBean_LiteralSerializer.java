/*
 * Converts UserProjectLinkBean objects to and from literal XML. doSerialize writes projectId,
 * userName, userProjectLinkId and userProjectRoleType as child elements, and doDeserialize reads
 * them in that same order into a new bean. Long and string serializers handle the scalar values.
 * The role type goes to whatever serializer the registry holds for UserProjectRoleTypeBean, so
 * that nested serializer parses and writes the element's contents. initialize fetches all three
 * delegates into instance fields, and it must run before any serialization call.
 */
package org.evtetro.bugwerk.naggregator.project.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

@java.lang.SuppressWarnings("all")
public class UserProjectLinkBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  private static final QName ns1_projectId_QNAME = new QName("", "projectId");
  private static final QName ns2_long_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
  /**
   * One Long serializer serves both projectId and userProjectLinkId. It is looked up for the Long
   * wrapper, which matches the setters taking Long, so no null check is made here as there is for
   * a primitive property.
   */
  private CombinedSerializer ns2_myns2__long__java_lang_Long_Long_Serializer;
  private static final QName ns1_userName_QNAME = new QName("", "userName");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_userProjectLinkId_QNAME = new QName("", "userProjectLinkId");
  private static final QName ns1_userProjectRoleType_QNAME = new QName("", "userProjectRoleType");
  /**
   * The role type's schema type lives in the project types namespace, unlike the built-in XML
   * Schema types used by the other properties.
   */
  private static final QName ns3_UserProjectRoleTypeBean_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UserProjectRoleTypeBean");
  private CombinedSerializer ns3_myUserProjectRoleTypeBean_LiteralSerializer;

  public UserProjectLinkBean_LiteralSerializer(QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public UserProjectLinkBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  /**
   * The order of the lookups does not matter, but all three must succeed before doDeserialize or
   * doSerialize runs, since those methods use the fields without null checks.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns2_myns2__long__java_lang_Long_Long_Serializer = (CombinedSerializer) registry.getSerializer("", java.lang.Long.class, ns2_long_TYPE_QNAME);
    ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
    ns3_myUserProjectRoleTypeBean_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean.class, ns3_UserProjectRoleTypeBean_TYPE_QNAME);
  }

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean instance = new org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean();
    java.lang.Object member = null;
    QName elementName;
    // Advances from the bean's start tag to the first child or to the end tag. When there are no
    // children, every check below fails and the bean keeps its constructor values.
    reader.nextElementContent();
    elementName = reader.getName();
    // Children are matched in a fixed order, and any of them may be missing. XML holding only
    // userName and userProjectRoleType skips the projectId and userProjectLinkId branches and
    // leaves both ids at their defaults. An element out of order stays unread, and the final state
    // check throws.
    if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT && elementName.equals(ns1_projectId_QNAME)) {
      
      instance.setProjectId((java.lang.Long) ns2_myns2__long__java_lang_Long_Long_Serializer.deserialize(ns1_projectId_QNAME, reader, context));
      
      // Moves to the next sibling or to the end tag, ready for the next check.
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT && elementName.equals(ns1_userName_QNAME)) {
      
      instance.setUserName((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_userName_QNAME, reader, context));
      
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT && elementName.equals(ns1_userProjectLinkId_QNAME)) {
      
      // Reuses the projectId serializer, so both ids follow identical parsing rules.
      instance.setUserProjectLinkId((java.lang.Long) ns2_myns2__long__java_lang_Long_Long_Serializer.deserialize(ns1_userProjectLinkId_QNAME, reader, context));
      
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT && elementName.equals(ns1_userProjectRoleType_QNAME)) {
      
      // The nested serializer reads the role type element's own children, so this method never
      // sees them. The next line then steps past that element.
      instance.setUserProjectRoleType((org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean) ns3_myUserProjectRoleTypeBean_LiteralSerializer.deserialize(ns1_userProjectRoleType_QNAME, reader, context));
      
      reader.nextElementContent();
    }
    // Fails if an unknown or misordered element remains before the bean's end tag.
    XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamReader.END_ELEMENT);
    return instance;
  }

  public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean instance = (org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean) obj;
    
  }

  public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean instance = (org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean) obj;
    
    // Writes in the order doDeserialize checks; putting the two ids in a different order would
    // make this class unable to read its own output.
    ns2_myns2__long__java_lang_Long_Long_Serializer.serialize(instance.getProjectId(), ns1_projectId_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getUserName(), ns1_userName_QNAME, null, writer, context);
    ns2_myns2__long__java_lang_Long_Long_Serializer.serialize(instance.getUserProjectLinkId(), ns1_userProjectLinkId_QNAME, null, writer, context);
    // Delegates the nested bean, so its child elements are written inside the userProjectRoleType
    // element.
    ns3_myUserProjectRoleTypeBean_LiteralSerializer.serialize(instance.getUserProjectRoleType(), ns1_userProjectRoleType_QNAME, null, writer, context);
  }

}
