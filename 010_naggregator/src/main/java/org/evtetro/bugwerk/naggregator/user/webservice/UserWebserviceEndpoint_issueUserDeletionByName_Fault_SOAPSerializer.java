/*
 * Reads and writes the detail element of issueUserDeletionByName SOAP faults, which carries either
 * an InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize fetches
 * one registered serializer per exception type plus that serializer's innermost serializer.
 * Reading uses the outer serializers and writing the innermost ones. On reading, the first detail
 * entry chooses the serializer by element name and by the type getType reports, and later entries
 * are skipped. Anything unrecognized goes to the base class's two-argument deserializeDetail.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class UserWebserviceEndpoint_issueUserDeletionByName_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

   /**
    * The element name and the type name are the same QName for each of the two exceptions.
    */
   private final static QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = 
         new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
   private final static QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = 
         new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
   private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
   private CombinedSerializer innermostUnexpectedCommandExecutionExceptionSerializer;
   private final static QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = 
         new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
   private final static QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = 
         new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
   private CombinedSerializer invalidCommandArgumentExceptionSerializer;
   private CombinedSerializer innermostInvalidCommandArgumentExceptionSerializer;
   private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
   private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

   /**
    * Both flags go straight to SOAPFaultInfoSerializer.
    */
   public UserWebserviceEndpoint_issueUserDeletionByName_Fault_SOAPSerializer(boolean literal, boolean encodeType) {
      super(literal, encodeType);
   }

   @Override
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // The base class is initialized before the exception serializers are looked up.
      super.initialize(registry);
      this.unexpectedCommandExecutionExceptionSerializer = 
            (CombinedSerializer) registry.getSerializer("", UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
      // serializeDetail writes through this innermost serializer, while deserializeDetail reads
      // through the outer one.
      this.innermostUnexpectedCommandExecutionExceptionSerializer = this.unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
      this.invalidCommandArgumentExceptionSerializer = 
            (CombinedSerializer) registry.getSerializer("", InvalidCommandArgumentException.class, INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
      this.innermostInvalidCommandArgumentExceptionSerializer = this.invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
   }

   protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo parent) throws Exception {
      // isAnonymous is never reassigned, so each successful branch returns the deserialized
      // exception itself, never state.
      boolean isAnonymous = true;
      Object obj = null;
      Object obj1 = null;
      Object obj2 = null;
      Object obj3 = null;
      reader.nextElementContent();
      // An empty detail, with the reader already at its end tag (state 2), is left to the base
      // class's handling.
      if (reader.getState() == 2) {
         return this.deserializeDetail(reader, context);
      } else {
         // Otherwise the reader must be on a start tag, or verifyReaderState throws.
         XMLReaderUtil.verifyReaderState(reader, 1);
         QName elementQName = reader.getName();
         QName type = this.getType(reader);
         if (elementQName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
            // The type is accepted when getType returns null, when it equals this serializer's XML
            // type, or when it is the SOAP encoding array type and the serializer is an array
            // serializer. For example, an InvalidCommandArgumentException element with another
            // type falls through to the base-class call below.
            if (type == null || type.equals(this.invalidCommandArgumentExceptionSerializer.getXmlType()) || this.invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {
               Object obj4 = this.invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
               reader.nextElementContent();
               // Only the first entry is deserialized; any others are skipped, and then the reader
               // must be at the detail's end tag.
               this.skipRemainingDetailEntries(reader);
               XMLReaderUtil.verifyReaderState(reader, 2);
               return isAnonymous ? obj4 : state;
            }
         } else if (elementQName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME) && (type == null || type.equals(this.unexpectedCommandExecutionExceptionSerializer.getXmlType()) || this.unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            Object obj4 = this.unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
            reader.nextElementContent();
            this.skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 2);
            return isAnonymous ? obj4 : state;
         }
         // Reached when the element name matches neither exception, or when its type is not
         // accepted.
         return this.deserializeDetail(reader, context);
      }
   }

   protected void serializeDetail(Object object, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // A null detail throws before anything is written.
      if (object == null) {
         throw new SerializationException("soap.unexpectedNull");
      } else {
         // This method writes the detail element itself and puts the exception inside it.
         writer.startElement(DETAIL_QNAME);
         boolean disconnect = false;
         // The style is popped only when the push returned true, which keeps the context's
         // encoding-style pushes and pops paired.
         if (this.encodingStyle != null) {
            disconnect = context.pushEncodingStyle(this.encodingStyle, writer);
         }

         // InvalidCommandArgumentException is tested first. An object of neither type produces an
         // empty detail element.
         if (object instanceof InvalidCommandArgumentException) {
            this.innermostInvalidCommandArgumentExceptionSerializer.serialize(object, INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
         } else if (object instanceof UnexpectedCommandExecutionException) {
            this.innermostUnexpectedCommandExecutionExceptionSerializer.serialize(object, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
         }

         writer.endElement();
         if (disconnect) {
            context.popEncodingStyle();
         }
      }
   }
}
