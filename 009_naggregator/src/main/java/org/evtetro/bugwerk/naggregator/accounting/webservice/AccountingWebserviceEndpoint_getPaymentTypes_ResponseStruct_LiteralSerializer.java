/*
 * Converts the getPaymentTypes response wrapper to and from a literal XML element whose single
 * required child is an unqualified result element. initialize must run first to fetch the
 * PaymentTransactionTypeBeanArray serializer, and both directions hand the child's content to it.
 * Reading and writing each reject a missing or null result, so a round trip needs exactly one
 * non-null result.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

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

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBeanArray;

public class AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * The empty namespace makes result an unqualified child element.
    */
   private static final QName ns1_result_QNAME = new QName("", "result");
   private static final QName ns4_PaymentTransactionTypeBeanArray_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean", "PaymentTransactionTypeBeanArray");
   private CombinedSerializer ns4_myPaymentTransactionTypeBeanArray_LiteralSerializer;

   /**
    * Defaults encodeType to false.
    */
   public AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   /**
    * The key is the empty literal encoding style, the array class and its type QName. The field
    * stays null until this method runs.
    */
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      this.ns4_myPaymentTransactionTypeBeanArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", PaymentTransactionTypeBeanArray.class, ns4_PaymentTransactionTypeBeanArray_TYPE_QNAME);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct instance = new AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct();
      Object member_tmp = null;
      reader.nextElementContent();
      QName elementName = reader.getName();
      // Anything other than a start tag (state 1) throws expectedElementName, for example the
      // wrapper's end tag when result is missing.
      if (reader.getState() != 1) {
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      } else {
         // For example, a child named anything other than result throws unexpectedElementName with
         // the expected and actual names.
         if (elementName.equals(ns1_result_QNAME)) {
            member_tmp = this.ns4_myPaymentTransactionTypeBeanArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
            // A null from the array serializer is rejected because result is required.
            if (member_tmp == null) {
               throw new DeserializationException("literal.unexpectedNull");
            }

            instance.setResult((PaymentTransactionTypeBeanArray)member_tmp);
            // Advances past result so the end check below applies to whatever follows.
            reader.nextElementContent();
         } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_result_QNAME, reader.getName()});
         }

         // Requires the wrapper's end tag next, so a second child after result fails here.
         XMLReaderUtil.verifyReaderState(reader, 2);
         return instance;
      }
   }

   public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct instance_ = (AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct)instance;
   }

   /**
    * Throws before writing when result is null. Otherwise it hands the result to the array
    * serializer under the unqualified result name.
    */
   public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct instance_ = (AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct)instance;
      if (instance_.getResult() == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         this.ns4_myPaymentTransactionTypeBeanArray_LiteralSerializer.serialize(instance_.getResult(), ns1_result_QNAME, null, writer, context);
      }
   }
}
