/*
 * Converts the getUsersByFilter request struct to and from literal XML made of three string child
 * elements, String_1, String_2 and String_3. initialize must run before either direction, because
 * every element is handed to the string serializer it fetches from the registry. Reading requires
 * the three elements in exactly that order, in no namespace, followed by the struct's end tag.
 * Writing emits them in the same order. A missing, misnamed or null value throws rather than
 * yielding a partially filled struct.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class UserWebserviceEndpoint_getUsersByFilter_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

   /**
    * Element names carry an empty namespace URI, so a child element qualified with any namespace
    * fails the equals checks in doDeserialize.
    */
   private static final QName STRING_1_QNAME = new QName("", "String_1");
   private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
   /**
    * Assigned only in initialize and shared by all three elements; it stays null until then.
    */
   private CombinedSerializer stringSerializer;
   private static final QName STRING_2_QNAME = new QName("", "String_2");
   private static final QName STRING_3_QNAME = new QName("", "String_3");

   /**
    * The two-argument form leaves encodeType false.
    */
   public UserWebserviceEndpoint_getUsersByFilter_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public UserWebserviceEndpoint_getUsersByFilter_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Looks up the serializer registered for java.lang.String under the XML Schema string type,
      // with an empty encoding style; the cast requires the registry to return a
      // CombinedSerializer.
      this.stringSerializer = (CombinedSerializer) registry.getSerializer("", String.class, STRING_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      // A new struct is built for each call, and its setters run only after each element passes
      // its checks.
      UserWebserviceEndpoint_getUsersByFilter_RequestStruct instance = new UserWebserviceEndpoint_getUsersByFilter_RequestStruct();
      Object value = null;
      // Moves from the struct's own start tag to its first child; the name is read before the
      // state check so the error messages can report it.
      reader.nextElementContent();
      QName elementQName = reader.getName();
      // Each nesting level checks one element: the reader must be in state 1 and the name must
      // equal the expected QName. A wrong state throws expectedElementName, and a wrong name
      // throws unexpectedElementName with both the expected and the found name. For example, input
      // starting with String_2 fails at the first level with (String_1, String_2).
      if (reader.getState() == 1) {
         if (elementQName.equals(STRING_1_QNAME)) {
            value = this.stringSerializer.deserialize(STRING_1_QNAME, reader, context);
            // A null from the string serializer is rejected rather than stored, so a struct
            // returned here never holds a null string.
            if (value == null) {
               throw new DeserializationException("literal.unexpectedNull");
            }

            instance.setString_1((String) value);
            // Steps past String_1 to its next sibling before String_2 is checked.
            reader.nextElementContent();
            elementQName = reader.getName();
            if (reader.getState() == 1) {
               if (elementQName.equals(STRING_2_QNAME)) {
                  value = this.stringSerializer.deserialize(STRING_2_QNAME, reader, context);
                  if (value == null) {
                     throw new DeserializationException("literal.unexpectedNull");
                  }

                  instance.setString_2((String) value);
                  reader.nextElementContent();
                  elementQName = reader.getName();
                  if (reader.getState() == 1) {
                     if (elementQName.equals(STRING_3_QNAME)) {
                        value = this.stringSerializer.deserialize(STRING_3_QNAME, reader, context);
                        if (value == null) {
                           throw new DeserializationException("literal.unexpectedNull");
                        }

                        instance.setString_3((String) value);
                        reader.nextElementContent();
                        // After String_3 the reader must be in state 2, the struct's closing tag,
                        // so a fourth child element makes this check throw instead of being
                        // skipped.
                        XMLReaderUtil.verifyReaderState(reader, 2);
                        return instance;
                     } else {
                        throw new DeserializationException("literal.unexpectedElementName", new Object[]{STRING_3_QNAME, reader.getName()});
                     }
                  } else {
                     throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                  }
               } else {
                  throw new DeserializationException("literal.unexpectedElementName", new Object[]{STRING_2_QNAME, reader.getName()});
               }
            } else {
               throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
         } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{STRING_1_QNAME, reader.getName()});
         }
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // Writes no attributes; every field goes out as a child element in doSerialize.
      UserWebserviceEndpoint_getUsersByFilter_RequestStruct instance = (UserWebserviceEndpoint_getUsersByFilter_RequestStruct) obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      UserWebserviceEndpoint_getUsersByFilter_RequestStruct instance = (UserWebserviceEndpoint_getUsersByFilter_RequestStruct) obj;
      // Fields are null-checked one at a time, and each element is written before the next field
      // is checked, so a null String_2 throws after String_1 has already reached the writer.
      if (instance.getString_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.stringSerializer.serialize(instance.getString_1(), STRING_1_QNAME, null, writer, context);
         if (instance.getString_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
         } else {
            this.stringSerializer.serialize(instance.getString_2(), STRING_2_QNAME, null, writer, context);
            if (instance.getString_3() == null) {
               throw new SerializationException("literal.unexpectedNull");
            } else {
               this.stringSerializer.serialize(instance.getString_3(), STRING_3_QNAME, null, writer, context);
            }
         }
      }
   }
}
