/*
 * Reads and writes the SOAP fault detail for createQuotaProfile, where the detail holds either an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize must run
 * first: it fetches one registered serializer per exception type, which both other methods rely
 * on. deserializeDetail looks at the first child element, picks the matching serializer and skips
 * any further entries. Anything it does not recognise goes to the superclass's generic detail
 * reader. serializeDetail chooses the serializer from the detail's runtime class and wraps the
 * output in a detail element.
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

public class TicketWebserviceEndpoint_createQuotaProfile_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
   // FIELDS

  // Qualified name constants for member elements.
  private static final QName ns1_InvalidCommandArgumentException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",  "InvalidCommandArgumentException");
  /**
   * Holds the same name as the element QName above; this one serves the registry lookup, the other
   * the element-name match.
   */
  private static final QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",  "InvalidCommandArgumentException");

  /**
   * The combined serializer reads incoming details, and its innermost serializer, kept in the next
   * field, writes outgoing ones.
   */
  private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
  private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer; 
  // Qualified name constants for member elements.
  private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",  "UnexpectedCommandExecutionException");
  private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",  "UnexpectedCommandExecutionException");

  private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
  private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer; 
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 0;

  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 1;


    // CONSTRUCTORS
    public TicketWebserviceEndpoint_createQuotaProfile_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
    {
        super(encodeType, isNullable);
    }

  // METHODS

  /**
   * Initialize this serializer with the specified type registry.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    super.initialize(registry);

        	// Looks up each exception's serializer by Java class and type QName. A type missing
        	// from the registry would fail here or on the cast, before any fault is handled.
        	ns1_myInvalidCommandArgumentException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME);    	ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();    	        	ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);    	ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();    	    }

  protected Object deserializeDetail(SOAPDeserializationState state,
                                     XMLReader reader,
                                     SOAPDeserializationContext context,
                                     SOAPFaultInfo fault) throws Exception
  {
    boolean encodedTextValue = false;
    boolean nullValue = false;
    Object texceptionValue = null;
    Object exception = null;
    Object myInvalidCommandArgumentExceptionSer = null;
    Object myUnexpectedCommandExecutionExceptionSer = null;

    
    // Moves to the first child of the detail element. If the reader is already at END, the detail
    // is empty and the superclass reads it.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        javax.xml.namespace.QName elementName = reader.getName();
        javax.xml.namespace.QName elementType = getType(reader);
    // Matches on element name, and then accepts the xsi type if it is absent, equal to the
    // serializer's XML type, or a SOAP-encoded array when the serializer is an array serializer.
    if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME) &&
        (elementType == null ||
         elementType.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType()) ||
         ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) 
        {
            Object $td0 = null;
            Object $td1 = null;
            Object $om2 = ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
            reader.nextElementContent();
                // Skip possible remaining fault details after first one
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // nullValue and encodedTextValue are set to false and never changed in this
                // method, so this always returns the deserialized exception.
                return (nullValue)? state : (encodedTextValue)? (Object) texceptionValue : $om2;
        }
    // Checked only after the first branch fails. An element that matches neither branch falls
    // through to the generic reader.
    if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME) &&
        (elementType == null ||
         elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) ||
         ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) 
        {
            Object $td3 = null;
            Object $td4 = null;
            Object $om5 = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
            reader.nextElementContent();
                // Skip possible remaining fault details after first one
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (nullValue)? state : (encodedTextValue)? (Object) texceptionValue : $om5;
        }

    // Handles unknown detail elements without throwing, by handing the reader to the superclass's
    // generic detail reader.
    return deserializeDetail(reader, context);
  }

  protected void serializeDetail(Object detail,
                                 XMLWriter writer,
                                 SOAPSerializationContext context)
    throws Exception
  {
    // A fault for this operation must carry a detail object, so null is refused before anything is
    // written.
    if (detail == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean emitted = false;

        // An encoding style is pushed only when one is configured, and emitted makes sure it is
        // popped only if the push actually happened.
        if (this.encodingStyle != null) {
            emitted = context.pushEncodingStyle(this.encodingStyle, writer);
        }

  
      // The first instanceof match wins. A detail of neither type still produces an empty detail
      // element.
      if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {

          // Writes under the exception's element name, passing null as the type QName.
          ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(detail, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
      }
      else
      if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {

          ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(detail, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
      }

        
            writer.endElement();

        if (emitted) {
            context.popEncodingStyle();
        }
  }
}
