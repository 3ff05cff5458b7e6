/*
 * Converts a QuotaRegulationRecordBean to and from a literal XML element whose seven children are
 * unqualified elements. initialize fetches one serializer per child type from the type mapping
 * registry, and it has to run before either direction, because the serializer fields stay null
 * until then. doSerialize writes the children in a fixed order: activationDate,
 * regulationRecordState, validityInDays, creationDate, projectId, quotaProfile,
 * quotaRegulationRecordId. doDeserialize reads them back in that same order and skips any child
 * that is absent. The date serializer and the long serializer are each shared by two properties.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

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

/**
 * Each bean property has a static element name, and each child type has an XML type name paired
 * with a serializer field that initialize fills in.
 */
public class QuotaRegulationRecordBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private final static javax.xml.namespace.QName activationDateQName
     = new QName("", "activationDate");
   private final static javax.xml.namespace.QName FEATURE_DATETYPE_QNAME
     = SchemaConstants.QNAME_TYPE_DATE_TIME;
   /**
    * Used for both activationDate and creationDate, which differ only in element name.
    */
   private CombinedSerializer FEATURE_date_SERIALIZER;
   private final static javax.xml.namespace.QName regulationRecordStateQName
     = new QName("", "regulationRecordState");
   /**
    * Registered bean types live in the ticket types namespace, while every element name here uses
    * the empty namespace, so the child elements themselves are written unqualified.
    */
   private final static javax.xml.namespace.QName FEATURE_REGISTEREDTYPE_QNAME
     = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "RegulationRecordStateBean");
   private CombinedSerializer FEATURE_registeredRegulationRecordStateBean_SERIALIZER;
   private final static javax.xml.namespace.QName validityInDaysQName
     = new QName("", "validityInDays");
   private final static javax.xml.namespace.QName FEATURE_SHORTTYPE_QNAME
     = SchemaConstants.QNAME_TYPE_SHORT;
   private CombinedSerializer FEATURE_short_SERIALIZER;
   private final static javax.xml.namespace.QName creationDateQName
     = new QName("", "creationDate");
   private final static javax.xml.namespace.QName projectIdQName
     = new QName("", "projectId");
   private final static javax.xml.namespace.QName FEATURE_LONGTYPE_QNAME
     = SchemaConstants.QNAME_TYPE_LONG;
   /**
    * Shared by projectId and quotaRegulationRecordId.
    */
   private CombinedSerializer FEATURE_long_SERIALIZER;
   private final static javax.xml.namespace.QName quotaProfileQName
     = new QName("", "quotaProfile");
   private final static javax.xml.namespace.QName FEATURE_REGISTEREDTYPE_QNAME1
     = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "QuotaProfileBean");
   private CombinedSerializer FEATURE_registeredQuotaProfileBean_SERIALIZER;
   private final static javax.xml.namespace.QName quotaRegulationRecordIdQName
     = new QName("", "quotaRegulationRecordId");
   
   /**
    * Fixes encodeType to false.
    */
   public QuotaRegulationRecordBean_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }
   public QuotaRegulationRecordBean_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle,
    boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }
   
   /**
    * Each lookup is keyed on the Java class and the XML type name, with an empty encoding style.
    * The result is cast to CombinedSerializer, so a registry entry of another kind fails here with
    * a ClassCastException rather than later.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      FEATURE_date_SERIALIZER
        = (CombinedSerializer)registry.getSerializer("",
          java.util.Date.class,
          FEATURE_DATETYPE_QNAME);
      FEATURE_registeredRegulationRecordStateBean_SERIALIZER
        = (CombinedSerializer)registry.getSerializer("",
          RegulationRecordStateBean.class,
          FEATURE_REGISTEREDTYPE_QNAME);
      FEATURE_short_SERIALIZER
        = (CombinedSerializer)registry.getSerializer("",
          java.lang.Short.class,
          FEATURE_SHORTTYPE_QNAME);
      FEATURE_long_SERIALIZER
        = (CombinedSerializer)registry.getSerializer("",
          java.lang.Long.class,
          FEATURE_LONGTYPE_QNAME);
      FEATURE_registeredQuotaProfileBean_SERIALIZER
        = (CombinedSerializer)registry.getSerializer("",
          QuotaProfileBean.class,
          FEATURE_REGISTEREDTYPE_QNAME1);
   }
   /**
    * Reads children in the same order doSerialize writes them. After each advance, a block fires
    * only when the reader sits on a START whose name matches its expected child; it then hands the
    * subtree to that type's serializer, stores the result through the setter and advances. An
    * absent child leaves its property unset. A child out of order matches no later block and trips
    * the END check at the bottom.
    */
   public java.lang.Object doDeserialize(XMLReader reader,
     SOAPDeserializationContext context) throws Exception {
      QuotaRegulationRecordBean instance = new QuotaRegulationRecordBean();
      java.lang.Object member=null;
      QName elementName;
      
      // Moves from the outer start tag to the first child, or straight to the closing tag for an
      // empty element, which then yields a bean with nothing set.
      reader.nextElementContent();
      
      elementName = reader.getName();
      // The first three properties are set through a FeatureRegulationRecord cast, which works
      // only because QuotaRegulationRecordBean is a subtype of it; otherwise it would throw a
      // ClassCastException.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(activationDateQName)) {
         ((FeatureRegulationRecord)instance).setActivationDate(
           (java.util.Date)FEATURE_date_SERIALIZER.deserialize(activationDateQName,
           reader,
           context));
         // Steps past this child so that the next block's getName and getState see the following
         // sibling.
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(regulationRecordStateQName)) {
         ((FeatureRegulationRecord)instance).setRegulationRecordState(
           (RegulationRecordStateBean)FEATURE_registeredRegulationRecordStateBean_SERIALIZER.deserialize(regulationRecordStateQName,
           reader,
           context));
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(validityInDaysQName)) {
         ((FeatureRegulationRecord)instance).setValidityInDays(
           (java.lang.Short)FEATURE_short_SERIALIZER.deserialize(validityInDaysQName,
           reader,
           context));
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(creationDateQName)) {
         // Reuses the same date serializer as activationDate under a different element name.
         instance.setCreationDate(
           (java.util.Date)FEATURE_date_SERIALIZER.deserialize(creationDateQName,
           reader,
           context));
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(projectIdQName)) {
         instance.setProjectId(
           (java.lang.Long)FEATURE_long_SERIALIZER.deserialize(projectIdQName,
           reader,
           context));
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(quotaProfileQName)) {
         instance.setQuotaProfile(
           (QuotaProfileBean)FEATURE_registeredQuotaProfileBean_SERIALIZER.deserialize(quotaProfileQName,
           reader,
           context));
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(quotaRegulationRecordIdQName)) {
         instance.setQuotaRegulationRecordId(
           (java.lang.Long)FEATURE_long_SERIALIZER.deserialize(quotaRegulationRecordIdQName,
           reader,
           context));
         reader.nextElementContent();
      }
      
      // For example, input that repeats projectId leaves the reader on a START element instead of
      // END, so this check fails.
      XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
      return (java.lang.Object)instance;
   }
   /**
    * Writes no attributes, since all data goes into child elements in doSerialize. The cast still
    * rejects any object that is not a QuotaRegulationRecordBean.
    */
   public void doSerializeAttributes(
     java.lang.Object instance,
     XMLWriter writer,
     SOAPSerializationContext context) throws Exception {
      QuotaRegulationRecordBean instanceQuotaRegulationRecordBean
       = (QuotaRegulationRecordBean)instance;
   }
   
   /**
    * The write order here must match the read order in doDeserialize. Swapping two lines would
    * make deserialization skip the moved children and then fail the END check.
    */
   public void doSerialize(java.lang.Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      QuotaRegulationRecordBean instanceQuotaRegulationRecordBean
       = (QuotaRegulationRecordBean)instance;
      FEATURE_date_SERIALIZER.serialize(instanceQuotaRegulationRecordBean.getActivationDate(), activationDateQName, null, writer, context);
      FEATURE_registeredRegulationRecordStateBean_SERIALIZER.serialize(instanceQuotaRegulationRecordBean.getRegulationRecordState(), regulationRecordStateQName, null, writer, context);
      FEATURE_short_SERIALIZER.serialize(instanceQuotaRegulationRecordBean.getValidityInDays(), validityInDaysQName, null, writer, context);
      FEATURE_date_SERIALIZER.serialize(instanceQuotaRegulationRecordBean.getCreationDate(), creationDateQName, null, writer, context);
      FEATURE_long_SERIALIZER.serialize(instanceQuotaRegulationRecordBean.getProjectId(), projectIdQName, null, writer, context);
      FEATURE_registeredQuotaProfileBean_SERIALIZER.serialize(instanceQuotaRegulationRecordBean.getQuotaProfile(), quotaProfileQName, null, writer, context);
      FEATURE_long_SERIALIZER.serialize(instanceQuotaRegulationRecordBean.getQuotaRegulationRecordId(), quotaRegulationRecordIdQName, null, writer, context);
   }
}
