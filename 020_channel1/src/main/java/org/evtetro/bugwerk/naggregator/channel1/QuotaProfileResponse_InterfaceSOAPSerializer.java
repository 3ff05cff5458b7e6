/*
 * Chooses, per value, between two literal serializers for a QuotaProfileResponse-typed slot: the
 * Channel1Response serializer taken from the registry, or a QuotaProfileResponse_LiteralSerializer
 * built here. initialize must run before doDeserialize or doSerializeInstance, because both use
 * the two serializer fields it sets. When reading, the choice depends on the type name declared on
 * the element; when writing, it depends on the runtime class of the value.
 */
package org.evtetro.bugwerk.naggregator.channel1;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InterfaceSerializerBase;

import javax.xml.namespace.QName;

public class QuotaProfileResponse_InterfaceSOAPSerializer 
  extends InterfaceSerializerBase implements com.sun.xml.rpc.encoding.Initializable {

  /**
   * Type name that the registry uses to find the Channel1Response serializer; doDeserialize also
   * compares incoming types against it.
   */
  private static final QName ns1_Channel1Response_TYPE_QNAME = 
    new QName("http://www.vendor.example/bugwerk/naggregator/ws/channel1/types", 
              "Channel1Response");

  private CombinedSerializer ns1_myChannel1Response_LiteralSerializer;
  private CombinedSerializer ns1_myQuotaProfileResponse_LiteralSerializer;

  public QuotaProfileResponse_InterfaceSOAPSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
    super(type, encodeType, true, encodingStyle);
  }

  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
    throws Exception
  {
    ns1_myChannel1Response_LiteralSerializer = (CombinedSerializer)
      registry.getSerializer(
        "", 
        Channel1Response.class,
        ns1_Channel1Response_TYPE_QNAME);
    // Replaced by its innermost serializer, whose getXmlType is what doDeserialize compares
    // against.
    ns1_myChannel1Response_LiteralSerializer = (CombinedSerializer)
      ns1_myChannel1Response_LiteralSerializer.getInnermostSerializer();

    QName autoAssignedName = 
      new QName(
        "http://www.vendor.example/bugwerk/naggregator/ws/channel1/types", 
        "QuotaProfileResponse");

    // Built with an empty encoding style and encodeType false.
    ns1_myQuotaProfileResponse_LiteralSerializer = 
      new QuotaProfileResponse_LiteralSerializer(autoAssignedName, "", false);
    ns1_myQuotaProfileResponse_LiteralSerializer = (CombinedSerializer)
      ns1_myQuotaProfileResponse_LiteralSerializer.getInnermostSerializer();
    // Without this call the literal serializer's string, int and boolean serializers would remain
    // unset, and its first read or write would fail.
    if (ns1_myQuotaProfileResponse_LiteralSerializer instanceof com.sun.xml.rpc.encoding.Initializable) {
      ((com.sun.xml.rpc.encoding.Initializable) ns1_myQuotaProfileResponse_LiteralSerializer).initialize(registry);
    }
  }

  public Object doDeserialize(javax.xml.namespace.QName encodingStyle, com.sun.xml.rpc.streaming.XMLReader reader,
			      com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
    throws Exception
  {
    // A null result means the element declares no type.
    QName instanceType = getType(reader);
    if (instanceType != null && 
        instanceType.equals(ns1_myChannel1Response_LiteralSerializer.getXmlType())) {
      return ns1_myChannel1Response_LiteralSerializer.deserialize(encodingStyle, reader, context);
    }
    else if (instanceType == null || 
             instanceType.equals(ns1_myQuotaProfileResponse_LiteralSerializer.getXmlType())) {
      return ns1_myQuotaProfileResponse_LiteralSerializer.deserialize(encodingStyle, reader, context);
    }
    else {
      // Any other declared type is rejected rather than guessed.
      throw new DeserializationException("soap.unexpectedElementType", 
                                         new Object[] {"", instanceType.toString()});
    }
  }

  public void doSerializeInstance(Object value, javax.xml.namespace.QName name,
				  com.sun.xml.rpc.encoding.SerializerCallback callback,
				  com.sun.xml.rpc.streaming.XMLWriter writer,
				  com.sun.xml.rpc.encoding.SOAPSerializationContext context)
    throws Exception
  {
    // The value must be a QuotaProfileResponse, otherwise this cast throws ClassCastException
    // before either branch runs.
    QuotaProfileResponse instance = (QuotaProfileResponse)value;
    // A Channel1Response goes to its own serializer, and every other value goes to the
    // QuotaProfileResponse serializer.
    if (value instanceof Channel1Response) {
      ns1_myChannel1Response_LiteralSerializer.serialize(value, name, callback, writer, context);
    }
    else {
      ns1_myQuotaProfileResponse_LiteralSerializer.serialize(value, name, callback, writer, context);
    }
  }

}
