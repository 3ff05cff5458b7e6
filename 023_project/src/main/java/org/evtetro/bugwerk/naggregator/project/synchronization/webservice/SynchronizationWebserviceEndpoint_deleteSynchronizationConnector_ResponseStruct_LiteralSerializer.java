/*
 * Converts the empty deleteSynchronizationConnector response struct to and from literal XML. The
 * element has no content in either direction: reading creates a new struct and requires the
 * element to close at once, and writing emits nothing inside the element. initialize does nothing,
 * because no nested serializers are needed.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  public SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    // encodeType is false when the two-argument constructor is used.
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {}
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct struct = new SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct();
    Object member = null;
    // Moves past the start of the response element.
    reader.nextElementContent();
    // Only state 2 is accepted, so any child element inside the response makes verifyReaderState
    // throw.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return struct;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Writes no attributes; the cast only throws ClassCastException for an object of another type.
    SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct struct = (SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct)obj;
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No content is written for the empty struct, apart from the cast check on obj.
    SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct struct = (SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct)obj;
  }
}
