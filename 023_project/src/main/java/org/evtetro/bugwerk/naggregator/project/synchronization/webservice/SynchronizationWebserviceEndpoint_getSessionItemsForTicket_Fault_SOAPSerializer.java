/*
 * Reads and writes the detail part of the SOAP fault for getSessionItemsForTicket, whose detail
 * carries either an InvalidCommandArgumentException or an UnexpectedCommandExecutionException.
 * initialize must run first, because it fetches each exception's serializer and that serializer's
 * innermost layer from the registry into fields that the other two methods use. When reading,
 * deserializeDetail picks a serializer by element name and xsi type, and otherwise falls back to
 * the inherited generic detail reading. When writing, serializeDetail picks a serializer by the
 * runtime class of the detail object.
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

public class SynchronizationWebserviceEndpoint_getSessionItemsForTicket_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    

    //  Qnames for components of this complex type.
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME
        = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    /**
     * This QName serves only as the type key for the registry lookup in initialize; element
     * matching uses the element QName above, and type checks use the serializer's own XML type.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME
        = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    //  Serializers for components of this complex type.
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    /**
     * Set in initialize; serializeDetail writes through this innermost layer, while
     * deserializeDetail reads through the outer serializer above.
     */
    private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
    //  Qnames for components of this complex type.
    private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME
        = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
    private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME
        = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
    //  Serializers for components of this complex type.
    private CombinedSerializer invalidCommandArgumentExceptionSerializer;
    private CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;
    
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;

    // constructor
    public SynchronizationWebserviceEndpoint_getSessionItemsForTicket_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable)
    {
        super(encodeType, isNullable);
    }

    /**
     * Must run before serializeDetail or deserializeDetail, because all four serializer fields
     * stay null until then. The casts throw ClassCastException if the registry returns something
     * that is not a CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer) registry.getSerializer(
            "", UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        unexpectedCommandExecutionExceptionInnermostSerializer =
            unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
        invalidCommandArgumentExceptionSerializer = (CombinedSerializer) registry.getSerializer(
            "", InvalidCommandArgumentException.class, INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
        invalidCommandArgumentExceptionInnermostSerializer =
            invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state,
        XMLReader reader, SOAPDeserializationContext context,
        SOAPFaultInfo instance) throws Exception {
        Object detailMember = null;
        Object faultInfoDetail = null;
        Object faultInfo = state;
        // Steps from the detail start tag to its first child; an END state at this point means the
        // detail element is empty.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            // An empty detail is handed to the inherited two-argument deserializeDetail instead of
            // producing an exception object.
            faultInfo = deserializeDetail(reader, context);
            return faultInfo;
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elemName = reader.getName();
        QName soapType = getType(reader);
        // An element is accepted only when its name matches and its xsi type is absent, equals the
        // serializer's XML type, or is the SOAP encoding Array type for an array serializer; a
        // name match with any other type falls through to the generic path at the end.
        if (elemName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
            if (soapType == null
                || soapType.equals(invalidCommandArgumentExceptionSerializer.getXmlType())
                || (invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase
                    && soapType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                detailMember = invalidCommandArgumentExceptionSerializer.deserialize(
                    INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
                faultInfoDetail = detailMember;
                // Moves past the exception element and skips any further children, so the reader
                // ends on the closing detail tag, which the following check requires.
                reader.nextElementContent();
                // ignore any remaining members
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return faultInfoDetail;
            }
        }
        else if (elemName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
            if (soapType == null
                || soapType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())
                || (unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase
                    && soapType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                detailMember = unexpectedCommandExecutionExceptionSerializer.deserialize(
                    UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
                faultInfoDetail = detailMember;
                reader.nextElementContent();
                // ignore any remaining members
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return faultInfoDetail;
            }
        }
        // Reached when the first child matches neither exception, or matches by name but fails the
        // type check.
        faultInfo = deserializeDetail(reader, context);
        return faultInfo;
    }

    protected void serializeDetail(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before any output is written.
        if (obj == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean encodingStylePushed = false;
        // The style is popped at the end only if this push reported a change to the context, which
        // keeps pushes and pops paired.
        if(encodingStyle != null) {
            encodingStylePushed = context.pushEncodingStyle(encodingStyle, writer);
        }
        // InvalidCommandArgumentException is tested first, so an object that is an instance of
        // both types is written as that one; an object of neither type produces an empty detail
        // element.
        if (obj instanceof InvalidCommandArgumentException) {
            invalidCommandArgumentExceptionInnermostSerializer.serialize(obj,
                INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
        }
        else if (obj instanceof UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer.serialize(obj,
                UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        if(encodingStylePushed) {
            context.popEncodingStyle();
        }
    }
}
