/*
 * Reads and writes a UserBeanArray as a run of sibling literal elements named "value", passing
 * each one to a UserBean serializer taken from the type mapping registry. initialize must run
 * before any serialize or deserialize call, because it fills the delegate field those methods use.
 * Reading gathers consecutive "value" elements into a list and then into an array. Writing emits
 * one "value" element per array entry and writes no attributes.
 */
package org.evtetro.bugwerk.naggregator.user.webservice._arrays.org.evtetro.bugwerk.naggregator.user.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class UserBeanArray_LiteralSerializer
	extends LiteralObjectSerializerBase 
	implements Initializable

{
	private static final javax.xml.namespace.QName ns1_value_QNAME = new javax.xml.namespace.QName("", "value");
private static final javax.xml.namespace.QName ns3_UserBean_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserBean");
private CombinedSerializer ns3_myUserBean_LiteralSerializer;


	public UserBeanArray_LiteralSerializer(javax.xml.namespace.QName type,  String encodingStyle) {
		// Defaults encodeType to false.
		this(type, encodingStyle, false);
	}
	
	public UserBeanArray_LiteralSerializer(javax.xml.namespace.QName type,  String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType); 
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Looks the delegate up by the UserBean class and type QName with an empty encoding style,
		// then casts the result to CombinedSerializer.
		ns3_myUserBean_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.bean.UserBean.class, ns3_UserBean_TYPE_QNAME);
	}
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		UserBeanArray instance = new UserBeanArray();
		Object member=null; 
		QName elementName;
		List values;
		// Steps to the first child element, so a wrapper with no "value" child takes the else
		// branch and yields an empty array rather than null.
		reader.nextElementContent();
		elementName = reader.getName();		
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_value_QNAME)) {
		
			values = new ArrayList();
			while (true) {
				elementName = reader.getName();
				
				// Stops at the first element that is not a starting "value" element; for example,
				// three "value" children give an array of length 3.
				if (reader.getState() != XMLReader.START || !elementName.equals(ns1_value_QNAME))
				break;
				
				member = ns3_myUserBean_LiteralSerializer.deserialize(ns1_value_QNAME, reader, context);
				// Moves past the member just read so the next pass sees the following sibling.
				reader.nextElementContent();
				
				values.add(member);
			}
			instance.setValue(
			(org.evtetro.bugwerk.naggregator.user.bean.UserBean[])values.toArray(
			new org.evtetro.bugwerk.naggregator.user.bean.UserBean[values.size()]));
		}else {
			instance.setValue(new org.evtetro.bugwerk.naggregator.user.bean.UserBean[0]);
		}
			
		// The reader is expected to be at the wrapper's END here, so any other trailing child
		// element fails this check.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (Object)instance;
	}
	
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		UserBeanArray instance = (UserBeanArray)obj;
		
		// A null array writes nothing and so reads back as an empty array, not null.
		if (instance.getValue() != null) {
			
			for (int i = 0; i < instance.getValue().length; i++) {
			
				ns3_myUserBean_LiteralSerializer.serialize(instance.getValue()[i], ns1_value_QNAME, null, writer, context);
			}
		}
	}
	
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		UserBeanArray instance = (UserBeanArray)obj;
		
	}
}
