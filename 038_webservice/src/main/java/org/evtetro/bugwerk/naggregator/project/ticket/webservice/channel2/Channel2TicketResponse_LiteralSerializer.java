/*
 * Converts Channel2TicketResponse objects to and from literal XML for a JAX-RPC SOAP runtime.
 * initialize has to run first: it loads string, int, boolean and TicketBean serializers from the
 * registry into instance fields, and both directions hand each child element to one of them.
 * Reading checks for message, returnCode, success and ticketBean in that fixed order, skips any
 * that are absent, and then requires the reader to be on the closing tag. Writing always emits all
 * four elements in the same order.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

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

public class Channel2TicketResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  
  /**
   * The child element names have an empty namespace URI, so only unqualified child elements match
   * when reading.
   */
  private static final javax.xml.namespace.QName MESSAGE_QNAME = new javax.xml.namespace.QName("", "message");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  private static final javax.xml.namespace.QName RETURN_CODE_QNAME = new javax.xml.namespace.QName("", "returnCode");
  private static final javax.xml.namespace.QName INT_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
  private CombinedSerializer intSerializer;
  private static final javax.xml.namespace.QName SUCCESS_QNAME = new javax.xml.namespace.QName("", "success");
  private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
  private CombinedSerializer booleanSerializer;
  private static final javax.xml.namespace.QName TICKET_BEAN_QNAME = new javax.xml.namespace.QName("", "ticketBean");
  /**
   * Unlike the three XML Schema built-in types, TicketBean is a custom schema type in the
   * service's own types namespace, and initialize looks up its serializer by this name.
   */
  private static final javax.xml.namespace.QName TICKET_BEAN_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "TicketBean");
  private CombinedSerializer ticketBeanSerializer;
  
  public Channel2TicketResponse_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
    // Uses false for encodeType and otherwise behaves like the three-argument constructor.
    this(type, encodingStyle, false);
  }
  
  public Channel2TicketResponse_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Must run before doSerialize or doDeserialize, because until then the four serializer fields
    // are null and the first delegation fails with a NullPointerException.
    stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
    intSerializer = (CombinedSerializer)registry.getSerializer("", int.class, INT_TYPE_QNAME);
    booleanSerializer = (CombinedSerializer)registry.getSerializer("", boolean.class, BOOLEAN_TYPE_QNAME);
    
    ticketBeanSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.TicketBean.class, TICKET_BEAN_TYPE_QNAME);
    
  }
  
  public java.lang.Object doDeserialize(XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse();
    java.lang.Object member = null;
    javax.xml.namespace.QName elementName;
    java.lang.Object obj = null;
    
    // reading message
    reader.nextElementContent();
    elementName = reader.getName();
    // If the current element is not message, the field keeps its default and the same element is
    // tested against returnCode next. Elements in any other order are therefore never matched, and
    // the end-state check rejects them.
    if ((reader.getState() == XMLReader.START) && elementName.equals(MESSAGE_QNAME)) {
      member = stringSerializer.deserialize(MESSAGE_QNAME, reader, context);
      ((org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.WSResponse)instance).setMessage((java.lang.String)member);
      reader.nextElementContent();
    }
    // reading returnCode
    elementName = reader.getName();
    if ((reader.getState() == XMLReader.START) && elementName.equals(RETURN_CODE_QNAME)) {
      member = intSerializer.deserialize(RETURN_CODE_QNAME, reader, context);
      // An int field cannot hold null, so a nil returnCode is an error instead of quietly becoming
      // 0.
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      ((org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.WSResponse)instance).setReturnCode(((java.lang.Integer)member).intValue());
      reader.nextElementContent();
    }
    // reading success
    elementName = reader.getName();
    if ((reader.getState() == XMLReader.START) && elementName.equals(SUCCESS_QNAME)) {
      member = booleanSerializer.deserialize(SUCCESS_QNAME, reader, context);
      // The same rule applies to success: a null result is an error, not false.
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      ((org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.WSResponse)instance).setSuccess(((java.lang.Boolean)member).booleanValue());
      reader.nextElementContent();
    }
    // reading ticketBean
    elementName = reader.getName();
    if ((reader.getState() == XMLReader.START) && elementName.equals(TICKET_BEAN_QNAME)) {
      member = ticketBeanSerializer.deserialize(TICKET_BEAN_QNAME, reader, context);
      // A null result from the bean serializer is stored as is.
      instance.setTicketBean((org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.TicketBean)member);
      reader.nextElementContent();
    }
    // After the last optional child, the reader must be on the end tag. Any unknown, repeated or
    // misordered element makes this throw.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (java.lang.Object)instance;
  }
  
  public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    // The response has no XML attributes. The cast only enforces the expected type and throws
    // ClassCastException for any other object.
    org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse) obj;
    
  }
  
  public void doSerialize(java.lang.Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse) obj;
    
    stringSerializer.serialize(((org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.WSResponse)instance).getMessage(), MESSAGE_QNAME, null, writer, context);
    // The primitive values are boxed because the delegate serializers accept only Object values.
    intSerializer.serialize(new java.lang.Integer(((org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.WSResponse)instance).getReturnCode()), RETURN_CODE_QNAME, null, writer, context);
    booleanSerializer.serialize(new java.lang.Boolean(((org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.WSResponse)instance).isSuccess()), SUCCESS_QNAME, null, writer, context);
    // A null ticket bean is passed straight through, and the bean serializer decides how it is
    // written.
    ticketBeanSerializer.serialize(instance.getTicketBean(), TICKET_BEAN_QNAME, null, writer, context);
    
  }
}
