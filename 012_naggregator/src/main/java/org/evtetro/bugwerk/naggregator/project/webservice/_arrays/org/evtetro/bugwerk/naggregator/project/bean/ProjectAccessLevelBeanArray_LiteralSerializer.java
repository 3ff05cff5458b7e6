/*
 * Converts a ProjectAccessLevelBeanArray to and from literal XML as a run of sibling elements
 * named value, one per array entry. Each entry is handed to the serializer that the type mapping
 * registry holds for ProjectAccessLevelBean. initialize must run before either direction, because
 * it fills the field that all element work goes through. When reading, a missing or differently
 * named first child yields an empty array rather than null.
 */
package org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean;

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

public class ProjectAccessLevelBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	private static final QName ns1_value_QNAME =new QName("", "value");
	private static final QName ns3_ProjectAccessLevelBean_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "ProjectAccessLevelBean");
	/**
	 * Null until initialize fetches it from the registry; both doSerialize and doDeserialize call
	 * through it.
	 */
	private CombinedSerializer ns3_myProjectAccessLevelBean_LiteralSerializer;

	/**
	 * Defaults encodeType to false.
	 */
	public ProjectAccessLevelBeanArray_LiteralSerializer(QName xmlType,  String encodingStyle ) {
		this(xmlType, encodingStyle, false);
	}
	
	public ProjectAccessLevelBeanArray_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType ) {
		super(xmlType, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception { 
		ns3_myProjectAccessLevelBean_LiteralSerializer =(CombinedSerializer)registry.getSerializer("",org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean.class,ns3_ProjectAccessLevelBean_TYPE_QNAME);
	} 
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		
		ProjectAccessLevelBeanArray instance= new ProjectAccessLevelBeanArray();
		Object member=null;
		List tmpList =null;
		
		
		// Steps past the wrapper's start tag to its first child, or to the wrapper's end tag when
		// it has no children.
		reader.nextElementContent();
		QName elementName=reader.getName();
		
		// Deserialize "value"
		if(reader.getState()==XMLReader.START
		&& elementName.equals(ns1_value_QNAME)) {
			tmpList =new ArrayList();
			QName current=reader.getName();
			// Each pass consumes one value element through the element serializer and then
			// advances. The loop stops at the first token that is not a value start tag, so three
			// value children give a list of three and an array of length 3.
			while(reader.getState()==XMLReader.START && current.equals(ns1_value_QNAME)) {
				tmpList.add(ns3_myProjectAccessLevelBean_LiteralSerializer.deserialize(ns1_value_QNAME, reader, context));
				reader.nextElementContent();
				current=reader.getName();
			}
			instance.setValue((org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean[])tmpList.toArray(new org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean[tmpList.size()]));
		} else {
			instance.setValue(new org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean[0]);
		}
		
		// Throws unless the reader now sits on the wrapper's end tag, so any stray trailing child
		// is rejected.
		XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
		return instance;
	} 
	
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ProjectAccessLevelBeanArray instance=(ProjectAccessLevelBeanArray)obj;
	}
	
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ProjectAccessLevelBeanArray instance=(ProjectAccessLevelBeanArray)obj;
		
		int i;
		
		// Serialize "value"
		if(instance.getValue()!=null) {
			for (i=0;i<instance.getValue().length;++i){
				ns3_myProjectAccessLevelBean_LiteralSerializer.serialize(instance.getValue()[i], ns1_value_QNAME, null, writer, context);
			}
		}
	}
		
}
