/*
 * Converts the detail part of a SOAP fault raised by the user deletion operation between XML and
 * exception objects. initialize must run first. It fetches a literal serializer for each of the
 * two exception types from the type-mapping registry, and keeps both the outer serializer, used
 * for reading, and its innermost serializer, used for writing. deserializeDetail matches the first
 * detail entry against the two exception element names and hands anything else to the base class.
 * serializeDetail wraps the exception in a detail element, choosing the serializer by the
 * exception's runtime type.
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
 * The unexpected exception occured while issuing a user object deletion
 * command.
 * 
 */
public class UserWebserviceEndpoint_issueUserDeletion_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
   /**
    * Element name that incoming detail entries are matched against and that outgoing exceptions
    * are written under; the TYPE constant below holds the same name and is used only for the
    * registry lookup.
    */
   private final static javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
   private final static javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
   private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
   private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
      private final static javax.xml.namespace.QName ns1_InvalidCommandArgumentException_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
   private final static javax.xml.namespace.QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
   private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
   private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
   private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
   private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

   public UserWebserviceEndpoint_issueUserDeletion_Fault_SOAPSerializer(boolean encodeType, boolean disableSecurity) {
      super(encodeType, disableSecurity);
   }

   /**
    * Looks up each exception serializer with an empty encoding style; until this runs, the four
    * serializer fields are null and both detail methods would fail.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      super.initialize(registry);
      ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
      ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
      ns1_myInvalidCommandArgumentException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME);
      ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
   }

   protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo soapFaultInfo) throws Exception {
      boolean continueParsing = true;
      java.lang.Object ns1_UnexpectedCommandExecutionException_ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION = null;
      java.lang.Object ns1_InvalidCommandArgumentException_ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION = null;
      java.lang.Object detail = null;
      java.lang.Object tmp = null;
      // Moves from the detail start tag to its first child; reaching END here means the detail
      // element is empty, and the base class handles that case.
      reader.nextElementContent();
      if (reader.getState() == XMLReader.END) {
         return deserializeDetail(reader, context);
      }
      XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
      javax.xml.namespace.QName elementName = reader.getName();
      // A missing declared type comes back as null, and the checks below accept null as a match.
      javax.xml.namespace.QName elementType = getType(reader); /* try deserializing specific exception type */
      // An entry counts as InvalidCommandArgumentException when its element name matches and its
      // type is absent, equals the registered serializer's XML type, or is the SOAP-encoding array
      // type while that serializer is an array serializer; this check runs before the
      // UnexpectedCommandExecutionException one.
      if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME) && (elementType == null || elementType.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType()) || ((ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof ArraySerializerBase) && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) )) {
         tmp = ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
         ns1_InvalidCommandArgumentException_ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION = (java.lang.Object) tmp;
         detail = tmp;
         // After the exception is read, any further detail entries are skipped, and the reader
         // must then sit on the detail's closing tag or verification throws.
         reader.nextElementContent();
         skipRemainingDetailEntries(reader);
         XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
         if (continueParsing) {
            return detail;
         } else {
            return state;
         }   }
      else {
         /* try deserializing specific exception type */
         if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME) && (elementType == null || elementType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) || ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase) && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) )) {
            // Reached only when the element name and type match
            // UnexpectedCommandExecutionException under the same rules as the branch above.
            tmp = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
            ns1_UnexpectedCommandExecutionException_ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION = (java.lang.Object) tmp;
            detail = tmp;
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            if (continueParsing) {
               return detail;
            } else {
               return state;
            }      }
      }
      // A first entry that matches neither exception, for example an element with another name,
      // goes to the base class's generic detail handling.
      return deserializeDetail(reader, context);
   }

   protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // A null detail is rejected with the key soap.unexpectedNull before anything is written.
      if (detail == null) {
               throw new SerializationException("soap.unexpectedNull");
            }
            writer.startElement(DETAIL_QNAME);
            boolean pushedEncodingStyle = false;
            // An encoding style is pushed only when one is set, and the returned flag records
            // whether a pop is owed after the detail element closes.
            if (encodingStyle != null) {
                  pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
            }
            /* exception type: org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException */
            if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
               // Written through the innermost serializer fetched in initialize; a detail of
               // neither exception type leaves the detail element empty.
               ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(detail, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
            }      /* exception type: org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException */
            else if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
               ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(detail, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
            }
            writer.endElement();
            // The pop happens after endElement so the style covers the whole detail element, and
            // only when the push reported success, which keeps pushes and pops paired.
            if (pushedEncodingStyle) {
                  context.popEncodingStyle();
            }
   }

}
