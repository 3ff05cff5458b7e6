/*
 * Deserializes and serializes the detail of the module-configuration call's SOAP fault, on top of
 * the library's SOAPFaultInfo serializer. The one recognised detail entry is the command-execution
 * exception. Any other detail is passed back to the base class's generic detail handling.
 * initialize must run first: it looks up the exception's literal serializer, which reading uses
 * directly, and takes that serializer's innermost serializer, which writing uses.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class UserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

  // Constructors....

  public UserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPSerializer(
    boolean simpleType,
    boolean encodeType) {
    super(simpleType, encodeType);
  }

  /**
   * The base class is initialised first so that its own serializers are in place before the
   * exception serializers are looked up.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);
    ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer) registry.getSerializer(
      "",
      org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
      ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
    // Writing goes through the innermost serializer, while reading and the XML-type comparison use
    // the outer one.
    ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
  }

  private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME = new QName(
    "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
    "UnexpectedCommandExecutionException");
  private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName(
    "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
    "UnexpectedCommandExecutionException");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

  protected Object deserializeDetail(
    SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context,
    SOAPFaultInfo faultInfo) throws Exception {
    boolean currentRecordPushed = true;
    java.lang.Object soapDetail = null;
    java.lang.Object member = null;

    // An empty detail, with the end tag reached at once, is handed to the base class's
    // two-argument handling instead of being parsed here.
    reader.nextElementContent();

    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }

    XMLReaderUtil.verifyReaderState(reader,XMLReader.START);

    QName elementName = reader.getName();
    // The element's declared type from the reader. The test below treats null as no declared type,
    // which is accepted.
    QName elementType = getType(reader);

    // The entry is accepted when its name is the exception's QName and its type is absent, or
    // equals the serializer's XML type, or is the SOAP-encoding array type while the serializer is
    // an array serializer. For example, the right name with a foreign xsi:type fails the test and
    // goes to the base class.
    if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME)
        && (elementType == null
            || elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType())
            || ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase)
                && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
          soapDetail = (java.lang.Object) ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(
        ns1_UnexpectedCommandExecutionException_QNAME,
        reader,
        context);
    }
    else {
      return deserializeDetail(reader, context);
    }

    // After the recognised entry, any further detail entries are skipped, and the reader must then
    // be at the detail's end tag.
    reader.nextElementContent();
    skipRemainingDetailEntries(reader);
    XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
    return currentRecordPushed ? (java.lang.Object) soapDetail : (java.lang.Object) state;
  }

  protected void serializeDetail(
    java.lang.Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    // A null detail is rejected rather than written as an empty detail element.
    if (obj == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean encodingPushed = false;
    // The encoding style is pushed only when one is set, and popped only if the push reported a
    // change. Popping happens after the detail element is closed.
    if (encodingStyle != null) {
      encodingPushed = context.pushEncodingStyle(encodingStyle, writer);
    }
    {
      // An object of any other type leaves the detail element written but empty.
      if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(
          obj,
          ns1_UnexpectedCommandExecutionException_QNAME,
          null,
          writer,
          context);
      }
    }
    writer.endElement();
    if (encodingPushed) {
      context.popEncodingStyle();
    }
  }

}
