/*
 * Converts SynchronizationConnectorStateBean objects to and from literal XML for the JAX-RPC
 * runtime. initialize fetches an L10N serializer and a string serializer from the registry, and
 * both directions depend on them. doSerialize writes the l10N, l10NKey and
 * synchronizationConnectorState child elements in that order, and doDeserialize reads them back in
 * the same order, treating each as optional. The single string delegate handles both the key and
 * the state value.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;

public class SynchronizationConnectorStateBean_LiteralSerializer extends LiteralObjectSerializerBase
    implements
      Initializable {
  /**
   * Element names use an empty namespace URI; only the L10N type QName below carries the types
   * namespace, for the registry lookup.
   */
  private static final javax.xml.namespace.QName L10N_QNAME = new javax.xml.namespace.QName("", "l10N");

  private static final javax.xml.namespace.QName L10N_TYPE_QNAME = new javax.xml.namespace.QName(
      "http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "L10N");

  private com.sun.xml.rpc.encoding.CombinedSerializer l10NSerializer;

  private static final javax.xml.namespace.QName L10N_KEY_QNAME = new javax.xml.namespace.QName("", "l10NKey");

  private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

  private static final javax.xml.namespace.QName SYNCHRONIZATION_CONNECTOR_STATE_QNAME = new javax.xml.namespace.QName(
      "", "synchronizationConnectorState");

  public SynchronizationConnectorStateBean_LiteralSerializer(
      javax.xml.namespace.QName type, java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }
  
  public SynchronizationConnectorStateBean_LiteralSerializer(
      javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  /**
   * Must run before either direction is used, because both delegate fields are null until then.
   */
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws java.lang.Exception {
    l10NSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "",
        L10N.class,
        L10N_TYPE_QNAME);
    stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "",
        java.lang.String.class,
        STRING_TYPE_QNAME);
  }

  /**
   * Each of the three blocks runs only when the reader is at the START of its expected name. An
   * absent element therefore leaves that property as the new instance has it.
   */
  public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
    SynchronizationConnectorStateBean instance = new SynchronizationConnectorStateBean();
    javax.xml.namespace.QName elementName;
    java.lang.Object value = null;

    reader.nextElementContent();

    elementName = reader.getName();
    // The delegate's result is cast to L10N, and the setter is reached through the Locatable
    // interface rather than through the bean type.
    if (reader.getState() == XMLReader.START
        && elementName.equals(L10N_QNAME)) {
      ((Locatable)instance).setL10N((L10N)l10NSerializer.deserialize(
          L10N_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(L10N_KEY_QNAME)) {
      instance.setL10NKey((java.lang.String)stringSerializer.deserialize(
          L10N_KEY_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(SYNCHRONIZATION_CONNECTOR_STATE_QNAME)) {
      instance.setSynchronizationConnectorState((java.lang.String)stringSerializer.deserialize(
          SYNCHRONIZATION_CONNECTOR_STATE_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    // An unexpected or misordered child stays unconsumed, so the reader is not at END and this
    // check fails.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }

  /**
   * Writes nothing; all three properties are child elements written by doSerialize.
   */
  public void doSerializeAttributes(java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    SynchronizationConnectorStateBean instance = (SynchronizationConnectorStateBean)obj;
  }

  /**
   * The order here must match doDeserialize. For example, swapping l10NKey and
   * synchronizationConnectorState would leave the key unread after the state is consumed, and the
   * END check would fail.
   */
  public void doSerialize(java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    SynchronizationConnectorStateBean instance = (SynchronizationConnectorStateBean)obj;
    l10NSerializer.serialize(instance.getL10N(), L10N_QNAME, null, writer, context);
    stringSerializer.serialize(
        instance.getL10NKey(),
        L10N_KEY_QNAME,
        null,
        writer,
        context);
    stringSerializer.serialize(
        instance.getSynchronizationConnectorState(),
        SYNCHRONIZATION_CONNECTOR_STATE_QNAME,
        null,
        writer,
        context);
  }

}
