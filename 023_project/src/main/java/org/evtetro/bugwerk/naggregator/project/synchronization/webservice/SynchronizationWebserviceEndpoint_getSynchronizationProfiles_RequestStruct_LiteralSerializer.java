/*
 * Reads and writes the parameterless profile listing request as a literal XML element with no
 * content. Deserializing builds a fresh empty holder and requires the element to close right away.
 * Serializing writes no child content and no attributes. The registry hook has nothing to look up
 * because the request has no member types.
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

public class SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  public SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle) {
    // Defaults encodeType to false, so no type information is requested for the element.
    this(xmlType, encodingStyle, false);
  }
  public SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
    super(xmlType, true, encodingStyle, encodeType);
  }
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
  }
  public Object doDeserialize(XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct instance = new SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct();
    Object member = null;
    // Steps past the start tag. verifyReaderState then fails unless the next event is the
    // element's end, so any child element in the request is rejected rather than ignored.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }
  public void doSerializeAttributes(Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct instance = (SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct)obj;
  }
  /**
   * The cast only checks the argument's type; nothing is written because the holder has no
   * members.
   */
  public void doSerialize(Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct instance = (SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct)obj;
  }
}
