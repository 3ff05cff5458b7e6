/*
 * Reads and writes the SOAP fault detail of confirmUserCreation, which carries either an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize must run
 * first, because both directions use the per-exception serializers it fetches from the
 * type-mapping registry. On reading, deserializeDetail matches the first detail entry by element
 * name and type to one of the two exception serializers and falls back to the base class for
 * anything else. On writing, serializeDetail picks the serializer from the detail's runtime class.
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

public class PublicUserWebserviceEndpoint_confirmUserCreation_Fault_SOAPSerializer 
    extends   SOAPFaultInfoSerializer 
{
    /**
     * The element name and the type name have the same namespace and local part; the same holds
     * for the InvalidCommandArgumentException pair below.
     */
    private static final javax.xml.namespace.QName UNEXPECTED_EXCEPTION_QNAME =
      new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
    private static final javax.xml.namespace.QName UNEXPECTED_EXCEPTION_TYPE_QNAME =
      new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
    /**
     * The outer serializer reads the detail; the innermost one, taken from it in initialize,
     * writes it.
     */
    private CombinedSerializer unexpectedExceptionSerializer;
    private CombinedSerializer unexpectedExceptionInnermostSerializer;
    private static final javax.xml.namespace.QName INVALID_ARGUMENT_QNAME =
      new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
    private static final javax.xml.namespace.QName INVALID_ARGUMENT_TYPE_QNAME =
      new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
    private CombinedSerializer invalidArgumentSerializer;
    private CombinedSerializer invalidArgumentInnermostSerializer;
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

    public PublicUserWebserviceEndpoint_confirmUserCreation_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable) 
    {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Looked up by Java class and XML type with an empty encoding; the cast assumes the
        // registry returns a CombinedSerializer.
        unexpectedExceptionSerializer = (CombinedSerializer)registry.getSerializer("",UnexpectedCommandExecutionException.class , UNEXPECTED_EXCEPTION_TYPE_QNAME); 
        unexpectedExceptionInnermostSerializer = unexpectedExceptionSerializer.getInnermostSerializer();
        invalidArgumentSerializer = (CombinedSerializer)registry.getSerializer("",InvalidCommandArgumentException.class , INVALID_ARGUMENT_TYPE_QNAME); 
        invalidArgumentInnermostSerializer = invalidArgumentSerializer.getInnermostSerializer();
    }

    /**
     * Example: a detail holding one untyped InvalidCommandArgumentException element is read by the
     * invalid-argument serializer, any further entries are skipped, and the exception object is
     * returned. Because hasDetail is always true, the deserialized object is what comes back.
     */
    protected Object deserializeDetail(
        SOAPDeserializationState state, 
        XMLReader reader, 
        SOAPDeserializationContext context,
        SOAPFaultInfo faultInfo) throws Exception {
        Object detailObject = null;
        Object returnValue = null;
        boolean hasDetail = true;
        boolean derivedTypeFound = false;
        // Moves to the first child of the detail. An immediate END means an empty detail, which
        // the base class handles.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        // Null when the element carries no explicit type, which is accepted as a match below.
        QName currentTypeName = getType(reader);
          // A match needs the expected element name and a type that is either absent, the
          // serializer's own XML type, or the SOAP-encoded array type when the serializer handles
          // arrays.
          if(elementName.equals(INVALID_ARGUMENT_QNAME)) {
          if (currentTypeName == null || currentTypeName.equals(invalidArgumentSerializer.getXmlType()) ||
		      (invalidArgumentSerializer instanceof ArraySerializerBase && currentTypeName.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
          detailObject = invalidArgumentSerializer.deserialize(INVALID_ARGUMENT_QNAME, reader, context);
          reader.nextElementContent();
          // Entries after the first are not read. The reader must then sit on the detail's END, or
          // verifyReaderState throws.
          skipRemainingDetailEntries(reader);
          XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
          return hasDetail ? detailObject : state;
          } }
          if(elementName.equals(UNEXPECTED_EXCEPTION_QNAME)) {
          if (currentTypeName == null || currentTypeName.equals(unexpectedExceptionSerializer.getXmlType()) ||
		      (unexpectedExceptionSerializer instanceof ArraySerializerBase && currentTypeName.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
          detailObject = unexpectedExceptionSerializer.deserialize(UNEXPECTED_EXCEPTION_QNAME, reader, context);
          reader.nextElementContent();
          skipRemainingDetailEntries(reader);
          XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
          return hasDetail ? detailObject : state;
          } }
        // An unknown element name, or a known name with a mismatched type, is handed to the base
        // class.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(
        Object detail, 
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {

        if (detail == null) {
            // A null detail is rejected before anything is written.
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // An encoding style that was pushed here is popped only after the detail element is
        // closed, so it covers the whole detail.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
         // A detail of neither exception class produces an empty detail element.
         if(detail instanceof InvalidCommandArgumentException) {
 invalidArgumentInnermostSerializer.serialize(detail,INVALID_ARGUMENT_QNAME, null, writer, context);
 } else if(detail instanceof UnexpectedCommandExecutionException) {
 unexpectedExceptionInnermostSerializer.serialize(detail,UNEXPECTED_EXCEPTION_QNAME, null, writer, context);
 }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

}
