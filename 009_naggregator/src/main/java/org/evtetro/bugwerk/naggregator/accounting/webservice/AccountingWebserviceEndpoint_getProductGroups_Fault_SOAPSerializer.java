/*
 * Reads and writes the SOAP fault detail for getProductGroups, where the one recognized entry is
 * an UnexpectedCommandExecutionException. initialize must run before either direction, because it
 * fills both serializer fields from the registry. deserializeDetail turns a matching entry into
 * the exception object with the looked-up serializer and passes anything else to the inherited
 * generic handling. serializeDetail writes a detail element holding the exception through the
 * innermost serializer.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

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

import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class AccountingWebserviceEndpoint_getProductGroups_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
   /**
    * The element name and the type name share the same namespace and local part. The element name
    * is compared on read, and the type name keys the registry lookup.
    */
   private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
   private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
   private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
   /**
    * The innermost form of the serializer above, used only when writing.
    */
   private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
   private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

   public AccountingWebserviceEndpoint_getProductGroups_Fault_SOAPSerializer(boolean isNullable, boolean encodeType) {
      super(isNullable, encodeType);
   }

   /**
    * The base initialize runs first. The lookup uses the empty literal encoding style, and both
    * fields remain null until this method runs.
    */
   @Override
   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      super.initialize(registry);
      this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
      this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
   }

   /**
    * An empty detail leaves the reader on the end tag (state 2) at once, so the generic
    * two-argument path handles it, as it does an unmatched first entry.
    */
   protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo soapFaultInfoInstance) throws Exception {
      boolean keep = true;
      Object myUnexpectedCommandExecutionException = null;
      String id = null;
      boolean encodingMatch = false;
      Object member = null;
      reader.nextElementContent();
      if (reader.getState() == 2) {
         return this.deserializeDetail(reader, context);
      } else {
         XMLReaderUtil.verifyReaderState(reader, 1);
         QName elementName = reader.getName();
         QName type = this.getType(reader);
         // A match needs the expected name plus a type that is absent, equal to the serializer's
         // XML type, or the SOAP array type for an array serializer.
         if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME) && (type == null || type.equals(this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) || this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            myUnexpectedCommandExecutionException = this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
            reader.nextElementContent();
            // Later entries are skipped so the reader ends on the detail end tag, which the next
            // check demands.
            this.skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 2);
            return keep ? myUnexpectedCommandExecutionException : state;
         } else {
            return this.deserializeDetail(reader, context);
         }
      }
   }

   protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // A null detail throws before anything is written.
      if (detail == null) {
         throw new SerializationException("soap.unexpectedNull");
      } else {
         writer.startElement(DETAIL_QNAME);
         boolean encodeType = false;
         // The push gets the writer while the detail element is open, and its flag tells whether a
         // pop is owed after endElement.
         if (this.encodingStyle != null) {
            encodeType = context.pushEncodingStyle(this.encodingStyle, writer);
         }

         // Any other detail object leaves the detail element empty.
         if (detail instanceof UnexpectedCommandExecutionException) {
            this.ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(detail, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
         }

         writer.endElement();
         if (encodeType) {
            context.popEncodingStyle();
         }

      }
   }
}
