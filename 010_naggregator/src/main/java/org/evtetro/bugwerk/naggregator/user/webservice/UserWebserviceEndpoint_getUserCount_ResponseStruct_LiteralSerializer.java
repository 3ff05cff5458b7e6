/*
 * Converts the user-count response wrapper to and from literal XML. Its only member is the int
 * result, carried in an unqualified result element. initialize must run before either direction,
 * because both delegate the int to a serializer that the registry lookup stores in a field.
 * Reading requires exactly one result child and then the wrapper's end tag. Writing boxes the int
 * and hands it to that serializer.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class UserWebserviceEndpoint_getUserCount_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

  // Constructors....

  public UserWebserviceEndpoint_getUserCount_ResponseStruct_LiteralSerializer(
    javax.xml.namespace.QName type,
    java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public UserWebserviceEndpoint_getUserCount_ResponseStruct_LiteralSerializer(
    javax.xml.namespace.QName type,
    java.lang.String encodingStyle,
    boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Fetches the registry's serializer for the primitive int type under the schema int QName.
    // Until this runs the field is null, so deserializing or serializing would fail on it.
    ns2_myns2__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer(
      "",
      java.lang.Integer.TYPE,
      ns2_int_TYPE_QNAME);
  }

  /**
   * The empty namespace makes result an unqualified child element, and reading matches it exactly
   * by name.
   */
  private static final javax.xml.namespace.QName ns1_result_QNAME = new QName(
    "",
    "result");
  private static final javax.xml.namespace.QName ns2_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__int__int_Int_Serializer;

  public java.lang.Object doDeserialize(
    XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    UserWebserviceEndpoint_getUserCount_ResponseStruct instance = new UserWebserviceEndpoint_getUserCount_ResponseStruct();
    java.lang.Object member = null;

    // The first content inside the wrapper must be a start tag. An empty wrapper is rejected here,
    // because the result member is required.
    reader.nextElementContent();
    if (reader.getState() != XMLReader.START) {
      throw new DeserializationException("literal.expectedElementName",reader.getName().toString());
    }
    // Only the result element is accepted. Any other first child raises an error that names both
    // the expected and the actual QName.
    if (reader.getName().equals(ns1_result_QNAME)) {
      member = (java.lang.Object) ns2_myns2__int__int_Int_Serializer.deserialize(
        ns1_result_QNAME,
        reader,
        context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      // The deserialized Integer is unboxed into the int property.
      instance.setResult((int) ((java.lang.Integer) member).intValue());
    }
    else {
      throw new DeserializationException("literal.unexpectedElementName",new Object[] {ns1_result_QNAME,reader.getName()});
    }
    // After the single result child the reader must be at the wrapper's end tag, so a second child
    // element makes the check throw.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader,
      XMLReader.END);
    return (java.lang.Object) instance;
  }

  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    UserWebserviceEndpoint_getUserCount_ResponseStruct instance = (UserWebserviceEndpoint_getUserCount_ResponseStruct) obj;
  }

  public void doSerialize(
    java.lang.Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    UserWebserviceEndpoint_getUserCount_ResponseStruct instance = (UserWebserviceEndpoint_getUserCount_ResponseStruct) obj;

    // The int result is boxed before the check, so the result element is written whenever
    // serialization reaches this point.
    if (new Integer(instance.getResult()) != null) {
      ns2_myns2__int__int_Int_Serializer.serialize(
        (java.lang.Integer) new Integer(instance.getResult()),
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
