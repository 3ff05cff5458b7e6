/*
 * Reads and writes the detail of a SOAP fault for the deleteSynchronizationConnector operation,
 * mapping it to an InvalidCommandArgumentException or an UnexpectedCommandExecutionException.
 * initialize must run before either direction is used, because it fills the four serializer fields
 * from the registry. On reading, deserializeDetail looks at the first child of the detail and
 * passes it to the serializer whose element name matches; anything else goes to the inherited
 * two-argument deserializeDetail. On writing, serializeDetail opens a detail element and picks the
 * inner serializer by the runtime class of the exception.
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

public class SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_Fault_SOAPSerializer
  extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{
  /**
   * Element name the detail child must carry to be read as an UnexpectedCommandExecutionException.
   */
  private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME = 
    new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", 
    "UnexpectedCommandExecutionException");
  /**
   * Schema type used to look up the serializer; it has the same namespace and local part as the
   * element name.
   */
  private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = 
    new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", 
    "UnexpectedCommandExecutionException");
  /**
   * Looked up in initialize and null before it; deserializeDetail reads with it and compares
   * incoming types against its getXmlType().
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
  /**
   * Innermost serializer unwrapped from the one above, used only by serializeDetail when writing.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
  private static final javax.xml.namespace.QName ns1_InvalidCommandArgumentException_QNAME = 
    new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", 
    "InvalidCommandArgumentException");
  /**
   * Schema type for the registry lookup, equal in namespace and local part to the element name
   * above.
   */
  private static final javax.xml.namespace.QName ns1_InvalidCommandArgumentException_TYPE_QNAME = 
    new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", 
    "InvalidCommandArgumentException");
  /**
   * Read-side serializer for InvalidCommandArgumentException, null until initialize runs.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
  /**
   * Write-side serializer, taken from the read-side one by getInnermostSerializer.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
  
  public SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    // Both flags go unchanged to the base fault serializer.
    super(encodeType, isNullable);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Base class setup runs before the two exception serializers are fetched.
    super.initialize(registry);
    // The cast throws ClassCastException if the registry hands back anything that is not a
    // CombinedSerializer.
    this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME));
    this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
    this.ns1_myInvalidCommandArgumentException_LiteralSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME));
    this.ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = this.ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
  }
  
  /**
   * Returns the decoded exception when the first detail child is one of the two known elements and
   * its declared type fits; every other shape of detail is handed to the inherited
   * deserializeDetail(reader, context).
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo)
    throws Exception
  {
    int done = 1;
    Object detail = null;
    Object unused1 = null;
    Object unused2 = null;
    Object unused3 = null;
    

    // Moves from the detail element to its first child.
    reader.nextElementContent();
    // State 2 here means no child element was found, so the empty detail goes to the inherited
    // handler.
    if (reader.getState() == 2) {
      return deserializeDetail(reader, context);
    }
    // Any state other than 1 at this point makes verifyReaderState throw.
    XMLReaderUtil.verifyReaderState(reader, 1);
    QName elementName = reader.getName();
    // Null when the element declares no type, in which case the type check below is skipped.
    QName elementType = getType(reader);
    if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME))
    {
      // Falls back when a type is declared that differs from the serializer's XML type, unless the
      // serializer is an array serializer and the type is the SOAP encoding array. For example, no
      // declared type gives null and reading goes ahead; a declared type equal to getXmlType()
      // also goes ahead.
      if ((elementType != null) && (!elementType.equals(this.ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType())) && (!(this.ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof ArraySerializerBase) || 
        (!elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
        return deserializeDetail(reader, context);
      }
      detail = this.ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
      
      // Steps past the exception element, ignores any further detail entries so only the first one
      // counts, then requires state 2 before returning.
      reader.nextElementContent();
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, 2);
      // done is set to 1 and never changed, so the decoded detail is what gets returned.
      return done != 0 ? detail : state;
    }
    // Same path as above for the other exception type.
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
    // An unknown element name is left to the inherited handler.
    return deserializeDetail(reader, context);
  }
  
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Rejecting null before anything is written keeps the writer from holding an unclosed detail
    // element.
    if (detail == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    if (this.encodingStyle != null) {
      // The push result is kept so that the pop after endElement happens only when a push really
      // took place.
      pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer);
    }
    // A detail that is neither exception type still produces an empty detail element.
    if ((detail instanceof InvalidCommandArgumentException)) {
      this.ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(detail, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
    } else if ((detail instanceof UnexpectedCommandExecutionException)) {
      this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(detail, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
    }
    // The detail element is closed before the encoding style is popped, the reverse of the order
    // they were opened.
    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
}
