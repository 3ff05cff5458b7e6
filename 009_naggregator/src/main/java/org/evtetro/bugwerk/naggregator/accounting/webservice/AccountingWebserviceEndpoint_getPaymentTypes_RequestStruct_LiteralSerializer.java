/*
 * Reads and writes the memberless getPaymentTypes request wrapper as a literal XML element with no
 * child content.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * Defaults encodeType to false.
    */
   public AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   /**
    * There is nothing to look up, since the wrapper has no members that need nested serializers.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
   }

   /**
    * After one advance the reader must sit on the wrapper's end tag (state 2). Any child element
    * makes verifyReaderState fail, so only an empty element is accepted.
    */
   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct instance = new AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct();
      Object member_tmp = null;
      reader.nextElementContent();
      XMLReaderUtil.verifyReaderState(reader, 2);
      return instance;
   }

   /**
    * Writes no attributes. The cast only checks the type, throwing ClassCastException for a
    * non-null object of any other class.
    */
   public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct instance_ = (AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct)instance;
   }

   /**
    * Writes no child content. The cast again rejects a non-null object of another class.
    */
   public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct instance_ = (AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct)instance;
   }
}
