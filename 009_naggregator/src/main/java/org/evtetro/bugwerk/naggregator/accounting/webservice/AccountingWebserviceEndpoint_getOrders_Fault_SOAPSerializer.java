/*
 * Reads and writes the detail part of SOAP faults for getOrders, where the one recognised detail
 * is UnexpectedCommandExecutionException. initialize runs the base class setup and then caches the
 * registered exception serializer along with its innermost serializer. deserializeDetail claims
 * the first detail entry only when its name matches and its type is acceptable; otherwise it falls
 * back to the base class's generic detail handling. serializeDetail wraps the exception in a
 * detail element and keeps the encoding-style stack balanced around it.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class AccountingWebserviceEndpoint_getOrders_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * The element name and the type name are the same qualified name. deserializeDetail compares
     * this one against the element name, and the other is used only for the registry lookup.
     */
    private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    
    
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    /**
     * Used only when writing. Reading goes through the outer serializer stored above.
     */
    private CombinedSerializer unexpectedCommandExecutionExceptionInnerSerializer;
    
    public AccountingWebserviceEndpoint_getOrders_Fault_SOAPSerializer (boolean encodeType, boolean simpleType) {
        super(encodeType, simpleType);
    }
    
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class setup runs first, and then the serializers specific to this detail are
        // looked up.
        super.initialize(registry);
        unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        unexpectedCommandExecutionExceptionInnerSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
            }
    
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo deserializingFault) throws Exception {
        boolean isComplete = true;
        Object member;
        
        reader.nextElementContent();
        // An empty detail element, where the reader is already at END, goes straight to the base
        // class's generic detail reader.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        QName elementName = reader.getName();
        // getType returns the element's declared type, which is null when no type attribute is
        // present.
        javax.xml.namespace.QName elementType = getType(reader);
        
        // Falls back to the generic path when the name differs. It also falls back when a type is
        // declared that is neither the registered type nor the SOAP-encoded array type, and that
        // array type is accepted only if the serializer is an ArraySerializerBase. For example, a
        // matching element with no type attribute is accepted, because a null type skips the type
        // checks.
        if (!elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME) || ((elementType != null) && !elementType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) && !((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            return deserializeDetail(reader, context);
        }
        member = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
        reader.nextElementContent();
        // Only the first detail entry is deserialized. Any entries after it are skipped, so the
        // reader can then be checked for the detail's end tag.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        
        return isComplete ? member : state;
    }
    
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before anything is written, so no unclosed detail element is
        // left in the output.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and it is popped only if the push
        // reported a change. This leaves the context as it was found.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // For any other object type, nothing is written inside the element, so the output is an
        // empty detail.
        if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnerSerializer.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    
}
