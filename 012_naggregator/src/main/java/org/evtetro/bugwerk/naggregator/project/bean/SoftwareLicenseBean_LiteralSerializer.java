/*
 * Converts SoftwareLicenseBean objects to and from literal XML for JAX-RPC. doSerialize writes the
 * licenseCode, licenseName and osiOssApproved child elements, and doDeserialize reads them back
 * into a new bean. Both paths hand each value to a string or boolean serializer that initialize
 * fetches from the type-mapping registry and keeps in instance fields, so initialize has to run
 * before either method is used. doSerialize writes the elements in the same order that
 * doDeserialize checks for them, so one method's output can be read back by the other.
 */
package org.evtetro.bugwerk.naggregator.project.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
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
public class SoftwareLicenseBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * Child element names have an empty namespace URI. QName.equals compares both the namespace and
   * the local part, so only unqualified elements with this local name match.
   */
  private static final QName ns1_licenseCode_QNAME = new QName("", "licenseCode");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Set by initialize and shared by both string properties; it stays null until initialize runs.
   */
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_licenseName_QNAME = new QName("", "licenseName");
  private static final QName ns1_osiOssApproved_QNAME = new QName("", "osiOssApproved");
  private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
  /**
   * Looked up for the primitive boolean class; doDeserialize expects it to return a Boolean
   * object, which it then unboxes.
   */
  private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;

  public SoftwareLicenseBean_LiteralSerializer(QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public SoftwareLicenseBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  /**
   * Resolves the nested serializers with an empty encoding style, as literal encoding uses. The
   * casts throw ClassCastException if the registry returns something that is not a
   * CombinedSerializer.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
    ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer) registry.getSerializer("", boolean.class, ns2_boolean_TYPE_QNAME);
  }

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean instance = new org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean();
    java.lang.Object member = null;
    QName elementName;
    // Moves from the bean's start tag to its first child element, or to its end tag when the bean
    // has no children. In that case no branch below matches and every property keeps the value the
    // bean's constructor gave it.
    reader.nextElementContent();
    elementName = reader.getName();
    // Each element is optional but must come in this fixed order, because a later check never
    // matches an earlier name. Take licenseName placed before licenseCode: the first check fails
    // and licenseName is read, which leaves the reader on licenseCode. The osiOssApproved check
    // then fails, and verifyReaderState throws.
    if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT && elementName.equals(ns1_licenseCode_QNAME)) {
      
      instance.setLicenseCode((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_licenseCode_QNAME, reader, context));
      
      // Steps past the consumed element to the next sibling or to the parent's end tag, which is
      // the position the next check inspects.
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT && elementName.equals(ns1_licenseName_QNAME)) {
      
      instance.setLicenseName((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_licenseName_QNAME, reader, context));
      
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT && elementName.equals(ns1_osiOssApproved_QNAME)) {
      java.lang.Object tempObj = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_osiOssApproved_QNAME, reader, context);
      // A null result cannot be stored in the primitive property, so it is rejected here rather
      // than unboxed into a NullPointerException.
      if (tempObj == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      
      instance.setOsiOssApproved(((Boolean)tempObj).booleanValue());
      
      reader.nextElementContent();
    }
    // Throws unless every child has been consumed and the reader rests on the bean's end tag.
    XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamReader.END_ELEMENT);
    return instance;
  }

  public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean instance = (org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean) obj;
    
  }

  public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean instance = (org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean) obj;
    
    // Properties are written unconditionally, in the order doDeserialize expects; the string
    // serializer decides how a null value is written.
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getLicenseCode(), ns1_licenseCode_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getLicenseName(), ns1_licenseName_QNAME, null, writer, context);
    // The primitive is boxed because the nested serializer takes an Object.
    ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isOsiOssApproved()), ns1_osiOssApproved_QNAME, null, writer, context);
  }

}
