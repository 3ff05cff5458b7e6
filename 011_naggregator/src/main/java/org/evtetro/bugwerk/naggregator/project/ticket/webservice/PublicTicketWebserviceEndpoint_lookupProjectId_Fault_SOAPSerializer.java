/*
 * Reads and writes the detail part of SOAP faults for the lookupProjectId operation, covering
 * InvalidCommandArgumentException, ProjectAccessException and UnexpectedCommandExecutionException.
 * initialize must run first, because it fetches from the type-mapping registry the per-exception
 * serializers that both other methods use. deserializeDetail picks a serializer by the element
 * name of the first detail entry and returns the exception it builds. Entries it does not
 * recognise go to the base class's deserializeDetail(reader, context). serializeDetail picks a
 * serializer by the object's runtime class and writes the object inside a detail element.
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
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class PublicTicketWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer extends
    SOAPFaultInfoSerializer {
  /**
   * Each fault's element name and XML type share the same namespace and local part. The element
   * name is what gets matched and written in the detail, while the type name is the key for the
   * registry lookup in initialize.
   */
  private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME =
      new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
          "InvalidCommandArgumentException");
  private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME =
      new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
          "InvalidCommandArgumentException");
  /**
   * The outer serializer is used for reading and for the XML type check. The inner serializer in
   * the next field is the one serializeDetail writes with.
   */
  private CombinedSerializer invalidCommandArgumentExceptionSerializer;
  private CombinedSerializer invalidCommandArgumentExceptionInnerSerializer;
  private static final QName PROJECT_ACCESS_EXCEPTION_QNAME =
      new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
          "ProjectAccessException");
  private static final QName PROJECT_ACCESS_EXCEPTION_TYPE_QNAME =
      new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
          "ProjectAccessException");
  private CombinedSerializer projectAccessExceptionSerializer;
  private CombinedSerializer projectAccessExceptionInnerSerializer;
  private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME =
      new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
          "UnexpectedCommandExecutionException");
  private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME =
      new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
          "UnexpectedCommandExecutionException");
  private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
  private CombinedSerializer unexpectedCommandExecutionExceptionInnerSerializer;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX =
      0;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_PROJECT_UTIL_PROJECTACCESSEXCEPTION_INDEX =
      1;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX =
      2;

  public PublicTicketWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer(
      boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }

  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The base class is initialized before the three lookups. Each lookup passes the empty
    // encoding string, the exception class and its type QName, and each cast to CombinedSerializer
    // throws ClassCastException if the registry returns another kind.
    super.initialize(registry);
    invalidCommandArgumentExceptionSerializer =
        (CombinedSerializer) registry.getSerializer("",
            org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,
            INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
    // getInnermostSerializer unwraps the registry's serializer, and serializeDetail writes through
    // this unwrapped one.
    invalidCommandArgumentExceptionInnerSerializer =
        (CombinedSerializer) invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
    projectAccessExceptionSerializer =
        (CombinedSerializer) registry.getSerializer("",
            org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException.class,
            PROJECT_ACCESS_EXCEPTION_TYPE_QNAME);
    projectAccessExceptionInnerSerializer =
        (CombinedSerializer) projectAccessExceptionSerializer.getInnermostSerializer();
    unexpectedCommandExecutionExceptionSerializer =
        (CombinedSerializer) registry
            .getSerializer(
                "",
                org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
                UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
    unexpectedCommandExecutionExceptionInnerSerializer =
        (CombinedSerializer) unexpectedCommandExecutionExceptionSerializer
            .getInnermostSerializer();
  }

  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
      SOAPDeserializationContext context, SOAPFaultInfo parent) throws Exception {
    Object returnValue = null;
    boolean ok = true;
    // Moves from the detail element to its first child. An END here means the detail is empty, so
    // the base class handles it.
    reader.nextElementContent();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    // From here the reader must sit on the start of a detail entry, or verifyReaderState throws.
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
        com.sun.xml.rpc.streaming.XMLReader.START);
    javax.xml.namespace.QName elementName = reader.getName();
    javax.xml.namespace.QName typeName = getType(reader);
    // The element name picks the exception type. The type name is accepted when it is null, when
    // it equals the serializer's XML type, or when it is the SOAP-encoding array type and the
    // serializer is an array serializer. Any other type falls through to the base class at the
    // end.
    if (elementName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
      if (typeName == null
          || typeName.equals(invalidCommandArgumentExceptionSerializer.getXmlType())
          || ((invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase) && typeName
              .equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
        returnValue =
            invalidCommandArgumentExceptionSerializer.deserialize(
                INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
        // After the entry, the reader steps past it and skipRemainingDetailEntries drops any later
        // entries, so only the first one becomes the result. For example, a detail holding a
        // ProjectAccessException entry followed by a second entry yields just the
        // ProjectAccessException. The END check then confirms the detail element is finished.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
        return (ok) ? returnValue : state;
      }
    } else if (elementName.equals(PROJECT_ACCESS_EXCEPTION_QNAME)) {
      if (typeName == null || typeName.equals(projectAccessExceptionSerializer.getXmlType())
          || ((projectAccessExceptionSerializer instanceof ArraySerializerBase) && typeName
              .equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
        returnValue =
            projectAccessExceptionSerializer.deserialize(PROJECT_ACCESS_EXCEPTION_QNAME, reader,
                context);
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
        return (ok) ? returnValue : state;
      }
    } else if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
      if (typeName == null
          || typeName.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())
          || ((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && typeName
              .equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
        returnValue =
            unexpectedCommandExecutionExceptionSerializer.deserialize(
                UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
        return (ok) ? returnValue : state;
      }
    }
    // Reached for an unknown element name or a rejected type name. The reader still sits on that
    // entry's start tag, and the base class decides what to return.
    return deserializeDetail(reader, context);
  }

  protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
      throws Exception {
    // A null fault detail is refused before anything is written.
    if (obj == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    // ok records whether pushEncodingStyle actually pushed, so the pop at the end happens only in
    // that case and the context's style stack stays balanced.
    boolean ok = false;
    if (encodingStyle != null) {
      ok = context.pushEncodingStyle(encodingStyle, writer);
    }
    // The first matching instanceof wins, so this order decides which element is used for an
    // object of more than one of these types. An object of none of them leaves the detail element
    // empty. The type QName argument is passed as null.
    if (obj instanceof org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException) {
      projectAccessExceptionInnerSerializer.serialize(obj, PROJECT_ACCESS_EXCEPTION_QNAME, null,
          writer, context);
    } else if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
      invalidCommandArgumentExceptionInnerSerializer.serialize(obj,
          INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
    } else if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
      unexpectedCommandExecutionExceptionInnerSerializer.serialize(obj,
          UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
    }
    // The detail element is closed before the encoding style is popped, the reverse of the order
    // in which they were opened and pushed.
    writer.endElement();
    if (ok) {
      context.popEncodingStyle();
    }
  }
}
