/*
 * Converts a TicketBean to and from a literal XML element whose children are, in a fixed order,
 * component, incidents, projectGroup, projectName, signature, ticketState and ticketType. The
 * JAX-RPC runtime must call initialize first, because it fills the two delegate serializers from
 * the type-mapping registry. The incidents child goes through the IncidentBeanArray serializer,
 * and every other child goes through the one shared string serializer. Writing and reading use the
 * same child order, so a change to one order must be made in the other.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

/**
 * Serializes/Deserializes a TicketBean with the LiteralSerializer
 */
public class TicketBean_LiteralSerializer extends LiteralObjectSerializerBase
   implements Initializable 
{

   /**
    * Element names have an empty namespace, so the children are written and matched unqualified.
    */
   private static final javax.xml.namespace.QName COMPONENT_QNAME = new QName("", "component");

   /**
    * The XML Schema string type, used only as the lookup key for the string serializer.
    */
   private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

   /**
    * Null until initialize runs, and then shared by all six string-valued children.
    */
   private CombinedSerializer stringSerializer;

   private static final javax.xml.namespace.QName INCIDENTS_QNAME = new QName("", "incidents");

   /**
    * The schema type of the incidents child, used as the registry key for the array serializer.
    */
   private static final javax.xml.namespace.QName INCIDENT_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "IncidentBeanArray");

   private CombinedSerializer incidentBeanArraySerializer;

   private static final javax.xml.namespace.QName PROJECT_GROUP_QNAME = new QName("", "projectGroup");

   private static final javax.xml.namespace.QName PROJECT_NAME_QNAME = new QName("", "projectName");

   private static final javax.xml.namespace.QName SIGNATURE_QNAME = new QName("", "signature");

   private static final javax.xml.namespace.QName TICKET_STATE_QNAME = new QName("", "ticketState");

   private static final javax.xml.namespace.QName TICKET_TYPE_QNAME = new QName("", "ticketType");

   public TicketBean_LiteralSerializer(
      QName type,
      String encodingStyle) 
   {
      // Defaults encodeType to false.
      this(type, encodingStyle, false);
   }

   public TicketBean_LiteralSerializer(
      QName type,
      String encodingStyle,
      boolean encodeType) 
   {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry)
      throws Exception 
   {
      // Each lookup is keyed by the empty encoding style (literal), the Java class and the XML
      // type.
      stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
      incidentBeanArraySerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBeanArray.class, INCIDENT_BEAN_ARRAY_TYPE_QNAME);
   }

   /**
    * Each block reads its child only when the reader sits on that child's start tag; otherwise the
    * bean property keeps its default. A child that is out of order makes the read fail. For
    * example, with children signature then component, the signature block consumes signature and
    * leaves the reader on component's start tag, so the final END check throws.
    */
   public Object doDeserialize(
      com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
      throws Exception 
   {
      TicketBean instance = new TicketBean();
      Object member = null;
      QName elementName = null;
      // Moves from the wrapper's start tag to its first child, or to the wrapper's end tag if
      // there are no children.
      reader.nextElementContent();
      elementName = reader.getName();

      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
         && elementName.equals(COMPONENT_QNAME)) {
         instance.setComponent((String)stringSerializer.deserialize(COMPONENT_QNAME, reader, context));
         // Steps past the consumed child onto the next sibling or the wrapper end, so the next
         // block tests a fresh element.
         reader.nextElementContent();
      }

      elementName = reader.getName();

      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
         && elementName.equals(INCIDENTS_QNAME)) {
         instance.setIncidents((IncidentBeanArray)incidentBeanArraySerializer.deserialize(INCIDENTS_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();

      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
         && elementName.equals(PROJECT_GROUP_QNAME)) {
         instance.setProjectGroup((String)stringSerializer.deserialize(PROJECT_GROUP_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();

      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
         && elementName.equals(PROJECT_NAME_QNAME)) {
         instance.setProjectName((String)stringSerializer.deserialize(PROJECT_NAME_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();

      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
         && elementName.equals(SIGNATURE_QNAME)) {
         instance.setSignature((String)stringSerializer.deserialize(SIGNATURE_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();

      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
         && elementName.equals(TICKET_STATE_QNAME)) {
         instance.setTicketState((String)stringSerializer.deserialize(TICKET_STATE_QNAME, reader, context));
         reader.nextElementContent();
      }

      elementName = reader.getName();

      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
         && elementName.equals(TICKET_TYPE_QNAME)) {
         instance.setTicketType((String)stringSerializer.deserialize(TICKET_TYPE_QNAME, reader, context));
         reader.nextElementContent();
      }

      // Requires the wrapper's end tag, so any unread or unknown trailing child causes an
      // exception.
      XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
      return instance;
   }

   /**
    * Writes no attributes; all ticket data travels as child elements.
    */
   public void doSerializeAttributes(
      Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws Exception 
   {
      TicketBean bean = (TicketBean)obj;
   }

   public void doSerialize(
      Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws Exception 
   {
      // Writes every field in the order doDeserialize expects, including fields whose getter
      // returns null.
      TicketBean bean = (TicketBean)obj;
      stringSerializer.serialize(bean.getComponent(), COMPONENT_QNAME, null, writer, context);
      incidentBeanArraySerializer.serialize(bean.getIncidents(), INCIDENTS_QNAME, null, writer, context);
      stringSerializer.serialize(bean.getProjectGroup(), PROJECT_GROUP_QNAME, null, writer, context);
      stringSerializer.serialize(bean.getProjectName(), PROJECT_NAME_QNAME, null, writer, context);
      stringSerializer.serialize(bean.getSignature(), SIGNATURE_QNAME, null, writer, context);
      stringSerializer.serialize(bean.getTicketState(), TICKET_STATE_QNAME, null, writer, context);
      stringSerializer.serialize(bean.getTicketType(), TICKET_TYPE_QNAME, null, writer, context);
   }
}
