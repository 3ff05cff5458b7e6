/*
 * Converts a deleteSynchronizationConnector request struct to and from literal XML with exactly
 * one child element, Long_1, of the XML schema long type. initialize must run first, since it
 * fetches the Long serializer that both directions use. Reading builds a fresh struct, requires
 * Long_1 as the only child and rejects a null value; writing rejects a null Long_1 and emits it
 * through the same Long serializer.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Unqualified element name, with an empty namespace.
   */
  private static final QName ns1_Long_1_QNAME = new QName("", "Long_1");
  private static final QName ns2_long_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
  /**
   * Fetched in initialize and null before it; both doDeserialize and doSerialize rely on it.
   */
  private CombinedSerializer ns2_myns2__long__java_lang_Long_Long_Serializer;
  
  public SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    // Defaults encodeType to false.
    this(type, encodingStyle, false);
  }
  
  public SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.ns2_myns2__long__java_lang_Long_Long_Serializer = ((CombinedSerializer)registry.getSerializer("", Long.class, ns2_long_TYPE_QNAME));
  }
  
  /**
   * Returns a struct only when the content is exactly one non-null Long_1 element; every other
   * case ends in a DeserializationException.
   */
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct struct = new SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct();
    Object member = null;
    // Moves to the first child of the struct element.
    reader.nextElementContent();
    QName elementName = reader.getName();
    // Any state other than 1 here, such as an empty struct, fails with expectedElementName.
    if (reader.getState() == 1)
    {
      if (elementName.equals(ns1_Long_1_QNAME))
      {
        Object value = this.ns2_myns2__long__java_lang_Long_Long_Serializer.deserialize(ns1_Long_1_QNAME, reader, context);
        if (value == null) {
          // A present but null Long_1 is rejected rather than left unset.
          throw new DeserializationException("literal.unexpectedNull");
        }
        struct.setLong_1((Long)value);
        // After the value, state 2 is required, so a second child element makes verifyReaderState
        // throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return struct;
      }
      // A child with another name fails, reporting both the expected and the found element names.
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_Long_1_QNAME, reader.getName() });
    }
    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written; the cast only throws ClassCastException if obj is of another
    // type.
    SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct struct = (SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct)obj;
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct struct = (SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct)obj;
    // A null Long_1 is refused before anything is written.
    if (struct.getLong_1() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    this.ns2_myns2__long__java_lang_Long_Long_Serializer.serialize(struct.getLong_1(), ns1_Long_1_QNAME, null, writer, context);
  }
}
