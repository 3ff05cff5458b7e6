/*
 * Reads and writes the detail of a SOAP fault for the getActiveRegulationRecord operation as an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize has to be
 * called first, since it loads the read-side and write-side serializers for both exceptions from
 * the registry. deserializeDetail matches the first detail child against the two element names and
 * decodes it, sending any other content to the inherited deserializeDetail(reader, context).
 * serializeDetail wraps the exception in a detail element, choosing the serializer by its runtime
 * class.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class SynchronizationWebserviceEndpoint_getActiveRegulationRecord_Fault_SOAPSerializer
  extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{
  /**
   * Element name that identifies an UnexpectedCommandExecutionException detail entry.
   */
  private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME = 
    new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", 
    "UnexpectedCommandExecutionException");
  private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = 
    new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", 
    "UnexpectedCommandExecutionException");
  /**
   * Read-side serializer, null until initialize; its getXmlType() is what declared types are
   * checked against.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
  /**
   * Innermost serializer of the one above, used only for writing.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
  private static final javax.xml.namespace.QName ns1_InvalidCommandArgumentException_QNAME = 
    new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", 
    "InvalidCommandArgumentException");
  private static final javax.xml.namespace.QName ns1_InvalidCommandArgumentException_TYPE_QNAME = 
    new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", 
    "InvalidCommandArgumentException");
  /**
   * Read-side serializer for InvalidCommandArgumentException, set in initialize.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
  /**
   * Write-side serializer unwrapped by getInnermostSerializer.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
  
  public SynchronizationWebserviceEndpoint_getActiveRegulationRecord_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Base setup comes first, then the two registry lookups.
    super.initialize(registry);
    // Throws ClassCastException if the registry result is not a CombinedSerializer.
    this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME));
    this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
    this.ns1_myInvalidCommandArgumentException_LiteralSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME));
    this.ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = this.ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
  }
  
  /**
   * Yields a decoded exception only when the first detail child matches one of the two element
   * names with a fitting declared type; other input goes to the inherited two-argument
   * deserializeDetail.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo)
    throws Exception
  {
    int done = 1;
    Object detail = null;
    Object unused1 = null;
    Object unused2 = null;
    Object unused3 = null;
    

    reader.nextElementContent();
    // State 2 right after advancing means the detail has no child, so the inherited handler deals
    // with it.
    if (reader.getState() == 2) {
      return deserializeDetail(reader, context);
    }
    // Past this point the reader must be in state 1, or verifyReaderState throws.
    XMLReaderUtil.verifyReaderState(reader, 1);
    QName elementName = reader.getName();
    // A missing declared type gives null and skips the type test below.
    QName elementType = getType(reader);
    if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME))
    {
      // Falls back only when a declared type is present, does not equal the serializer's XML type,
      // and is not the SOAP encoding array paired with an array serializer. For example, a
      // declared type equal to getXmlType() makes the second test false, so reading proceeds.
      if ((elementType != null) && (!elementType.equals(this.ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType())) && (!(this.ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof ArraySerializerBase) || 
        (!elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
        return deserializeDetail(reader, context);
      }
      detail = this.ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
      
      // Leaves the exception element, discards any further detail entries, and requires state 2 at
      // the end.
      reader.nextElementContent();
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, 2);
      // done keeps its value 1, so the decoded detail is returned.
      return done != 0 ? detail : state;
    }
    // Mirrors the branch above for UnexpectedCommandExecutionException.
    if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME))
    {
      if ((elementType != null) && (!elementType.equals(this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType())) && (!(this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase) || 
        (!elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
        return deserializeDetail(reader, context);
      }
      detail = this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
      
      reader.nextElementContent();
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, 2);
      return done != 0 ? detail : state;
    }
    // Unmatched element names go to the inherited handler.
    return deserializeDetail(reader, context);
  }
  
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Null is rejected before the detail element is opened.
    if (detail == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    if (this.encodingStyle != null) {
      // Whether a push happened is remembered, so popEncodingStyle runs only to match it.
      pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer);
    }
    // For an object of neither exception class, the detail element is written with nothing inside.
    if ((detail instanceof InvalidCommandArgumentException)) {
      this.ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(detail, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
    } else if ((detail instanceof UnexpectedCommandExecutionException)) {
      this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(detail, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
    }
    // Closing the element before popping the encoding style reverses the opening order.
    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
}
