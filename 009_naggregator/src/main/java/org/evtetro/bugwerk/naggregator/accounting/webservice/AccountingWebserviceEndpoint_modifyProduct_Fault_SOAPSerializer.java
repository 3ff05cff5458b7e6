/*
 * Reads and writes the detail element of a modifyProduct SOAP fault, whose payload is either an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize must run
 * first: it looks up one serializer per exception class in the type mapping registry. It keeps
 * both the outer serializer, used when reading, and its innermost serializer, used when writing.
 * On reading, the first child of the detail element is matched by element name and type against
 * the two exceptions, and an empty detail or an unrecognized child goes to the inherited generic
 * detail handling. On writing, the runtime class of the object picks the serializer.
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

public class AccountingWebserviceEndpoint_modifyProduct_Fault_SOAPSerializer
		extends SOAPFaultInfoSerializer {

		 /**
		  * Map of expectedExceptions to element name and serializers
		  */
		private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = 
			new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException" );
		/**
		 * The element name and the type name share the same namespace and local part. The element
		 * name is matched against incoming children and used as the written element name, while
		 * the type name selects the serializer in the registry.
		 */
		private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = 
			new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException" );
		private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
		private CombinedSerializer unexpectedCommandExecutionExceptionInnerSerializer;
		 
		private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = 
			new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException" );
		private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = 
			new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException" );
		private CombinedSerializer invalidCommandArgumentExceptionSerializer;
		private CombinedSerializer invalidCommandArgumentExceptionInnerSerializer;
		 
		
		 private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
		 private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;
		 

		 /**
		  * Construct this serializer.
		  */
	    public AccountingWebserviceEndpoint_modifyProduct_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
	        super(encodeType, isNullable);
	    }
	    
	    /**
	     * Initializer
	     */
	    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	    	super.initialize(registry);

			// Looked up by class and XML type with an empty encoding style string; the result is
			// cast to CombinedSerializer so its innermost serializer can be taken.
			unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,    UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
			unexpectedCommandExecutionExceptionInnerSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();

			invalidCommandArgumentExceptionSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,    INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
			invalidCommandArgumentExceptionInnerSerializer = invalidCommandArgumentExceptionSerializer.getInnermostSerializer();

	        
	    }

	    /**
	     * Deserialize the detail from the current position.
	     */
	    protected Object deserializeDetail(SOAPDeserializationState state,
	        XMLReader reader,
	        SOAPDeserializationContext context,
	        SOAPFaultInfo instance) throws Exception {

			boolean result = true;
	        Object obj = null, member = null;
	        QName name = null;

	        // Moves from the detail start tag to its first child, or to the detail end tag when
	        // there are no children.
	        reader.nextElementContent();

	        // If the current element does not have any child elements,
	        // then try to give back any information available.
	        if (reader.getState() == XMLReader.END) {
	            return deserializeDetail(reader, context);                
	        }
	            
	        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
	        name = reader.getName();            
	        // Reads the element's declared type if it carries one; a null type is accepted by both
	        // branches below.
	        QName type = getType(reader);
	        // An entry matches when its name is InvalidCommandArgumentException and its type is
	        // absent, equal to the serializer's XML type, or the SOAP-encoded array type when that
	        // serializer is an array serializer. For example, an InvalidCommandArgumentException
	        // element with no declared type is taken by this branch.
	        if (name.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)
		        && (type == null
		        || type.equals(invalidCommandArgumentExceptionSerializer.getXmlType())
		        || (invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase
			        && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))        
		        ) {
		        // Reading uses the outer serializer fetched in initialize, not its innermost one.
		        Object memberObj = invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
                // consume end element
                reader.nextElementContent();                            

		        obj = memberObj;
		        result = true;
	        } else if (name.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)
		        && (type == null
		        || type.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())
		        || (unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase
			        && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))        
		        ) {
		        // Same matching rule, tried only when the entry is not an
		        // InvalidCommandArgumentException.
		        Object memberObj = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
                // consume end element
                reader.nextElementContent();                            

		        obj = memberObj;
		        result = true;
	        } else {
	            // unknown detail entry: fall back to the generic detail handling
	            return deserializeDetail(reader, context);                
	        }

	        // Only the first detail entry is deserialized. Any further entries are skipped so the
	        // reader ends on the detail end tag, which the next line requires.
	        skipRemainingDetailEntries(reader);
	        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        	// result is set to true in both matching branches, so the deserialized exception is
        	// what gets returned here.
        	return ((result) ? obj : state);
		}

	    /**
	     * Serialize the detail
	     */
	    protected void serializeDetail(Object obj,
	        XMLWriter writer,
	        SOAPSerializationContext context) throws Exception {

	        // A null detail is rejected before anything is written, so no half-open detail element
	        // is left in the output.
	        if (obj == null) {
	            throw new SerializationException("soap.unexpectedNull");
	        }

	        // start detail tag
	        writer.startElement(DETAIL_QNAME);            

	        // set the encoding style.
	        boolean encodingPushed = false;
	        if (encodingStyle != null) {
	            // encodingPushed records whether the style was actually pushed. The pop below then
	            // happens only for a push made here, keeping the context's style stack balanced.
	            encodingPushed = context.pushEncodingStyle(encodingStyle, writer);
	        }

	        // switch based on real type of the passed object (obj).
			if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
	            // Writing uses the innermost serializer and names the element after the exception
	            // class, the same name the reader matches. An object of neither exception class
	            // produces an empty detail element.
	            invalidCommandArgumentExceptionInnerSerializer.serialize(obj, INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);                
			} else if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
	            unexpectedCommandExecutionExceptionInnerSerializer.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);                
			}

	        // end of detail tag 
	        writer.endElement();
	        
	        // pop encoding style
	        if (encodingPushed) {
	            // Popped after the detail end tag, in reverse order of the push.
	            context.popEncodingStyle();
	        }
	    }
	}
