/*
 * Reads and writes the fault detail for the paged session query, which may carry either an invalid
 * command argument exception or an unexpected command execution exception. initialize must run
 * before either direction; it looks up a registry serializer for each exception type and also
 * keeps that serializer's innermost form. deserializeDetail chooses a serializer by element name
 * and declared type, and falls back to the base class's generic handling for anything else.
 * serializeDetail chooses by the detail object's class and writes it inside the detail element.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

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

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
  private static final QName UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
  private static final QName UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
  private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
  private CombinedSerializer innermostUnexpectedCommandExecutionExceptionSerializer;
  private static final QName INVALIDCOMMANDARGUMENTEXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
  private static final QName INVALIDCOMMANDARGUMENTEXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
  private CombinedSerializer invalidCommandArgumentExceptionSerializer;
  private CombinedSerializer innermostInvalidCommandArgumentExceptionSerializer;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
  public SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }
  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Lets the base class initialize before the two exception serializers are fetched.
    super.initialize(registry);
    unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer) registry.getSerializer("", UnexpectedCommandExecutionException.class, UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_TYPE_QNAME);
    // serializeDetail writes through the innermost serializer, while reading goes through the
    // outer one.
    innermostUnexpectedCommandExecutionExceptionSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
    invalidCommandArgumentExceptionSerializer = (CombinedSerializer) registry.getSerializer("", InvalidCommandArgumentException.class, INVALIDCOMMANDARGUMENTEXCEPTION_TYPE_QNAME);
    innermostInvalidCommandArgumentExceptionSerializer = invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
  }
  protected Object deserializeDetail(SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context,
    SOAPFaultInfo instance) throws Exception {
    // Never changes in this method, so each successful branch returns the deserialized detail
    // rather than the state.
    int depth = 1;
    Object deserializedDetail = null;
    QName elementName = null;
    QName elementType = null;
    reader.nextElementContent();
    // An empty detail element goes straight to the base class's handling.
    if (reader.getState() == XMLReader.END) 
      return deserializeDetail(reader,context);
    XMLReaderUtil.verifyReaderState(reader,XMLReader.START);
    elementName = reader.getName();
    elementType = getType(reader);
    if (elementName.equals(INVALIDCOMMANDARGUMENTEXCEPTION_QNAME)) {
      // The element is accepted when it has no declared type, declares this serializer's XML type,
      // or is a SOAP-encoded array handled by an array serializer. A matching name with any other
      // type falls through to the generic handling at the end.
      if (((elementType == null) || (elementType.equals(invalidCommandArgumentExceptionSerializer.getXmlType())) ||
        ((invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))))  {
        deserializedDetail = invalidCommandArgumentExceptionSerializer.deserialize(INVALIDCOMMANDARGUMENTEXCEPTION_QNAME,reader,context);
        reader.nextElementContent();
        // Any detail entries after the recognised exception are skipped, so only the first is
        // returned; the state check then requires the detail element to close.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
        return (depth == 1) ? deserializedDetail : state;
      }
    }
    else if (elementName.equals(UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_QNAME)) {
      if (((elementType == null) || (elementType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())) ||
        ((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))))  {
        deserializedDetail = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_QNAME,reader,context);
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
        return (depth == 1) ? deserializedDetail : state;
      }
    }
    // Reached for unknown element names or mismatched types; the base class decodes the detail
    // generically.
    return deserializeDetail(reader,context);
  }
  protected void serializeDetail(Object detail,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    // A fault without a detail cannot be written by this serializer.
    if (detail == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean isPushed = false;
    // The encoding style is pushed only when one is configured. isPushed records whether the push
    // took effect, so the matching pop below runs only in that case.
    if (encodingStyle != null) {
      isPushed = context.pushEncodingStyle(encodingStyle, writer);
    }
    // The invalid-argument check comes first. A detail of neither class produces an empty detail
    // element.
    if (detail instanceof InvalidCommandArgumentException) {
      innermostInvalidCommandArgumentExceptionSerializer.serialize(detail, INVALIDCOMMANDARGUMENTEXCEPTION_QNAME, null, writer, context);
    } else if (detail instanceof UnexpectedCommandExecutionException) {
      innermostUnexpectedCommandExecutionExceptionSerializer.serialize(detail, UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_QNAME, null, writer, context);
    }
    writer.endElement();
    if (isPushed) context.popEncodingStyle();
  }
}
