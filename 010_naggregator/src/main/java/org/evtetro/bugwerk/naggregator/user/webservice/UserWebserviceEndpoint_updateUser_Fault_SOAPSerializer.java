/*
 * Converts the SOAP fault detail of the updateUser operation between XML and the two exceptions
 * that operation declares, InvalidCommandArgumentException and
 * UnexpectedCommandExecutionException. initialize must run before any reading or writing, because
 * it looks up one registered serializer per exception type and keeps both that serializer and its
 * innermost one. deserializeDetail reads the first child of the detail element and picks a
 * serializer by element name and xsi:type. Anything it does not recognise goes to the inherited
 * detail handling. serializeDetail wraps the exception in a detail element and picks the
 * serializer with instanceof.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.namespace.QName;

/**
 * Class UserWebserviceEndpoint_updateUser_Fault_SOAPSerializer
 */

public class UserWebserviceEndpoint_updateUser_Fault_SOAPSerializer
   extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{

   /**
    * Element name and XML type use the same namespace and local part: the element QName is matched
    * against incoming child names, and the type QName is used for the registry lookup.
    */
   private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME
      = new javax.xml.namespace.QName(
         "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
         "UnexpectedCommandExecutionException");
   private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME
      = new javax.xml.namespace.QName(
         "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
         "UnexpectedCommandExecutionException");
   /**
    * Null until initialize runs; the outer serializer reads fault details and its innermost
    * serializer writes them.
    */
   private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
   private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnerSerializer;

   private static final javax.xml.namespace.QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME
      = new javax.xml.namespace.QName(
         "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
         "InvalidCommandArgumentException");
   private static final javax.xml.namespace.QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME
      = new javax.xml.namespace.QName(
         "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
         "InvalidCommandArgumentException");
   /**
    * Filled in initialize, like the pair above, and used the same way.
    */
   private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionSerializer;
   private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionInnerSerializer;


   /**
    * Values deserializeDetail stores in tempIndex to tag which fault type it read: 0 for
    * UnexpectedCommandExecutionException, 1 for InvalidCommandArgumentException.
    */
   private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX =
      0;
   private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX =
      1;

   public UserWebserviceEndpoint_updateUser_Fault_SOAPSerializer(
      boolean encodeType,
      boolean isNullable)
   {
      super(encodeType, isNullable);
   }

   public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws java.lang.Exception
   {
      // The base class is initialised before the lookups, which pass an empty first argument
      // together with each exception's Java class and XML type.
      super.initialize(registry);

      unexpectedCommandExecutionExceptionSerializer =
         (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
            UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);

      // serializeDetail writes through this unwrapped inner serializer, while deserializeDetail
      // reads through the outer one.
      unexpectedCommandExecutionExceptionInnerSerializer =
         unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();

      invalidCommandArgumentExceptionSerializer =
         (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,
            INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);

      invalidCommandArgumentExceptionInnerSerializer =
         invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
   }

   protected java.lang.Object deserializeDetail(
      com.sun.xml.rpc.encoding.SOAPDeserializationState state,
      com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
      SOAPFaultInfo parent)
      throws java.lang.Exception
   {
      Object _soapFaultInfo = null;
      boolean _nilSoapFaultInfo = false;
      boolean _qNameEncodingInSoapFaultInfo = false;
      QName _qNameFaultIdentifierEncodingInSoapFaultInfo = null;
      Object retObject = null;
      boolean ret = false;
      Object tempObject = null;
      boolean tempBoolean = false;
      QName tempTypeName = null;
      int tempIndex = 0;

      // Steps into the detail element; a detail with no child leaves the reader on its END, and
      // the inherited two-argument deserializeDetail then handles it.
      reader.nextElementContent();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END)
         return deserializeDetail(reader, context);
      // Otherwise the reader must be on a child's start tag, or verifyReaderState throws.
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
         reader,
         com.sun.xml.rpc.streaming.XMLReader.START);
      QName temp = reader.getName();
      // getType yields the child's xsi:type, and a null result is accepted by both type checks
      // below.
      tempTypeName = getType(reader);

      //test if element is INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME
      if (temp.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME))
      {
         // test if type INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME
         // handled by invalidCommandArgumentExceptionSerializer
         if (tempTypeName == null
            || tempTypeName.equals(
               invalidCommandArgumentExceptionSerializer.getXmlType())
            || ((invalidCommandArgumentExceptionSerializer
               instanceof com.sun.xml.rpc.encoding.ArraySerializerBase)
               && tempTypeName.equals(
                  com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))
         {
            // Reached when the child has no xsi:type, its type equals the serializer's XML type,
            // or the serializer handles arrays and the type is the SOAP-encoding Array; a child
            // typed as UserBean fails all three and leaves ret false.
            tempObject =
               invalidCommandArgumentExceptionSerializer.deserialize(
                  INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
                  reader,
                  context);
            tempIndex = ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX;

            ret = true;
         }

      }

      else
         //test if element is UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME
         if (temp.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME))
            {
               // test if type UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME
               // handled by unexpectedCommandExecutionExceptionSerializer
               if (tempTypeName == null
                  || tempTypeName.equals(
                     unexpectedCommandExecutionExceptionSerializer.getXmlType())
                  || ((unexpectedCommandExecutionExceptionSerializer
                     instanceof com.sun.xml.rpc.encoding.ArraySerializerBase)
                     && tempTypeName.equals(
                        com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))
               {
                  tempObject =
                     unexpectedCommandExecutionExceptionSerializer.deserialize(
                        UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
                        reader,
                        context);
                  tempIndex = ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX;

                  ret = true;
               }

            }

         else
            {
               // A child with any other element name is left to the inherited two-argument
               // deserializeDetail.
               return deserializeDetail(reader, context);
            }

   //do on tempObject
   if (ret)
      {
         // After a recognised entry the reader moves past it, further entries are passed to
         // skipRemainingDetailEntries, and the reader must then stand on the detail's end tag.
         reader.nextElementContent();
         skipRemainingDetailEntries(reader);
         com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
         // ret is true on this path, so the deserialized exception object is what the caller
         // receives.
         return ret ? tempObject : state;
      }

      // Reached when a known element name came with an xsi:type that neither check accepted.
      return deserializeDetail(reader, context);
   }

   protected void serializeDetail(
      java.lang.Object detail,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception
   {
      // A null detail is rejected with the message key soap.unexpectedNull before any element is
      // started.
      if (detail == null)
         throw new com.sun.xml.rpc.encoding.SerializationException(
            "soap.unexpectedNull");

      writer.startElement(DETAIL_QNAME);

      boolean doneEncodingStyle = false;
      // The encoding style is pushed only when one is set, and popped after the detail element
      // closes only if the push returned true.
      if (encodingStyle != null)
      {
         doneEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
      }
      // InvalidCommandArgumentException is tested first, so an object that is an instance of both
      // types is written as that fault; an object of neither type produces an empty detail
      // element.
      if (detail
         instanceof
            org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException)
      {
         invalidCommandArgumentExceptionInnerSerializer.serialize(
            detail,
            INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
            null,
            writer,
            context);
      }

      else if (
         detail
            instanceof
               org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException)
      {
         unexpectedCommandExecutionExceptionInnerSerializer.serialize(
            detail,
            UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
            null,
            writer,
            context);
      }

      writer.endElement();
      if (doneEncodingStyle)
         context.popEncodingStyle();
   }
}
