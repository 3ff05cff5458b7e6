/*
 * Reads and writes the updateUser request wrapper in literal XML, mapping its one child element
 * UserBean_1, which has no namespace, to the UserBean field of the request struct. initialize must
 * run before either direction, because it fetches the UserBean serializer from the registry by
 * Java class and XML type. Reading accepts exactly that one child and throws a
 * DeserializationException for a missing, renamed or additional element, or for one that reads as
 * null. Writing throws a SerializationException for a null UserBean and otherwise emits the single
 * child.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import javax.xml.namespace.QName;

/**
 * Class UserWebserviceEndpoint_updateUser_RequestStruct_LiteralSerializer
 */

public class UserWebserviceEndpoint_updateUser_RequestStruct_LiteralSerializer
   extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
   implements com.sun.xml.rpc.encoding.Initializable
{

   private static final javax.xml.namespace.QName USER_BEAN_1_QNAME =
      new javax.xml.namespace.QName("", "UserBean_1");
   private static final javax.xml.namespace.QName USER_BEAN_TYPE_QNAME =
      new javax.xml.namespace.QName(
         "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
         "UserBean");
   private com.sun.xml.rpc.encoding.CombinedSerializer userBeanSerializer;

   /**
    * Leaves encodeType false when the caller does not give it.
    */
   public UserWebserviceEndpoint_updateUser_RequestStruct_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle)
   {
      this(type, encodingStyle, false);
   }

   public UserWebserviceEndpoint_updateUser_RequestStruct_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle,
      boolean encodeType)
   {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws java.lang.Exception
   {
      userBeanSerializer =
         (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            org.evtetro.bugwerk.naggregator.user.bean.UserBean.class,
            USER_BEAN_TYPE_QNAME);
   }

   public java.lang.Object doDeserialize(
      com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
      throws java.lang.Exception
   {
      UserWebserviceEndpoint_updateUser_RequestStruct instance =
         new UserWebserviceEndpoint_updateUser_RequestStruct();
      java.lang.Object member = null;
      QName elementQName = null;

      // Moves to the wrapper's first child; an empty wrapper leaves the reader on END, which ends
      // in the expectedElementName exception at the bottom.
      reader.nextElementContent();
      elementQName = reader.getName();

      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
      {
         if (elementQName.equals(USER_BEAN_1_QNAME))
         {
            member =
               userBeanSerializer.deserialize(USER_BEAN_1_QNAME, reader, context);
            // A UserBean_1 child that reads as null is rejected with the key
            // literal.unexpectedNull instead of being stored.
            if (member == null)
            {
               throw new com.sun.xml.rpc.encoding.DeserializationException(
                  "literal.unexpectedNull");
            }
            instance.setUserBean_1((org.evtetro.bugwerk.naggregator.user.bean.UserBean) member);

            // Any element after UserBean_1 leaves the reader on a START rather than the wrapper's
            // END, so verifyReaderState throws.
            reader.nextElementContent();

            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
               reader,
               com.sun.xml.rpc.streaming.XMLReader.END);
            return instance;
         }
         else
         {
            // A child named userBean, differing only in case, lands here, with the expected and
            // the found names passed as message arguments.
            throw new com.sun.xml.rpc.encoding.DeserializationException(
               "literal.unexpectedElementName",
               new java.lang.Object[] { USER_BEAN_1_QNAME, reader.getName()});
         }
      }
      else
      {
         throw new com.sun.xml.rpc.encoding.DeserializationException(
            "literal.expectedElementName",
            reader.getName().toString());
      }
   }

   /**
    * Writes no attributes; the cast throws ClassCastException if obj is not the request struct.
    */
   public void doSerializeAttributes(
      java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception
   {
      UserWebserviceEndpoint_updateUser_RequestStruct instance =
         (UserWebserviceEndpoint_updateUser_RequestStruct) obj;
   }

   public void doSerialize(
      java.lang.Object obj,
      com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception
   {
      UserWebserviceEndpoint_updateUser_RequestStruct instance =
         (UserWebserviceEndpoint_updateUser_RequestStruct) obj;

      // Null is refused before anything is written, so the output always holds the UserBean_1
      // element that doDeserialize insists on.
      if (instance.getUserBean_1() == null)
      {
         throw new com.sun.xml.rpc.encoding.SerializationException(
            "literal.unexpectedNull");
      }
      userBeanSerializer.serialize(
         instance.getUserBean_1(),
         USER_BEAN_1_QNAME,
         null,
         writer,
         context);
   }
}
