/*
 * Converts the profile listing response to and from a literal XML element whose only child is an
 * unqualified result element holding the profile bean array. initialize must run first: it fetches
 * the array serializer from the registry, and both doDeserialize and doSerialize hand the result
 * element to that serializer. Reading and writing mirror each other, and both treat a missing or
 * null result as an error.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBeanArray;

public class SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * Uses the empty namespace, so the child is matched and written as a plain unqualified result
   * element.
   */
  private static final QName RESULT_QNAME = new QName("", "result");
  private static final QName SYNCHRONIZATION_PROFILE_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean", "SynchronizationProfileBeanArray");
  /**
   * Null until initialize runs; it is set there from the registry and then reused for every read
   * and write.
   */
  private CombinedSerializer synchronizationProfileBeanArraySerializer;
  public SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle) {
    this(xmlType, encodingStyle, false);
  }
  public SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
    super(xmlType, true, encodingStyle, encodeType);
  }
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    synchronizationProfileBeanArraySerializer = (CombinedSerializer) registry.getSerializer("", SynchronizationProfileBeanArray.class, SYNCHRONIZATION_PROFILE_BEAN_ARRAY_TYPE_QNAME);
  }
  public Object doDeserialize(XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct instance = new SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct();
    Object member = null;
    QName elementName;
    reader.nextElementContent();
    elementName = reader.getName();
    // Only a start tag is acceptable here. An empty response element, where the reader is already
    // at the end, goes to the else branch below and fails.
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(RESULT_QNAME)) {
        member = synchronizationProfileBeanArraySerializer.deserialize(RESULT_QNAME, reader, context);
        // An explicit nil or otherwise null array is rejected, so a deserialized holder never
        // carries a null result.
        if (member == null) 
          throw new DeserializationException("literal.unexpectedNull");
        instance.setResult((SynchronizationProfileBeanArray)member);
        // After the array, the response element must close; a second child element fails the state
        // check.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
      }
      else throw new DeserializationException("literal.unexpectedElementName", new Object[] {RESULT_QNAME, reader.getName()});
    }
    else {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
  }
  public void doSerializeAttributes(Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct instance = (SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct)obj;
  }
  public void doSerialize(Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct instance = (SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct)obj;
    // Mirrors the null check in doDeserialize, so a response with no result element is never
    // written.
    if (instance.getResult() == null) 
          throw new SerializationException("literal.unexpectedNull");
    synchronizationProfileBeanArraySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
  }
}
