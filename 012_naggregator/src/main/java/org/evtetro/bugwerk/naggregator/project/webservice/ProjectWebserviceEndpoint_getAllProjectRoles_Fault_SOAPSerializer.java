/*
 * Converts the detail of a SOAP fault for the project-roles operation to and from an
 * UnexpectedCommandExecutionException. initialize must be called first, since it resolves the
 * exception serializer from the registry and keeps it together with its innermost serializer. On
 * input, the first detail entry is deserialized only if its name and declared type fit; otherwise
 * the base class takes over. On output, the exception is written inside a detail element through
 * the innermost serializer.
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

public class ProjectWebserviceEndpoint_getAllProjectRoles_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
   
    
    /**
     * Element name checked against the incoming entry and used for the outgoing one.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException");
    /**
     * Type name used to look up the serializer in initialize.
     */
    private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException");
    
    /**
     * Null until initialize assigns it.
     */
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
    
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    

    public ProjectWebserviceEndpoint_getAllProjectRoles_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType,  isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        
        // Resolves the serializer registered for the exception class and type; the cast gives
        // access to getInnermostSerializer.
        unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer)registry.getSerializer("", UnexpectedCommandExecutionException.class,UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
        unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
        
    }

    /**
     * Yields the exception from a matching first detail entry, or the result of the base class's
     * two-argument deserializeDetail otherwise.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo inst) throws Exception{
        Object returned = state;
        boolean found = false;
        Object unexpectedCommandExecutionException = null;
        
        // Advances to the first child of detail, or to its end tag when there is none.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END){
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        QName type = getType(reader);
        // The name must equal the exception element name, and the declared type must be missing,
        // equal to the serializer's XML type, or the SOAP encoding array type when the serializer
        // handles arrays; a correct name with a foreign type falls back to the base class.
        if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME) &&
    		(type == null ||
    			type.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) ||
    			((unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase) && 
    				(type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))){
    	    unexpectedCommandExecutionException = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
    	    found = true;
    	    // Steps past the entry, skips any remaining entries and requires the detail end tag,
    	    // so later entries are ignored.
    	    reader.nextElementContent();
    	    skipRemainingDetailEntries(reader);
    	    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    	    if (found){
    		    returned = unexpectedCommandExecutionException;
    	    }
    	    return returned;
        }
        else {
    	    return deserializeDetail(reader, context);
        }
    }
    
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception{
        // Null detail throws before output starts; a non-exception detail produces an empty detail
        // element.
        if (detail == null){
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushed = false;
	// pushed notes whether the style was taken, keeping the later pop matched to a push.
	if (encodingStyle != null) {
	    pushed = context.pushEncodingStyle(encodingStyle, writer);
	}
        if (detail instanceof UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer.serialize((UnexpectedCommandExecutionException)detail, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushed){
	    context.popEncodingStyle();
	}
    }
    
}
