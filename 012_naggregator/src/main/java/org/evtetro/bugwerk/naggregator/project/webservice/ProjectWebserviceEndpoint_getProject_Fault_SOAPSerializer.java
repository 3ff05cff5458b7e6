/*
 * Handles the SOAP fault detail for the getProject operation in both directions, for the
 * exceptions InvalidCommandArgumentException and UnexpectedCommandExecutionException. Call
 * initialize before use: it takes one serializer per exception from the type mapping registry and
 * also caches each one's innermost serializer. On reading, deserializeDetail looks only at the
 * first detail child and decodes it with the matching outer serializer if its element name and
 * optional xsi:type agree; otherwise it defers to the base class's generic detail handling. On
 * writing, serializeDetail chooses by instanceof and emits the exception through the innermost
 * serializer inside a detail element.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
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

public class ProjectWebserviceEndpoint_getProject_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME ;
    private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME ;
    /**
     * Reading goes through this registry-supplied serializer. Writing uses the innermost
     * serializer stored next to it, the core one beneath any wrapping layers.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer ;
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer ;
    private static final javax.xml.namespace.QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME ;
    private static final javax.xml.namespace.QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME ;
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionSerializer ;
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer ;
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX  = 0;
    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX  = 1;
    static {
        // Each exception uses one namespace and local name for both its element tag and its XML
        // type.
        UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types","UnexpectedCommandExecutionException");
        UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types","UnexpectedCommandExecutionException");
        INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types","InvalidCommandArgumentException");
        INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types","InvalidCommandArgumentException");
    }
    
    public ProjectWebserviceEndpoint_getProject_Fault_SOAPSerializer(boolean encodeType,boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    /**
     * The serializer fields are null until this method runs, so both detail methods depend on it
     * having been called. super.initialize comes first to set up the base fault serializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        unexpectedCommandExecutionExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
        invalidCommandArgumentExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
        invalidCommandArgumentExceptionInnermostSerializer = invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
    }
    
    /**
     * Starts on the detail start tag and returns the decoded detail entry, or whatever the generic
     * base reader produces when no known entry fits.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {
        boolean exceptionFound = true;
        Object objectToReturn = null;
        org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException instanceToReturnAs_InvalidCommandArgumentException = null;
        org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException instanceToReturnAs_UnexpectedCommandExecutionException = null;
        javax.xml.namespace.QName type = null;
        reader.nextElementContent();
        // A detail element with no child elements ends immediately and is left to the base reader.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        // null when the entry carries no xsi:type attribute, which the checks below treat as
        // acceptable.
        type = getType(reader);
        // Names are compared in order, InvalidCommandArgumentException before
        // UnexpectedCommandExecutionException. An unrecognized name goes to the base reader.
        if (elementName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
            // With && binding before ||, this accepts a missing type, this serializer's own XML
            // type, or the SOAP-encoded Array type when the serializer is an array serializer. Any
            // other declared type skips decoding and reaches the final return.
            if (type == null || type.equals(invalidCommandArgumentExceptionSerializer.getXmlType()) || invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {
                objectToReturn = (java.lang.Object)invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
                // Move past the decoded entry and skip any later detail entries, then insist on
                // the detail end tag. Only the first entry is ever turned into an object.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return exceptionFound ? objectToReturn : state;
            }
        }
        else  if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
            if (type == null || type.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) || unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {
                // Mirrors the first branch: decode with the outer serializer, then skip the
                // remaining entries and check for the end tag.
                objectToReturn = (java.lang.Object)unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return exceptionFound ? objectToReturn : state;
            }
        }
        // Fallback for both an unknown entry name and a name whose declared type did not fit.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Null is refused up front, so no partial detail element is ever started for it.
        if (obj == null) throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean encodingStylePushed = false;
        if (encodingStyle != null) {
            // The push comes after the start tag so any encoding-style attribute is written on the
            // detail element. Its boolean result records whether a pop is owed.
            encodingStylePushed = context.pushEncodingStyle(encodingStyle, writer);
        }
        // Written under the exception's element name with no type QName argument. If obj is
        // neither exception, the detail element is closed with nothing inside.
        if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
            invalidCommandArgumentExceptionInnermostSerializer.serialize(obj, INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
        }
        else  if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        // Popping only after a successful push, and only once the detail element is closed,
        // restores the encoding style that surrounding elements expect.
        if (encodingStylePushed) {
            context.popEncodingStyle();
        }
    }
}
