/*
 * Converts the paged synchronization-sessions request to and from a literal XML element with four
 * required children in a fixed order: Long_1, Date_2, int_3 and int_4. initialize must run before
 * any read or write, because it fetches from the registry the long, dateTime and int serializers
 * that every later step calls. doDeserialize walks the children strictly in that order, rejecting
 * a missing, misnamed or null member, and then requires the closing tag. doSerialize writes the
 * children in the same order, so a written request can be read back by this class.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable
{
	/**
	 * Each child name has an empty namespace, and the equals checks in doDeserialize compare both
	 * namespace and local part, so only unqualified elements match.
	 */
	private static final QName long1Name = new QName("", "Long_1");
	private static final QName longType = SchemaConstants.QNAME_TYPE_LONG;
	/**
	 * Stays null until initialize runs.
	 */
	private CombinedSerializer longSerializer;
	private static final QName date2Name = new QName("", "Date_2");
	private static final QName dateTimeType = SchemaConstants.QNAME_TYPE_DATE_TIME;
	private CombinedSerializer dateSerializer;
	private static final QName int3Name = new QName("", "int_3");
	private static final QName intType = SchemaConstants.QNAME_TYPE_INT;
	/**
	 * Used for both int_3 and int_4, since they share the XML int type.
	 */
	private CombinedSerializer intSerializer;
	/**
	 * Reuses intType and intSerializer, so int_4 needs no type constant or serializer of its own.
	 */
	private static final QName int4Name = new QName("", "int_4");
	
	public SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct_LiteralSerializer(
		QName type,
		String encodingStyle)
	{
		// Defaults encodeType to false.
		this(type, encodingStyle, false);
	}
	
	public SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct_LiteralSerializer(
		QName type,
		String encodingStyle,
		boolean encodeType)
	{
		super(type, true, encodingStyle, encodeType);
	}
	
	/**
	 * Each lookup is keyed by an empty encoding style, a Java class and an XML schema type; the
	 * int serializer is registered under the primitive int.class.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception
	{
		longSerializer =
			(CombinedSerializer) registry.getSerializer("", java.lang.Long.class, longType);
		dateSerializer =
			(CombinedSerializer) registry.getSerializer("", java.util.Date.class, dateTimeType);
		intSerializer =
			(CombinedSerializer) registry.getSerializer("", int.class, intType);
	}
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct instance = new SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct();
		Object member = null;
		QName elementName;
		
		// Moves from the struct's start tag to its first child. An empty struct lands on END and
		// raises the expected-element error.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(long1Name))
			{
				member = longSerializer.deserialize(long1Name, reader, context);
				// A null result from the member serializer is rejected, because every member is
				// required.
				if (member == null)
				{
					throw new DeserializationException("literal.unexpectedNull");
				}
				
				instance.setLong_1((java.lang.Long) member); 
			}
			else
			{
				// Order is enforced: if Date_2 comes first, the error reports Long_1 as expected
				// and Date_2 as found.
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {long1Name, reader.getName()});
			}
		}
		else
		{
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(date2Name))
			{
				member = dateSerializer.deserialize(date2Name, reader, context);
				if (member == null)
				{
					throw new DeserializationException("literal.unexpectedNull");
				}
				
				instance.setDate_2((java.util.Date) member); 
			}
			else
			{
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {date2Name, reader.getName()});
			}
		}
		else
		{
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(int3Name))
			{
				member = intSerializer.deserialize(int3Name, reader, context);
				if (member == null)
				{
					throw new DeserializationException("literal.unexpectedNull");
				}
				
				// The int serializer yields a boxed Integer, which is unboxed for the primitive
				// setter.
				instance.setInt_3(((java.lang.Integer) member).intValue()); 
			}
			else
			{
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {int3Name, reader.getName()});
			}
		}
		else
		{
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(int4Name))
			{
				member = intSerializer.deserialize(int4Name, reader, context);
				if (member == null)
				{
					throw new DeserializationException("literal.unexpectedNull");
				}
				
				instance.setInt_4(((java.lang.Integer) member).intValue()); 
			}
			else
			{
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {int4Name, reader.getName()});
			}
		}
		else
		{
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		
		// After int_4 the next event must be the struct's end tag, so an extra child such as int_5
		// fails this check.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		
		return (Object) instance;
	}
	
	/**
	 * Writes no attributes, because all data travels in child elements.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
	{
		SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct instance = (SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct) obj;
	}
	/**
	 * Writes in the same order that doDeserialize expects. A null Long_1 or Date_2 stops
	 * serialization before that member is written.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
		throws Exception
	{
		SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct instance = (SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct) obj;
		
		if (instance.getLong_1() == null)
		{
			throw new SerializationException("literal.unexpectedNull");
		}
		longSerializer.serialize(instance.getLong_1(), long1Name, null, writer, context);
		
		if (instance.getDate_2() == null)
		{
			throw new SerializationException("literal.unexpectedNull");
		}
		dateSerializer.serialize(instance.getDate_2(), date2Name, null, writer, context);
		
		if (new Integer(instance.getInt_3()) == null)
		{
			throw new SerializationException("literal.unexpectedNull");
		}
		// The primitive values are boxed, because the serializer takes an Object.
		intSerializer.serialize(new Integer(instance.getInt_3()), int3Name, null, writer, context);
		
		if (new Integer(instance.getInt_4()) == null)
		{
			throw new SerializationException("literal.unexpectedNull");
		}
		intSerializer.serialize(new Integer(instance.getInt_4()), int4Name, null, writer, context);
	}
}
