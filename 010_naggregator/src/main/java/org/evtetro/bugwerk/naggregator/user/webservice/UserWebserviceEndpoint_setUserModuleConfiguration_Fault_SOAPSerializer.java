/*
 * Reads and writes the detail part of SOAP faults for setUserModuleConfiguration, in which the
 * detail holds either an InvalidCommandArgumentException or an
 * UnexpectedCommandExecutionException. initialize has to run first, because it fetches the
 * registered serializers for both exception types. When reading, the first detail entry is matched
 * by element name and xsi:type; a match is deserialized with the outer serializer, and any other
 * shape goes to the base class. When writing, the exception's class picks which inner serializer
 * writes it inside a detail element.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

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

public class UserWebserviceEndpoint_setUserModuleConfiguration_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	
	/**
	 * The element name and the type name are the same QName; the first is matched against the
	 * reader's element name, and the second is used for the registry lookup.
	 */
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
	
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
	
	/**
	 * Outer serializer, used for deserializing; the inner one, unwrapped from it in initialize, is
	 * used for serializing.
	 */
	private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
	private CombinedSerializer unexpectedCommandExecutionExceptionInnerSerializer;
	
	private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
	
	private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
	
	private CombinedSerializer invalidCommandArgumentExceptionSerializer;
	private CombinedSerializer invalidCommandArgumentExceptionInnerSerializer;
	
	/**
	 * These use the same numbering as the fault builder's member index constants.
	 */
	private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
	private final static int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;
	
	public UserWebserviceEndpoint_setUserModuleConfiguration_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception{
		super.initialize(registry);
		
		// The registry lookup uses an empty encoding style, the exception class and the type
		// QName; the result is cast to CombinedSerializer so that its innermost serializer can be
		// fetched.
		unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer)registry.getSerializer("", UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
		unexpectedCommandExecutionExceptionInnerSerializer = (CombinedSerializer)unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
		
		invalidCommandArgumentExceptionSerializer = (CombinedSerializer)registry.getSerializer("", InvalidCommandArgumentException.class, INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
		invalidCommandArgumentExceptionInnerSerializer = (CombinedSerializer)invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
		
	}
	
	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo parent) throws Exception {
		boolean skip = true;
		
		Object ret = null;
		QName elementName=null;
		QName type=null;
		
		// Moves into the detail element's content, onto either its first entry or its END.
		reader.nextElementContent();
		
		// An empty detail element is passed to the base-class overload, which reads it without
		// these serializers.
		if (reader.getState() == XMLReader.END)
			return deserializeDetail(reader, context);
		else {
			
			XMLReaderUtil.verifyReaderState(reader, reader.START);
			elementName = reader.getName();
			type = getType(reader);
			// Only the first entry is inspected; its element name chooses which exception
			// serializer may read it.
			if (elementName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
				// The entry is accepted with no xsi:type, with the serializer's own XML type, or
				// with the SOAP-encoded array type when that serializer is an array serializer;
				// any other type falls through to the base-class path below.
				if (type == null
					|| type.equals(invalidCommandArgumentExceptionSerializer.getXmlType())
					|| (invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
					
					Object obj = invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
					
					// After one entry, any further detail entries are skipped, and the reader must
					// then be at the detail's END.
					reader.nextElementContent();
					skipRemainingDetailEntries(reader);
					XMLReaderUtil.verifyReaderState(reader, reader.END);
					// skip is true on this path, so the deserialized exception is the value
					// returned.
					return skip ? obj : state;
				}
				
			}
			else if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
				if (type == null
					|| type.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())
					|| (unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
					
					Object obj = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
					
					reader.nextElementContent();
					skipRemainingDetailEntries(reader);
					XMLReaderUtil.verifyReaderState(reader, reader.END);
					return skip ? obj : state;
				}
				
			}
		}
		// Reached when the element name is unknown or its type does not match; the base-class
		// overload handles the detail.
		return deserializeDetail(reader, context);
	}
	
	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception{
		if (obj == null) {
			// A null detail fails before anything is written, so no empty detail element appears.
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		
		// The encoding style is popped only if pushing it reported a change, which keeps the
		// context's style stack balanced.
		boolean skip = false;
		if (encodingStyle != null)
			skip = context.pushEncodingStyle(encodingStyle, writer);
		
		// InvalidCommandArgumentException is tested first, so an object that is an instance of
		// both types is written as that type; an object of neither type leaves the detail element
		// empty.
		if (obj instanceof InvalidCommandArgumentException) {
			invalidCommandArgumentExceptionInnerSerializer.serialize(obj, INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
		}  
		
		else  if (obj instanceof UnexpectedCommandExecutionException) {
			unexpectedCommandExecutionExceptionInnerSerializer.serialize(obj, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
		}  
		
		writer.endElement();
		
		if (skip)
			context.popEncodingStyle();
	}
	
}
