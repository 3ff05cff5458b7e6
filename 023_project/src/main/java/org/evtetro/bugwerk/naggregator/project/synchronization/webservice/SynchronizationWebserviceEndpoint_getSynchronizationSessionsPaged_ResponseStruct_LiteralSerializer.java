/*
 * Reads and writes the paged-sessions response as a literal XML element with exactly one child,
 * named result, whose content is handled by the serializer registered for the session-bean array
 * type. initialize must run first to fetch that serializer. doDeserialize builds an empty response
 * struct, fills it from the result child and then requires the closing tag. doSerialize refuses a
 * null result, so a written response always carries an array.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable
{
	private static final QName resultName = new QName("", "result");
	/**
	 * initialize looks the array serializer up by this QName together with the array class, so the
	 * namespace here must match its registration.
	 */
	private static final QName sessionBeanArrayType = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean", "SynchronizationSessionBeanArray");
	/**
	 * Stays null until initialize runs.
	 */
	private CombinedSerializer sessionBeanArraySerializer;
	
	public SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct_LiteralSerializer(
		QName type,
		String encodingStyle)
	{
		// Defaults encodeType to false.
		this(type, encodingStyle, false);
	}
	
	public SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct_LiteralSerializer(
		QName type,
		String encodingStyle,
		boolean encodeType)
	{
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception
	{
		sessionBeanArraySerializer =
			(CombinedSerializer) registry.getSerializer(
				"",
				org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray.class,
				sessionBeanArrayType);
	}
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct instance = new SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct();
		Object member = null;
		QName elementName;
		
		// Moves from the response's start tag to its first child. A response with no children
		// lands on END and raises the expected-element error.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(resultName))
			{
				member = sessionBeanArraySerializer.deserialize(resultName, reader, context);
				// A null array is rejected on read just as it is on write.
				if (member == null)
				{
					throw new DeserializationException("literal.unexpectedNull");
				}
				
				instance.setResult(((org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray) member)); 
			}
			else
			{
				// Any child other than result is reported with the expected name and the name
				// actually found.
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {resultName, reader.getName()});
			}
		}
		else
		{
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		
		// Only one child is allowed: a second element after result makes this END check fail.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		
		return (Object) instance;
	}
	
	/**
	 * Writes no attributes, because the array goes out as the result child element.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
	{
		SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct instance = (SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct) obj;
	}
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
		throws Exception
	{
		SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct instance = (SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct) obj;
		
		if (instance.getResult() == null)
		{
			throw new SerializationException("literal.unexpectedNull");
		}
		sessionBeanArraySerializer.serialize(instance.getResult(), resultName, null, writer, context);
	}
}
