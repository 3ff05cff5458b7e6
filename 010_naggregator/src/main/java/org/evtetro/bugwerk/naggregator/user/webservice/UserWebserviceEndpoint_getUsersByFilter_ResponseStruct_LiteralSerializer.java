/*
 * Converts the getUsersByFilter response struct to and from literal XML with one child element,
 * result, whose content goes through the serializer registered for UserBeanArray. initialize must
 * run first, because both directions use that serializer. Reading accepts exactly one result
 * element followed by the struct's end tag. Writing refuses a struct whose result is null.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.user.webservice._arrays.org.evtetro.bugwerk.naggregator.user.bean.UserBeanArray;

public class UserWebserviceEndpoint_getUsersByFilter_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

   /**
    * The element name has an empty namespace URI, so only an unqualified result element matches.
    */
   private static final QName RESULT_QNAME = new QName("", "result");
   /**
    * This type name must be the one under which the registry holds the UserBeanArray serializer,
    * because initialize looks that serializer up by it.
    */
   private static final QName USER_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types/arrays/org/evtetro/bugwerk/naggregator/user/bean", "UserBeanArray");
   private CombinedSerializer userBeanArraySerializer;

   public UserWebserviceEndpoint_getUsersByFilter_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public UserWebserviceEndpoint_getUsersByFilter_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // The lookup uses an empty encoding style; the field stays null until this runs.
      this.userBeanArraySerializer = (CombinedSerializer) registry.getSerializer("", UserBeanArray.class, USER_BEAN_ARRAY_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      UserWebserviceEndpoint_getUsersByFilter_ResponseStruct instance = new UserWebserviceEndpoint_getUsersByFilter_ResponseStruct();
      Object value = null;
      reader.nextElementContent();
      QName elementQName = reader.getName();
      // The reader must be in state 1 on an element named result. Otherwise it throws
      // expectedElementName for a wrong state, or unexpectedElementName carrying the expected and
      // the found name.
      if (reader.getState() == 1) {
         if (elementQName.equals(RESULT_QNAME)) {
            value = this.userBeanArraySerializer.deserialize(RESULT_QNAME, reader, context);
            // A null array is rejected, so a struct returned by this method always carries a
            // non-null result.
            if (value == null) {
               throw new DeserializationException("literal.unexpectedNull");
            }

            instance.setResult((UserBeanArray) value);
            reader.nextElementContent();
            // The struct must end right after result; any further child element makes this check
            // throw.
            XMLReaderUtil.verifyReaderState(reader, 2);
            return instance;
         } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{RESULT_QNAME, reader.getName()});
         }
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      UserWebserviceEndpoint_getUsersByFilter_ResponseStruct instance = (UserWebserviceEndpoint_getUsersByFilter_ResponseStruct) obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      UserWebserviceEndpoint_getUsersByFilter_ResponseStruct instance = (UserWebserviceEndpoint_getUsersByFilter_ResponseStruct) obj;
      // There is no way to write the struct without a result element, so callers must set an array
      // before serializing.
      if (instance.getResult() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.userBeanArraySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
      }
   }
}
