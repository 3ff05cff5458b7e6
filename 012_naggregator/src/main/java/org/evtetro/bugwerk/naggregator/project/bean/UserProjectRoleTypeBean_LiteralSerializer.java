/*
 * Converts UserProjectRoleTypeBean objects to and from literal XML with three child elements:
 * l10N, l10NKey and roleName. doSerialize writes them and doDeserialize reads them back in that
 * order. The l10N value is a nested L10N object whose contents are handled by the serializer the
 * registry holds for that class, while both string properties share one string serializer.
 * initialize fills these two delegate fields and must run before the other methods.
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

import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;

@java.lang.SuppressWarnings("all")
public class UserProjectRoleTypeBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  private static final QName ns1_l10N_QNAME = new QName("", "l10N");
  /**
   * Schema type of the nested localization object; initialize uses it to fetch the registry's
   * serializer for the L10N class.
   */
  private static final QName ns3_L10N_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "L10N");
  private CombinedSerializer ns3_myL10N_LiteralSerializer;
  private static final QName ns1_l10NKey_QNAME = new QName("", "l10NKey");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_roleName_QNAME = new QName("", "roleName");

  public UserProjectRoleTypeBean_LiteralSerializer(QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public UserProjectRoleTypeBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Both lookups use the empty literal encoding style; a missing registration leaves the field
    // unusable for the calls below.
    ns3_myL10N_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.l10n.L10N.class, ns3_L10N_TYPE_QNAME);
    ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
  }

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean instance = new org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean();
    java.lang.Object member = null;
    QName elementName;
    // Moves to the first child, or to the end tag of an empty bean, which leaves all three
    // properties at their defaults.
    reader.nextElementContent();
    elementName = reader.getName();
    // The localization setter is reached through the Locatable interface, so the bean must
    // implement Locatable or the cast throws ClassCastException. The nested L10N serializer reads
    // the whole l10N subtree.
    if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT && elementName.equals(ns1_l10N_QNAME)) {
      
      ((Locatable) instance).setL10N((org.evtetro.bugwerk.naggregator.system.l10n.L10N) ns3_myL10N_LiteralSerializer.deserialize(ns1_l10N_QNAME, reader, context));
      
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT && elementName.equals(ns1_l10NKey_QNAME)) {
      
      // l10NKey is read independently of l10N; either may be present without the other.
      instance.setL10NKey((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_l10NKey_QNAME, reader, context));
      
      // Steps to the next sibling or to the end tag so the roleName check sees the right element.
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT && elementName.equals(ns1_roleName_QNAME)) {
      
      instance.setRoleName((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_roleName_QNAME, reader, context));
      
      reader.nextElementContent();
    }
    // Throws if any element is left unread, such as roleName appearing before l10NKey.
    XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamReader.END_ELEMENT);
    return instance;
  }

  public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean instance = (org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean) obj;
    
  }

  public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean instance = (org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean) obj;
    
    // Written first because doDeserialize checks l10N before l10NKey and roleName; reordering
    // these calls would break reading the output back.
    ns3_myL10N_LiteralSerializer.serialize(instance.getL10N(), ns1_l10N_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getL10NKey(), ns1_l10NKey_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getRoleName(), ns1_roleName_QNAME, null, writer, context);
  }

}
