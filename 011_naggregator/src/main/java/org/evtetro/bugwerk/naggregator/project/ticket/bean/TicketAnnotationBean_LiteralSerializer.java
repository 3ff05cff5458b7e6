/*
 * Converts a TicketAnnotationBean to and from a literal XML element with five unqualified
 * children: affectedItems, annotationType, message, ticketAnnotationId and ticketId. initialize
 * fetches the int, AnnotationTypeBean, string and long serializers from the registry, and it must
 * run before either direction. doSerialize writes the children in that order, and doDeserialize
 * reads them back in the same order. Each child is optional, except that affectedItems, being a
 * primitive int, rejects a null value. The long serializer serves both identifier fields.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class TicketAnnotationBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private final static javax.xml.namespace.QName affectedItemsQName
     = new QName("", "affectedItems");
   private final static javax.xml.namespace.QName FEATURE_INTTYPE_QNAME
     = SchemaConstants.QNAME_TYPE_INT;
   /**
    * Looked up for the primitive int.class, yet values pass through it boxed as Integer in both
    * directions.
    */
   private CombinedSerializer FEATURE_int_SERIALIZER;
   private final static javax.xml.namespace.QName annotationTypeQName
     = new QName("", "annotationType");
   private final static javax.xml.namespace.QName FEATURE_REGISTEREDTYPE_QNAME
     = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "AnnotationTypeBean");
   private CombinedSerializer FEATURE_registeredAnnotationTypeBean_SERIALIZER;
   private final static javax.xml.namespace.QName messageQName
     = new QName("", "message");
   private final static javax.xml.namespace.QName FEATURE_STRINGTYPE_QNAME
     = SchemaConstants.QNAME_TYPE_STRING;
   private CombinedSerializer FEATURE_string_SERIALIZER;
   private final static javax.xml.namespace.QName ticketAnnotationIdQName
     = new QName("", "ticketAnnotationId");
   private final static javax.xml.namespace.QName FEATURE_LONGTYPE_QNAME
     = SchemaConstants.QNAME_TYPE_LONG;
   /**
    * Shared by ticketAnnotationId and ticketId.
    */
   private CombinedSerializer FEATURE_long_SERIALIZER;
   private final static javax.xml.namespace.QName ticketIdQName
     = new QName("", "ticketId");
   
   /**
    * Fixes encodeType to false.
    */
   public TicketAnnotationBean_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }
   public TicketAnnotationBean_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle,
    boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }
   
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      FEATURE_int_SERIALIZER
        = (CombinedSerializer)registry.getSerializer("",
          int.class,
          FEATURE_INTTYPE_QNAME);
      FEATURE_registeredAnnotationTypeBean_SERIALIZER
        = (CombinedSerializer)registry.getSerializer("",
          AnnotationTypeBean.class,
          FEATURE_REGISTEREDTYPE_QNAME);
      FEATURE_string_SERIALIZER
        = (CombinedSerializer)registry.getSerializer("",
          java.lang.String.class,
          FEATURE_STRINGTYPE_QNAME);
      FEATURE_long_SERIALIZER
        = (CombinedSerializer)registry.getSerializer("",
          java.lang.Long.class,
          FEATURE_LONGTYPE_QNAME);
   }
   /**
    * Walks the children in write order. A block consumes a child only when the reader is on a
    * START with the matching name, then advances past it. An absent affectedItems leaves the int
    * at its field default, and absent object properties stay unset.
    */
   public java.lang.Object doDeserialize(XMLReader reader,
     SOAPDeserializationContext context) throws Exception {
      TicketAnnotationBean instance = new TicketAnnotationBean();
      java.lang.Object member=null;
      QName elementName;
      
      reader.nextElementContent();
      
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(affectedItemsQName)) {
         // The serializer returns an Object. A null cannot be unboxed into the int property, so
         // the null case is turned into a DeserializationException carrying the
         // literal.unexpectedNull key. For example, an affectedItems value of 3 comes back as
         // Integer 3 and reaches setAffectedItems(3).
         member = (java.lang.Object)FEATURE_int_SERIALIZER.deserialize(affectedItemsQName,
           reader,
           context);
         if (member == null) {
            throw new DeserializationException(
              "literal.unexpectedNull");
         }
         instance.setAffectedItems(((java.lang.Integer)member).intValue());
         // Steps past this child so that the next block tests the following sibling.
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(annotationTypeQName)) {
         instance.setAnnotationType(
           (AnnotationTypeBean)FEATURE_registeredAnnotationTypeBean_SERIALIZER.deserialize(annotationTypeQName,
           reader,
           context));
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(messageQName)) {
         instance.setMessage(
           (java.lang.String)FEATURE_string_SERIALIZER.deserialize(messageQName,
           reader,
           context));
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(ticketAnnotationIdQName)) {
         // Both identifiers are read as Long through the one shared long serializer, so only their
         // element names tell them apart.
         instance.setTicketAnnotationId(
           (java.lang.Long)FEATURE_long_SERIALIZER.deserialize(ticketAnnotationIdQName,
           reader,
           context));
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
        elementName.equals(ticketIdQName)) {
         instance.setTicketId(
           (java.lang.Long)FEATURE_long_SERIALIZER.deserialize(ticketIdQName,
           reader,
           context));
         reader.nextElementContent();
      }
      
      // Anything left unconsumed, such as an unknown or misplaced child, keeps the reader off END,
      // and this check fails.
      XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
      return (java.lang.Object)instance;
   }
   /**
    * Writes no attributes, since every property is emitted as a child element in doSerialize.
    */
   public void doSerializeAttributes(
     java.lang.Object instance,
     XMLWriter writer,
     SOAPSerializationContext context) throws Exception {
      TicketAnnotationBean instanceTicketAnnotationBean
       = (TicketAnnotationBean)instance;
   }
   
   public void doSerialize(java.lang.Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      TicketAnnotationBean instanceTicketAnnotationBean
       = (TicketAnnotationBean)instance;
      // Boxes the int because the serializer works on objects. For example, 3 becomes Integer 3
      // and is written as the affectedItems element. This write order must stay in step with
      // doDeserialize.
      FEATURE_int_SERIALIZER.serialize(new java.lang.Integer(instanceTicketAnnotationBean.getAffectedItems()), affectedItemsQName, null, writer, context);
      FEATURE_registeredAnnotationTypeBean_SERIALIZER.serialize(instanceTicketAnnotationBean.getAnnotationType(), annotationTypeQName, null, writer, context);
      FEATURE_string_SERIALIZER.serialize(instanceTicketAnnotationBean.getMessage(), messageQName, null, writer, context);
      FEATURE_long_SERIALIZER.serialize(instanceTicketAnnotationBean.getTicketAnnotationId(), ticketAnnotationIdQName, null, writer, context);
      FEATURE_long_SERIALIZER.serialize(instanceTicketAnnotationBean.getTicketId(), ticketIdQName, null, writer, context);
   }
}
