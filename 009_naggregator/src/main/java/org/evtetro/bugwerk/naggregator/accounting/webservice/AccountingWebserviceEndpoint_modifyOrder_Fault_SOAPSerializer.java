/*
 * Reads and writes the detail part of the modifyOrder SOAP fault, which holds either an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize must run
 * before use, because it fills the four serializer fields that both detail methods read. When
 * reading, the first child of the detail is matched by element name and xsi type to one exception
 * serializer, and later children are skipped. When writing, the runtime class of the fault object
 * decides which innermost serializer writes it. Empty or unmatched detail content goes to the
 * inherited generic handling.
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

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class AccountingWebserviceEndpoint_modifyOrder_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{

    public AccountingWebserviceEndpoint_modifyOrder_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
    {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        super.initialize(registry);
        // The registry is queried with the empty encoding, the exception class and its XML type.
        // The outer serializer decodes entries, and the innermost one writes them.
        unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        unexpectedCommandExecutionExceptionInnerSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
        invalidCommandArgumentExceptionSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
        invalidCommandArgumentExceptionInnerSerializer = invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
    }

    /**
     * The result is the decoded exception, or whatever the inherited two-argument
     * deserializeDetail gives when the detail is empty or its first entry does not match.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo currentFaultInfo)
        throws Exception
    {
        boolean assignRequired = true;
        Object obj = null;
        Object obj1 = null;
        Object obj2 = null;
        Object obj3 = null;
        // This moves past the detail start tag. If the next item is already the end tag (state 2),
        // the detail has no entries.
        reader.nextElementContent();
        if(reader.getState() == 2)
            return deserializeDetail(reader, context);
        // Otherwise the reader must be on the start of a child element (state 1), or the check
        // throws.
        XMLReaderUtil.verifyReaderState(reader, 1);
        QName elementName = reader.getName();
        // This is the entry's xsi:type. A null value means no type is given, and the checks below
        // treat that as a match.
        QName elementType = getType(reader);
        if(elementName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME))
        {
            // For example, an InvalidCommandArgumentException entry with no xsi:type is accepted
            // and decoded here. The same entry typed as some other type falls through to the
            // generic call at the end.
            if(elementType == null || elementType.equals(invalidCommandArgumentExceptionSerializer.getXmlType()) || (invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))
            {
                Object result = invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
                // These steps move past the entry, skip any further entries, and require the
                // detail end tag so the caller continues after the detail element.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, 2);
                // Because assignRequired is always true, the decoded exception is what is
                // returned.
                return assignRequired ? result : state;
            }
        } else
        if(elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME) && (elementType == null || elementType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) || (unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
        {
            Object result = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 2);
            return assignRequired ? result : state;
        }
        // unknown detail entry: fall back to the generic detail handling
        return deserializeDetail(reader, context);
    }

    /**
     * A null object throws before the detail element is opened. An object matching neither
     * exception class leaves the detail element empty.
     */
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        if(obj == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean encodingStyleActive = false;
        // The encoding style is pushed only if one is set and popped only if the push reported it
        // active, so the context stays balanced whichever way this goes.
        if(encodingStyle != null)
            encodingStyleActive = context.pushEncodingStyle(encodingStyle, writer);
        // The InvalidCommandArgumentException test runs first, and the
        // UnexpectedCommandExecutionException test is tried only when it fails.
        if(obj instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException)
            invalidCommandArgumentExceptionInnerSerializer.serialize(obj, INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
        else
        if(obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException)
            unexpectedCommandExecutionExceptionInnerSerializer.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        writer.endElement();
        if(encodingStyleActive)
            context.popEncodingStyle();
    }

    /**
     * The element names and XML types use the same namespace and local names. They are separate
     * fields because the registry lookup needs the type, while reading and writing use the element
     * name.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME;
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME;
    /**
     * These are filled only by initialize, so the detail methods fail if they are called before
     * it.
     */
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    private CombinedSerializer unexpectedCommandExecutionExceptionInnerSerializer;
    private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME;
    private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME;
    private CombinedSerializer invalidCommandArgumentExceptionSerializer;
    private CombinedSerializer invalidCommandArgumentExceptionInnerSerializer;
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;

    static 
    {
        UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
        UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
        INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
        INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    }
}
