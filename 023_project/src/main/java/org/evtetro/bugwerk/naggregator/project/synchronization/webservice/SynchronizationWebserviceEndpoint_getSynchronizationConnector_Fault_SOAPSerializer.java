/*
 * Reads and writes the SOAP fault detail for the getSynchronizationConnector operation, mapping
 * the single detail child to either an InvalidCommandArgumentException or an
 * UnexpectedCommandExecutionException. initialize must run before any reading or writing, because
 * it fetches both exception serializers from the type mapping registry and keeps them in instance
 * fields. deserializeDetail chooses a serializer by the incoming element name and xsi:type, and
 * hands anything it does not recognise to the base class. serializeDetail chooses a serializer by
 * the runtime class of the detail object and wraps its output in a detail element.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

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

public class SynchronizationWebserviceEndpoint_getSynchronizationConnector_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

   /**
    * Element name compared in deserializeDetail and written in serializeDetail. The type QName on
    * the next line has the same namespace and local part but is used only for the registry lookup.
    */
   private final static QName unexpectedCommandExecutionExceptionQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
   private final static QName unexpectedCommandExecutionExceptionTypeQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
   /**
    * Set in initialize and used for reading; its getXmlType is compared with the incoming
    * xsi:type.
    */
   private CombinedSerializer unexpectedCommandExecutionExceptionLiteralSerializer;
   /**
    * Innermost serializer taken from the field above; only serializeDetail uses it.
    */
   private CombinedSerializer unexpectedCommandExecutionExceptionLiteralSerializerSerializer;
   private final static QName invalidCommandArgumentExceptionQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
   private final static QName invalidCommandArgumentExceptionTypeQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
   private CombinedSerializer invalidCommandArgumentExceptionLiteralSerializer;
   private CombinedSerializer invalidCommandArgumentExceptionLiteralSerializerSerializer;
   private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
   private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;


    /**
     * Both flags go unchanged to SOAPFaultInfoSerializer.
     */
    public SynchronizationWebserviceEndpoint_getSynchronizationConnector_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Looked up by Java class and XML type with an empty encoding style, then cast so
        // getInnermostSerializer can be called on the result.
        unexpectedCommandExecutionExceptionLiteralSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, unexpectedCommandExecutionExceptionTypeQName);
        unexpectedCommandExecutionExceptionLiteralSerializerSerializer = unexpectedCommandExecutionExceptionLiteralSerializer.getInnermostSerializer();
        invalidCommandArgumentExceptionLiteralSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, invalidCommandArgumentExceptionTypeQName);
        invalidCommandArgumentExceptionLiteralSerializerSerializer = invalidCommandArgumentExceptionLiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
        boolean encodeType = true;
        Object detail = null;
        Object value = null;
        Object myGraph = null;
        Object referent = null;
        // Moves from the detail start tag to its first child; reaching END here means the detail
        // element has no children.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            // empty detail
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        // getType yields the xsi:type of the child, or null when the child has no type attribute,
        // and null is accepted below.
        QName xmlType = getType(reader);
        if (elementName.equals(invalidCommandArgumentExceptionQName)) {
            // Accepts the element when it has no xsi:type, when its type equals the serializer's
            // XML type, or when the serializer is an array serializer and the type is the
            // SOAP-encoded array type.
            if (xmlType == null ||
    xmlType.equals(invalidCommandArgumentExceptionLiteralSerializer.getXmlType()) ||
    (invalidCommandArgumentExceptionLiteralSerializer instanceof ArraySerializerBase
    && xmlType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                detail = invalidCommandArgumentExceptionLiteralSerializer.deserialize(invalidCommandArgumentExceptionQName,
    reader, context);
                // Steps past the exception element and discards any sibling entries, so the reader
                // must end on the detail end tag or verifyReaderState throws.
                reader.nextElementContent();
    // skip any additional (unexpected) detail entries
    skipRemainingDetailEntries(reader);
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // encodeType is set to true at the start of the method and never changes, so this branch
    // returns the deserialized exception.
    return (encodeType) ? detail : state;
            }
        }
        else if (elementName.equals(unexpectedCommandExecutionExceptionQName)) {
            if (xmlType == null ||
    xmlType.equals(unexpectedCommandExecutionExceptionLiteralSerializer.getXmlType()) ||
    (unexpectedCommandExecutionExceptionLiteralSerializer instanceof ArraySerializerBase
    && xmlType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                detail = unexpectedCommandExecutionExceptionLiteralSerializer.deserialize(unexpectedCommandExecutionExceptionQName,
    reader, context);
                reader.nextElementContent();
    // skip any additional (unexpected) detail entries
    skipRemainingDetailEntries(reader);
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (encodeType) ? detail : state;
            }
        }
        
        // Reached when the element name matches neither exception, or when the name matches but
        // the type check fails; the reader is then positioned on that child's start tag, not on
        // the detail tag.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean encodeType = false;
            // pushEncodingStyle returns whether a style was pushed, so the pop after endElement
            // only undoes a push that happened.
            if (encodingStyle != null)
                encodeType = context.pushEncodingStyle(encodingStyle, writer);
        // A detail that is neither exception type matches no branch, and the result is an empty
        // detail element.
        if (detail instanceof InvalidCommandArgumentException) {
            invalidCommandArgumentExceptionLiteralSerializerSerializer.serialize(detail, invalidCommandArgumentExceptionQName, null, writer, context);
        } else if (detail instanceof UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionLiteralSerializerSerializer.serialize(detail, unexpectedCommandExecutionExceptionQName, null, writer, context);
        }
    
        writer.endElement();
        if (encodeType)
            context.popEncodingStyle();
    }
}
