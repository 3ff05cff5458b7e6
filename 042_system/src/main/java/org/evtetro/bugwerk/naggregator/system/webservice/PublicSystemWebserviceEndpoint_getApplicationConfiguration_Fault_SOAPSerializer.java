/*
 * Reads and writes the detail element of faults raised by getApplicationConfiguration, whose one
 * known entry is an UnexpectedCommandExecutionException. initialize must run before any other
 * call, because both directions use the serializer fields it fills from the registry. On reading,
 * an empty detail or an unrecognised first entry is handed to the inherited generic handling; a
 * matching entry is decoded and any entries after it are skipped. On writing, the object is
 * wrapped in a detail element, with the exception inside when the object has that type.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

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

public class
    PublicSystemWebserviceEndpoint_getApplicationConfiguration_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{

    /**
     * constructor
     */
    public PublicSystemWebserviceEndpoint_getApplicationConfiguration_Fault_SOAPSerializer(boolean encodeType, boolean isNullable){
        super(encodeType, isNullable);
    }
    
    /**
     * initialize
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        super.initialize(registry);

        // The lookup uses an empty encoding style and the element's own type QName;
        // deserializeDetail reads through this outer serializer.
        unexpectedCommandExecutionExceptionSerializer =
            (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        // serializeDetail writes through this innermost serializer rather than the outer one.
        this.innermostUnexpectedCommandExecutionExceptionSerializer = 
            unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
    }

    /**
     * deserializeDetail
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context , SOAPFaultInfo soapFaultInfo)
        throws Exception
    {
        boolean callDeserializeTagContent = true;
        boolean verifyNextElementName = false;
        boolean callDeserializeDetail = false;
        Object returnValue = null;

        // Moves from the detail start tag to its first child; landing on END means the detail
        // element is empty.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END){
            return deserializeDetail(reader, context);
        }

        // precondition checks
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName detailEntryName = reader.getName();
        QName detailEntryType = getType(reader);

        // deserialize detail entries
        boolean expectedTypeOK0 = (detailEntryType == null) || detailEntryType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) || ((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && detailEntryType.equals(SOAPConstants.QNAME_ENCODING_ARRAY));
        // Both the element name and the type must match. Otherwise the whole detail goes to the
        // inherited deserializeDetail at 142.
        if (detailEntryName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME) && expectedTypeOK0){
            Object unexpectedCommandExecutionExceptionObj  = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);

            // advance to next element
            reader.nextElementContent();

            // deserialize remaining detail entries we don't know about
            skipRemainingDetailEntries(reader);

            // report actual values

            returnValue = unexpectedCommandExecutionExceptionObj;
        }
        else {
            return deserializeDetail(reader, context);
        }

        // postcondition check
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // Reached only after the reader is back on the detail end tag, with the decoded exception
        // as the result.
        return returnValue;
    }

    /**
     * serializeDetail
     */
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // A null object is rejected before anything is written, so no half-open detail element is
        // left in the output.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        boolean hasScope = false;
        // hasScope records whether a new encoding-style scope was pushed, so the matching pop
        // happens only in that case.
        if (encodingStyle != null) {
            hasScope = context.pushEncodingStyle(encodingStyle, writer);
        }
        // Objects of any other type produce an empty detail element.
        if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            innermostUnexpectedCommandExecutionExceptionSerializer.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }

        // The detail element is closed before the encoding-style scope is popped.
        writer.endElement();
        if (hasScope) {
            context.popEncodingStyle();
        }
    }

    /* QName, type and serializer variables for unexpectedCommandExecutionException */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/types", "UnexpectedCommandExecutionException");
    /**
     * Same namespace and local name as the element QName; it is used only for the registry lookup.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/system/types", "UnexpectedCommandExecutionException");
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer; /* for unexpectedCommandExecutionException */
    private CombinedSerializer innermostUnexpectedCommandExecutionExceptionSerializer;
    private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

}
