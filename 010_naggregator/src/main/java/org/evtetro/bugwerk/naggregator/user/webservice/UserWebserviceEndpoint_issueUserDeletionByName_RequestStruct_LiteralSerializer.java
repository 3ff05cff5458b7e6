/*
 * Converts the issueUserDeletionByName request struct to and from literal XML with one child
 * element, String_1, in no namespace. Its text goes through the string serializer that initialize
 * fetches from the registry, so initialize must run before either direction. Reading accepts
 * exactly String_1 followed by the struct's end tag. Writing refuses a null String_1.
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

public class UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

   /**
    * Because the namespace URI is empty, a qualified String_1 element fails the name check.
    */
   private static final QName STRING_1_QNAME = new QName("", "String_1");
   private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
   private CombinedSerializer stringSerializer;

   public UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // The lookup uses the XML Schema string type with an empty encoding style; the field stays
      // null until this runs.
      this.stringSerializer = (CombinedSerializer) registry.getSerializer("", String.class, STRING_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct instance = new UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct();
      Object value = null;
      reader.nextElementContent();
      QName elementQName = reader.getName();
      // The reader must be in state 1 on String_1. Otherwise it throws expectedElementName for a
      // wrong state, or unexpectedElementName with the expected and the found name.
      if (reader.getState() == 1) {
         if (elementQName.equals(STRING_1_QNAME)) {
            value = this.stringSerializer.deserialize(STRING_1_QNAME, reader, context);
            // A null value is rejected, so a struct returned here always carries a non-null
            // String_1.
            if (value == null) {
               throw new DeserializationException("literal.unexpectedNull");
            }

            instance.setString_1((String) value);
            reader.nextElementContent();
            // Any element after String_1 leaves the reader away from state 2, and this check then
            // throws.
            XMLReaderUtil.verifyReaderState(reader, 2);
            return instance;
         } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{STRING_1_QNAME, reader.getName()});
         }
      } else {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // No attributes are written; String_1 goes out as a child element in doSerialize.
      UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct instance = (UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct) obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct instance = (UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct) obj;
      // A null String_1 throws before anything is written for the field.
      if (instance.getString_1() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.stringSerializer.serialize(instance.getString_1(), STRING_1_QNAME, null, writer, context);
      }
   }
}
