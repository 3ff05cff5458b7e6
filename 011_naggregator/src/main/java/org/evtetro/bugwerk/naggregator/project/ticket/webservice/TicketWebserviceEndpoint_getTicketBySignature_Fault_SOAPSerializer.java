/*
 * Reads and writes the detail part of the SOAP fault for getTicketBySignature, mapping it to an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize must run
 * first, because it fills the four serializer fields from the registry. deserializeDetail picks a
 * serializer by the detail entry's element name and then checks its xsi:type. Any entry it cannot
 * match goes to the base class's generic detail handling. serializeDetail picks a serializer by
 * the Java type of the detail object and writes through the innermost serializer, while reading
 * uses the outer serializer that the registry returned.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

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

public class TicketWebserviceEndpoint_getTicketBySignature_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

  /**
   * The element QName and the type QName below share the same namespace and local name, so one
   * name identifies both the element and its schema type.
   */
  private final static QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "InvalidCommandArgumentException");
  
  private final static QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "InvalidCommandArgumentException");

  private CombinedSerializer invalidCommandArgumentExceptionSerializer;
  
  private CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;

  private final static QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");
  
  private final static QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");

  private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
  
  private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;

  private final static int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 0;
  
  private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 1;

  public TicketWebserviceEndpoint_getTicketBySignature_Fault_SOAPSerializer(boolean restrictedEncoding, boolean isNullable) {
    super(restrictedEncoding, isNullable);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);
    // The registry lookup uses the Java class and the XML type, and the result is cast to
    // CombinedSerializer; both fields stay null until this method runs.
    invalidCommandArgumentExceptionSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
    invalidCommandArgumentExceptionInnermostSerializer = invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
    unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
    unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
  }

  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
    boolean match = true;
    Object detailInstance = null;
    Object detailValue = null;
    Object value = null;
    Object value0 = null;
    // Moves from the detail element to its first child; if the detail is empty, the reader is
    // already at END.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      // An empty detail has no known entry, so the base class decodes it generically.
      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName detailName = reader.getName();
    QName detailType = getType(reader);
    if (detailName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
      // An entry without xsi:type is accepted by its name alone; with xsi:type it must equal the
      // serializer's XML type, or be the SOAP-encoded array type when the serializer is an array
      // serializer.
      if (detailType == null || detailType.equals(invalidCommandArgumentExceptionSerializer.getXmlType()) || (invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase && detailType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
        detailInstance = invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
        // Moves past the decoded entry; any further entries are skipped so that the reader ends on
        // the closing detail tag, which the next line checks.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return match ? detailInstance : state;
      }
    }
    else if (detailName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
      if (detailType == null || detailType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) || (unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase && detailType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
        detailInstance = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return match ? detailInstance : state;
      }
    }
    // Reached when the name matches neither exception, or the name matches but the type check
    // fails.
    return deserializeDetail(reader, context);
  }
  
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // A fault always needs a detail object here; null is rejected before anything is written.
    if (detail == null) throw new SerializationException("soap.unexpectedNull");
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    if (encodingStyle != null) {
      // pushEncodingStyle reports whether it added a style, and that flag decides whether the
      // style is popped after the element closes, keeping the context stack balanced.
      pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
    }
    if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
      invalidCommandArgumentExceptionInnermostSerializer.serialize(detail, INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
    }
    else if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
      unexpectedCommandExecutionExceptionInnermostSerializer.serialize(detail, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
    }
    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
}
