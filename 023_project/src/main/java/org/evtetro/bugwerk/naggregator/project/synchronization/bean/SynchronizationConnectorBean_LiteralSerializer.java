/*
 * Converts SynchronizationConnectorBean objects to and from literal XML for the JAX-RPC runtime.
 * initialize must run first: it looks up delegate serializers in the registry for strings, longs
 * and the three nested bean types. doSerialize and doDeserialize then hand every child element to
 * one of those delegates. doSerialize writes eleven element names in a fixed order, repeating
 * remoteProperties once per array entry, and doDeserialize expects that same order while treating
 * each element as optional. Keeping the two sequences aligned is what lets a bean written here be
 * read back.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class SynchronizationConnectorBean_LiteralSerializer extends LiteralObjectSerializerBase
    implements
      Initializable {
  /**
   * Child element names have an empty namespace URI. The type QNames further down are used only to
   * look up delegates in the registry, and they carry the schema types namespace.
   */
  private static final javax.xml.namespace.QName ERROR_MESSAGE_QNAME = new javax.xml.namespace.QName("", "errorMessage");

  private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

  /**
   * Shared by all six string properties; it stays null until initialize assigns it.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

  private static final javax.xml.namespace.QName HT_PASSWORD_QNAME = new javax.xml.namespace.QName("", "htPassword");

  private static final javax.xml.namespace.QName HT_USER_QNAME = new javax.xml.namespace.QName("", "htUser");

  private static final javax.xml.namespace.QName PROJECT_ID_QNAME = new javax.xml.namespace.QName("", "projectId");

  private static final javax.xml.namespace.QName LONG_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;

  /**
   * Shared by projectId and synchronizationConnectorId; it is looked up for the boxed
   * java.lang.Long class, which matches the Long casts in doDeserialize.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;

  private static final javax.xml.namespace.QName REMOTE_PROPERTIES_QNAME = new javax.xml.namespace.QName(
      "", "remoteProperties");

  private static final javax.xml.namespace.QName INDEPENDENT_REMOTE_PROPERTY_BEAN_TYPE_QNAME = new javax.xml.namespace.QName(
      "http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
      "IndependentRemotePropertyBean");

  /**
   * Reads and writes each single entry of the remoteProperties array, not the array as a whole.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer independentRemotePropertyBeanSerializer;

  private static final javax.xml.namespace.QName SYNCHRONIZATION_CONNECTOR_ID_QNAME = new javax.xml.namespace.QName(
      "", "synchronizationConnectorId");

  private static final javax.xml.namespace.QName SYNCHRONIZATION_CONNECTOR_STATE_QNAME = new javax.xml.namespace.QName(
      "", "synchronizationConnectorState");

  private static final javax.xml.namespace.QName SYNCHRONIZATION_CONNECTOR_STATE_BEAN_TYPE_QNAME = new javax.xml.namespace.QName(
      "http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
      "SynchronizationConnectorStateBean");

  private com.sun.xml.rpc.encoding.CombinedSerializer synchronizationConnectorStateBeanSerializer;

  private static final javax.xml.namespace.QName SYNCHRONIZATION_TARGET_TYPE_QNAME = new javax.xml.namespace.QName(
      "", "synchronizationTargetType");

  private static final javax.xml.namespace.QName SYNCHRONIZATION_TARGET_TYPE_BEAN_TYPE_QNAME = new javax.xml.namespace.QName(
      "http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types",
      "SynchronizationTargetTypeBean");

  private com.sun.xml.rpc.encoding.CombinedSerializer synchronizationTargetTypeBeanSerializer;

  private static final javax.xml.namespace.QName TRACKER_PASSWORD_QNAME = new javax.xml.namespace.QName("", "trackerPassword");

  private static final javax.xml.namespace.QName TRACKER_URL_QNAME = new javax.xml.namespace.QName("", "trackerURL");

  private static final javax.xml.namespace.QName TRACKER_USER_NAME_QNAME = new javax.xml.namespace.QName("", "trackerUserName");

  /**
   * Delegates to the three-argument constructor with encodeType set to false.
   */
  public SynchronizationConnectorBean_LiteralSerializer(
      javax.xml.namespace.QName type, java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }
  
  public SynchronizationConnectorBean_LiteralSerializer(
      javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  /**
   * Must be called before any serialize or deserialize call, because the five delegate fields are
   * null until then and each use would throw NullPointerException. Each lookup passes an empty
   * encoding style and pairs the Java class with its schema type QName.
   */
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws java.lang.Exception {
    stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "",
        java.lang.String.class,
        STRING_TYPE_QNAME);
    longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "",
        Long.class,
        LONG_TYPE_QNAME);
    independentRemotePropertyBeanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "",
        IndependentRemotePropertyBean.class,
        INDEPENDENT_REMOTE_PROPERTY_BEAN_TYPE_QNAME);
    synchronizationConnectorStateBeanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "",
        SynchronizationConnectorStateBean.class,
        SYNCHRONIZATION_CONNECTOR_STATE_BEAN_TYPE_QNAME);
    synchronizationTargetTypeBeanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "",
        SynchronizationTargetTypeBean.class,
        SYNCHRONIZATION_TARGET_TYPE_BEAN_TYPE_QNAME);
  }

  /**
   * Each block below runs only if the reader sits on the START of the expected name, so a missing
   * element just leaves that property unset. After a delegate consumes an element,
   * nextElementContent moves the reader to the next sibling's start or to the parent's END.
   */
  public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
    // Properties whose elements are absent keep whatever the no-argument constructor gives them,
    // except remoteProperties, which is always set.
    SynchronizationConnectorBean instance = new SynchronizationConnectorBean();
    java.lang.Object member = null;
    javax.xml.namespace.QName elementName;
    javax.xml.namespace.QName subElementName;
    java.lang.Object value = null;

    // Steps from the bean's own start tag to its first child, or to its END if the bean has no
    // children.
    reader.nextElementContent();

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(ERROR_MESSAGE_QNAME)) {
      instance.setErrorMessage((java.lang.String)stringSerializer.deserialize(
          ERROR_MESSAGE_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(HT_PASSWORD_QNAME)) {
      instance.setHtPassword((java.lang.String)stringSerializer.deserialize(
          HT_PASSWORD_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(HT_USER_QNAME)) {
      instance.setHtUser((java.lang.String)stringSerializer.deserialize(
          HT_USER_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(PROJECT_ID_QNAME)) {
      instance.setProjectId((java.lang.Long)longSerializer.deserialize(
          PROJECT_ID_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(REMOTE_PROPERTIES_QNAME)) {
      // remoteProperties is a repeated element with no wrapper, so the loop keeps reading while
      // consecutive siblings carry the same name. For example, three adjacent remoteProperties
      // elements yield an array of length 3, and the loop stops at the next name or at END.
      java.util.List nillableList0 = new java.util.ArrayList();
      for (;;) {
        subElementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && subElementName.equals(REMOTE_PROPERTIES_QNAME)) {
          member
             = independentRemotePropertyBeanSerializer.deserialize(
                 REMOTE_PROPERTIES_QNAME,
                 reader,
                 context);
          nillableList0.add(member);
          reader.nextElementContent();
        } else {
          break;
        }
      }
      instance.setRemoteProperties((IndependentRemotePropertyBean[])nillableList0.toArray(
          new IndependentRemotePropertyBean[nillableList0.size()]));
    } else {
      // With no remoteProperties element the property becomes an empty array rather than null. A
      // bean serialized with a null array therefore reads back with length 0.
      instance.setRemoteProperties(new IndependentRemotePropertyBean[0]);
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(SYNCHRONIZATION_CONNECTOR_ID_QNAME)) {
      instance.setSynchronizationConnectorId((java.lang.Long)longSerializer.deserialize(
          SYNCHRONIZATION_CONNECTOR_ID_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(SYNCHRONIZATION_CONNECTOR_STATE_QNAME)) {
      // The nested bean is read by whichever serializer initialize obtained for its type, and that
      // delegate consumes the whole element including its children.
      instance.setSynchronizationConnectorState((SynchronizationConnectorStateBean)synchronizationConnectorStateBeanSerializer.deserialize(
          SYNCHRONIZATION_CONNECTOR_STATE_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(SYNCHRONIZATION_TARGET_TYPE_QNAME)) {
      instance.setSynchronizationTargetType((SynchronizationTargetTypeBean)synchronizationTargetTypeBeanSerializer.deserialize(
          SYNCHRONIZATION_TARGET_TYPE_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(TRACKER_PASSWORD_QNAME)) {
      instance.setTrackerPassword((java.lang.String)stringSerializer.deserialize(
          TRACKER_PASSWORD_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(TRACKER_URL_QNAME)) {
      instance.setTrackerURL((java.lang.String)stringSerializer.deserialize(
          TRACKER_URL_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(TRACKER_USER_NAME_QNAME)) {
      instance.setTrackerUserName((java.lang.String)stringSerializer.deserialize(
          TRACKER_USER_NAME_QNAME,
          reader,
          context));
      reader.nextElementContent();
    }

    // An element that is unknown or out of order is never consumed, so the reader is still on its
    // START instead of END, and this check fails rather than silently skipping it.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }

  /**
   * Writes nothing; the bean has no XML attributes and every property goes out as a child element
   * in doSerialize.
   */
  public void doSerializeAttributes(java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    SynchronizationConnectorBean instance = (SynchronizationConnectorBean)obj;
  }

  /**
   * Writes properties in exactly the order doDeserialize reads them. For example, writing htUser
   * before htPassword would make the reader skip the htPassword block, read htUser, and then stop
   * on htPassword, failing the END check.
   */
  public void doSerialize(java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    SynchronizationConnectorBean instance = (SynchronizationConnectorBean)obj;
    stringSerializer.serialize(
        instance.getErrorMessage(),
        ERROR_MESSAGE_QNAME,
        null,
        writer,
        context);
    stringSerializer.serialize(
        instance.getHtPassword(),
        HT_PASSWORD_QNAME,
        null,
        writer,
        context);
    stringSerializer.serialize(instance.getHtUser(), HT_USER_QNAME, null, writer, context);
    longSerializer.serialize(
        instance.getProjectId(),
        PROJECT_ID_QNAME,
        null,
        writer,
        context);
    // Each entry is written as its own remoteProperties element, which is the repeated form the
    // deserializer loop collects. A null array writes no elements, and so does an empty one.
    if (instance.getRemoteProperties() != null) {
      for (int i = 0; i < instance.getRemoteProperties().length; i++) {
        independentRemotePropertyBeanSerializer.serialize(
            instance.getRemoteProperties()[i],
            REMOTE_PROPERTIES_QNAME,
            null,
            writer,
            context);
      }
    }

    longSerializer.serialize(
        instance.getSynchronizationConnectorId(),
        SYNCHRONIZATION_CONNECTOR_ID_QNAME,
        null,
        writer,
        context);
    synchronizationConnectorStateBeanSerializer.serialize(
        instance.getSynchronizationConnectorState(),
        SYNCHRONIZATION_CONNECTOR_STATE_QNAME,
        null,
        writer,
        context);
    synchronizationTargetTypeBeanSerializer.serialize(
        instance.getSynchronizationTargetType(),
        SYNCHRONIZATION_TARGET_TYPE_QNAME,
        null,
        writer,
        context);
    stringSerializer.serialize(
        instance.getTrackerPassword(),
        TRACKER_PASSWORD_QNAME,
        null,
        writer,
        context);
    stringSerializer.serialize(
        instance.getTrackerURL(),
        TRACKER_URL_QNAME,
        null,
        writer,
        context);
    stringSerializer.serialize(
        instance.getTrackerUserName(),
        TRACKER_USER_NAME_QNAME,
        null,
        writer,
        context);
  }

}
