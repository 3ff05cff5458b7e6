/*
 * Reads and writes the detail element of a SOAP fault whose payload is either an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize must run
 * first, because it looks up the per-type serializers in the registry that both directions
 * delegate to. On read, the child element's name picks the delegate, and anything unrecognised or
 * mistyped goes to the base class's generic detail reading. On write, the object's runtime class
 * picks the delegate.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class ProjectWebserviceEndpoint_getProjectLink_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
  /**
   * Element name and schema type name are the same QName: the first matches or names the detail
   * child element, the second keys the registry lookup.
   */
  private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException");
  private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException");
  private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
  private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
  private static final QName ns1_InvalidCommandArgumentException_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "InvalidCommandArgumentException");
  private static final QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "InvalidCommandArgumentException");
  private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
  private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
  private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
  private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
  
  public ProjectWebserviceEndpoint_getProjectLink_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);

    ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
    // The unwrapped serializer is the one serializeDetail writes with, while deserializeDetail and
    // its type check use the wrapper returned by the registry.
    ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
    ns1_myInvalidCommandArgumentException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("",org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME);
    ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
  }

  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
    Object referencedObject;
    boolean returnDetail = true;
    // Moves to the first child of the detail element; an immediate END means an empty detail,
    // which the base class's two-argument reader handles.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName elementName = reader.getName();
    // This is the element's declared type, or null when it declares none; a null type is accepted
    // without checking.
    QName typeName = getType(reader);
    if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME)) {
      // A declared type that differs from the delegate's XML type sends the entry to generic
      // reading, except when the delegate is an array serializer and the type is the SOAP-encoding
      // array type. Example: an InvalidCommandArgumentException element declared as
      // UnexpectedCommandExecutionException is not read by this branch.
      if (typeName != null && 
      !typeName.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType()) 
      && !(ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase 
      && typeName.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))
      )
        return deserializeDetail(reader, context);
      referencedObject = ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
      // Steps past the one entry read, skips any further entries, and then requires the closing
      // detail tag, so only the first entry becomes the result.
      reader.nextElementContent();
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      // returnDetail is true at this point, so the deserialized exception object is returned.
      return returnDetail == true ? referencedObject : (Object) state;
    } else if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME)) {
      if (typeName != null && 
      !typeName.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) 
      && !(ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase 
      && typeName.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))
      )
        return deserializeDetail(reader, context);
      referencedObject = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
      reader.nextElementContent();
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      return returnDetail == true ? referencedObject : (Object) state;
    } else {
      // Unrecognised element names are left to the base class.
      return deserializeDetail(reader, context);
    }
  }

  protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // A null detail is rejected before anything is written.
    if (obj == null)
      throw new SerializationException("soap.unexpectedNull");
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    // The encoding style is pushed only when one is set, and popped below only if the push
    // reported true, which keeps the context's style stack balanced.
    if (this.encodingStyle != null)
      pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer);

    // The runtime class chooses the delegate; an object of neither class leaves the detail element
    // empty.
    if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
      ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(obj, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
    } else if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
      ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(obj, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
    }

    writer.endElement();
    if (pushedEncodingStyle)
      context.popEncodingStyle();
  }
}
