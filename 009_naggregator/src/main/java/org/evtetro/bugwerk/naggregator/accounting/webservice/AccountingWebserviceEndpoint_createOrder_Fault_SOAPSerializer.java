/*
 * Converts the detail of a createOrder SOAP fault between XML and the two exception types that
 * operation can raise. initialize must run first. It fetches a literal serializer for each
 * exception type and keeps both the outer serializer, used for reading, and its innermost
 * serializer, used for writing. On reading, the first element inside the detail is matched by name
 * and declared type and handed to the matching serializer; anything else falls back to the base
 * class. On writing, the exception object's class chooses the serializer and the element name
 * inside a detail element.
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

/**
 * Serializer implementation for createOrder fault.
 */
public class AccountingWebserviceEndpoint_createOrder_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    
    /**
     * The element name and the XML type have the same namespace and local part. The name selects
     * the branch when reading; the type is the registry key and the value compared against the
     * element's declared type.
     */
    static private final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    static private final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
	static private final QName ns1_InvalidCommandArgumentException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    static private final QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
    

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
    
    public AccountingWebserviceEndpoint_createOrder_Fault_SOAPSerializer(boolean encodeMultiRefs, boolean isNullable)
    {
        super(encodeMultiRefs, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        super.initialize(registry);
        // Each serializer is looked up by exception class and XML type, with an empty encoding
        // string. The outer serializer is kept for deserializeDetail and its innermost one for
        // serializeDetail.
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);           
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
        ns1_myInvalidCommandArgumentException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME);           
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, 
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo instance)
        throws Exception
    {
        Object member = null;
        QName name = null;
        QName type = null;
        
        // Moves from the detail start tag to its first child. If the detail is empty, the reader
        // is already at the end tag and the base class's two-argument overload handles it.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        name = reader.getName();
        // type is null when the element declares no type, and the checks below accept that as a
        // match.
        type = getType(reader);

        // InvalidCommandArgumentException is tested before UnexpectedCommandExecutionException. An
        // element is accepted when its declared type is absent, equals the serializer's XML type,
        // or is the SOAP encoding array type while the serializer is an array serializer.
        if (name.equals(ns1_InvalidCommandArgumentException_QNAME)) {
            
                
                if(type == null || type.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType()) || ((ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof ArraySerializerBase) && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                    Object obj = ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
                    member = obj; 
                    reader.nextElementContent();
                    // After the one recognised entry, any further detail children are skipped, so
                    // the reader reaches the detail end tag that the state check requires.
                    skipRemainingDetailEntries(reader);
   		            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    return member;
                }
            
        } 
        if (name.equals(ns1_UnexpectedCommandExecutionException_QNAME)) {
            
                
                if(type == null || type.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) || ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase) && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                    Object obj = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
                    member = obj; 
                    reader.nextElementContent();
                    skipRemainingDetailEntries(reader);
   		            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    return member;
                }
            
        }
             
        // Reached when the first child matches neither exception by name, or matches by name but
        // carries another type. The inherited two-argument deserializeDetail then reads the
        // detail.
        return deserializeDetail(reader, context);
    }
    protected void serializeDetail(Object detailObject,
                                   XMLWriter writer,
                                   SOAPSerializationContext context)
        throws Exception
    {
        // A null detail is rejected before anything is written, so no detail element is opened.
        if (detailObject == null) 
        {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set. It is popped after the detail element
        // closes, and only if the push reported true, which keeps the context's style stack
        // balanced.
        if (encodingStyle != null)
        {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
 
        // The runtime class chooses the element name, and the type argument is null. An object
        // that is neither exception leaves the detail element empty.
        if (detailObject instanceof InvalidCommandArgumentException) {
    	    ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(detailObject, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
        } else
       if (detailObject instanceof UnexpectedCommandExecutionException) {
    	    ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(detailObject, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
        } 
        
        writer.endElement();
        if (pushedEncodingStyle)
        {
            context.popEncodingStyle();
        }
     
    }
}
