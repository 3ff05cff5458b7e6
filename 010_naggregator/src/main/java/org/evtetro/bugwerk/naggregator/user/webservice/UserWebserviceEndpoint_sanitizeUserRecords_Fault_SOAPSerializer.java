/*
 * Converts the detail part of a SOAP fault raised by the user sanitize operation between XML and
 * an UnexpectedCommandExecutionException object, the only exception type this class knows.
 * initialize fetches that type's literal serializer from the registry and must run before either
 * detail method. Reading accepts a first detail entry with the matching element name and hands any
 * other entry to the base class. Writing wraps the exception in a detail element.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

/**
 * The unexpected exception occured while issuing a user object sanitize
 * command.
 * 
 */
public class UserWebserviceEndpoint_sanitizeUserRecords_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
   private final static javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
   /**
    * Used only as the registry lookup key; incoming elements are compared with the QNAME constant
    * above, which holds the same name, and outgoing elements are named with it.
    */
   private final static javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
   private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
   private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
      private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

   public UserWebserviceEndpoint_sanitizeUserRecords_Fault_SOAPSerializer(boolean encodeType, boolean disableSecurity) {
      super(encodeType, disableSecurity);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      super.initialize(registry);
      // The outer serializer is kept for reading and its innermost serializer for writing.
      ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
      ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
   }

   protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo soapFaultInfo) throws Exception {
      boolean continueParsing = true;
      java.lang.Object ns1_UnexpectedCommandExecutionException_ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION = null;
      java.lang.Object detail = null;
      java.lang.Object tmp = null;
      reader.nextElementContent();
      // An empty detail element ends right after its start tag and is passed to the base class
      // unchanged.
      if (reader.getState() == XMLReader.END) {
         return deserializeDetail(reader, context);
      }
      XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
      javax.xml.namespace.QName elementName = reader.getName();
      javax.xml.namespace.QName elementType = getType(reader); /* try deserializing specific exception type */
      // Besides the name, the declared type must be absent, equal the serializer's XML type, or be
      // the SOAP-encoding array type when the serializer is an array serializer.
      if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME) && (elementType == null || elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) || ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase) && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) )) {
         tmp = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
         ns1_UnexpectedCommandExecutionException_ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION = (java.lang.Object) tmp;
         detail = tmp;
         reader.nextElementContent();
         // Trailing entries after the exception are skipped, and then the reader must stand on the
         // detail end tag.
         skipRemainingDetailEntries(reader);
         XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
         if (continueParsing) {
            return detail;
         } else {
            return state;
         }   }
      // For example, a first entry named InvalidCommandArgumentException, which the deletion fault
      // serializer recognises, is not matched here and goes to the base class.
      return deserializeDetail(reader, context);
   }

   protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      if (detail == null) {
               // Null is refused before the detail element is opened, so nothing partial is
               // written.
               throw new SerializationException("soap.unexpectedNull");
            }
            writer.startElement(DETAIL_QNAME);
            boolean pushedEncodingStyle = false;
            if (encodingStyle != null) {
                  pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
            }
                  /* exception type: org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException */
            if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
               // Any detail that is not an UnexpectedCommandExecutionException produces an empty
               // detail element.
               ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(detail, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
            }
            writer.endElement();
            // The encoding style is popped only if pushEncodingStyle reported that it pushed one.
            if (pushedEncodingStyle) {
                  context.popEncodingStyle();
            }
   }

}
