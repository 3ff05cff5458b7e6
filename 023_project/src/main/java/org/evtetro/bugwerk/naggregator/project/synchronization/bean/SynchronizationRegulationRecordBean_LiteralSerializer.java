/*
 * Maps a SynchronizationRegulationRecordBean to and from literal XML for the JAX-RPC runtime, one
 * unqualified child element per property in a fixed order: activationDate, regulationRecordState,
 * validityInDays, creationDate, projectId, synchronizationProfile and
 * synchronizationRegulationRecordId. initialize fetches one delegate serializer per schema type
 * from the registry and must run before serialize or deserialize. Two dates share the dateTime
 * serializer and two identifiers share the long serializer. The nested profile is handed to
 * whatever serializer the registry holds for SynchronizationProfileBean.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.Date;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;

public class SynchronizationRegulationRecordBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * Element-name QNames pair with schema type QNames; the type names are used only for the
    * registry lookups in initialize.
    */
   private static final QName activationDateName;
   private static final QName dateTimeTypeName;
   /**
    * Null until initialize; reused for both activationDate and creationDate.
    */
   private CombinedSerializer dateTimeSerializer;
   private static final QName regulationRecordStateName;
   private static final QName regulationRecordStateBeanTypeName;
   private CombinedSerializer regulationRecordStateBeanSerializer;
   private static final QName validityInDaysName;
   private static final QName shortTypeName;
   private CombinedSerializer shortSerializer;
   private static final QName creationDateName;
   private static final QName projectIdName;
   private static final QName longTypeName;
   /**
    * Shared by projectId and synchronizationRegulationRecordId.
    */
   private CombinedSerializer longSerializer;
   private static final QName synchronizationProfileName;
   private static final QName synchronizationProfileBeanTypeName;
   private CombinedSerializer synchronizationProfileBeanSerializer;
   private static final QName synchronizationRegulationRecordIdName;

   static {
      // The empty namespace makes every child element unqualified.
      activationDateName = new QName("", "activationDate");
      dateTimeTypeName = SchemaConstants.QNAME_TYPE_DATE_TIME;
      regulationRecordStateName = new QName("", "regulationRecordState");
      // Complex types are looked up under the project's types namespace, while simple types come
      // from the XML Schema constants.
      regulationRecordStateBeanTypeName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "RegulationRecordStateBean");
      validityInDaysName = new QName("", "validityInDays");
      shortTypeName = SchemaConstants.QNAME_TYPE_SHORT;
      creationDateName = new QName("", "creationDate");
      projectIdName = new QName("", "projectId");
      longTypeName = SchemaConstants.QNAME_TYPE_LONG;
      synchronizationProfileName = new QName("", "synchronizationProfile");
      synchronizationProfileBeanTypeName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationProfileBean");
      synchronizationRegulationRecordIdName = new QName("", "synchronizationRegulationRecordId");
   }

   /**
    * Same as the three-argument form with encodeType set to false.
    */
   public SynchronizationRegulationRecordBean_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public SynchronizationRegulationRecordBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   /**
    * Each lookup uses literal encoding style (""), the Java class and the schema type; a missing
    * or non-combined serializer makes the cast or later use fail.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      this.dateTimeSerializer = (CombinedSerializer)registry.getSerializer("", Date.class, dateTimeTypeName);
      this.regulationRecordStateBeanSerializer = (CombinedSerializer)registry.getSerializer("", RegulationRecordStateBean.class, regulationRecordStateBeanTypeName);
      this.shortSerializer = (CombinedSerializer)registry.getSerializer("", Short.class, shortTypeName);
      this.longSerializer = (CombinedSerializer)registry.getSerializer("", Long.class, longTypeName);
      this.synchronizationProfileBeanSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationProfileBean.class, synchronizationProfileBeanTypeName);
   }

   /**
    * Reads optional child elements in their fixed order; a property whose element is absent keeps
    * the bean's default value.
    */
   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      SynchronizationRegulationRecordBean instance = new SynchronizationRegulationRecordBean();
      Object member = null;
      // Steps from the record's own start tag to its first child.
      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 is the start-tag state; on a name mismatch the same element is tested against the
      // next expected name.
      if (reader.getState() == 1 && elementName.equals(activationDateName)) {
         ((FeatureRegulationRecord)instance).setActivationDate((Date)this.dateTimeSerializer.deserialize(activationDateName, reader, context));
         // Delegates stop on their element's end tag, so each match advances to the next sibling.
         reader.nextElementContent();
      }

      elementName = reader.getName();
      // The state and validity setters are reached through FeatureRegulationRecord, so the bean
      // must implement that type or the cast throws.
      if (reader.getState() == 1 && elementName.equals(regulationRecordStateName)) {
         ((FeatureRegulationRecord)instance).setRegulationRecordState((RegulationRecordStateBean)this.regulationRecordStateBeanSerializer.deserialize(regulationRecordStateName, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(validityInDaysName)) {
         ((FeatureRegulationRecord)instance).setValidityInDays((Short)this.shortSerializer.deserialize(validityInDaysName, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      // Creation date reuses the dateTime serializer already used for the activation date.
      if (reader.getState() == 1 && elementName.equals(creationDateName)) {
         instance.setCreationDate((Date)this.dateTimeSerializer.deserialize(creationDateName, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(projectIdName)) {
         instance.setProjectId((Long)this.longSerializer.deserialize(projectIdName, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(synchronizationProfileName)) {
         // The whole nested profile, including its own children, is consumed by the profile
         // serializer before the cursor advances.
         instance.setSynchronizationProfile((SynchronizationProfileBean)this.synchronizationProfileBeanSerializer.deserialize(synchronizationProfileName, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(synchronizationRegulationRecordIdName)) {
         instance.setSynchronizationRegulationRecordId((Long)this.longSerializer.deserialize(synchronizationRegulationRecordIdName, reader, context));
         reader.nextElementContent();
      }

      // The cursor must now be on the record's end tag (state 2); an unexpected or reordered child
      // element fails here.
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   /**
    * Writes no attributes; the cast only enforces the bean type.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SynchronizationRegulationRecordBean instance = (SynchronizationRegulationRecordBean)obj;
   }

   /**
    * Emits children in exactly the order doDeserialize checks them; reordering one side breaks
    * round trips.
    */
   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SynchronizationRegulationRecordBean instance = (SynchronizationRegulationRecordBean)obj;
      // The first three properties are read through FeatureRegulationRecord's setters in
      // doDeserialize but written through getters on the bean here.
      this.dateTimeSerializer.serialize(instance.getActivationDate(), activationDateName, null, writer, context);
      this.regulationRecordStateBeanSerializer.serialize(instance.getRegulationRecordState(), regulationRecordStateName, null, writer, context);
      this.shortSerializer.serialize(instance.getValidityInDays(), validityInDaysName, null, writer, context);
      this.dateTimeSerializer.serialize(instance.getCreationDate(), creationDateName, null, writer, context);
      this.longSerializer.serialize(instance.getProjectId(), projectIdName, null, writer, context);
      // The nested profile is written as a single element named synchronizationProfile by the
      // registered profile serializer.
      this.synchronizationProfileBeanSerializer.serialize(instance.getSynchronizationProfile(), synchronizationProfileName, null, writer, context);
      this.longSerializer.serialize(instance.getSynchronizationRegulationRecordId(), synchronizationRegulationRecordIdName, null, writer, context);
   }
}
