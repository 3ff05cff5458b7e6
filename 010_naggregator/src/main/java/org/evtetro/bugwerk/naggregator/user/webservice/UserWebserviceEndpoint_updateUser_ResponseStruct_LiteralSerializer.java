/*
 * Reads and writes the empty updateUser response wrapper in literal XML. The response struct has
 * no fields, so initialize looks up no serializers and writing emits nothing inside the wrapper.
 * Reading only checks that the wrapper has no content and then returns a new empty struct.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import javax.xml.namespace.QName;

/**
 * Class UserWebserviceEndpoint_updateUser_ResponseStruct_LiteralSerializer
 */

public class UserWebserviceEndpoint_updateUser_ResponseStruct_LiteralSerializer
   extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
   implements com.sun.xml.rpc.encoding.Initializable
{

   public UserWebserviceEndpoint_updateUser_ResponseStruct_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle)
   {
      // Leaves encodeType false when the caller does not give it.
      this(type, encodingStyle, false);
   }

   public UserWebserviceEndpoint_updateUser_ResponseStruct_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle,
      boolean encodeType)
   {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws java.lang.Exception
   {
   };

   public java.lang.Object doDeserialize(
      com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
      throws java.lang.Exception
   {
      UserWebserviceEndpoint_updateUser_ResponseStruct instance =
         new UserWebserviceEndpoint_updateUser_ResponseStruct();
      java.lang.Object member = null;
      QName elementQName = null;

      // Steps past the wrapper's start; any child element leaves the reader on START, so
      // verifyReaderState throws instead of returning the struct.
      reader.nextElementContent();
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
         reader,
         com.sun.xml.rpc.streaming.XMLReader.END);
      return instance;
   }

   public void doSerializeAttributes(
      java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception
   {
      UserWebserviceEndpoint_updateUser_ResponseStruct instance =
         (UserWebserviceEndpoint_updateUser_ResponseStruct) obj;
   }

   /**
    * Nothing is written inside the wrapper; the cast throws ClassCastException if obj is not the
    * response struct.
    */
   public void doSerialize(
      java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception
   {
      UserWebserviceEndpoint_updateUser_ResponseStruct instance =
         (UserWebserviceEndpoint_updateUser_ResponseStruct) obj;

   }
}
