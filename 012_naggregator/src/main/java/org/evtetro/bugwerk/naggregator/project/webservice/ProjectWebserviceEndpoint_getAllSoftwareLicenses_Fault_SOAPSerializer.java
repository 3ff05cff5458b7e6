/*
 * Reads and writes the detail part of the getAllSoftwareLicenses SOAP fault, whose only declared
 * entry is an UnexpectedCommandExecutionException. initialize runs the base class setup, then
 * fetches the exception's serializer from the registry and keeps its innermost serializer as well.
 * Reading uses the outer serializer for a matching entry and hands anything else to the base
 * class's two-argument deserializeDetail. Writing wraps the exception in a detail element and uses
 * the innermost serializer, pushing and popping the encoding style around it when one is set.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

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

public class ProjectWebserviceEndpoint_getAllSoftwareLicenses_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name and XML type name are equal QNames; this one matches the detail entry element,
     * the next one selects the serializer.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException");
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException");
    
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
    
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    
    public ProjectWebserviceEndpoint_getAllSoftwareLicenses_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Base setup runs first so the inherited state is ready before the exception serializers
        // are added.
        super.initialize(registry);
        unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer)registry.getSerializer("", UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        // Kept for serializeDetail, which writes the exception through the innermost serializer
        // and not the outer one.
        unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean processed = true;
        Object value = null;
        Object secondReturnValue = null;
        Object returnValue = null;
        Object innermostValue = null;
        QName elementName;
        QName type;
        Object detail = null;
        reader.nextElementContent();
        // An empty detail element, where the first content is already the end tag, is left to the
        // base class's two-argument deserializeDetail.
        if (reader.getState() == XMLReader.END) {
            detail = deserializeDetail(reader, context);
            return detail;
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        type = getType(reader);
        // Accepts the entry when the name matches and the xsi type is absent, equals the
        // serializer's XML type, or is the SOAP encoding array type for an array-based serializer;
        // for example, the right name with some other declared type goes to the fallback at the
        // final else.
        if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME) && ((type == null) || type.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) || ((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            secondReturnValue = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
            
            detail = secondReturnValue;
            reader.nextElementContent();
            // Only the first entry is read; any further entries are skipped so the reader can sit
            // on the detail end tag, which the next line requires.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            if (processed) {
                return detail;
            }
            else {
                return state;
            }
        }
        else {
            // Unrecognised first entry: the base class reads the detail instead.
            detail = deserializeDetail(reader, context);
            return detail;
        }
    }
    
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before anything is written, so no half-open detail element is
        // left in the output.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean encodingStyleAtDetail = false;
        if (encodingStyle != null) {
            // pushEncodingStyle reports whether a style was actually pushed, and that flag decides
            // the pop after the element closes, keeping push and pop paired.
            encodingStyleAtDetail = context.pushEncodingStyle(encodingStyle, writer);
        }
        // A detail of any other type produces an empty detail element.
        if (detail instanceof UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer.serialize(detail, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        if (encodingStyleAtDetail) {
            context.popEncodingStyle();
        }
    }
}
