/*
 * Converts the setUserModuleConfiguration request between a literal wrapper element and the
 * request struct, whose only member is a UserModuleConfigurationBean. initialize must run before
 * any conversion, because it fetches the bean serializer that both directions delegate to. Reading
 * expects exactly one child named UserModuleConfigurationBean_1 holding a bean that is not null,
 * followed by the wrapper's END. Writing emits that child and throws if the bean is null.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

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

import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

public class UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {
	
	/**
	 * The child element name has an empty namespace, while the bean's XML type below sits in the
	 * types namespace.
	 */
	private static final QName USER_MODULE_CONFIGURATION_BEAN_1_QNAME = new QName("", "UserModuleConfigurationBean_1");
	private static final QName USER_MODULE_CONFIGURATION_BEAN_TYPE_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserModuleConfigurationBean");
	/**
	 * Stays null until initialize runs; doDeserialize and doSerialize both dereference it.
	 */
	private CombinedSerializer userModuleConfigurationBeanSerializer;
	
	
	// request serializer
	public UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}
	
	public UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		userModuleConfigurationBeanSerializer = (CombinedSerializer)registry.getSerializer("", UserModuleConfigurationBean.class, USER_MODULE_CONFIGURATION_BEAN_TYPE_QNAME);
	}
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		
		UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct instance = new UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct ();
		Object member=null;
		QName elementName;
		
		
		
		// Steps from the wrapper's start tag to its first child, or to END when the wrapper is
		// empty.
		reader.nextElementContent();
		
		elementName = reader.getName();
		
		// If the wrapper is empty, the state is END and control goes to the expectedElementName
		// exception at the end of the method.
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(USER_MODULE_CONFIGURATION_BEAN_1_QNAME)) {
				
				// The bean serializer consumes the whole child element, and a nil or absent bean
				// value shows up as null here.
				member = userModuleConfigurationBeanSerializer.deserialize(USER_MODULE_CONFIGURATION_BEAN_1_QNAME, reader, context);
				if (member == null)
				    throw new DeserializationException("literal.unexpectedNull");
				
				instance.setUserModuleConfigurationBean_1((UserModuleConfigurationBean)member);
				// Exactly one child is allowed: after the bean, the next event must be the
				// wrapper's END, or a second child makes the check throw.
				reader.nextElementContent();
				
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return instance;
			}
			// A child with any other name, for example an unqualified "other", fails with both the
			// expected and the actual element names.
			throw new DeserializationException("literal.unexpectedElementName", new Object[] {
				USER_MODULE_CONFIGURATION_BEAN_1_QNAME, reader.getName() });
		}
		
		throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
	}
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct instance = (UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct)obj;
		
	}
	
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		
		UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct instance = (UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct)obj;
		
		// The null check comes before the delegate call, so a null bean fails with no child
		// element written.
		if (instance.getUserModuleConfigurationBean_1() == null)
			throw new SerializationException("literal.unexpectedNull");
		userModuleConfigurationBeanSerializer.serialize(instance.getUserModuleConfigurationBean_1(), USER_MODULE_CONFIGURATION_BEAN_1_QNAME, null, writer, context);
		
	}
}
