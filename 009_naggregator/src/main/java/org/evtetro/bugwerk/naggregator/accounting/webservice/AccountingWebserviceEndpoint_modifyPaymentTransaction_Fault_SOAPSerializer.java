/*
 * Reads and writes the detail of SOAP faults for the modifyPaymentTransaction operation, covering
 * InvalidCommandArgumentException and UnexpectedCommandExecutionException. initialize takes an
 * outer serializer and its innermost serializer for each type from the registry: reading uses the
 * outer ones and writing uses the innermost ones. When reading, the name of the detail's first
 * child picks the exception type, and its declared type is checked before the decoded exception is
 * returned. Every other case falls back to the base class's generic detail reading. When writing,
 * the runtime class of the object picks the serializer, and output goes inside a detail element.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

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

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Serializer for detail entries
 */
public class AccountingWebserviceEndpoint_modifyPaymentTransaction_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    
    /**
     * The element name and the schema type are the same qualified name. The element name is
     * matched against the detail child, and the type keys the registry lookup and the
     * declared-type check.
     */
    private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME
        = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME
        = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    



    /**
     * Each pair stays null until initialize runs. The outer serializer decodes detail children,
     * and the innermost one writes them.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnerSerializer;
    private static final javax.xml.namespace.QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME
        = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    private static final javax.xml.namespace.QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME
        = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    


    private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionInnerSerializer;
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
    
    public AccountingWebserviceEndpoint_modifyPaymentTransaction_Fault_SOAPSerializer(boolean encodeType, 
        boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Runs the base class's own setup before this class fetches the two detail-type
        // serializers.
        super.initialize(registry);
        unexpectedCommandExecutionExceptionSerializer
            = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("", UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        // serializeDetail writes through this innermost serializer rather than through the outer
        // one.
        unexpectedCommandExecutionExceptionInnerSerializer
            = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
        invalidCommandArgumentExceptionSerializer
            = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("", InvalidCommandArgumentException.class, INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
        invalidCommandArgumentExceptionInnerSerializer
            = invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo fault) 
        throws Exception {
        
        Object obj;
        boolean verifyReader = true;
        
        QName currType = null;
        
        QName name;
        
        // Decide which case this is based on the fault element name
        Object simpleDetail = null;
        Object complexDetail = null;
        Object regeneration = null;
        Object exception = null;
        
        // Steps into the detail element. An empty detail leaves the reader at END and is passed to
        // the base class's two-argument deserializeDetail.
        reader.nextElementContent();
        if ( reader.getState() == XMLReader.END ) {
            return deserializeDetail(reader, context);
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        name = reader.getName();
        // currType may be null, and the checks below treat null as a match.
        currType = getType(reader);
        
        if (name.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
            
            // The child is accepted when it declares no type, when its type equals the
            // serializer's XML type, or when the serializer is an array serializer and the type is
            // the SOAP encoding array type. Otherwise control falls through to the generic reader
            // at the end.
            if (currType == null 
                || currType.equals(invalidCommandArgumentExceptionSerializer.getXmlType()) 
                || (invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase 
                    && currType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj = invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader,
                                                          context);
                // Moves past the decoded entry and discards any further children, after which the
                // closing detail tag must follow. Only the first entry is decoded.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // verifyReader is set true above and never changed, so this returns the decoded
                // exception.
                return ( verifyReader ? obj : state );
            }
            
        } else if (name.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
            
            if (currType == null 
                || currType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) 
                || (unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase 
                    && currType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader,
                                                          context);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return ( verifyReader ? obj : state );
            }
            
        }
        // Reached when the element name is unknown or the declared type does not match. The base
        // class then reads the detail generically.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object obj, XMLWriter writer,
                                   SOAPSerializationContext context)
        throws Exception {
        boolean pushed = false;
        
        // A null detail is rejected before any output, so no partial detail element is written.
        if (obj == null) {
            throw new SerializationException(
                "soap.unexpectedNull");
        }
        
        writer.startElement(DETAIL_QNAME);
        
        // An encoding style set on the base class is pushed for the children. It is popped only
        // when the push reports true.
        if (encodingStyle != null) {
            pushed = context.pushEncodingStyle(encodingStyle, writer);
        }
        
        
        // Check out the subclass
        if (obj instanceof InvalidCommandArgumentException) {
            
            invalidCommandArgumentExceptionInnerSerializer.serialize(obj, INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
            
        } else if (obj instanceof UnexpectedCommandExecutionException) {
            
            unexpectedCommandExecutionExceptionInnerSerializer.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
            
        }
        
        // An object of neither type matches no branch, so its detail element is written empty.
        writer.endElement();
        
        if (pushed) {
            context.popEncodingStyle();
        }
    }
}
