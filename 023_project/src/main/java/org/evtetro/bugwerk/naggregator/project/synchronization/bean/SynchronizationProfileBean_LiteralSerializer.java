/*
 * Maps a SynchronizationProfileBean to and from literal XML for the JAX-RPC runtime, one child
 * element per property in a fixed order: l10N, l10NKey, profileName, subscriptionCount,
 * synchronizationIntervalMinutes, the repeated synchronizationTargetTypeProfileLinks, and weight.
 * Each property is delegated to a serializer that initialize fetches from the type mapping
 * registry, so initialize must run before any serialize or deserialize call. doDeserialize walks
 * the child elements with a single reader cursor and sets each property it finds. doSerialize
 * writes the properties back in the same order.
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;

public class SynchronizationProfileBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * Each property has an element-name QName and, where it differs per type, a schema type QName
    * used only to look up the delegate serializer.
    */
   private static final QName l10NName;
   private static final QName l10NTypeName;
   /**
    * Delegate serializers stay null until initialize runs; shortSerializer is shared by the three
    * Short properties.
    */
   private CombinedSerializer l10NSerializer;
   private static final QName l10NKeyName;
   private static final QName l10NKeyBeanTypeName;
   private CombinedSerializer l10NKeyBeanSerializer;
   private static final QName profileNameName;
   private static final QName stringTypeName;
   private CombinedSerializer stringSerializer;
   private static final QName subscriptionCountName;
   private static final QName shortTypeName;
   private CombinedSerializer shortSerializer;
   private static final QName synchronizationIntervalMinutesName;
   private static final QName synchronizationTargetTypeProfileLinksName;
   private static final QName synchronizationTargetTypeProfileLinkBeanTypeName;
   private CombinedSerializer synchronizationTargetTypeProfileLinkBeanSerializer;
   private static final QName weightName;

   static {
      // Element names use the empty namespace, so child elements are unqualified, while the
      // complex type names live in the project's types namespace.
      l10NName = new QName("", "l10N");
      l10NTypeName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "L10N");
      l10NKeyName = new QName("", "l10NKey");
      l10NKeyBeanTypeName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "L10NKeyBean");
      profileNameName = new QName("", "profileName");
      stringTypeName = SchemaConstants.QNAME_TYPE_STRING;
      subscriptionCountName = new QName("", "subscriptionCount");
      shortTypeName = SchemaConstants.QNAME_TYPE_SHORT;
      synchronizationIntervalMinutesName = new QName("", "synchronizationIntervalMinutes");
      synchronizationTargetTypeProfileLinksName = new QName("", "synchronizationTargetTypeProfileLinks");
      synchronizationTargetTypeProfileLinkBeanTypeName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationTargetTypeProfileLinkBean");
      weightName = new QName("", "weight");
   }

   /**
    * Same as the three-argument form with encodeType set to false.
    */
   public SynchronizationProfileBean_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public SynchronizationProfileBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   /**
    * Looks up each delegate by literal encoding style (""), Java class and schema type; the casts
    * fail if the registry returns a serializer that is not a CombinedSerializer.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      this.l10NSerializer = (CombinedSerializer)registry.getSerializer("", L10N.class, l10NTypeName);
      this.l10NKeyBeanSerializer = (CombinedSerializer)registry.getSerializer("", L10NKeyBean.class, l10NKeyBeanTypeName);
      this.stringSerializer = (CombinedSerializer)registry.getSerializer("", String.class, stringTypeName);
      this.shortSerializer = (CombinedSerializer)registry.getSerializer("", Short.class, shortTypeName);
      this.synchronizationTargetTypeProfileLinkBeanSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationTargetTypeProfileLinkBean.class, synchronizationTargetTypeProfileLinkBeanTypeName);
   }

   /**
    * Builds the bean from the child elements of the current element; every element is optional,
    * but a present one is recognised only in the declared order.
    */
   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      SynchronizationProfileBean instance = new SynchronizationProfileBean();
      Object member = null;
      // Moves the cursor from the bean's own start tag to its first child content.
      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 is the XMLReader start-tag state; if the next element is not l10N, the property
      // stays unset and the same element is tested against the next name.
      if (reader.getState() == 1 && elementName.equals(l10NName)) {
         ((Locatable)instance).setL10N((L10N)this.l10NSerializer.deserialize(l10NName, reader, context));
         // Each delegate leaves the cursor at its element's end tag, so this step moves on to the
         // following sibling.
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(l10NKeyName)) {
         instance.setL10NKey((L10NKeyBean)this.l10NKeyBeanSerializer.deserialize(l10NKeyName, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(profileNameName)) {
         instance.setProfileName((String)this.stringSerializer.deserialize(profileNameName, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(subscriptionCountName)) {
         // Subscription count, interval and weight all go through the one Short serializer.
         instance.setSubscriptionCount((Short)this.shortSerializer.deserialize(subscriptionCountName, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(synchronizationIntervalMinutesName)) {
         instance.setSynchronizationIntervalMinutes((Short)this.shortSerializer.deserialize(synchronizationIntervalMinutesName, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();
      // The link list has no wrapper element: it is a run of sibling elements that all carry the
      // synchronizationTargetTypeProfileLinks name.
      if (reader.getState() == 1 && elementName.equals(synchronizationTargetTypeProfileLinksName)) {
         List values = new ArrayList();

         // Reads sibling elements until the name changes or a non-start state appears; for
         // example, three consecutive link elements followed by weight give an array of length 3.
         while(true) {
            elementName = reader.getName();
            if (reader.getState() != 1 || !elementName.equals(synchronizationTargetTypeProfileLinksName)) {
               // The collected list is copied into a typed array, which is empty if the loop ends
               // before its first add.
               instance.setSynchronizationTargetTypeProfileLinks((SynchronizationTargetTypeProfileLinkBean[])((SynchronizationTargetTypeProfileLinkBean[])values.toArray(new SynchronizationTargetTypeProfileLinkBean[values.size()])));
               break;
            }

            member = this.synchronizationTargetTypeProfileLinkBeanSerializer.deserialize(synchronizationTargetTypeProfileLinksName, reader, context);
            values.add(member);
            reader.nextElementContent();
         }
      } else {
         // With no link elements the property is an empty array, not null.
         instance.setSynchronizationTargetTypeProfileLinks(new SynchronizationTargetTypeProfileLinkBean[0]);
      }

      elementName = reader.getName();
      if (reader.getState() == 1 && elementName.equals(weightName)) {
         instance.setWeight((Short)this.shortSerializer.deserialize(weightName, reader, context));
         reader.nextElementContent();
      }

      // After the last optional element the cursor must sit on an end tag (state 2); an unknown or
      // out-of-order child fails this check.
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   /**
    * Writes no attributes; the cast only enforces the bean type.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SynchronizationProfileBean instance = (SynchronizationProfileBean)obj;
   }

   /**
    * Writes the children in the order doDeserialize expects them, so the two methods must change
    * together.
    */
   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      SynchronizationProfileBean instance = (SynchronizationProfileBean)obj;
      this.l10NSerializer.serialize(instance.getL10N(), l10NName, null, writer, context);
      this.l10NKeyBeanSerializer.serialize(instance.getL10NKey(), l10NKeyName, null, writer, context);
      this.stringSerializer.serialize(instance.getProfileName(), profileNameName, null, writer, context);
      this.shortSerializer.serialize(instance.getSubscriptionCount(), subscriptionCountName, null, writer, context);
      this.shortSerializer.serialize(instance.getSynchronizationIntervalMinutes(), synchronizationIntervalMinutesName, null, writer, context);
      // A null link array writes no elements, which doDeserialize then reads back as an empty
      // array.
      if (instance.getSynchronizationTargetTypeProfileLinks() != null) {
         for(int i = 0; i < instance.getSynchronizationTargetTypeProfileLinks().length; ++i) {
            // Each array entry becomes its own element under the shared link name.
            this.synchronizationTargetTypeProfileLinkBeanSerializer.serialize(instance.getSynchronizationTargetTypeProfileLinks()[i], synchronizationTargetTypeProfileLinksName, null, writer, context);
         }
      }

      // Weight is written after all link elements, matching the read order.
      this.shortSerializer.serialize(instance.getWeight(), weightName, null, writer, context);
   }
}
