/*
 * Converts the module-configuration response wrapper to and from literal XML. Its only member is a
 * UserModuleConfigurationBean carried in an unqualified result element. initialize must run first,
 * because it stores the bean's serializer, which both directions use. Reading demands exactly one
 * non-null result child followed by the wrapper's end tag. Writing refuses a null result instead
 * of omitting the element.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

  // Constructors....

  public UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer(
    javax.xml.namespace.QName type,
    java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer(
    javax.xml.namespace.QName type,
    java.lang.String encodingStyle,
    boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  /**
   * Looks up the bean serializer by class and by schema type QName. Before this call the field is
   * null, so both deserializing and serializing would fail on it.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns3_myUserModuleConfigurationBean_LiteralSerializer = (CombinedSerializer) registry.getSerializer(
      "",
      org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean.class,
      ns3_UserModuleConfigurationBean_TYPE_QNAME);
  }

  /**
   * The result element has no namespace, while the bean's schema type lives in the types namespace
   * below. Reading compares element names against this unqualified QName.
   */
  private static final javax.xml.namespace.QName ns1_result_QNAME = new QName(
    "",
    "result");
  private static final javax.xml.namespace.QName ns3_UserModuleConfigurationBean_TYPE_QNAME = new QName(
    "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
    "UserModuleConfigurationBean");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUserModuleConfigurationBean_LiteralSerializer;

  public java.lang.Object doDeserialize(
    XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct instance = new UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct();
    java.lang.Object member = null;

    // The wrapper must open with a child start tag. An empty wrapper is an error, because the
    // result is required.
    reader.nextElementContent();
    if (reader.getState() != XMLReader.START) {
      throw new DeserializationException("literal.expectedElementName",reader.getName().toString());
    }
    // Any first child other than result raises an error that reports the expected and the found
    // element name.
    if (reader.getName().equals(ns1_result_QNAME)) {
      member = (java.lang.Object) ns3_myUserModuleConfigurationBean_LiteralSerializer.deserialize(
        ns1_result_QNAME,
        reader,
        context);
      // A null from the bean serializer is rejected, so the response never carries a null result
      // after reading.
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setResult((org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean) member);
    }
    else {
      throw new DeserializationException("literal.unexpectedElementName",new Object[] {ns1_result_QNAME,reader.getName()});
    }
    // Exactly one child is allowed. The next content must be the wrapper's end tag, or the state
    // check throws.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader,
      XMLReader.END);
    return (java.lang.Object) instance;
  }

  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct instance = (UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct) obj;
  }

  public void doSerialize(
    java.lang.Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct instance = (UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct) obj;

    // A null result raises a SerializationException, which matches the reading side, where a
    // missing or null result is also an error.
    if (instance.getResult() != null) {
      ns3_myUserModuleConfigurationBean_LiteralSerializer.serialize(
        (org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean) instance.getResult(),
        ns1_result_QNAME,
        null,
        writer,
        context);
    }
    else {
      throw new SerializationException("literal.unexpectedNull");
    }
  }
}
